/*
 * Lists hot recommendations for one category: the "Id" extra selects what getDb fetches, the
 * "Title" extra labels the screen, and results fill a TreasureHouseAdapter in a vertical
 * RecyclerView. Tapping an item's continue button serializes that BoxData to JSON and opens
 * HotsActivity with it, while an empty result shows a placeholder message.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.R
import com.evtalia.main.adapter.TreasureHouseAdapter
import com.evtalia.main.databinding.ActivityHotBinding
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.db.BoxData

import me.jessyan.autosize.internal.CancelAdapt

class HotActivity : BaseActivity(), CancelAdapt {

    private lateinit var mBinding: ActivityHotBinding

    private lateinit var mAdapter: TreasureHouseAdapter

    override fun setContentLayout() {
        mBinding = ActivityHotBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val id = intent.getStringExtra("Id")
        val title = intent.getStringExtra("Title")
        mBinding.titleTv.text = title
        mAdapter = TreasureHouseAdapter()

        // Without an "Id" no request is made, so the list stays empty and the empty-data view
        // keeps whatever visibility the layout gives it.
        id?.let { getDb(id) }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@HotActivity)
            // A fully transparent 9dp divider acts purely as spacing between cards.
            divider(Color.parseColor("#00000000"), dp2px(9f), false)
            adapter = mAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        mAdapter.animationEnable = true
        mAdapter.addChildClickViewIds(R.id.btn_continue_editing)
        // Only btn_continue_editing is registered as a child click view, so the when has a single
        // branch; the cast requires the adapter's items to be BoxData.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as BoxData
            when (view.id) {
                R.id.btn_continue_editing -> {
                    // Taps that DoubleClickUtils.isDoubleClick(500L) flags are dropped so a quick
                    // double tap cannot open HotsActivity twice.
                    if (DoubleClickUtils.isDoubleClick(500L)) {
                        return@setOnItemChildClickListener
                    }
                    val toJson = GsonUtils.toJson(info)
                    startActivity(Intent(this, HotsActivity::class.java).apply {
                        putExtra("Item", toJson)
                    })
                }
            }
        }

        mBinding.ivBack.setOnClickListener { finish() }

    }

    fun getDb(id: String) {
        // For id "12" this builds BASE_URL +
        // "/api/discoverScene/procedurelist?id=12&source_type=android"; the id is appended as
        // given.
        val url = UrlDb.BASE_URL + "/api/discoverScene/procedurelist?id=" + id + "&source_type=android"
        AssisGetDb.syGetData(
            url,
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId(),
        ) { bean ->
            HttpUtil.getHotDb(bean) { listdata ->
                runOnUiThread {

                    // The raw response goes through HttpUtil.getHotDb and the parsed list replaces
                    // the adapter contents on the main thread; the empty check reads the adapter's
                    // data after setList, so it reflects the new list.
                    mAdapter.setList(listdata)
                    if (mAdapter.data.isEmpty()) {
                        mBinding.viewEmptyData.text = "暂无热门推荐"
                        mBinding.viewEmptyData.visible()
                    } else {
                        mBinding.viewEmptyData.gone()
                    }

                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return 0
    }

}
