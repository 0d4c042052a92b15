/*
 * Shows the discover list as a two-column grid and filters it by title as the user types.
 * onCreateView first fetches the unfiltered list with getDbs(""), then sets up the grid and a
 * search field whose every edit calls getDbs again with the current text. getDbs builds the
 * request URL and sends it with the stored user token and device id. On the UI thread it replaces
 * the adapter's list with the parsed result and shows an empty-state label when nothing came back.
 * requestSeq ties each response to its request so only the latest search is shown, and tapping an
 * item's Recomli view opens HotActivity.
 */
package com.evtalia.main.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.ext.visible
import com.evtalia.framework.ext.gone
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.R
import com.evtalia.main.databinding.FragmentDashboardBinding
import com.evtalia.main.ui.HotActivity
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.ui.main.util.adapter.DiscoverAdapter
import com.evtalia.main.ui.main.util.data.DiscoverData
import com.evtalia.main.utils.http.AssisGetDb

import java.net.URLEncoder

/**
 * 主页-发现
 */
class DiscoverFragment : Fragment() {
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var mAdapter: DiscoverAdapter
    /**
     * Number of the most recent getDbs call; a response is applied only if its number still
     * matches this value.
     */
    private var requestSeq = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root = binding.root
        mAdapter = DiscoverAdapter()
        //获取热门推荐列表
        getDbs("")
        //列表初始化
        binding.run {
            val recyclerView = recyclerView
            recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 2)
            recyclerView.adapter = mAdapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
            //开启本地列表item动画
            mAdapter.run {
                //true 开启内置默认动画，false 关闭内置默认动画，默认true
                animationEnable = true
                //注册需要响应点击的子控件
                addChildClickViewIds(R.id.Recomli)
                //点击按钮响应事件
                setOnItemChildClickListener { adapter, view, position ->
                    val discoverData = adapter.getItem(position) as DiscoverData
                    when (view.id) {
                        R.id.Recomli -> {
                            // Taps that DoubleClickUtils.isDoubleClick(500) flags as repeats are
                            // ignored, so a quick double tap does not open HotActivity twice.
                            if (!DoubleClickUtils.isDoubleClick(500)) {
                                // Passes the tapped item's id and title as the "Id" and "Title"
                                // extras.
                                startActivity(Intent(activity, HotActivity::class.java).putExtra("Id", discoverData.id).putExtra("Title", discoverData.title))
                            }
                        }
                    }
                }
            }
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val s: String = editable.toString()
                    // Runs on every edit, including clearing the field, which passes "" and so
                    // reloads the unfiltered list.
                    getDbs(s)
                }
            })
        }
        return root
    }

    /**
     * 热门推荐
     */
    fun getDbs(title: String) {
        // Example: typing "ab" issues requests 1 and 2; if the reply for "a" arrives last, its seq
        // 1 no longer equals requestSeq 2 and it is dropped.
        val seq = ++requestSeq
        var s = ""
        if (title != "") {
            // A blank title adds no filter; otherwise the text is URL-encoded, so "a b" becomes
            // "&title=a+b".
            s = "&title=" + URLEncoder.encode(title, "UTF-8")
        }
        AssisGetDb.syGetData(
                UrlDb.BASE_URL + "/api/discoverScene/sceneDisplay?source_type=android$s",
                MMKVUtils.getString("user_token", ""),
                UserServiceProvider.getUniqueDeviceId()
            ) {
                //解析发现列表数据
                HttpUtil.getDiscover(it) { it ->
                    activity?.runOnUiThread {
                        if (seq != requestSeq) return@runOnUiThread
                        // Replaces the whole list rather than appending to it.
                        mAdapter.setList(it)
                        //为空时显示当前数据为空
                        if (mAdapter.data.isEmpty()) {
                            // Shown when the fetched list is empty, including a search with no
                            // matches.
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
