/*
 * Lists boxes fetched by AssisGetDb.getBox for the selected tab, which num holds as "0" or "1".
 * Two tab labels switch num and reload, and swipe-to-refresh reloads the current tab. An item's
 * continue-editing button either shows a permission dialog or opens the editor with the item's
 * lcAppDb as JSON and its id. While subscribed to the event bus, a finished-editing event reports
 * the use through AssisGetDb.getUse.
 */
package com.evtalia.main.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.utils.logI
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dividerGridSpace
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.R
import com.evtalia.main.adapter.TreasureHouseAdapter
import com.evtalia.main.adapter.util.PermissionUtil
import com.evtalia.main.databinding.ActivityTreasureHouseBinding
import com.evtalia.main.dialog.PermissionDiaLog
import com.evtalia.main.dialog.PermissionFragmentDiaLog
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.db.BoxData
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TreasureHouseActivity : BaseDataBindActivity<ActivityTreasureHouseBinding>(),
    CancelAdapt{
    private var permissionDiaLog: PermissionDiaLog? = null
    /**
     * Tab key sent to getBox; tv1 makes it "0" and tv2 makes it "1", and tapping the tab already
     * active does nothing.
     */
    private var num = "1"
    companion object {
        fun startIntent(context: Context,num: Int) {
            context.startActivity(Intent(context, TreasureHouseActivity::class.java).putExtra("num", num))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // startIntent stores an Int, so it is read as an Int and turned into a string, e.g. 0
        // becomes "0"; any value other than 0 or 1 matches neither tab listener.
        num = intent.getIntExtra("num", 1).toString()
        val viewEmptyData = mBinding.viewEmptyData
        // Stays visible until a reply shows there is data.
        viewEmptyData.visible()
        mBinding.apply {
            ivBack.click { finish() }
            swipe.setOnRefreshListener {
                getDbs(num)
                // The spinner stops at once, not when the reply arrives.
                mBinding.swipe.isRefreshing = false
            }
            tv1?.setOnClickListener {
                if (num == "1"){
                    num = "0"
                    tv1.setTextColor(Color.parseColor("#3777FD"))
                    tv2?.setTextColor(Color.parseColor("#B8BCC4"))
                    getDbs(num)
                }
            }
            tv2?.setOnClickListener {
                if (num == "0"){
                    num = "1"
                    tv1?.setTextColor(Color.parseColor("#B8BCC4"))
                    tv2.setTextColor(Color.parseColor("#3777FD"))
                    getDbs(num)
                }
            }

        }

        // Runs last because it builds mAdapter and starts the first load.
        Info()
    }

    private lateinit var mAdapter:TreasureHouseAdapter
    override fun initData() {
        // Paired with the unregister in onDestroy; receiveEvent only gets events between the two.
        EventBusUtil.register(this)//订阅
    }

    override fun onDestroy() {
        super.onDestroy()
        //解除订阅
        EventBusUtil.unregister(this)

        if (permissionDiaLog != null && permissionDiaLog!!.isShowing) {
            permissionDiaLog!!.dismiss()
            permissionDiaLog = null
        }
    }


    /**
     * Loads the boxes for one tab key and replaces the whole list on the UI thread. The empty view
     * then follows the adapter's data, so an empty reply shows it and any item hides it. The first
     * callback value is ignored.
     */
    fun getDbs(nun:String){
        AssisGetDb.getBox(nun,this,"true","true",MMKVUtils.getString("user_token", ""),UserServiceProvider.getUniqueDeviceId()){   t, box ->
            runOnUiThread {
                mAdapter.setList(box)
                if (mAdapter.data.isEmpty()){
                    val viewEmptyData = mBinding.viewEmptyData
                    viewEmptyData.visible()
                }else{
                    val viewEmptyData = mBinding.viewEmptyData
                    viewEmptyData.gone()
                }
            }

        }

    }


    fun Info(){
        mAdapter = TreasureHouseAdapter()
        getDbs(num)
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = mAdapter
        val configuration = recyclerView.resources.configuration
        // The orientation is read once here, giving a 3-column grid with spacing in landscape and
        // a single column with transparent 12dp gaps in portrait.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            recyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
            recyclerView.dividerGridSpace(3, height = 10f, true)
        } else {
            //竖屏
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView.divider(color = Color.parseColor("#00000000"), height = dp2px(12f), false)
        }
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
        //动画
        mAdapter.animationEnable = true
        mAdapter.apply {
            addChildClickViewIds(R.id.btn_continue_editing)
            setOnItemChildClickListener { adapter, view, position ->
                val getItem = adapter.getItem(position) as BoxData
               when (view.id) {
                    R.id.btn_continue_editing -> {
                        // Items with no required permissions skip the check. Otherwise a true
                        // result from getPermisson shows the dialog instead of opening the editor.
                        if (getItem.list.size > 0) {
                            if (PermissionUtil.getPermisson(this@TreasureHouseActivity, getItem.list)) {
                                //有未授予的权限
                               showRedPermissionDialog(getItem.title, getItem.list)
                            } else {
                                MainServiceProvider.startEditTreasureVault(
                                    this@TreasureHouseActivity,
                                    GsonUtils.toJson(
                                        getItem.lcAppDb),getItem.id)
                            }
                        } else {
                            MainServiceProvider.startEditTreasureVault(
                                this@TreasureHouseActivity,
                                GsonUtils.toJson(getItem.lcAppDb), getItem.id)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This and onResume post the same "permissions" message, so listeners on that key hear of
        // it after a permission request and each time the screen returns.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //flow推送
        LiveBundle.getInstance().sendSimpleMsg("permissions", "1")

    }

    override fun onResume() {
        super.onResume()
        //flow推送
        LiveBundle.getInstance().sendSimpleMsg("permissions", "1")
    }
    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        //接收事件回调
        when (event.code) {
            EventCode.EVENT_CODE_TREASURE_VAULT_EDITING_PROGRAM_DONE -> {
                // The event data must be a String, which is passed on as the identifier of the
                // finished item.
                val data = event.data as String
                useNumberPlusOne(data)
            }
        }

    }


    private fun useNumberPlusOne(s: String) {
        logI(TAG, s)

        // Sends the use report without a callback, so the list is not reloaded.
        AssisGetDb.getUse(MMKVUtils.getString("user_token", ""), UserServiceProvider.getUniqueDeviceId(), s)

    }


    private fun showRedPermissionDialog(titleStr: String, list: MutableList<String>) {
        // A new dialog is created for each tap, holding the item title and its permission list.
        val dialog = PermissionFragmentDiaLog(titleStr, list)
        dialog.show(supportFragmentManager, "PermissionFragmentDiaLog1")
    }

}
