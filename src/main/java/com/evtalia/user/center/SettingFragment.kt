/*
 * Shows a settings screen with four child fragments in a ViewPager2 that only its radio buttons
 * can switch, and keeps the last page in MMKV under SETTING_SELECTED_INDEX. initData reads the
 * stored index, sets up the header and the landscape layout, and checks the matching button. It
 * then builds the pager in initTab and jumps to that page. The page callback writes each selected
 * position back, and leaving through the header removes the key.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentSettingBinding
import com.evtalia.user.mycode.CenterViewModel

/**
 * 设置
 */
class SettingFragment : MyMvvmFragment<ModuleFragmentSettingBinding, CenterViewModel>() {

    private val mArrayTabFragments = SparseArray<Fragment>()

    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null

    override fun initData() {
        // A missing key gives 1, and a stored 0 is turned into 1 below, so the first page is never
        // restored; for example, a stored 0 opens page 1 (PermissionSettingFragment).
        var index = MMKVUtils.getInt(SETTING_SELECTED_INDEX, 1)

        if (index == 0) {
            index = 1
        }

        mBinding?.run {
            rlHeader.run {

                // The back button and the title both leave the screen and clear the stored index,
                // so the next visit starts at page 1.
                headerBack click {
                    findNavController().navigateUp()
                    MMKVUtils.removeValueForKey(SETTING_SELECTED_INDEX)
                }

                headerTitle click {
                    findNavController().navigateUp()
                    MMKVUtils.removeValueForKey(SETTING_SELECTED_INDEX)
                }

                // only the top margin is given, the other sides keep their defaults
                rlMarginTop.margin(
                    top = BarUtils.getStatusBarHeight()
                )
                if (CommonUtils.isPortrait()) {
                    rlHeader.visible()
                    headerCenterTitle.text = "设置"
                } else {
                    rlHeader.gone()
                }
            }


            val llTab = llTab
            // In landscape the header keeps a 20dp slot but is hidden, and the tab group shrinks
            // to the width of its content.
            if (CommonUtils.isLandscape()) {
                val root = rlHeader.root
                val layoutParams: ViewGroup.LayoutParams = root.layoutParams
                layoutParams.height = 20f.dp2px()
                root.layoutParams = layoutParams
                root.invisible()

                val tabLayoutParams: ViewGroup.LayoutParams = llTab.layoutParams
                tabLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                llTab.layoutParams = tabLayoutParams
            }

            // The stored index maps to the page with the same position: 1 checks btnRadio2 and 3
            // checks btnRadio4, while any value outside 1..3 falls back to btnRadio1.
            val checkId = when (index) {
                1 -> btnRadio2.id
                2 -> btnRadio3.id
                3 -> btnRadio4.id
                else -> btnRadio1.id
            }
            llTab.check(checkId)

            btnRadio1.click { viewPager.setCurrentItem(0, false) }
            btnRadio2.click { viewPager.setCurrentItem(1, false) }
            btnRadio3.click { viewPager.setCurrentItem(2, false) }
            btnRadio4.click { viewPager.setCurrentItem(3, false) }

            // The adapter and the page callback must exist before setCurrentItem, so the jump
            // lands on a real page and fires onPageSelected, which marks the button and stores the
            // index again.
            initTab()
            viewPager.setCurrentItem(index, false)
        }
    }

    private fun initTab() {
        // Keys 0..3 are the pager positions that the radio clicks and setSelected use.
        mArrayTabFragments.append(0, PersonalizedConfigFragment())
        mArrayTabFragments.append(1, PermissionSettingFragment())
        mArrayTabFragments.append(2, EditDriversFragment())
        mArrayTabFragments.append(3, AlivePermissionFragment())

        mFragmentAdapter = ViewPage2FragmentAdapter(
            childFragmentManager, lifecycle, mArrayTabFragments
        )
        mBinding?.run {
            viewPager.run {
                // Swiping is off, so pages change only through the radio buttons.
                isUserInputEnabled = false
                offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> setSelected(0)

                            1 -> setSelected(1)

                            2 -> setSelected(2)

                            3 -> setSelected(3)
                        }
                        // Every selected page is saved, so the screen reopens on it unless the
                        // header cleared the key.
                        MMKVUtils.putInt(SETTING_SELECTED_INDEX, position)
                    }
                })

                adapter = mFragmentAdapter
            }
        }
    }

    /**
     * Only the button for index is marked selected; an index outside 0..3 clears all four.
     */
    private fun setSelected(index: Int) {
        mBinding?.run {
            btnRadio1.isSelected = index == 0
            btnRadio2.isSelected = index == 1
            btnRadio3.isSelected = index == 2
            btnRadio4.isSelected = index == 3
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }
}
