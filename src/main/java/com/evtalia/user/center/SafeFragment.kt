/*
 * An account safety screen whose header returns to the previous navigation destination. Its logout
 * button signs the user out and sends them to the login screen. Orientation changes are only
 * logged.
 */
package com.evtalia.user.center

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.um.UmSdk
import com.evtalia.common.utils.logI
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.margin
import com.evtalia.user.databinding.ModuleFragmentSafeBinding
import com.evtalia.user.login.LoginActivity
import com.evtalia.user.mycode.CenterViewModel

class SafeFragment: BaseMvvmFragment<ModuleFragmentSafeBinding, CenterViewModel>() {

    /**
     * Only landscape and portrait are logged; any other orientation value is ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //"横屏"
            logI("SafeFragment ORIENTATION_LANDSCAPE")
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //"竖屏"
            logI("SafeFragment ORIENTATION_PORTRAIT")
        }
    }

    override fun initData() {
        mBinding?.let { binding ->
            binding.commonHeader.apply {
                // Both the back icon and the title pop the navigation back stack, so tapping
                // either one leaves this screen.
                headerBack.click {
                    findNavController().navigateUp()
                }
                headerTitle.text = ""
                headerTitle.click {
                    findNavController().navigateUp()
                }
                // Offsets the header by the status bar height so it is not drawn underneath the
                // status bar.
                rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
            }

            // On logout, stored login info is cleared first and the login screen is started.
            // Listeners then receive EVENT_CODE_LOGOUT and UmSdk is told of the sign-off. Finally
            // the host activity finishes, so Back cannot return to this screen.
            binding.tvLogout.click {
                UserServiceProvider.clearLoginInfo()
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                //发送退出账号事件
                EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CODE_LOGOUT))
                /** 用户登出回调 */
                UmSdk.onProfileSignOff()
                requireActivity().finish()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }
}
