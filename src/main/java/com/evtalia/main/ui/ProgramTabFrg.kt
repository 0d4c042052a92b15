/*
 * Hosts four child pages in a ViewPager2 and keeps the four tab text views, the current-page
 * string info and the batch-management toggle in step with whichever page is shown. Tab clicks and
 * swipes both go through onPageSelected and setInfo, which leaves batch mode and broadcasts "1" on
 * the "ProgramManage" channel of LiveBundle whenever the page really changes. Page 2 needs a
 * logged-in user; otherwise LoginActivity opens and the pager returns to the previous page. The
 * fragment subscribes to the event bus from onViewCreated until onDestroy, and a home-page event
 * can bring it back to page 0.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.click
import com.evtalia.main.databinding.FragmentProgramTabBinding
import com.evtalia.main.ui.fragment.CloudsFragment
import com.evtalia.main.ui.fragment.DelFragment
import com.evtalia.main.ui.fragment.DraftBoxFragment
import com.evtalia.main.ui.fragment.ProgramFragment
import com.evtalia.user.login.LoginActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProgramTabFrg : BaseDataBindFragment<FragmentProgramTabBinding>() {
    /**
     * True while batch management is on; setInfo clears it on every real page change.
     */
    private var batchMode = false
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    /**
     * Keys 0 to 3 are pager positions; the adapter built in initTab receives this same array,
     * which initData fills.
     */
    private val mArrayTabFragments = SparseArray<Fragment>()
    /**
     * Titles indexed by pager position, each handed to the page created for that position.
     */
    private val systemSecondList = arrayOf("我的程序", "草稿箱", "云端保存", "最近删除")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtil.register(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            ivBack.click { }
            // Toggles batch mode: entering sends "2" and shows the exit label, leaving sends "1"
            // and restores the batch label.
            tvRecycleBin.click {
                if (batchMode) {
                    batchMode=false

                    LiveBundle.getInstance().sendSimpleMsg("ProgramManage","1")
                    tvRecycleBin.text = "批量管理"

                } else {
                    batchMode=true
                    LiveBundle.getInstance().sendSimpleMsg("ProgramManage","2")
                    tvRecycleBin.text = "退出"

                }

            }
            tvProgram.click {
                viewPager.setCurrentItem(0)
                // The page-change callback also calls setInfo for this page, but a second call
                // with the same value returns early, so batch mode is reset only once.
                setInfo(info,"0")
            }
            tvDraftBox.click {
                viewPager.setCurrentItem(1)
                setInfo(info,"1")
            }
            tvBox.click {
                //判断是否登录
                if (UserServiceProvider.isLogin()) {
                    viewPager.setCurrentItem(2)
                    setInfo(info,"2")
                } else {
                    // When logged out the pager is left on its current page and only the login
                    // screen opens.
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            tvBox1.click {
                viewPager.setCurrentItem(3)
                setInfo(info,"3")
            }
        }
        initTab()
    }


    /**
     * Holds "0" to "3"; onPageSelected converts it with toInt to jump back to this page.
     */
    var info = "0"//当前选中的界面

    /**
     * @param previous 切换前的界面
     * @param info 要切换到的界面
     */
    public  fun setInfo(previous:String, info:String){
        // Example: with info "1", setInfo("1", "3") stores "3", turns batch mode off and sends
        // "1"; a following setInfo("3", "3") does nothing.
        if(previous.equals(info))return
        sendEventToHome()
        this.info=info
        batchMode = false
        LiveBundle.getInstance().sendSimpleMsg("ProgramManage", "1")
        mBinding?.tvRecycleBin?.text = "批量管理"
    }

    override fun initData() {
        mArrayTabFragments.append(0, ProgramFragment.newInstance(systemSecondList[0], 0))
        mArrayTabFragments.append(1, DraftBoxFragment.newInstance(systemSecondList[1], 1))
        mArrayTabFragments.append(2, CloudsFragment.newInstance(systemSecondList[2], 2))
        mArrayTabFragments.append(3, DelFragment.newInstance(systemSecondList[3], 3))

        // If initTab has not yet built the adapter, the safe call skips setData.
        mFragmentAdapter?.setData(mArrayTabFragments)
        // The first page comes from the host activity's "index" extra and defaults to 0.
        mBinding!!.viewPager.setCurrentItem(
            requireActivity().intent.getIntExtra(
                "index",
                0
            )
        )
    }

    fun setCurrentItem(index: Int) {
        mBinding?.apply {
            viewPager.setCurrentItem(index)

        }

    }

    private fun initTab() {

        mFragmentAdapter = ViewPage2FragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            mArrayTabFragments
        )
        mBinding?.apply {
            viewPager.setAdapter(mFragmentAdapter)
            viewPager.setUserInputEnabled(true)
            //-1 使用默认的预加载策略
            viewPager.setOffscreenPageLimit(-1)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {


                override fun onPageSelected(position: Int) {

                    when (position) {

                        0 -> {
                            setInfo(info,"0")
                            setView(position)
                        }

                        1 -> {
                            setInfo(info,"1")

                            setView(position)
                        }

                        2 -> {
                            // Example: logged out on page 1, a swipe to page 2 opens LoginActivity
                            // and sets the pager back to page 1, because info is still "1".
                            if (!UserServiceProvider.isLogin()) {

                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        LoginActivity::class.java
                                    )
                                )
                                viewPager.setCurrentItem(info.toInt())
                                // Both arguments are equal, so this call changes nothing and the
                                // tab highlight stays on the previous page.
                                setInfo(info,info)
                            } else {
                                setInfo(info,"2")
                                setView(position)
                            }
                        }
                        3 -> {
                            setInfo(info,"3")

                            setView(position)


                        }
                    }

                }
            })
        }

    }

    /**
     * Marks the tab at the given position as selected and clears the other three.
     */
    private fun setView(selected: Int) {
        mBinding?.apply {
            tvProgram.setSelected(selected == 0)
            tvDraftBox.setSelected(selected == 1)
            tvBox.setSelected(selected == 2)
            tvBox1.setSelected(selected == 3)
        }
    }

    private fun sendEventToHome() {
    }
    override fun onPause() {
        super.onPause()
        sendEventToHome()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when (event.code) {
            EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT -> {
                if(mBinding?.viewPager?.currentItem!=0)
                setCurrentItem(0)
            }
        }
    }

    /**
     * Unsubscribes before the base class tears down, which ends the subscription started in
     * onViewCreated.
     */
    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

}
