package com.evtalia.main.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.ActivityProgramManageBinding
import com.evtalia.main.ui.fragment.PhotoPreviewFrg
import com.evtalia.user.center.version.RecordFileFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts five tabs whose page indices are fixed: 0 program, 1 recording, 2 image, 3 video, 4
 * message. The click handlers, the red-dot events and initData all rely on this order.
 */
class ProgramManageFrg : BaseDataBindFragment<ActivityProgramManageBinding>(){
    private  var mFragmentAdapter : ViewPage2FragmentAdapter?=null
    private  val mArrayTabFragments = SparseArray<Fragment>()
    /**
     * Index of the selected tab as a string; starts at "0" to match the pager's default page.
     */
    var info = "0"
    private val holdTypeface=Typeface.create(Typeface.DEFAULT,Typeface.BOLD)
    private val normalTypeFace=Typeface.create(Typeface.DEFAULT,Typeface.NORMAL)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtil.register(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            clTabProgram.click {
                viewPager.currentItem = 0
                setInfo(info, "0")
            }
            clTabTape?.click {
                viewPager.setCurrentItem(1)
                setInfo(info, "1")
            }
            clImg?.click {
                viewPager.setCurrentItem(2)
                setInfo(info, "2")
            }
            clVideo?.click {
                viewPager.setCurrentItem(3)
                setInfo(info, "3")
            }
            clMsg?.click {
                viewPager.setCurrentItem(4)
                setInfo(info, "4")
            }
        }
        initTab()
    }

    /**
     * The message is sent only on an actual tab change. A tab click calls this, then
     * onPageSelected calls it again with the same value, so the second call sends nothing. The new
     * tab's dot is cleared either way.
     */
    fun setInfo(oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            info = newValue
            LiveBundle.getInstance().sendSimpleMsg("ProgramManage", "1")
        }
        // Clear the red dot of the tab that was just opened
        when(newValue){
            "0"->{
            }
            "1"->{
                MMKVUtils.putBoolean("DOT_RECORD", false)
            }
            "2","3"->{
                when(newValue){
                    "2"->MMKVUtils.putBoolean("DOT_IMG", false)
                    "3"->MMKVUtils.putBoolean("DOT_VIDEO", false)
                }
            }
            "4"->{
                MMKVUtils.putBoolean("DOT_MSG", false)
            }
        }
        // Re-reads all four flags, so dots set by events while this tab was hidden stay visible.
        initDot()
    }

    private fun initDot() {
        mBinding?.ivRedDotTape?.setVisible(MMKVUtils.getBoolean("DOT_RECORD", false))
        mBinding?.ivRedDotImg?.setVisible(MMKVUtils.getBoolean("DOT_IMG", false))
        mBinding?.ivRedDotVideo?.setVisible(MMKVUtils.getBoolean("DOT_VIDEO", false))
        mBinding?.ivRedDotMsg?.setVisible(MMKVUtils.getBoolean("DOT_MSG", false))
    }

    override fun initData() {
        mArrayTabFragments.append(0, ProgramTabFrg())
        mArrayTabFragments.append(1, RecordFileFragment.newInstance(false))
        mArrayTabFragments.append(2, PhotoPreviewFrg.newInstance(false))
        mArrayTabFragments.append(3, PhotoPreviewFrg.newInstance(true))
        mArrayTabFragments.append(4, ChatHistoryMsgFrg())
        // mFragmentAdapter is null until initTab has run; in that case setData is skipped.
        mFragmentAdapter?.setData(mArrayTabFragments)

        // The starting page comes from the home page's "index" extra, defaulting to 0; it must be
        // one of the indices above.
        mBinding?.viewPager?.currentItem = requireActivity().intent.getIntExtra("index",0)
    }

    fun setCurrentItem(index:Int){
        mBinding?.viewPager?.setCurrentItem(index)
    }

    private fun initTab() {
        mFragmentAdapter = ViewPage2FragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            mArrayTabFragments
        )
        mBinding?.apply {
            viewPager.adapter = mFragmentAdapter
            //设置是否可以左右滑动来切换viewpager的页面,默认为true(可以滑动)
            viewPager.isUserInputEnabled = true
            //viewPager切换页面视图时的缓存页面个数
            viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // info must be updated before setView, because setView reads it to highlight
                    // the tab.
                    setInfo(info, position.toString())
                    setView()
                }
            })
        }
    }

    private fun setView() {
        mBinding?.apply {
            ivProgram.setVisible(info=="0")
            ivTape?.setVisible(info=="1")
            ivImg?.setVisible(info=="2")
            ivVideo?.setVisible(info=="3")
            ivMsg?.setVisible(info=="4")
            tvProgram.typeface=if(info == "0") holdTypeface else normalTypeFace
            tvTape?.typeface=if(info == "1") holdTypeface else normalTypeFace
            tvImg?.typeface=if(info == "2") holdTypeface else normalTypeFace
            tvVideo?.typeface=if(info == "3") holdTypeface else normalTypeFace
            tvMsg?.typeface=if(info == "4") holdTypeface else normalTypeFace
        }
    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when(event.code){
            // New recording: show the dot unless the recording tab is open
            EventCode.EVENT_CODE_RECORDING -> {
                // Without a pager, the current tab counts as 0, so the dot is still stored and
                // shown.
                if ((mBinding?.viewPager?.currentItem?:0) != 1) {
                    MMKVUtils.putBoolean("DOT_RECORD",true)
                    mBinding?.ivRedDotTape?.setVisible(true)
                }
            }
            EventCode.EVENT_IMAGE_SUC -> {
                if ((mBinding?.viewPager?.currentItem?:0) != 2) {
                    MMKVUtils.putBoolean("DOT_IMG",true)
                    mBinding?.ivRedDotImg?.setVisible(true)
                }
            }
            EventCode.EVENT_VIDEO_STOP -> {
                if ((mBinding?.viewPager?.currentItem?:0) != 3) {
                    MMKVUtils.putBoolean("DOT_VIDEO",true)
                    mBinding?.ivRedDotVideo?.setVisible(true)
                }
            }
            EventCode.EVENT_RECEIVED_MESSAGE -> {
                if ((mBinding?.viewPager?.currentItem?:0) != 4) {
                    MMKVUtils.putBoolean("DOT_MSG", true)
                    mBinding?.ivRedDotMsg?.setVisible(true)
                }
            }
            // Switch back to the first tab
            EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT -> {
                // Here a missing pager counts as 1, meaning not on tab 0, so the switch is still
                // attempted.
                if ((mBinding?.viewPager?.currentItem?:1) != 0) {
                    setCurrentItem(0)
                }
            }
        }
    }



    override fun onDestroy() {
        // Pairs with the register call in onViewCreated.
        EventBusUtil.unregister(this)
        super.onDestroy()
    }
}
