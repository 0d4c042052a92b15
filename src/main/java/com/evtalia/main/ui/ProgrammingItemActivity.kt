/*
 * Shows the detail of one item that arrives as JSON in the "item" intent extra. The JSON is parsed
 * into BannerData, and its content field is decoded again into an LcAppDb. That LcAppDb is wrapped
 * in a BoxData together with the permissions HttpUtil derives from it. The detail HTML, title,
 * introduction and a horizontal icon list are rendered from these objects. The action button
 * either shows a permission dialog or opens the editor with the serialized LcAppDb. getDbs repeats
 * the same rendering from a network fetch by id, and both onResume and onRequestPermissionsResult
 * broadcast a "permissions" message through LiveBundle.
 */
package com.evtalia.main.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.L
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.main.adapter.util.PermissionUtil
import com.evtalia.main.databinding.ActivityProgrammingItemBinding
import com.evtalia.main.dialog.PermissionFragmentDiaLog
import com.evtalia.main.ui.adapter.IconAdapter
import com.evtalia.main.ui.adapter.LcDbUtil
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.ui.main.util.data.BannerData
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.db.BoxData
import com.evtalia.main.utils.http.db.RichTextUtils
import me.jessyan.autosize.internal.CancelAdapt

class ProgrammingItemActivity : BaseActivity(), CancelAdapt {
    /**
     * Assigned in setContentLayout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityProgrammingItemBinding
    /**
     * The layout comes from the binding inflated in setContentLayout rather than from a resource
     * id.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun setContentLayout() {
        mBinding = ActivityProgrammingItemBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val i = intent
        // The extra holds BannerData JSON, and bean.content is itself JSON for LcAppDb, so
        // decoding takes two passes.
        val string = i.getStringExtra("item")
        val bean = GsonUtils.fromJson(string, BannerData::class.java)
        var dbs = GsonUtil.toBean(bean.content, LcAppDb::class.java)
        // The fourth field is left as an empty string and the last as false; the permission list
        // is derived from dbs rather than read from the extra.
        var boxData = BoxData(
            bean.id, bean.title,
            bean.introduce, "", dbs,
            HttpUtil.getPermissions(dbs),false
        )
        L.e("jsonjsondetail","---"+bean.detail)
        RichTextUtils.showRichHtmlWithImageUrl(mBinding.tv,bean.detail)
        mBinding.tvName.text = bean.title
        mBinding.tvBuildTime.text = bean.introduce
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        val iconAdapter = IconAdapter(this)
        // The icons come from BoxData rather than straight from dbs, so the icon row uses the same
        // object the button logic checks.
        var list = LcDbUtil.getDbs(boxData)
        mBinding.recyclerView.adapter = iconAdapter
        iconAdapter.setList(list)

        // Routing works as follows. With a non-empty permission list, PermissionUtil.getPermisson
        // decides between the dialog (true) and the editor (false). With an empty list, the editor
        // opens directly. For example, list ["x"] with a true result shows the dialog, and list []
        // always opens the editor.
        mBinding.syTv.setOnClickListener {
            if (boxData.list.size>0){
                if (PermissionUtil.getPermisson(
                        this@ProgrammingItemActivity,
                        boxData.list
                    )
                ) {
                    showRedPermissionDialog(
                        boxData.title,
                        boxData.list
                    )
                } else {
                    // The editor receives the LcAppDb re-serialized to JSON plus the item id, not
                    // the raw extra string.
                    MainServiceProvider.startEditTreasureVault(
                        this@ProgrammingItemActivity,
                        GsonUtils.toJson(boxData.lcAppDb),
                        boxData.id
                    )
                }
            }else{
                MainServiceProvider.startEditTreasureVault(
                    this@ProgrammingItemActivity,
                    GsonUtils.toJson(boxData.lcAppDb),
                    boxData.id
                )
            }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the request URL by appending id unencoded to BASE_URL. It sends the stored
     * "user_token" (empty string when absent) and the device id. HttpUtil.getDbs then splits the
     * response into a BoxData and the detail HTML.
     */
    fun getDbs(id: String) {
        val httpurl: String = UrlDb.BASE_URL + "/api/banner/selectDetailById?id=" + id
        AssisGetDb.syGetData(
            httpurl,
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId()
        ) {
            HttpUtil.getDbs(it) { boxData, detail ->
                runOnUiThread {
                    RichTextUtils.showRichHtmlWithImageUrl(mBinding.tv,detail)
                    mBinding.tvName.text = boxData.title
                    mBinding.tvBuildTime.text = boxData.introduce

                    // A new layout manager and adapter are created on every call, replacing
                    // whatever initView installed.
                    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    mBinding.recyclerView.layoutManager = layoutManager
                    val iconAdapter = IconAdapter(this)
                    var list = LcDbUtil.getDbs(boxData)
                    mBinding.recyclerView.adapter = iconAdapter
                    iconAdapter.setList(list)

                    // Replaces the initView listener, so the button now acts on the fetched
                    // boxData with the same routing rules.
                    mBinding.syTv.setOnClickListener {
                        if (boxData.list.size>0){
                            if (PermissionUtil.getPermisson(
                                      this@ProgrammingItemActivity,
                                        boxData.list
                                    )
                                ) {
                                    showRedPermissionDialog(
                                        boxData.title,
                                        boxData.list
                                    )
                                } else {
                                    MainServiceProvider.startEditTreasureVault(
                                          this@ProgrammingItemActivity,
                                        GsonUtils.toJson(boxData.lcAppDb),
                                        boxData.id
                                    )
                                }
                        }else{
                            MainServiceProvider.startEditTreasureVault(
                                this@ProgrammingItemActivity,
                                GsonUtils.toJson(boxData.lcAppDb),
                                boxData.id
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * The dialog is shown under the fixed tag "PermissionFragmentDiaLog1".
     */
    private fun showRedPermissionDialog(titleStr: String, list: MutableList<String>) {
        val dialogFragment = PermissionFragmentDiaLog(titleStr, list)
        dialogFragment.show(
            supportFragmentManager,
            "PermissionFragmentDiaLog1"
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends the same "permissions"/"1" message as onRequestPermissionsResult, so subscribers
        // are notified both when the screen returns to the foreground and when a permission
        // request completes.
        LiveBundle.getInstance().sendSimpleMsg(
            "permissions",
            "1"
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LiveBundle.getInstance().sendSimpleMsg(
            "permissions",
            "1"
        )
    }
}
