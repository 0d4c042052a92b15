/*
 * Shows a fixed set of six help entries in a vertical list, built in memory instead of fetched.
 * newInstance stores a title and an Int id in the arguments. initData creates the adapter, gives
 * the RecyclerView 1dp #F3F5F9 dividers and turns off change animations, then calls getDb to fill
 * the list.
 */
package com.evtalia.main.ui.fragment.assist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.AssistFragmentBinding
import com.evtalia.main.ui.adapter.assist.AccountAdapter
import com.evtalia.main.utils.http.db.helpData

class CommunityFragment : BaseDataBindFragment<AssistFragmentBinding>() {
    companion object {
        fun newInstance(title: String, id: Int) =
            CommunityFragment().apply {
                arguments = Bundle().apply {
                    putString("list", title)
                    putInt("id", id)
                }
            }
    }

    /**
     * Assigned in initData, and getDb calls setList on it, so getDb may run only after initData
     * has created the adapter.
     */
    private lateinit var mAdapter: AccountAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.tv?.setOnClickListener {
        }
    }

    override fun initData() {
        mAdapter = AccountAdapter(activity)
        mBinding?.recyclerView?.apply {
            adapter = mAdapter
            mBinding?.recyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The casts below rely on the default animator being a SimpleItemAnimator. With change
            // animations off, changed rows redraw without a cross-fade.
            divider(Color.parseColor("#F3F5F9"), dp2px(1f), false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        mAdapter.setOnItemClick {

        }
        getDb()
    }


    /**
     * Builds entries "41" through "46" and hands them to the adapter in that order. Each helpData
     * gets the same string for all three arguments, and no token, device id or request is
     * involved.
     */
    fun getDb() {
        var value: MutableList<helpData> = mutableListOf()
        value.add(helpData("41", "41", "41"))
        value.add(helpData("42", "42", "42"))
        value.add(helpData("43", "43", "43"))
        value.add(helpData("44", "44", "44"))
        value.add(helpData("45", "45", "45"))
        value.add(helpData("46", "46", "46"))
        mAdapter.setList(value)
    }

}
