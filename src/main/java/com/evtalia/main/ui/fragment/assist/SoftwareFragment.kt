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

class SoftwareFragment : BaseDataBindFragment<AssistFragmentBinding>() {
    companion object {
        fun newInstance(title: String, id: Int) =
            SoftwareFragment().apply {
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
     * Builds entries "31" through "36" and hands them to the adapter in that order. Each helpData
     * gets the same string for all three arguments, and no token, device id or request is
     * involved.
     */
    fun getDb() {
        var value: MutableList<helpData> = mutableListOf()
        value.add(helpData("31", "31", "31"))
        value.add(helpData("32", "32", "32"))
        value.add(helpData("33", "33", "33"))
        value.add(helpData("34", "34", "34"))
        value.add(helpData("35", "35", "35"))
        value.add(helpData("36", "36", "36"))
        mAdapter.setList(value)
    }

}
