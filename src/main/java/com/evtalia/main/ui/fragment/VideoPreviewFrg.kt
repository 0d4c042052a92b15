/*
 * Declares a fragment bound to the photo-tab layout and a CommonViewModel. Its view and data setup
 * hooks, getDb and the event handler all have empty bodies, so the screen shows only what the base
 * class and the layout provide. newInstance stores a title and an int in the fragment's arguments.
 */
package com.evtalia.main.ui.fragment

import android.os.Bundle
import android.view.View
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.databinding.FragmentPhotoTabBinding
import com.evtalia.main.ui.adapter.ProgramManageAdapter
import com.evtalia.network.viewmodel.CommonViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPreviewFrg : BaseMvvmFragment<FragmentPhotoTabBinding, CommonViewModel>() {
    private var mAdapter: ProgramManageAdapter? = null
    /**
     * Starts as an empty list, and nothing in this class adds to it.
     */
    private var lcApps: MutableList<LcAppDb> = ArrayList()


    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    fun getDb(addTest: Boolean) {

    }

    /**
     * 接收事件响应
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {

        // This when has no branches, so every event code received on the main thread is ignored.
        when (event.code) {

        }
    }


    companion object {

        /**
         * @param title 标题
         */
        fun newInstance(
            title: String,
            i: Int
        ): VideoPreviewFrg {
            val frg = VideoPreviewFrg()
            val b = Bundle()
            // The title is stored under the key "list" and the int under "id", so any reader must
            // use these keys.
            b.putString("list", title)
            b.putInt("id", i)
            frg.arguments = b
            return frg
        }
    }
}
