/*
 * Shows variables on three pages: a header with back navigation, a row of tab views, and a
 * ViewPager2 whose pages are VariableFragment instances kept in a SparseArray keyed by position.
 * initData creates the adapter through initTab, fills in the pages, and then opens the page given
 * by the "id" argument. A page change callback keeps the selected state of the tabs matched to the
 * visible page.
 */
package com.evtalia.user.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentDisplayVariablesBinding
import com.evtalia.user.mycode.CenterViewModel

class VariableDisplayFragment : MyMvvmFragment<ModuleFragmentDisplayVariablesBinding, CenterViewModel>() {

    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    /**
     * Keys are page positions 0 to 2. The same array is passed to the adapter when it is built and
     * again through setData.
     */
    private val mArrayTabFragments: SparseArray<Fragment> = SparseArray()

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // A missing bundle and a missing key both give 0, which is the first page.
        val type = arguments?.getInt("id", 0) ?: 0
        mBinding?.run {
            // Both the back arrow and the title text navigate up.
            rlHeader.headerBack.click { findNavController().navigateUp() }
            rlHeader.headerTitle.text = ""
            rlHeader.headerCenterTitle.text = "变量显示"
            rlHeader.headerCenterTitle.visible()
            rlHeader.headerTitle.click { findNavController().navigateUp() }
            // Moves the header below the status bar by the status bar's height in pixels.
            rlHeader.rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
            // Passing false jumps to the page without a scroll animation. Because swiping is
            // turned off in initTab, these clicks are the only way a user can change pages.
            tvSystemVariables.click { viewPager.setCurrentItem(0, false) }
            tvTextVariables.click { viewPager.setCurrentItem(1, false) }
            tvNumberVariables.click { viewPager.setCurrentItem(2, false) }

            // This must run before setData below. Until initTab creates the adapter,
            // mFragmentAdapter is null, and the safe call would silently drop the pages.
            initTab()
            mArrayTabFragments.append(
                0,
                VariableFragment.newInstance(VarParamsEnum.STR, 0)
            )
            mArrayTabFragments.append(
                1,
                VariableFragment.newInstance(VarParamsEnum.STR, 1)
            )
            mArrayTabFragments.append(
                2,
                VariableFragment.newInstance(VarParamsEnum.NUM, 1)
            )
            mFragmentAdapter?.setData(mArrayTabFragments)
            // This is set after the pages are supplied, so the requested position exists. For
            // example, type 2 opens the NUM page.
            viewPager.currentItem = type
            // In landscape the header shrinks to 20dp and is hidden but still takes up its space.
            // The tab row width of -2 is WRAP_CONTENT.
            if (CommonUtils.isLandscape()) {
                rlHeader.root.layoutParams.run {
                    height = dp2px(20f)
                    rlHeader.root.layoutParams = this
                }
                rlHeader.root.invisible()

                llTab.layoutParams.run {
                    width = -2
                    llTab.layoutParams = this
                }
            }

            // Any type other than 0, 1 or 2 checks the first tab.
            when (type) {
                0 -> llTab.check(tvSystemVariables.id)
                1 -> llTab.check(tvTextVariables.id)
                2 -> llTab.check(tvNumberVariables.id)
                else -> llTab.check(tvSystemVariables.id)
            }
        }
    }

    private fun initTab() {
        mFragmentAdapter = ViewPage2FragmentAdapter(childFragmentManager, lifecycle, mArrayTabFragments)
        mBinding?.apply {
            viewPager.adapter = mFragmentAdapter
            // Turns off swiping, so pages change only through code or the tab clicks.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                    // Each known position marks exactly one tab as selected. Positions outside 0
                    // to 2 leave the tab states unchanged.
                    when (position) {
                        0 -> {
                            tvSystemVariables.isSelected = true
                            tvTextVariables.isSelected = false
                            tvNumberVariables.isSelected = false
                        }
                        1 -> {
                            tvSystemVariables.isSelected = false
                            tvTextVariables.isSelected = true
                            tvNumberVariables.isSelected = false
                        }
                        2 -> {
                            tvSystemVariables.isSelected = false
                            tvTextVariables.isSelected = false
                            tvNumberVariables.isSelected = true
                        }
                    }

                }
            })
        }
    }

    companion object {
        fun startIntent(context: Context, index: Int) {
            val it = Intent(context, VariableDisplayFragment::class.java)
            it.putExtra("type", index)
            context.startActivity(it)
        }
    }

}
