/*
 * Hosts the account-and-security navigation graph under a shared header bar. initView makes the
 * header's back button finish the activity and takes the NavController from the NavHostFragment in
 * fragment_container. It then opens fragment_account_security with is_show_top_bar set to true,
 * and listens for destination changes so the header shows only while AccountSecurityFragment is on
 * screen. The base immersion-bar and screen-config setup runs only in landscape.
 */
package com.evtalia.user.center

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.databinding.ActivityAcctountSecurityBinding
import com.evtalia.user.mycode.CenterViewModel

class AccountSecurityActivity : MyMvvmActivity<ActivityAcctountSecurityBinding, CenterViewModel>() {
    private var controller: NavController? = null

    companion object {
        /**
         * 点击跳转到这个页面
         */
        fun startIntent(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            layoutCommonHeader.headerBack.click {
                finish()
            }
            layoutCommonHeader.headerCenterTitle.text = "账号与安全"
            val supportFragmentManager = supportFragmentManager
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            controller = navHostFragment.navController
            controller?.let {
                val bundle = Bundle()
                bundle.putBoolean("is_show_top_bar", true)
                controller!!.navigate(R.id.fragment_account_security, bundle)
                // The listener is registered after the first navigate, and NavController calls a
                // new listener at once with the current destination, so the header is shown right
                // away.
                controller!!.addOnDestinationChangedListener { _, destination, _ ->
                    val destinationName = (destination as FragmentNavigator.Destination).className
                    val accountSecurityPath =
                        AccountSecurityFragment::class.qualifiedName
                    if (destinationName == accountSecurityPath) {
                        layoutCommonHeader.rlHeader.visible()
                    } else {
                        layoutCommonHeader.rlHeader.gone()
                    }
                }
            }
        }
    }

    override fun initImmersionBar() {
        // In portrait the base immersion-bar setup is skipped entirely; initScreenConfigs below
        // splits the same way.
        if (CommonUtils.isLandscape()) {
            super.initImmersionBar()
        }
    }

    override fun initScreenConfigs() {
        if (CommonUtils.isLandscape()) {
            super.initScreenConfigs()
        }
    }

    override fun initData() {
    }
}
