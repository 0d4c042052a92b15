/*
 * Lists recommended boxes fetched through AssisGetDb in a RecyclerView and opens a chosen one for
 * editing. getDbs requests the list with the stored user token and device ID, then replaces the
 * adapter data on the UI thread and shows or hides an empty-state view. It runs from initView and
 * again from every onResume, so coming back to the fragment refreshes the list. Tapping a row's
 * continue-editing button either posts a permission-dialog event or starts the editor, depending
 * on the box's list.
 */
package com.evtalia.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.R
import com.evtalia.main.adapter.TreasureHouseAdapter
import com.evtalia.main.adapter.util.PermissionUtil
import com.evtalia.main.databinding.FragmentProgramUnitBinding
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.db.BoxData
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmFragment

class HomePageProgramFragment1 : MyMvvmFragment<FragmentProgramUnitBinding, CommonViewModel>() {


    companion object {
        /**
         * Title and id go into the arguments Bundle under the keys "list" and "id", which Android
         * keeps when it recreates the fragment.
         */
        fun newInstance(title: String, id:Int): HomePageProgramFragment1 {
            val args = Bundle()
            val fragment = HomePageProgramFragment1()
            args.putString("list", title)
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {

    }

    private lateinit var mAdapter: TreasureHouseAdapter
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The adapter has to exist before getDbs runs, because the fetch callback writes into it
        // and an unset lateinit would throw.
        mAdapter = TreasureHouseAdapter()
        getDbs()
        mBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.divider(
                Color.parseColor("#00000000"),
                dp2px(12f),
                false
            )
            recyclerView.adapter = mAdapter

            (recyclerView.itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
        }

        mAdapter.animationEnable = true
        // Registers the button id so that its taps reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.btn_continue_editing)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dbData = adapter.getItem(position) as BoxData

            when (view.id) {
                R.id.btn_continue_editing -> {

                    // A box with a non-empty list is checked by PermissionUtil first, and when
                    // that returns true an event carrying the whole box is sent instead of opening
                    // the editor. A box with an empty list goes straight to the editor.
                    if (dbData.list.isNotEmpty()) {
                        if (PermissionUtil.getPermisson(activity, dbData.list)) {
                            EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_PERMISSION_DIALOG, dbData))
                        } else {
                            // The editor gets lcAppDb serialized to JSON with Gson, plus the box
                            // id.
                            MainServiceProvider.startEditTreasureVault(
                                requireActivity(),
                                GsonUtils.toJson(dbData.lcAppDb),
                                dbData.id
                            )
                        }
                    }
                    else {
                        MainServiceProvider.startEditTreasureVault(
                            requireActivity(),
                            GsonUtils.toJson(dbData.lcAppDb),
                            dbData.id
                        )
                    }
                }

            }
        }
    }

    override  fun onResume() {
        super.onResume()
        getDbs()
    }

    fun getDbs() {
        AssisGetDb.getRecommend(activity,
            MMKVUtils.getString("user_token",""),
            UserServiceProvider.getUniqueDeviceId()){
            msg, list->
            activity?.runOnUiThread {
                mAdapter.setList(
                    list
                )
                // This checks the adapter's data after setList, so an empty result shows the
                // no-recommendation text and any rows hide it.
                if(mAdapter.data.isEmpty()){
                    mBinding?.viewEmptyData?.setText("暂无热门推荐")
                    mBinding?.viewEmptyData?.visible()
                }else{
                    mBinding?.viewEmptyData?.gone()
                }
            }

        }
    }

    /**
     * Reports a use of the given box id along with the user token and device ID. No callback is
     * passed, so the result is not handled here, and the !! throws if getTAG returns null.
     */
    fun useNumberPlusOne(id: String) {
        logI(getTAG()!!, id)
        AssisGetDb.getUse(MMKVUtils.getString("user_token",""),
            UserServiceProvider.getUniqueDeviceId(),
            id)
    }
}
