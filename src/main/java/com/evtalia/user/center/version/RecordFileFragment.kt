/*
 * Lists the saved recordings and lets the user play, pause, rename and delete each one, keeping
 * the rows in step with the single player held by RingtonesManager. initView reads the nav flag,
 * styles the header, asks CenterViewModel to load the files and rebinds the adapter whenever
 * recordFiles emits; recording events from EventBus trigger another load. Each RecordFileBean
 * carries its own play state (0 stopped, 1 playing, 2 paused) and msec, the offset to resume from.
 * The index of the row last started is stored in MMKV under PLAY_RECORDER_POS, and a coroutine job
 * polls the player to refresh progress until playback ends, another row starts or the view is
 * destroyed.
 */
package com.evtalia.user.center.version

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.evtalia.common.dialog.MessageDialog
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.framework.utils.getColorFromResource
import com.evtalia.user.R
import com.evtalia.user.bean.RecordFileBean
import com.evtalia.user.databinding.ModuleFragmentRecordFileBinding
import com.evtalia.user.manager.RingtonesManager
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.pop.RecordMenuPopup
import com.evtalia.user.widget.DialogModifyName
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordFileFragment : BaseMvvmFragment<ModuleFragmentRecordFileBinding, CenterViewModel>() {
    companion object {
        const val IS_SHOW_NAV = "IS_SHOW_NAV"
        /**
         * The flag defaults to true here, and initView also falls back to true when the arguments
         * or the key are missing.
         */
        fun newInstance(
            isShowNav: Boolean = true
        ): RecordFileFragment {
            return RecordFileFragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean(IS_SHOW_NAV, isShowNav)
                }
            }
        }
    }

    /**
     * Progress-polling coroutine for the row started most recently; rePlayRecordFile cancels it
     * when a different row takes over, and onDestroyView cancels it too.
     */
    private var job: Job? = null
    /**
     * Nullable but assigned in initView before the non-null assertions below read it.
     */
    private var isShowNav: Boolean? = true

    /**
     * Saves the player's current position into msec, so the next rePlayRecordFile call resumes
     * from there; with an empty path it only shows a toast and leaves the state unchanged.
     */
    private fun pauseRecordRing(recordFileBean: RecordFileBean) {
        if (recordFileBean.recordPath.isEmpty()) {
            TipsToast.showTips(requireContext().getString(R.string.module_record_exits_tips))
            return
        }
        //获取当前播放时间以便中断时用。
        recordFileBean.msec = RingtonesManager.mRecordPlayer?.currentPosition ?: 0
        // 2：暂停
        recordFileBean.playState = 2
        //暂停播放
        RingtonesManager.pauseRecordRing()
    }

    /**
     * Resetting msec to 0 makes the next play start from the beginning rather than the last paused
     * offset.
     */
    private fun stopRecordRing(recordFileBean: RecordFileBean) {
        if (recordFileBean.recordPath.isEmpty()) {
            TipsToast.showTips(requireContext().getString(R.string.module_record_exits_tips))
            return
        }
        recordFileBean.msec = 0
        // 0：停止
        recordFileBean.playState = 0
        //停止播放
        RingtonesManager.stopRecordRing()
    }

    /**
     * Plays a row from its saved offset after stopping whichever other row was last started, then
     * keeps its progress updated and resets it when playback completes.
     */
    private fun rePlayRecordFile(recordAdapter: RecordAdapter, recordFileBean: RecordFileBean,position:Int) {
        if (recordFileBean.recordPath.isEmpty()) {
            TipsToast.showTips(requireContext().getString(R.string.module_record_exits_tips))
            return
        }
        // -1 means no row has been played yet.
        val recordPlaySelPos = MMKVUtils.getInt("PLAY_RECORDER_POS",-1)
        // The size check skips stopping a stale index, e.g. a saved index of 3 when only 2 rows
        // remain; the old job is still cancelled in that case.
        if (recordPlaySelPos!=position && recordPlaySelPos!=-1){
            if (recordPlaySelPos < recordAdapter.data.size) {
                stopRecordRing(recordAdapter.getItem(recordPlaySelPos))
                recordAdapter.notifyItemChanged(recordPlaySelPos)
            }
            job?.cancel("stop")
            job = null
        }
        MMKVUtils.putInt("PLAY_RECORDER_POS",position)
        // 1：播放中
        recordFileBean.playState = 1
        // A paused row resumes from the msec value saved by pauseRecordRing, and a stopped row
        // starts from 0.
        RingtonesManager.playRecordFile(recordFileBean.recordPath, recordFileBean.msec.toLong())
        // 添加定时任务启动协程
        job = viewLifecycleOwner.lifecycleScope.launch {
            // 直接判断播放器状态更新进度
            while (true){
                // The loop checks before each 100 ms delay, so progress refreshes about ten times
                // a second and the job ends once the player is paused, stopped or reaches its
                // duration.
                if (RingtonesManager.mRecordPlayer?.isPlaying == true && (RingtonesManager.mRecordPlayer?.duration
                        ?: 0) > (RingtonesManager.mRecordPlayer?.currentPosition ?: 0)
                ) {
                    delay(100)
                    recordFileBean.msec =
                        RingtonesManager.mRecordPlayer?.currentPosition ?: 0
                    recordAdapter.notifyItemChanged(position)
                } else {
                    break
                }
            }
        }
        // Registered after playback starts, it returns the row to stopped with msec 0 so a later
        // tap plays it from the start.
        RingtonesManager.mRecordPlayer?.setOnCompletionListener {
            //播放完成了
            recordFileBean.msec = 0
            recordFileBean.playState = 0
            recordAdapter.notifyItemChanged(position)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBusUtil.register(this)
        isShowNav = arguments?.getBoolean(IS_SHOW_NAV, true) ?: true
        mBinding?.run {
            flElevation.setVisible(isShowNav!!)
            if (isShowNav!!) {
                llRoot.setBackgroundColor(Color.WHITE)
            } else {
                llRoot.setBackgroundColor(Color.TRANSPARENT)
            }
            commonHeader.apply {
                headerBack.click {
                    findNavController().navigateUp()
                }
                rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
                headerCenterTitle.text = getString(R.string.module_record_file)
            }

            // Landscape hides the header, while portrait hides the folder link instead.
            if (CommonUtils.isLandscape()) {
                commonHeader.root.invisible()
            } else {
                tvFileLocation.invisible()
            }
            //打开目录保存路径
            val recordPath = QLAppHelper.getApplication().externalCacheDir!!.absolutePath//获取外部存储目录
            tvFileLocation.text = "打开储存目录"
            tvFileLocation.click {
                openFolder(recordPath,requireContext())
            }

            // Starts the load; the result arrives through the recordFiles observer below.
            mViewModel.setRecordFiles()

            // One adapter instance is created here and reused by every observer emission, so play
            // state stays on the beans it holds.
            var recordAdapter = RecordAdapter().apply {
                addChildClickViewIds(R.id.iv_menu, R.id.iv_play)

                setOnItemChildClickListener { adapter1, view, pos ->
                    val recordFileBean = adapter1.getItem(pos) as RecordFileBean
                    when (view.id) {
                        R.id.iv_menu -> {
                            //更多按钮 ，默认展示的页面
                            val popupWindowMenu =  RecordMenuPopup.Builder(
                                requireActivity(),
                                { showRenamePop(adapter1 as RecordAdapter, view, pos) },
                                { showDelPop(adapter1 as RecordAdapter,root,pos) })
                                .create()
                            popupWindowMenu.showAsDropDown(view,dp2px(0F), dp2px(0F))
                        }

                        R.id.iv_play -> {
                            // 暂停(2)或停止(0)时重新播放，否则暂停
                            if (recordFileBean.playState != 2 && recordFileBean.playState != 0) {
                                pauseRecordRing(recordFileBean)
                            } else {
                                rePlayRecordFile(adapter1 as RecordAdapter,recordFileBean,pos)
                            }
                            // Redraws the tapped row so its play icon and progress match the new
                            // state.
                            adapter1.notifyItemChanged(pos)
                        }
                    }
                }
            }

            // Each emission replaces the adapter's list and sets the layout manager again: a
            // two-column grid in landscape, a single list with a divider in portrait.
            mViewModel.recordFiles.observe(viewLifecycleOwner) {
                rvRecordFile.apply {
                    adapter = recordAdapter.apply { setList(mViewModel.recordFiles.value as MutableList<RecordFileBean>) }
                    if (CommonUtils.isLandscape()) {
                        layoutManager = GridLayoutManager(
                            requireContext(),
                            2,
                            GridLayoutManager.VERTICAL,
                            false
                        )
                    } else {
                        layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        divider(0, dp2px(3f), true)
                    }
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    (itemAnimator as SimpleItemAnimator).changeDuration = 0

                    // The empty-state view follows the adapter's data after each reload.
                    if (recordAdapter.data.isEmpty()){
                        viewEmptyData.visible()
                    }else{
                        viewEmptyData.gone()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when (event.code) {
            // Both events reload the list from the view model, so a recording appears once it
            // exists.
            EventCode.EVENT_CODE_RECORDING, EventCode.EVENT_CODE_RECORDED -> {
                mViewModel.setRecordFiles()
            }
        }
    }

    private fun showDelPop(adapter: RecordAdapter,view: View,position: Int) {
        MessageDialog.Builder(requireActivity())
            .setTitle(view.context.getString(R.string.module_record_del_title))
            .setMessage("是否继续删除")
            .setCancelable(true)
            // 确定按钮文本
            .setConfirm("删除")
            .setCancel("我再想想")
            .setCanceledOnTouchOutside(true)
            .setConfirmTxtColor(getColorFromResource(com.evtalia.common.R.color.color_3777FD))
            .setonConfirmListener { dialog ->
                if (!FileUtils.delete(
                        adapter.getItem(position).recordPath
                    )) {
                    TipsToast.showTips(view.context.getString(R.string.module_record_del_failure))
                }else{
                    // The row is removed only after the file itself is deleted, so the list
                    // matches what is on disk.
                    adapter.removeAt(position)
                }
                dialog?.dismiss()
            }
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .create().show()

    }


    /**
     * Renames the row's file to the entered name plus ".3gp", e.g. "memo" becomes "memo.3gp" in
     * the same folder, and updates the bean to match.
     */
    private fun showRenamePop(recordAdapter: RecordAdapter, view: View, position: Int) {
        DialogModifyName
            .Builder(requireActivity(), {
                it.tvNameTip.text  = getString(R.string.module_record_rename_title)
                it.etName.setHint(R.string.module_record_rename_tips)
            }, { newName, dialog ->
                    if (FileUtils.rename(
                    recordAdapter.getItem(position).recordPath, newName +".3gp"
                )) {
                // The displayed name and the path both gain the same extension, so they match the
                // file on disk.
                recordAdapter.getItem(position).recordName = newName +".3gp"
                // The row now points at the renamed file, so playing and deleting it still work.
                recordAdapter.getItem(position).recordPath =
                    java.io.File(java.io.File(recordAdapter.getItem(position).recordPath).parent, newName + ".3gp").path
                // The dialog is dismissed only on success, after the row is redrawn and a saved
                // tip is shown.
                recordAdapter.notifyItemChanged(position)
                TipsToast.showTips(view.context.getString(R.string.module_save_tips))
                dialog?.dismiss()
                } else {
                    // e.g. a file with that name exists; the dialog stays open for another name
                    TipsToast.showTips("重命名失败")
                }
            }).show()
    }

    private fun openFolder(path: String,context: Context
    ) {
        PermissionUtil.checkPermission(requireActivity(), arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            showToast("文件夹不存在")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops recording events from reaching a fragment whose view is gone.
        EventBusUtil.unregister(this)
        // Stops playback and cancels the polling job so neither outlives the view they update.
        RingtonesManager.stopRecordRing()
        job?.cancel("stop")
        job = null
    }
}
