/*
 * Shows the user's creations as a paged vertical list with pull-to-refresh and load-more. getDbs
 * requests one page of page_size items with the stored token and device id. On the UI thread it
 * then either replaces the adapter data for page 1 or appends to it for later pages. Refresh
 * resets page_num to 1 and re-enables load-more, load-more increments page_num, and a page shorter
 * than page_size turns load-more off. Responses that arrive after the view is destroyed are
 * ignored through the _binding check.
 */
package com.evtalia.main.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.visible
import com.evtalia.framework.ext.gone
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.FragmentMycontentBinding
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.ui.main.util.adapter.MyAdapter
import com.evtalia.main.utils.http.AssisGetDb

/**
 * 主页-我的创作
 */
class MyContnentFragment : Fragment() {
    private var _binding: FragmentMycontentBinding? = null
    private val binding get() = _binding!!
    private lateinit var mAdapter: MyAdapter
    /**
     * Page last requested, counted from 1; it is set to 1 before the first load and on every
     * refresh.
     */
    private var page_num = 0
    private var page_size = 5
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMycontentBinding.inflate(inflater, container, false)
        val root = binding.root
        mAdapter = MyAdapter(
            activity,
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId()
        )
        //首页数据库内容
        page_num = 1
        getDbs(page_num)
        //数据列表
        binding.run {
            val recyclerView = recyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            // The divider colour is fully transparent, so it only adds 12dp of spacing between
            // rows.
            recyclerView.divider(Color.parseColor("#00ffffff"), 12f.dp2px(), false)
            recyclerView.adapter = mAdapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
            //本地列表刷新
            refreshLayout.setOnRefreshListener {
                page_num = 1
                getDbs(page_num)
                // Re-enables load-more, which a short page may have turned off.
                refreshLayout.setEnableLoadMore(true)
                // Closes the indicator at once; the response callback calls finishRefresh again
                // when page 1 arrives.
                refreshLayout.finishRefresh()
            }
            //本地列表加载更多
            refreshLayout.setOnLoadMoreListener {
                page_num++
                getDbs(page_num)
                // Also closed at once; the callback calls finishLoadMore again for the page.
                refreshLayout.finishLoadMore()
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 我的创作获取数据
     */
    fun getDbs(page_num: Int) {
        run {
            AssisGetDb.syGetData(
                UrlDb.BASE_URL + "/api/banner/bannerProcedureShow?source_type=Android&page_size=$page_size&page=$page_num",
                MMKVUtils.getString("user_token", ""),
                UserServiceProvider.getUniqueDeviceId()
            ) {
                // The parameter page_num shadows the field, so the callback uses the page this
                // request was made for, not any later value of the field.
                HttpUtil.getBannerProcedureShow(it) { it ->
                    activity?.runOnUiThread {
                        // The view may be destroyed before the reply arrives, and the binding
                        // getter would throw at that point.
                        if (_binding == null) return@runOnUiThread
                        if (page_num == 1) {
                            mAdapter.setData(it)
                            binding.refreshLayout.finishRefresh()
                        } else {
                            mAdapter.addData(it)
                            binding.refreshLayout.finishLoadMore()
                            // 如果加载结果少于1页，禁用自动加载更多
                            if (it.size < page_size) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                        //为空时显示当前数据为空
                        if (mAdapter.lists.isEmpty()) {
                            binding.viewEmptyData.text = "暂无热门推荐"
                            binding.viewEmptyData.visible()
                        } else {
                            binding.viewEmptyData.gone()
                        }
                    }
                }
            }
        }
    }
}
