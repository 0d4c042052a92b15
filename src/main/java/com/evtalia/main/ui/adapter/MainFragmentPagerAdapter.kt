/*
 * Supplies a ViewPager2 with a fixed list of fragments, one page per list entry, in list order.
 */
package com.evtalia.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragmentList: List<Fragment>)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Returns the stored instance itself; a position past the list end throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
