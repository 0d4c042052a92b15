/*
 * Shows the locally stored programs as a list whose rows can open an editor, toggle enable, share,
 * delete or upload, plus a select mode for batch delete and upload. Records come from LcAppDao:
 * getDb reads them on a background thread, wraps them with ProgramUtil.getDb and hands them to the
 * adapter on the UI thread. A single delete or an enable toggle reassigns
 * Interpreter.getInstance().appList from LcAppDao.getRunAppList and posts a home-page update
 * event. This fragment also receives that event and answers it with getDb(false). LiveBundle
 * messages tagged ProgramManage switch between normal and select mode, and "Del" and "Clouds"
 * messages announce deletions and uploads.
 */
package com.evtalia.main.ui.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.common.sharing.WxShareTools
import com.evtalia.common.utils.L
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.dividerGridSpace
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.adapter.data.ProgramData
import com.evtalia.main.adapter.util.DaNumUtil
import com.evtalia.main.adapter.util.ProgramUtil
import com.evtalia.main.databinding.FragmentProgramListBinding
import com.evtalia.main.dialog.BaseDiaLog
import com.evtalia.main.dialog.Program1DiaLog
import com.evtalia.main.dialog.Program2DiaLog
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.adapter.ProgramManageAdapter
import com.evtalia.main.utils.http.Program
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.login.LoginActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The CommonViewModel is used in this class only for saveShareProgram in the share actions.
 */
class ProgramFragment:BaseMvvmFragment<FragmentProgramListBinding, CommonViewModel>(){

    /**
     * Holds the last list loaded by getDb and starts empty. It is reassigned on the worker thread
     * and read on the UI thread inside the posted runnable.
     */
    private var lcApps: MutableList<LcAppDb> = mutableListOf()
    /**
     * Assigned at the start of initView, so touching it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter:ProgramManageAdapter

    companion object{
        /**
         * Stores title under the key "list" and id under "id" in the fragment arguments; neither
         * key is read back in this class.
         */
        fun newInstance(title: String, id: Int): ProgramFragment =
            ProgramFragment().apply {
                arguments = Bundle().apply {
                    putString("list", title)
                    putInt("id", id)
                }
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mAdapter = ProgramManageAdapter()
        val drawable = resources.getDrawable(R.mipmap.ic_sc, null)
        mBinding?.apply {
            tvSc.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            tvSc.text = "上传"
            // Pull-to-refresh and load-more are both off, so the list changes only through getDb
            // calls and the local edits below.
            swr.setEnableRefresh(false)
            swr.setEnableLoadMore(false)
        }
        // lcApps only changes inside getDb, so on first creation this hands the adapter an empty
        // wrapped list until initData's getDb(false) delivers the stored records.
        mAdapter.setList(ProgramUtil.getDb(lcApps))
        mBinding?.apply {
            viewEmptyData.text = "您还没有创建程序\n赶快去创建程序吧~~"
            recyclerView.apply {
                adapter = mAdapter
                // The layout is chosen once, at view creation: landscape gets a two-column
                // vertical grid with 10f spacing, and portrait gets a single-column vertical list.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val manager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
                    layoutManager = manager
                    dividerGridSpace(2, 10f, true)
                } else {
                    mBinding?.recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                }
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (itemAnimator as SimpleItemAnimator).changeDuration = 0
            }
        }
        mAdapter.animationEnable = true
        // Only taps on these four view ids inside a row reach the child-click listener below.
        mAdapter.addChildClickViewIds(
            R.id.tv_del, R.id.toggle_button, R.id.btn_fast_modify, R.id.cl_item
        )
        // Type 1 and type 2 records open different editors through MainServiceProvider, each
        // passing the record as JSON. Any other type does nothing.
        mAdapter.setListener(object : ProgramManageAdapter.BackListener {
            override fun item(item: ProgramData) {
                if (item.lcAppDb.type == 1) {
                    MainServiceProvider.startModifyM1FromHomePage(requireActivity(), GsonUtils.toJson(item.lcAppDb))
                } else if (item.lcAppDb.type == 2) {
                    MainServiceProvider.startModifyProgramFromHomePage(requireActivity(), GsonUtils.toJson(item.lcAppDb))
                }
            }

        })
        // position is captured when the row is clicked and used later inside the dialog callbacks
        // as the index into adapter.data.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ProgramData
            when (view.id) {
                R.id.tv_del -> {
                    // The three lambdas run, in order, the share popup, the single delete and the
                    // single upload. The 2 after them is passed to showBottomPopup as its last
                    // argument.
                    ShowDialogUtils.showBottomPopup(view, requireActivity(), {
                        ShowDialogUtils.showWXSharePopup(mBinding?.root!!, requireActivity(),
                            {
                                // Each of the three share actions first calls saveShareProgram
                                // with the token (or "" when there is none), the device id and the
                                // record JSON. The returned web_page_url then goes to the timeline
                                // share, the chat-session share or the clipboard.
                                mViewModel.saveShareProgram(UserServiceProvider.getUserToken() ?: "",UserServiceProvider.getUniqueDeviceId(),GsonUtils.toJson(data.lcAppDb)) { response ->
                                    WxShareTools(resources).onShareWebPageToTimeLine(
                                        ShareUtils.getShareTitle(UserServiceProvider.getUserName(), data.lcAppDb)
                                        ,
                                        ShareUtils.getShareDescription(data.lcAppDb),
                                        response!!.web_page_url)
                                }
                            }, {
                                mViewModel.saveShareProgram(UserServiceProvider.getUserToken() ?: "",UserServiceProvider.getUniqueDeviceId(),GsonUtils.toJson(data.lcAppDb)) { response ->
                                    WxShareTools(resources).onShareWebPageToSession(
                                        ShareUtils.getShareTitle(UserServiceProvider.getUserName(), data.lcAppDb)
                                        ,
                                        ShareUtils.getShareDescription(data.lcAppDb),
                                        response!!.web_page_url)
                                }
                            }, {///复制到剪粘板
                                mViewModel.saveShareProgram(UserServiceProvider.getUserToken() ?: "",UserServiceProvider.getUniqueDeviceId(),GsonUtils.toJson(data.lcAppDb)) { response ->
                                    val clipboard = activity?.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    clipboard.setText(response!!.web_page_url)
                                    TipsToast.showTips("复制成功")
                                }
                            })
                    }, {
                        // BaseDiaLog gets "1" plus the app name here, "2" plus getNum's result for
                        // batch delete, and "3" plus the name for upload. setGetDb supplies the
                        // action to run on confirm.
                        val baseDiaLog = BaseDiaLog(activity, "1", data.lcAppDb.appName)
                        baseDiaLog.show()
                        baseDiaLog.setGetDb {
                            // deleteLcApp returns whether the stored row was removed. Only on true
                            // is the adapter row removed and the run list refreshed; on false a
                            // failure tip shows and the list is left as it was.
                            if (LcAppDao.deleteLcApp(data.lcAppDb.id!!.toInt(), true)) {
                                adapter.removeAt(position)
                                try {
                                    // The interpreter's app list is rebuilt from storage so it
                                    // matches the stored records after the change. Any exception
                                    // is printed and swallowed so the UI update below still runs.
                                    Interpreter.getInstance().appList = LcAppDao.getRunAppList()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                // This event also reaches this fragment's receiveEvent, which
                                // calls getDb(false). The removeAt above is therefore followed by
                                // a full reload from storage.
                                EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0))
                                if (adapter.data.size == 0) {
                                    mBinding?.viewEmptyData?.visible()
                                } else {
                                    mBinding?.viewEmptyData?.gone()
                                }
                                // Announces the deletion to LiveBundle listeners with the message
                                // "Del" and payload "1".
                                LiveBundle.getInstance().sendSimpleMsg("Del", "1")
                            } else {
                                TipsToast.showTips("删除失败")
                            }
                        }
                    }, {
                        // Uploading needs a login; otherwise LoginActivity is started and no
                        // dialog appears.
                        if (UserServiceProvider.isLogin()) {
                            val baseDiaLog = BaseDiaLog(activity, "3", data.lcAppDb.appName)
                            baseDiaLog.show()
                            baseDiaLog.setGetDb {
                                // The callback yields s and s1, and s1 equal to "200" counts as
                                // success. A 200 reply with s equal to "2" opens Program1DiaLog,
                                // and confirming it saves again with "1" instead of "0". Example:
                                // (s="2", s1="200") leads to the dialog, then the second call
                                // answers s1="200" and the success tip and "Clouds" message
                                // follow. Results are posted through activity?.runOnUiThread, so
                                // nothing runs once the fragment has lost its activity.
                                Program.setSave(data.lcAppDb, "0") { s, s1 ->
                                    activity?.runOnUiThread(Runnable {
                                        if ("200".equals(s1)) {
                                            if (!"2".equals(s)) {
                                                TipsToast.showTips("上传成功")
                                                LiveBundle.getInstance().sendSimpleMsg("Clouds", "1")
                                            } else {
                                                val diaLog1 = Program1DiaLog(activity)
                                                diaLog1.show()
                                                diaLog1.setGetDb {
                                                    Program.setSave(data.lcAppDb, "1") { s, s1 ->
                                                        activity?.runOnUiThread(Runnable {
                                                            if ("200".equals(s1)) {
                                                                TipsToast.showTips("上传成功")
                                                                LiveBundle.getInstance().sendSimpleMsg("Clouds", "1")
                                                            } else {
                                                                TipsToast.showTips("上传失败")
                                                            }
                                                        })
                                                    }
                                                }
                                            }
                                        } else {
                                            TipsToast.showTips("上传失败")
                                        }
                                    })
                                }

                            }
                        } else {
                            val intent = Intent(activity, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    }, 2)
                }
                R.id.toggle_button -> {
                    // lifecycleScope launches on the main dispatcher, so the DAO update here runs
                    // on the UI thread. A ToggleButton flips isChecked before its click is
                    // delivered, so isChecked already holds the requested state.
                    lifecycleScope.launch {
                        val toggleButton = view as ToggleButton
                        if (LcAppDao.updateLcAppEnableById(data.lcAppDb.id!!.toInt(), toggleButton.isChecked)) {
                            // The in-memory record mirrors the stored value as 1 or 0, so the
                            // rebound row shows the new state without a reload.
                            data.lcAppDb.enable = if (toggleButton.isChecked) 1 else 0
                            adapter.notifyItemChanged(position)
                            try {
                                Interpreter.getInstance().appList = LcAppDao.getRunAppList()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0))
                        } else {
                            // When the stored update fails, the button is flipped back so it
                            // matches the unchanged stored value.
                            toggleButton.isChecked = !toggleButton.isChecked
                        }
                    }
                }
                // This only shows a tip carrying the app name; no record is changed.
                R.id.btn_fast_modify -> {
                    TipsToast.showTips("快速修改：${data.lcAppDb.appName}")
                }
                R.id.cl_item -> {
                    if (data.lcAppDb.type == 1) {
                        MainServiceProvider.startModifyM1FromProgramManagement(requireActivity(), GsonUtils.toJson(data.lcAppDb))
                    } else if (data.lcAppDb.type == 2) {
                        MainServiceProvider.startModifyProgramFromProgramManagement(requireActivity(), GsonUtils.toJson(data.lcAppDb))
                    }
                }
            }
        }
        // The select-all box passes its new checked state, together with the adapter and its data,
        // to ProgramUtil.getData; both branches differ only in that boolean.
        mBinding?.cbAlarmCar?.setOnCheckedChangeListener { compoundButton, b ->
            val data = mAdapter.data
            if (b) {
                ProgramUtil.getData(data, mAdapter, true)
            } else {
                ProgramUtil.getData(data, mAdapter, false)
            }
        }
        // Batch upload counts the checked rows first; with none checked it shows a tip and uploads
        // nothing.
        mBinding?.tvSc?.setOnClickListener {
            if (UserServiceProvider.isLogin()) {
                val data = mAdapter.data
                var i = 0
                for (b in data.indices) {
                    if (data[b].isChecked) {
                        i++
                    }
                }
                if (i > 0) {
                    val ticked = data.filter { it.isChecked }
                    ///1 以后不再显示是否上传至云端
                    val plsc = MMKVUtils.getString("PLSC", "")
                    L.e("jsonjsonPLSC", "---$plsc")
                    if ("1" != plsc) {
                        val diaLog = Program2DiaLog(activity)
                        diaLog.show()
                        diaLog.setGetDb {
                            saveTicked(ticked)

                        }
                    } else {
                        saveTicked(ticked)
                    }
                } else {
                    TipsToast.showTips("请选择程序")
                }
            } else {
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            }
        }

        mBinding?.tvDel?.setOnClickListener {
            // getNum's string result is compared with "0". When it differs, the result is computed
            // again and shown in the confirmation dialog.
            if (DaNumUtil.getNum(mAdapter.data) != "0") {
                val baseDiaLog =
                    BaseDiaLog(activity, "2", DaNumUtil.getNum(mAdapter.data))
                baseDiaLog.show()
                baseDiaLog.setGetDb {
                    val data = mAdapter.data
                    // Each checked row is deleted from storage by id. The run list is then rebuilt
                    // and the screen is reloaded with getDb(true) instead of removing rows one by
                    // one, so it shows what storage now holds and stays in select mode.
                    for (id1 in data.indices) {
                        if (data[id1].isChecked) {
                            LcAppDao.deleteLcApp(data[id1].lcAppDb.id!!.toInt(), true)
                        }
                    }
                    try {
                        Interpreter.getInstance().appList = LcAppDao.getRunAppList()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    getDb(true)
                    LiveBundle.getInstance().sendSimpleMsg("Del", "1")
                }
            } else {
                TipsToast.showTips("请选择程序")
            }
        }
        (LiveBundle.getInstance().addSimpleMsgListener("ProgramManage", object : MsgListener.SimpleMsgListener<Any?>() {
            override fun onMsg(m: Any?) {
                when (m as String) {
                    "1" -> {
                        getDb(false)
                    }
                    "2" -> {
                        getDb(true)
                    }
                }
            }

            override fun onTagMsg(tag: String?, m: Any?) {}
        }))
    }

    /**
     * selectMode switches selection mode: it is passed to the adapter, shows or hides li1, and
     * always clears the select-all box.
     */
    fun getDb(selectMode: Boolean) {
        // Storage is read on a plain background thread, and the adapter and views are touched only
        // inside runOnUiThread. If the fragment has no activity by then, lcApps is still replaced
        // but the screen is not updated.
        object : Thread() {
            override fun run() {
                super.run()
                // Records of type 1001 and 2001 are left out of this list. Example: stored types
                // [1, 2, 1001] leave two rows.
                lcApps = LcAppDao.getAllAppList()
                    .filter { it.type != 1001 && it.type != 2001 }
                    .toMutableList()
                activity?.runOnUiThread(Runnable {
                    mAdapter.selectMode = selectMode
                    mAdapter.setList(ProgramUtil.getDb(lcApps))
                    if (selectMode) {
                        mBinding?.apply {
                            li1.visibility = View.VISIBLE
                            cbAlarmCar.isChecked = false
                        }
                    } else {
                        mBinding?.apply {
                            li1.visibility = View.GONE
                            cbAlarmCar.isChecked = false
                        }
                    }
                    if (mAdapter.data.isEmpty()) {
                        mBinding?.viewEmptyData?.visible()
                    } else {
                        mBinding?.viewEmptyData?.gone()
                    }
                })
            }
        }.start()
    }

    /**
     * Starts one setSave with "1" for each ticked program without waiting between them. The
     * replies are counted on the UI thread, so done and failed change on one thread only. One tip
     * shows after the last reply, and it is the success tip only if every reply was "200".
     * Example: three ticked programs answering 200, 500, 200 bring done to 3 with failed at 1, so
     * the failure tip shows.
     */
    private fun saveTicked(ticked: List<ProgramData>) {
        var done = 0
        var failed = 0
        for (item in ticked) {
            Program.setSave(item.lcAppDb, "1") { _, s1 ->
                activity?.runOnUiThread(Runnable {
                    done++
                    if (!"200".equals(s1)) failed++
                    if (done == ticked.size) {
                        if (failed == 0) {
                            TipsToast.showTips("上传成功")
                            LiveBundle.getInstance().sendSimpleMsg("Clouds", "1")
                        } else {
                            TipsToast.showTips("上传失败")
                        }
                    }
                })
            }
        }
    }

    override fun initData() {
        // The first load runs in normal mode, which hides li1 and clears the select-all box.
        getDb(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view's lifetime: it starts here and ends in onDestroyView.
        // receiveEvent can then reach mBinding's views while they exist.
        EventBusUtil.register(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregister(this)
    }

    /**
     * Delivered on the main thread. Only the program-list update code is handled, and it reloads
     * in normal mode, which also leaves select mode. The single delete and the toggle in this
     * class post that same event, so both end in this reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when (event.code) {
            EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM -> {
                //更新程序列表
                getDb(false)
            }
        }
    }


}
