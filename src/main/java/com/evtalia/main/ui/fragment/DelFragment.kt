/*
 * Shows the recycle bin of deleted programs in a RecyclerView, where each row can be permanently
 * deleted or restored. A select-all checkbox and a bottom delete button handle batch deletion, and
 * restoring a row posts an event-bus event. getDb reads the deleted programs from LcAppDao on a
 * background thread and pushes them into the shared adapter on the UI thread. It runs on first
 * load, after a batch delete and when "ProgramManage" or "Del" LiveBundle messages arrive. Every
 * path goes through mAdapter, so initView must assign it before getDb's UI-thread block runs.
 */
package com.evtalia.main.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.dividerGridSpace
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.adapter.data.ProgramData
import com.evtalia.main.adapter.util.DaNumUtil
import com.evtalia.main.adapter.util.ProgramUtil
import com.evtalia.main.databinding.FragmentProgramListBinding
import com.evtalia.main.dialog.BaseDiaLog
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.adapter.RecycleBinAdapter

class DelFragment : BaseDataBindFragment<FragmentProgramListBinding>() {

    /**
     * Rows from the last getDb load, before they are converted to ProgramData. It is written on
     * getDb's worker thread and read back inside its runOnUiThread block.
     */
    private var lcApps: MutableList<LcAppDb> = ArrayList()
    /**
     * Accessing this before initView assigns it throws UninitializedPropertyAccessException, which
     * getDb would hit on the UI thread.
     */
    private lateinit var mAdapter: RecycleBinAdapter


    companion object {
        /**
         * Stores title under "list" and i under "id". Nothing in this class reads either argument
         * back.
         */
        fun newInstance(title: String, i: Int): DelFragment {
            val args = Bundle()
            args.putString("list", title)
            args.putInt("id", i)
            val fragment = DelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let {
            it.swr.setEnableRefresh(false)  //是否启用下拉刷新功能
            // Both gestures are disabled, so the list changes only through getDb or the row
            // actions below.
            it.swr.setEnableLoadMore(false)
            it.viewEmptyData.text = "您还没有删除过程序~~"
            // INVISIBLE hides tvSc but keeps its layout space, unlike GONE.
            it.tvSc.visibility = View.INVISIBLE


            mAdapter = RecycleBinAdapter()
            mAdapter.animationEnable = true
            // Only clicks on these three child views reach the listener below.
            mAdapter.addChildClickViewIds(
                R.id.tv_del,
                R.id.btn_continue_editing,
                R.id.cl_root
            )
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val lcApp: ProgramData = mAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_del ->
                        ShowDialogUtils.showBottomPopup(view, requireActivity(), {
                            ShowDialogUtils.showWXSharePopup(mBinding!!.root,
                                requireActivity(), {}, {}, {})
                        }, {
                            val baseDiaLog = BaseDiaLog(activity, "5", lcApp.lcAppDb.appName)
                            baseDiaLog.show()
                            baseDiaLog.setGetDb {
                                val id =
                                    lcApp.lcAppDb.id

                                // On success only this row is removed instead of reloading the
                                // list, then the empty view is toggled by the remaining count.
                                if (LcAppDao.deleteLcAppById(id)) {
                                    mAdapter.removeAt(position)
                                    if (mAdapter.data.size == 0) {
                                        it.viewEmptyData.visible()
                                    } else {
                                        it.viewEmptyData.gone()
                                    }
                                } else {
                                    TipsToast.showTips("删除失败")
                                }
                            }
                        }, {},
                            1)
                    // Registered as a click id but handled with no action.
                    R.id.cl_root -> {
                    }
                    R.id.btn_continue_editing ->
//                一键恢复
                        if (LcAppDao.deleteLcApp(lcApp.lcAppDb.id, false)) {
                            mAdapter.removeAt(position)
                            val event = Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0)
                            EventBusUtil.sendEvent(event)

                            if (mAdapter.data.size == 0) {
                                it.viewEmptyData.visible()
                            } else {
                                it.viewEmptyData.gone()
                            }
                        } else {
                            TipsToast.showTips("恢复失败")
                        }
                }
            }
            it.recyclerView.adapter = mAdapter

            //设置布局管理器
            if (it.recyclerView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape uses a two-column grid with 10f grid spacing, and portrait uses one
                // column with a transparent 12dp divider.
                it.recyclerView.layoutManager = GridLayoutManager(activity, 2,
                    GridLayoutManager.VERTICAL,
                    false)
                it.recyclerView.dividerGridSpace(2,
                    10f,
                    true)
            } else {
                it.recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                it.recyclerView.divider(Color.parseColor("#00000000"),
                    dp2px(12f),
                    false)
            }

            //item动画
            (it.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false //去掉局部刷新动画
            (it.recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0


            // This local lcApps shadows the field and is the adapter's current data, not the last
            // database load. The checked state is passed through to ProgramUtil.getBaseQuick
            // unchanged.
            it.cbAlarmCar.setOnCheckedChangeListener { _, isChecked ->
                val lcApps: List<ProgramData> = mAdapter.data
                if (isChecked) {
                    ProgramUtil.getBaseQuick(lcApps, mAdapter, true)
                } else {
                    ProgramUtil.getBaseQuick(lcApps, mAdapter, false)
                }
            }
            it.tvDel.setOnClickListener {
                // getNum returns a String, so "0" is compared as text. The same string becomes the
                // type "2" dialog's text.
                if (DaNumUtil.getNum(mAdapter.data) == "0") {
                    TipsToast.showTips("请选择程序")
                } else {
                    val baseDiaLog = BaseDiaLog(activity, "2", DaNumUtil.getNum(mAdapter.data))
                    baseDiaLog.show()
                    baseDiaLog.setGetDb {
                        val lcAppDbList: List<ProgramData> = mAdapter.data
                        // Checked rows are deleted one at a time. A failed deletion shows a toast
                        // and the loop keeps going, so two failures show two toasts.
                        for (i in lcAppDbList.indices) {
                            if (lcAppDbList[i].isChecked) {
                                val id: Int =
                                    lcAppDbList[i].lcAppDb.id

                                //在着里删掉这个数据
                                if (!LcAppDao.deleteLcAppById(id)) {
                                    TipsToast.showTips("删除失败")
                                }
                            }
                        }
                        // Rebuilds the whole list from the database in selection mode, so the
                        // result shows whatever deletions succeeded. It also unchecks the
                        // select-all box.
                        getDb(true)
                    }
                }
            }


            LiveBundle.getInstance().addSimpleMsgListener("ProgramManage", object : MsgListener.SimpleMsgListener<Any?>() {
                override fun onMsg(t: Any?) {
                    // A non-String payload, including null, throws here. "1" reloads in normal
                    // mode, "2" in selection mode, and any other value is ignored.
                    val s = t as String
                    if (s == "1") {
                        getDb(false)
                    } else if (s == "2") {
                        getDb(true)
                    }
                }

                override fun onTagMsg(tag: String?, t: Any?) {
                }
            })
            LiveBundle.getInstance().addSimpleMsgListener("Del", object : MsgListener.SimpleMsgListener<Any?>() {
                override fun onMsg(t: Any?) {
                    // Only "1" is handled, reloading in normal mode; other payloads do nothing.
                    if (t as String == "1") {
                        getDb(false)
                    }
                }

                override fun onTagMsg(tag: String?, t: Any?) {
                }
            })


        }

    }


    /**
     * Loads the recycle-bin list off the main thread, then applies it on the UI thread. If the
     * fragment has no activity by then, the UI update is skipped. When selectMode is true the
     * adapter is in selection mode and the bottom bar li1 is shown. The select-all box is reset to
     * unchecked either way.
     */
    fun getDb(selectMode: Boolean) {
        // Each call starts a new thread, so overlapping calls can finish in any order and the last
        // one to reach the UI thread sets the list.
        object : Thread() {
            override fun run() {
                super.run()
                lcApps = LcAppDao.getAllDelAppList()
                activity?.runOnUiThread {
                    mAdapter.selectMode = selectMode
                    // ProgramUtil.getDb turns the LcAppDb rows into the ProgramData items the
                    // adapter holds.
                    mAdapter.setList(ProgramUtil.getDb(lcApps))

                    if (selectMode) {
                        mBinding?.li1?.visibility = View.VISIBLE
                        mBinding?.cbAlarmCar?.isChecked = false
                    } else {
                        mBinding?.li1?.visibility = View.GONE
                        mBinding?.cbAlarmCar?.isChecked = false
                    }
                    // Emptiness is judged on the raw rows, not on the converted list.
                    if (lcApps.isEmpty()) {
                        mBinding?.viewEmptyData?.visible()
                    } else {
                        mBinding?.viewEmptyData?.gone()
                    }
                }
            }
        }.start()

    }


    override fun initData() {
        // The first load shows the list in normal mode with the bottom bar li1 hidden.
        getDb(false)
    }


}
