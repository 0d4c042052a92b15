package com.evtalia.main.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseActivity
import com.evtalia.user.R

class DeepLinkActivity : BaseActivity() {

    private var mContext: Context? = null
    override fun getLayoutResId() = R.layout.activity_webview

    override fun initData() {
        mContext = this
        if (CommonUtils.checkLogin()) {
            getDataFromBrowser(mContext, intent.data)
        }
        // This activity always finishes and never stays on screen.
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 获取外部浏览器传过来的参数
     */
    private fun getDataFromBrowser(context: Context?, uri: Uri?) {
        var inviteCode: String? = null
        try {
            val scheme = uri!!.scheme
            val host = uri.host
            if (TextUtils.equals(scheme, "mycode")) {
                if (TextUtils.equals(host, "link")) {
                    val names = uri.queryParameterNames
                    if (names != null && names.size > 0) {
                        val list: ArrayList<String?> = ArrayList(names)
                        val paramName: String? = list.get(0)
                        val c: String? = uri.getQueryParameter(paramName)
                        inviteCode = c
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when parsing throws, including on a null uri, so a logged-in user still
            // reaches home with inviteCode null.
            if (CommonUtils.checkLogin()) {
                MainServiceProvider.toHomePage(context!!, -1, inviteCode)
            }
        }
    }
}
