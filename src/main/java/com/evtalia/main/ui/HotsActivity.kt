/*
 * Shows one hot-topic item passed in as JSON. The title comes from the parsed BoxData, the detail
 * body is fetched by the item's id and rendered as rich HTML with images, and tv4 leads to an
 * editor. The request carries the stored user token and the device id. Its result goes through
 * HttpUtil.getHots before the views are filled.
 */
package com.evtalia.main.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.adapter.util.PermissionUtil
import com.evtalia.main.databinding.ActivityHotsBinding
import com.evtalia.main.dialog.PermissionFragmentDiaLog
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.db.BoxData
import com.evtalia.main.utils.http.db.RichTextUtils
import me.jessyan.autosize.internal.CancelAdapt

/**
 *
 * 热门栏目
 *
 */
class HotsActivity : BaseActivity(), CancelAdapt {


    private lateinit var mBinding: ActivityHotsBinding

    override fun setContentLayout() {
        mBinding = ActivityHotsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getLayoutResId(): Int {
        // Returns 0 because setContentLayout sets the layout through view binding rather than a
        // resource id.
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        //手机屏幕方向
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The item arrives as a JSON string under the "Item" extra and is parsed into BoxData;
        // every later step reads from infoPack.
        val intent = intent.getStringExtra("Item")
        //GsonUtils数据解析
        val infoPack = GsonUtils.fromJson(intent, BoxData::class.java)
        // 标题
        mBinding.titleTv.text = infoPack.title

        //根据id 获取详情内容
        AssisGetDb.syGetData(UrlDb.BASE_URL + "/api/banner/selectDetailById?id=" + infoPack.id, MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId()) {
            //网络请求返回数据
            runOnUiThread {
                // Views change only inside runOnUiThread, because Android allows view updates only
                // on the main thread; getHots splits the response into the HTML content and the
                // text shown in tv3.
                HttpUtil.getHots(it) { urlContent, mbs ->
                    //渲染图片url
                    RichTextUtils.showRichHtmlWithImageUrl(
                        mBinding.tvHtml,
                        urlContent
                    )
                    mBinding.tv3.text = mbs
                }
            }
        }


        mBinding.ivBack.setOnClickListener{
            finish()
        }
        //缺少权限时弹出权限提示，否则打开编辑页面
        mBinding.tv4.setOnClickListener {
            // An empty permission list skips the check and opens the editor directly; otherwise a
            // true result from getPermisson shows the dialog instead of the editor.
            if (infoPack.list.size > 0) {
                if (PermissionUtil.getPermisson(this, infoPack.list)) {
                    showRedPermissionDialog(infoPack.title, infoPack.list)
                } else {
                    MainServiceProvider.startEditTreasureVault(this, GsonUtils.toJson(infoPack.lcAppDb), infoPack.id)
                }
            } else {
                MainServiceProvider.startEditTreasureVault(this, GsonUtils.toJson(infoPack.lcAppDb), infoPack.id)
            }
        }

    }

    private fun showRedPermissionDialog(titleStr: String, list: MutableList<String>) {
        PermissionFragmentDiaLog(titleStr, list).show(supportFragmentManager, "PermissionFragmentDiaLog1")
    }

    override fun onResume() {
        super.onResume()
        // Sent on every return to the foreground and again after any permission result, so
        // anything observing the "permissions" key hears of it whenever grants may have changed.
        LiveBundle.getInstance().sendSimpleMsg("permissions", "1")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LiveBundle.getInstance().sendSimpleMsg("permissions", "1")
    }
}
