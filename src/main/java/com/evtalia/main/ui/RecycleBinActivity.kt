/*
 * Shows the programs returned by LcAppDao.getAllDelAppList in a two-row horizontal grid. From each
 * row the user can delete it for good, restore it, or open it for editing, and a toolbar button
 * deletes them all. initView builds the adapter, its child-click handling and the toolbar buttons;
 * initData then fills the adapter. After every removal, the empty-state view follows the adapter's
 * remaining size. A restore also posts a home page update event and calls the callback kept by the
 * second startIntent.
 */
package com.evtalia.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dividerGridSpaceProgramManage
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.main.R
import com.evtalia.main.adapter.data.ProgramData
import com.evtalia.main.adapter.util.ProgramUtil
import com.evtalia.main.databinding.ActivityRecycleBinBinding
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.adapter.RecycleBinAdapter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecycleBinActivity : MyMvvmActivity<ActivityRecycleBinBinding, CommonViewModel>() {

    private lateinit var mAdapter: RecycleBinAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = RecycleBinAdapter()
        mAdapter.animationEnable = true
        // Only views with these ids reach the listener below; cl_root takes taps on the row
        // itself, the other two its buttons.
        mAdapter.addChildClickViewIds(R.id.tv_del, R.id.btn_continue_editing, R.id.cl_root)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ProgramData
            when (view.id) {
                R.id.tv_del -> {
                    ShowDialogUtils.showConfirmDialog(
                        "",
                        "删除程序后将无法再次恢复，是否继续删除",
                        "删除",
                        "我再想想",
                        this,
                    ) {
                       val id = data.lcAppDb.id
                        // The row is removed only when the DAO reports success, so the list keeps
                        // matching storage; on false the row stays and a toast is shown.
                        if (LcAppDao.deleteLcAppById(id)) {
                            adapter.removeAt(position)
                            // Example: deleting the only remaining row leaves size 0, so the empty
                            // view appears; with three rows, two remain and it stays hidden.
                            if (adapter.data.size == 0) {
                                mBinding.viewEmptyData.visible()
                            } else {
                                mBinding.viewEmptyData.gone()
                            }
                        } else {
                            TipsToast.showTips("删除失败")
                        }
                    }
                }

                R.id.cl_root->{
                    val dataJson = GsonUtils.toJson(data.lcAppDb)
                    // The program is passed to the edit screen as JSON. This screen then closes.
                    MainServiceProvider.startModifyProgramFromRecycleBin(this, dataJson)
                    finish()
                }

                // The row reuses the draft layout; its continue button is labelled restore.
                R.id.btn_continue_editing -> {
                   val id = data.lcAppDb.id
                    // Restoring calls deleteLcApp with false rather than deleteLcAppById; the row
                    // leaves the bin only when this returns true.
                    if(LcAppDao.deleteLcApp(id,false)){
                        adapter.removeAt(position)
                        EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0))
                        // Always passes 0, not the remaining count; the callback is null if the
                        // screen was opened with the first startIntent.
                        callback?.invoke(0)
                        if (adapter.data.size == 0) {
                            mBinding.viewEmptyData.visible()
                        } else {
                            mBinding.viewEmptyData.gone()
                        }
                    }else{
                        TipsToast.showTips("恢复失败")
                    }

                }
            }
        }
        mBinding.apply {
            ivBack.click {
                finish()
            }
            tvRecycleBin.click {
                finish()
            }
            tvDelAll.click {
                // With nothing listed, a toast is shown and no dialog opens.
                if(mAdapter.data.isEmpty()){
                    TipsToast.showTips("暂无程序可删除")
                    return@click
                }
                ShowDialogUtils.showConfirmDialog(
                    "",
                    "删除程序后将无法再次恢复，是否继续删除",
                    "删除",
                    "我再想想",
                    this@RecycleBinActivity,
                ) {
                    // The coroutine starts on Main so the loading dialog and adapter calls run on
                    // the UI thread, while the deletions switch to IO.
                    GlobalScope.launch(Dispatchers.Main) {
                        showLoading()
                        withContext(Dispatchers.IO) {
                            val lcAppList = mAdapter.data
                            for (item in lcAppList) {
                                val id = item.lcAppDb.id
                                // Each id is deleted in turn; after the loop the list is cleared
                                // and the empty view shown.
                                LcAppDao.deleteLcAppById(id)
                            }
                        }
                        mAdapter.setList(null)
                        mBinding.viewEmptyData.visible()
                        dismissLoading()
                    }
                }
            }
            // Two spans in horizontal orientation give two rows that scroll sideways.
            recyclerView.layoutManager = GridLayoutManager(this@RecycleBinActivity, 2, RecyclerView.HORIZONTAL, false)
            recyclerView.dividerGridSpaceProgramManage(2, 12f, true)
            recyclerView.adapter = mAdapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
    }


    override fun initData() {
        val lcAppData =LcAppDao.getAllDelAppList()
        val programList = ProgramUtil.getDb(lcAppData)
        mAdapter.setList(programList)
        // The check uses the raw DAO list, so a null or empty result shows the empty view.
        if (lcAppData.isNullOrEmpty()) {
            mBinding.viewEmptyData.visible()
        } else {
            mBinding.viewEmptyData.gone()
        }
    }


    companion object {
        /**
         * Kept in the companion, so it outlives a single screen and stays set until the second
         * startIntent replaces it; the first overload leaves any earlier value in place.
         */
        private var callback: ((adapterSize: Int) -> Unit)? = null
        fun startIntent(context: Activity) {
            context.startActivity(Intent(context, RecycleBinActivity::class.java))
        }

        fun startIntent(context: Activity, callback: (adapterSize: Int) -> Unit) {
            context.startActivity(Intent(context, RecycleBinActivity::class.java))
            // Setting this after startActivity still comes before any click, since the new screen
            // is created later on the main thread.
            RecycleBinActivity.callback = callback
        }
    }
}
