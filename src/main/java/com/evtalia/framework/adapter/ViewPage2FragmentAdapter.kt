package com.evtalia.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages from a SparseArray of fragments, keyed by page index.
 */
class ViewPage2FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var fragments: SparseArray<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size()

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean {
        for (i in 0 until fragments.size()) {
            if (System.identityHashCode(fragments.valueAt(i)).toLong() == itemId) return true
        }
        return false
    }

    fun setData(fragments: SparseArray<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }
}
