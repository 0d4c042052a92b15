/*
 * Fetches the help categories for the "id" argument and lists them through AccountsAdapter.
 * Tapping an item opens HelpCenterActivity with that item under the "Db" extra. newInstance stores
 * the title and id. initData hides the tv button, styles the list and calls getDb, whose callback
 * fills the adapter on the UI thread.
 */
package com.evtalia.main.ui.fragment.assist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.AssistFragmentBinding
import com.evtalia.main.ui.HelpCenterActivity
import com.evtalia.main.ui.adapter.assist.AccountsAdapter
import com.evtalia.main.utils.http.AssisGetDb

class UsageFragment : BaseDataBindFragment<AssistFragmentBinding>() {
    companion object {
        fun newInstance(title: String, int: String) =
            UsageFragment().apply {
                arguments = Bundle().apply {
                    putString("list", title)
                    putString("id", int)
                }
            }
    }

    /**
     * Assigned in initData, and getDb and the click handler use it, so using it before initData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AccountsAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.tv?.setOnClickListener {
        }
    }

    override fun initData() {
        mAdapter = AccountsAdapter(activity)
        // GONE takes tv out of the layout, so the list uses its space and the button cannot be
        // tapped.
        mBinding?.tv?.visibility = View.GONE
        mBinding?.recyclerView?.apply {
            adapter = mAdapter
            mBinding?.recyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            divider(Color.parseColor("#F3F5F9"), dp2px(1f), false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        mAdapter.setOnItemClick {
            var value = Intent(activity, HelpCenterActivity::class.java)
            value.putExtra("Db", it)
            startActivity(value)
        }
        getDb()
    }


    /**
     * Requests the categories for the "id" argument with the saved user_token, which is an empty
     * string when none is stored, and the device id.
     */
    fun getDb() {
        AssisGetDb.helpCategory(
            arguments?.getString("id"), MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId()
        ) {
            // The update is posted to the UI thread because RecyclerView adapters must be changed
            // there. A detached fragment has a null activity, so the result is dropped.
            activity?.runOnUiThread {
                mAdapter.setList(it)
            }
        }
    }

}
