/*
 * Shows the help categories for one id in a vertical list and opens a detail or Q&A screen from
 * it. newInstance packs the title, the id and NUM into the arguments. initView makes the tv button
 * open QaActivity. initData builds the adapter, styles the RecyclerView and calls getDb, which
 * fetches the categories and fills the adapter. A tapped item goes to HelpCenterActivity under the
 * "Db" extra.
 */
package com.evtalia.main.ui.fragment.assist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.L
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.AssistFragmentBinding
import com.evtalia.main.ui.HelpCenterActivity
import com.evtalia.main.ui.QaActivity
import com.evtalia.main.ui.adapter.assist.AccountAdapter
import com.evtalia.main.utils.http.AssisGetDb

class AccountFragment : BaseDataBindFragment<AssistFragmentBinding>() {
    companion object {
        /**
         * The keys must match the later reads: "id" drives the getDb request and "NUM" is
         * forwarded to QaActivity.
         */
        fun newInstance(title: String, int: String, num: Int) =
            AccountFragment().apply {
                arguments = Bundle().apply {
                    putString("list", title)
                    putString("id", int)
                    putInt("NUM", num)
                }
            }
    }

    /**
     * Assigned in initData, and getDb and the item click handler both use it, so touching it
     * before initData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AccountAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.tv?.setOnClickListener {
            var value = Intent(activity, QaActivity::class.java)
            // Passes on the NUM value given to newInstance, so QaActivity receives the same number
            // under the same key.
            value.putExtra("NUM",arguments?.getInt("NUM"))
            startActivity(value)
        }

        L.e("jsonjson111sa","---"+arguments?.getString("list")+"---"+arguments?.getString("id"))
    }

    override fun initData() {
        mAdapter = AccountAdapter(activity)
        mBinding?.recyclerView?.apply {
            adapter = mAdapter
            mBinding?.recyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Draws 1dp #F3F5F9 lines between rows. The casts below assume RecyclerView's default
            // animator, which is a SimpleItemAnimator. Turning off change animations makes changed
            // rows redraw in place without a cross-fade.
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
            // The adapter is updated on the UI thread because RecyclerView adapters must be
            // changed there. If the fragment has lost its activity, activity is null and the
            // result is dropped.
            activity?.runOnUiThread {
                mAdapter.setList(it)
            }
        }
    }

}
