/*
 * Hosts two EditDriverFragment pages, one for DriveType.CONDITION and one for DriveType.ACTION, in
 * a ViewPager2 that only the two tab buttons can switch. initData reads the last page index from
 * MMKV, checks the matching tab and wires the tab clicks. It then calls initTab, which builds the
 * adapter and registers a page callback that updates the tab selection and saves each new index
 * back. initView restyles the tab bar in landscape, and updateText lets callers rename a tab by
 * drive type.
 */
package com.evtalia.user.center

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.evtalia.common.R
import com.evtalia.common.constant.DriveType
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.ext.click
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentEditDriversBinding
import com.evtalia.user.mycode.CenterViewModel

class EditDriversFragment : MyMvvmFragment<ModuleFragmentEditDriversBinding,CenterViewModel>() {
    // 声明 Tab中填充的碎片数组
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    /**
     * Keys 0 and 1 are the page positions that the adapter and the tab clicks both use.
     */
    private val mArrayTabFragments: SparseArray<Fragment> = SparseArray()
    //上一次选中的Tab
    private val selectedIndex : String = "edit_drivers_fragment_selected_index"

    override fun initData() {
        //上一次选中的Tab
        val lastSelectedTab = MMKVUtils.getInt(selectedIndex, 0)
        mBinding?.apply {
            (if (lastSelectedTab == 0){
                rbCondition.id
            } else if (lastSelectedTab == 1){
                rbAction.id
            }else{
                rbCondition.id
            }).apply {
                llTab.check(this)
            }
            rbCondition.click {
                viewPager.setCurrentItem(0, false)
            }
            rbAction.click {
                viewPager.setCurrentItem(1, false)
            }
            initTab()
            // This runs after initTab so that the adapter already exists; when the saved index
            // differs from the current page, the jump also fires onPageSelected, which syncs the
            // selected state.
            viewPager.setCurrentItem(lastSelectedTab, false)
        }
    }

    private fun initTab() {
        mArrayTabFragments.append(0, EditDriverFragment.newInstance(DriveType.CONDITION))
        mArrayTabFragments.append(1, EditDriverFragment.newInstance(DriveType.ACTION))

        mFragmentAdapter = ViewPage2FragmentAdapter(
            childFragmentManager,
            lifecycle,
            mArrayTabFragments
        )
        mBinding?.apply {
            // With swiping turned off, pages change only through the tab clicks and
            // setCurrentItem.
            viewPager.isUserInputEnabled = false //禁止滑动
            // Keeps both pages alive off screen, so switching tabs does not rebuild either page.
            viewPager.offscreenPageLimit = 2
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> setSelected(0)
                        1 -> setSelected(1)
                    }
                    // Every page change saves its position, so the next initData reopens the same
                    // tab.
                    MMKVUtils.putInt(selectedIndex, position)
                }
            })
            viewPager.adapter = mFragmentAdapter
        }

    }

    /**
     * Sets the isSelected state, which is separate from the checked state that llTab.check sets;
     * index 0 or 1 selects exactly one tab, and any other value clears both.
     */
    private fun setSelected(index: Int) {
        mBinding?.apply {
            rbCondition.isSelected = index == 0
            rbAction.isSelected = index == 1
        }
    }


    /**
     * 更新Tab 显示文字
     *
     * @param text
     */
    fun updateText(driveType: DriveType, text: String) {
        mBinding?.apply {
            // Any other DriveType value leaves both labels unchanged.
            when (driveType) {
                DriveType.CONDITION -> rbCondition.text = text
                DriveType.ACTION -> rbAction.text = text
                else -> {}
            }
        }
    }


    override fun initView(view: View, bundle: Bundle?) {
        mBinding?.apply {
            // In landscape, the bar gets a drawable background, and both buttons drop their own
            // backgrounds and share one color state list for their text.
            if (CommonUtils.isLandscape()){
                llTab.setBackgroundResource(R.drawable.bg_et_drive_name)
                rbCondition.setBackgroundColor(Color.TRANSPARENT)
                rbAction.setBackgroundColor(Color.TRANSPARENT)
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.drawable.selector_tv_color_5e6064_3777fd
                )!!.let {
                    rbCondition.setTextColor(it)
                    rbAction.setTextColor(it)
                }
            }
        }
    }

}
