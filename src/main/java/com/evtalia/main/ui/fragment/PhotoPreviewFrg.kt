/*
 * Shows the photos or videos returned by FileUtils in a two-column grid grouped by timeData, lets
 * the user select items and delete their files, and opens a tapped item in an outside viewer.
 * newInstance stores the mode in the arguments, and initView reads it, starts a load, wires the
 * select, check-all and delete buttons, then builds the adapter. getData reads on the IO
 * dispatcher, puts a full-width header before each group but the first, and swaps the result into
 * imgList on the main thread. It reloads on resume, after a delete, and on the two EventBus codes
 * handled while the view exists.
 */
package com.evtalia.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.UriUtils
import com.evtalia.common.adapter.StickyDecoration
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setVisible
import com.evtalia.main.databinding.FragmentPhotoTabBinding
import com.evtalia.main.ui.adapter.ImgOrVideoAdapter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.bean.ImgOrVideo
import com.evtalia.user.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The grid's span lookup, the adapter, the selection handlers and delete all work on imgList,
 * which getData replaces in place.
 */
class PhotoPreviewFrg: BaseMvvmFragment<FragmentPhotoTabBinding, CommonViewModel>() {

    /**
     * Stays null until initAdapter runs, and stays null if there is no context then.
     */
    var imgOrVideoAdapter: ImgOrVideoAdapter? = null
    private var isVideo = false
    var imgList = ArrayList<ImgOrVideo>()


    companion object {
        fun newInstance(isVideo: Boolean): PhotoPreviewFrg {
            val bundle = Bundle()
            bundle.putBoolean("key_is_video", isVideo)
            val frg = PhotoPreviewFrg()
            frg.arguments = bundle
            return frg
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // No arguments or no key gives false, so the fragment falls back to photo mode.
        isVideo = arguments?.getBoolean("key_is_video", false) == true

        getData()

        initListener()

        initAdapter()
    }

    private fun initListener() {
        mBinding?.run {
            tvChoose.setOnClickListener {
                // Toggles selection mode: whether the bottom bar is shown drives the button label
                // and the adapter's choose mode.
                flBottom.setVisible(!flBottom.isVisible())

                tvChoose.text = if (flBottom.isVisible()) "取消" else "选择"

                imgOrVideoAdapter?.setIsCanChoose(flBottom.isVisible())
                imgOrVideoAdapter?.notifyDataSetChanged()
            }

            tvCheckAll.setOnClickListener {
                // Check-all flips the flag on every entry in imgList, header entries included.
                tvCheckAll.isSelected = !tvCheckAll.isSelected
                imgList.forEach { videoBean ->
                    videoBean.isSelected = tvCheckAll.isSelected
                }
                imgOrVideoAdapter?.notifyDataSetChanged()
            }

            tvDelete.setOnClickListener {
                delete()
            }

        }

    }

    private fun initAdapter() {

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers fill both columns and other items one, so a header followed by three
                // items lays out as a header row, a row of two and a row of one.
                return if (imgList[position].isHead) {
                    2
                }else {
                    1
                }
            }

        }

        imgOrVideoAdapter = context?.run {
            ImgOrVideoAdapter(this)
        }
        val stickyDecoration = imgOrVideoAdapter?.run {
            StickyDecoration(this)
        }

        imgOrVideoAdapter?.setOnItemClick {
            openImgOrVideo(it)
        }
        imgOrVideoAdapter?.setOnSelect {
            // Check-all shows as selected only when every entry in imgList is selected.
            mBinding?.tvCheckAll?.isSelected = imgList.all { it.isSelected }
        }
        mBinding?.rcv?.run {
            layoutManager = gridLayoutManager
            adapter = this@PhotoPreviewFrg.imgOrVideoAdapter
            layoutManager = gridLayoutManager
            if (stickyDecoration != null) {
                this.addItemDecoration(stickyDecoration)
            }
        }


    }

    /**
     * 打开图片或视频
     * @param imgOrVideo ImgOrVideo
     */
    private fun openImgOrVideo(imgOrVideo: ImgOrVideo) {
        val file = File(imgOrVideo.recordPath)
        // A missing file does nothing, with no message.
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // A content address of the manifest's utilcode file provider, which the read grant
            // below opens to the viewer (a file:// address may not leave the app on Android 7+).
            val uri = UriUtils.file2Uri(file)

            if (isVideo) {
                intent.setDataAndType(uri, "video/*")
            } else {
                intent.setDataAndType(uri, "image/*")
            }

            // Needed because the activity is started from a context rather than from this
            // fragment.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context?.startActivity(intent)



        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = if (isVideo) FileUtils.getVideos() else FileUtils.getImg()
            // groupBy keeps keys in first-seen order, so groups follow the order FileUtils returns
            // the items in.
            val groupData = data.groupBy {
                it.timeData
            }
            // Built aside and swapped in on the main thread: the grid's span lookup reads imgList
            // during layout, so it must not change under the adapter's copy.
            val list = mutableListOf<ImgOrVideo>()
            // Local, as the loads of initView and onResume may overlap.
            var isToday = true
            groupData.forEach {
                // 第一组不加分组头
                if (!isToday) {
                    list.add(ImgOrVideo().apply {
                        this.isHead = true
                        timeData = it.key
                    })
                }
                list.addAll(it.value)
                isToday = false
            }

            withContext(Dispatchers.Main) {
                imgList.clear()
                imgList.addAll(list)
                mBinding?.run {
                    flDataContent.setVisible(imgList.isNotEmpty())
                    tvChoose.setVisible(imgList.isNotEmpty())
                }

                // The adapter gets the same list instance on every load.
                imgOrVideoAdapter?.setData(imgList)
                imgOrVideoAdapter?.notifyDataSetChanged()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 删除
     */
    private fun delete() {
        // Set and read inside the same coroutine, after the loop over the selected items.
        var isHasSelect = false
        lifecycleScope.launch(Dispatchers.IO) {
            imgList.forEach {
                if (it.isSelected) {
                    isHasSelect = true
                    FileUtils.deleteImageByPath(it.recordPath)
                }
            }
            // With nothing selected there is no reload or toast, and selection mode stays on.
            if (isHasSelect) {
                withContext(Dispatchers.Main) {
                    getData()
                    showToast("删除成功")
                    // This hides tvChoose, and getData's main-thread step runs after the load
                    // finishes and shows it again when the list is not empty.
                    setIsChooseVisible()
                }
            }
        }


    }

    /**
     * 重置为未选择状态
     */
    fun setIsChooseVisible() {
        // Hides the bottom bar and tvChoose, turns off the adapter's choose mode and clears
        // check-all.
        mBinding?.run {
            tvChoose.text = "选择"
            tvChoose.setVisible(false)
            flBottom.setVisible(false)
            imgOrVideoAdapter?.setIsCanChoose(false)
            tvCheckAll.isSelected = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view's lifetime and is paired with unregister in onDestroyView.
        EventBusUtil.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when (event.code) {
            // A finished video or saved image triggers a reload, and other codes are ignored.
            EventCode.EVENT_VIDEO_STOP, EventCode.EVENT_IMAGE_SUC -> {
                getData()
            }
        }

    }

}
