/*
 * Builds the home screen from a ViewPager2 of child fragments, currently just
 * ContentRecomFragment, linked to a top tab bar. The tab labels come from tabString by page
 * position. Swiping is turned off, so page changes come from tab selection rather than from drags.
 */
package com.example.newui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evtalia.main.databinding.FragmentHomeBinding
import com.evtalia.main.ui.adapter.MainFragmentPagerAdapter
import com.evtalia.main.ui.main.ContentRecomFragment

class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    /**
     * Read by page position in the tab callback, so it needs at least as many entries as the pager
     * has pages.
     */
    val tabString= arrayListOf("内容推荐", "社区交流", "快速入门")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater)
        val fragmentViews = arrayListOf<Fragment>()
        fragmentViews.add(ContentRecomFragment())
        // Using childFragmentManager keeps the page fragments nested under this fragment.
        val mainFragmentPagerAdapter = MainFragmentPagerAdapter(
            childFragmentManager, requireActivity().lifecycle, fragmentViews
        )

        binding.viewPager.adapter = mainFragmentPagerAdapter

        TabLayoutMediator(binding.tabTop, binding.viewPager) { tab, position ->
            tab.text = tabString[position]
        }.attach()

        // 监听ViewPager2的切换
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in step with the page shown.
                binding.tabTop.selectTab(binding.tabTop.getTabAt(position))
            }
        })

        // 禁用ViewPager2的滑动事件
        binding.viewPager.isUserInputEnabled = false
        return binding.root
    }
}
