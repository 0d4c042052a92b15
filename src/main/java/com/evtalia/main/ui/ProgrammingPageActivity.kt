/*
 * Shows a remote web page for the id passed in the intent. It fetches /api/banner/show, and
 * HttpUtil.getPageDb parses the response into a bean carrying goto_url and skip_url. On the UI
 * thread, goto_url is loaded into the com.tencent.smtt WebView, whose client hands non-http(s)
 * links to the system. When skip_url is "1", a button that opens the simple-program builder is
 * enabled. onDestroy blanks and destroys the WebView.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.evtalia.common.R
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.ActivityProgrammingPageBinding
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.utils.http.AssisGetDb
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import me.jessyan.autosize.internal.CancelAdapt

class ProgrammingPageActivity : BaseActivity(), CancelAdapt {
    private lateinit var mBinding: ActivityProgrammingPageBinding
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun setContentLayout() {
        mBinding = ActivityProgrammingPageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val i = intent
        // Both extras are optional. Without "id" nothing is fetched and the WebView stays empty.
        // For "ic", "2" selects ic_dice_fh, any other non-null value selects icon_fh, and null
        // keeps the layout's default icon.
        val id = i.getStringExtra("id")
        val ic = i.getStringExtra("ic")
        id?.run {
            getDbs(this)
        }
        ic?.run {
            if (this.equals("2")){
                mBinding.ivBack.setImageResource(R.mipmap.ic_dice_fh)
            }else{
                mBinding.ivBack.setImageResource(R.mipmap.icon_fh)
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun getDbs(id: String) {
        // The id is concatenated without URL encoding.
        val httpurl: String = UrlDb.BASE_URL + "/api/banner/show?id=" + id
        AssisGetDb.syGetData(
            httpurl,
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId()
        ) {
            HttpUtil.getPageDb(it) { webUrlBean->
                runOnUiThread {
                    mBinding.webview.loadUrl(webUrlBean.goto_url)
                    // The setting is applied to the underlying Android view returned by
                    // webview.view.
                    mBinding.webview.view.overScrollMode = View.OVER_SCROLL_ALWAYS
                    mBinding.webview.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            webView: WebView,
                            s: String
                        ): Boolean {
                            try {
                                if (!s.startsWith("http:") && !s.startsWith("https:")) {
                                    // Let the OS handle non-web URLs
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                                    // Adding CATEGORY_BROWSABLE and clearing component and
                                    // selector limits resolution to activities that accept
                                    // browsable intents, rather than any explicit target.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null
                                    startActivity(intent)
                                    return true
                                }
                            } catch (e: java.lang.Exception) {
                                // If parsing or startActivity throws, for example when no app
                                // handles the scheme, returning false lets the WebView handle the
                                // URL itself.
                                return false
                            }
                            webView.loadUrl(s)
                            return true
                        }
                    }
                    // Only the exact string "1" installs the listener; for any other value this
                    // code leaves Tv without a click handler.
                    if (webUrlBean.skip_url.equals("1")){
                        mBinding.Tv.setOnClickListener {
                            MainServiceProvider.toBuildSimpleProgram(this@ProgrammingPageActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is blanked before destroy is called.
        if (mBinding.webview != null) {
            mBinding.webview.loadUrl("")
            mBinding.webview.destroy();
        }
    }
}
