/*
 * Hosts the user module's FeedbackFragment inside this activity's layout, under a common header
 * whose back button finishes the activity and whose title is set in code. Immersion-bar and
 * screen-config setup from the base class run only in landscape.
 */
package com.evtalia.main.ui

import android.os.Bundle

import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.click
import com.evtalia.main.databinding.ActivityFeedBackBinding
import com.evtalia.user.center.FeedbackFragment

import me.jessyan.autosize.internal.CancelAdapt

class FeedBackActivity : BaseActivity(), CancelAdapt {

    private lateinit var mBinding: ActivityFeedBackBinding

    override fun setContentLayout() {
        mBinding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.layoutCommonHeader.headerBack.click {
            finish()
        }
        mBinding.layoutCommonHeader.headerCenterTitle.text = "意见反馈"

        // After recreation the fragment manager restores the earlier fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState != null) return
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // FeedbackFragment lives in the user module, so its container id comes from
        // com.evtalia.user.R, not this module's R.
        val myFragment = FeedbackFragment.newInstance(true)
        fragmentTransaction.add(
            com.evtalia.user.R.id.fragment_container,
            myFragment
        )
        fragmentTransaction.commit()
    }

    /**
     * In portrait both this and initScreenConfigs skip the base behavior entirely rather than
     * replacing it.
     */
    override fun initImmersionBar() {
        if (CommonUtils.isLandscape()) {
            super.initImmersionBar()
        }
    }

    override fun initScreenConfigs() {
        if (CommonUtils.isLandscape()) {
            super.initScreenConfigs()
        }
    }

    override fun getLayoutResId(): Int {
        return 0
    }

}
