/*
 * Lists the stored drafts from DraftBoxDao in a RecyclerView, as a two-column grid in landscape
 * and a single column in portrait. Loading goes through getDb, which queries the DAO on a worker
 * thread. Back on the UI thread it sets the adapter's selection mode, shows or hides the selection
 * bar and toggles the empty view. Row buttons either open a bottom popup whose second action
 * deletes that draft, or pass the draft as JSON to MainServiceProvider to keep editing. The bottom
 * bar's checkbox and delete button act on the rows marked checked.
 */
package com.evtalia.main.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dividerGridSpace
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.main.R
import com.evtalia.main.adapter.data.DraftData
import com.evtalia.main.adapter.util.DaNumUtil
import com.evtalia.main.adapter.util.ProgramUtil
import com.evtalia.main.databinding.FragmentProgramListBinding
import com.evtalia.main.dialog.BaseDiaLog
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.adapter.DraftBoxAdapter

import java.util.ArrayList

class DraftBoxFragment : BaseDataBindFragment<FragmentProgramListBinding>() {

    lateinit var mAdapter: DraftBoxAdapter
    /**
     * Holds the last DAO result. getDb replaces it on the worker thread, and it is read on the UI
     * thread when converted by ProgramUtil.getDbs. It starts empty, so the first setList shows no
     * rows until a load finishes.
     */
    private var lcApps: MutableList<DraftBoxDb> = ArrayList()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mAdapter = DraftBoxAdapter()
        mAdapter.setList(ProgramUtil.getDbs(lcApps))
        // Rows only come from getDb, so the pull-to-refresh and load-more gestures are turned off.
        mBinding?.swr?.setEnableRefresh(false)
        mBinding?.swr?.setEnableLoadMore(false)
        mBinding?.viewEmptyData?.setText("您还没有创建程序\n赶快去创建程序吧~~")
        mBinding?.recyclerView?.run {
            adapter = mAdapter
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
                // The span count passed here must match the grid's two columns.
                dividerGridSpace(2, 10f, true)
            } else {
                mBinding?.recyclerView?.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The colour has zero alpha, so this divider only adds 12dp of empty space between
                // rows.
                divider(
                    Color.parseColor("#00000000"),
                    12f.dp2px(),
                    false
                )
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
        }

        mAdapter.animationEnable = true
        // Only the views registered here reach the child-click listener below, so any new
        // clickable row view needs its id added.
        mAdapter.addChildClickViewIds(R.id.tv_del, R.id.btn_continue_editing)
        // i is the adapter position at click time. It is captured by the dialog callbacks below
        // and used again by removeAt after confirmation.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val data: DraftData = adapter.getItem(i) as DraftData
            when (view.id) {
                R.id.tv_del -> {
                    ShowDialogUtils.showBottomPopup(view, requireActivity(), {
                        ShowDialogUtils.showWXSharePopup(
                            mBinding!!.root,
                            requireActivity(),
                            {

                            },
                            {

                            },
                            {

                            })
                    }, {
                        val baseDiaLog: BaseDiaLog = BaseDiaLog(activity, "7", data.db.appName)
                        baseDiaLog.show()
                        baseDiaLog.setGetDb {
                            // The row leaves the adapter only when the DAO reports success. The
                            // empty view then follows whatever data remains, and a failed delete
                            // just shows a tip.
                            if (DraftBoxDao.deleteDraftBoxById(data.db.id)) {
                                adapter.removeAt(i)
                                adapter.notifyDataSetChanged()
                                if (mAdapter.data.isEmpty()) {
                                    mBinding?.viewEmptyData?.visible()
                                } else {
                                    mBinding?.viewEmptyData?.gone()
                                }
                            } else {
                                TipsToast.showTips("删除失败")
                            }
                        }
                    }, {
                        val baseDiaLog: BaseDiaLog = BaseDiaLog(activity, "3", data.db.appName)
                        baseDiaLog.show()
                        baseDiaLog.setGetDb {

                        }
                    }, 1)
                }
                R.id.btn_continue_editing -> {
                    // Gson serializes the whole DraftBoxDb to a string, so the editing screen
                    // receives every field that Gson can write.
                    MainServiceProvider.startDraftBoxProgramming(
                        requireActivity(), GsonUtils.toJson(
                            data.db
                        )
                    )
                }
            }
        }

        // b is the new checked state. Both branches hand the current rows and that flag to
        // ProgramUtil.getDatas.
        mBinding?.cbAlarmCar?.setOnCheckedChangeListener { compoundButton, b ->
            val data = mAdapter.data
            if (b) {
                ProgramUtil.getDatas(data, mAdapter, true)
            } else {
                ProgramUtil.getDatas(data, mAdapter, false)
            }
        }
        mBinding?.tvSc?.visibility = View.INVISIBLE
        mBinding?.tvSc?.setOnClickListener {
        }
        mBinding?.tvDel?.setOnClickListener {
            // The string from DaNumUtil.getNum1 decides the action. "0" shows a tip asking for a
            // selection, and any other value is shown in the confirm dialog.
            if (!DaNumUtil.getNum1(mAdapter.data).equals("0")) {
                val baseDiaLog: BaseDiaLog =
                    BaseDiaLog(activity, "7", DaNumUtil.getNum1(mAdapter.data))
                baseDiaLog.show()
                baseDiaLog.setGetDb {
                    // Each row with isChecked set is deleted, and the per-row result is not
                    // checked. The list is then reloaded from the DAO in selection mode, so the
                    // selection bar stays shown.
                    for (i in mAdapter.data.indices) {
                        if (mAdapter.data[i].isChecked) {
                            DraftBoxDao.deleteDraftBoxById(mAdapter.data[i].db.id)
                        }
                    }
                    getDb(true)
                }
            } else {
                TipsToast.showTips("请选择程序")
            }

        }

        // "1" reloads the list normally, "2" reloads it in selection mode
        LiveBundle.getInstance().addSimpleMsgListener("ProgramManage",
            object : MsgListener.SimpleMsgListener<Any?>() {
                override fun onMsg(o: Any?) {
                    // The payload is cast to String, so senders on this tag must post strings.
                    // Values other than "1" and "2" do nothing.
                    val msg = o as String
                    if (msg == "1") {
                        getDb(false)
                    } else if (msg == "2") {
                        getDb(true)
                    }
                }

                override fun onTagMsg(tag: String?, t: Any?) {
                }
            }
        )

    }

    /**
     * Reloads the drafts and sets the list mode. With true, the selection bar is shown; with
     * false, it is hidden. The select-all box is unchecked in both cases.
     */
    fun getDb(selectMode: Boolean) {
        object : Thread() {
            override fun run() {
                super.run()
                // The DAO query runs on this worker thread, away from the main thread.
                lcApps = DraftBoxDao.getDraftBoxList()
                // If the fragment has no activity at this point, the UI update is skipped and the
                // loaded list is not shown.
                activity?.runOnUiThread {
                    mAdapter.selectMode = selectMode
                    mAdapter.setList(ProgramUtil.getDbs(lcApps))
                    if (selectMode) {
                        mBinding?.li1?.visibility = View.VISIBLE
                        // setChecked notifies its listener only on a real change. So if the box
                        // was checked, this also calls ProgramUtil.getDatas with false.
                        mBinding?.cbAlarmCar?.isChecked = false
                    } else {
                        mBinding?.li1?.visibility = View.GONE
                        mBinding?.cbAlarmCar?.isChecked = false
                    }
                    if (mAdapter.data.isEmpty()) {
                        mBinding?.viewEmptyData?.visible()
                    } else {
                        mBinding?.viewEmptyData?.gone()
                    }
                }
            }
        }.start()
    }

    override fun initData() {
        getDb(false)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the DAO in normal mode, so any selection mode and checked rows
        // are dropped.
        getDb(false)
    }

    companion object {

        /**
         * Stores title under "list" and i under "id" in the fragment arguments.
         */
        fun newInstance(title: String, i: Int) =
            DraftBoxFragment().apply {
                arguments = Bundle().apply {
                    putString("list", title)
                    putInt("id", i)
                }
            }
    }
}
