/*
 * Runs the account-deletion screen, where the user enters a reason and an SMS code. Clicks call
 * getLogoutVerifyCode or logoutAccount on CenterViewModel, and its smsCodeData and
 * logoutAccountData emissions drive the UI back. A code emission starts a resend countdown, and a
 * logout emission shows DialogLogoutTip. System back is swallowed, so the header controls are the
 * only way to leave the screen.
 */
package com.evtalia.user.center

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.visible
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentLogoutBinding
import com.evtalia.user.login.LoginActivity
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.widget.DialogLogoutTip

//注销账号
class LogoutFragment : MyMvvmFragment<ModuleFragmentLogoutBinding, CenterViewModel>() {


    override fun initView(view: View, savedInstanceState: Bundle?) {
    }


    override fun initData() {
        val binding = mBinding!!
        val header = binding.commonHeader
        header.headerBack.click {
            findNavController().navigateUp()
        }
        header.headerCenterTitle.text = "账号注销"
        // In landscape the title becomes a back label, and it navigates up in either orientation.
        if (CommonUtils.isLandscape()){
            header.headerTitle.text="返回"
        }
        header.headerTitle.click {
            findNavController().navigateUp()
        }
        header.rlMarginTop.margin(top = BarUtils.getStatusBarHeight())

        // The callback is enabled from the start and bound to this fragment's lifecycle, so while
        // the fragment is started the back gesture does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 拦截系统返回，不做处理
                }
            })

        binding.tvAccountInformation.text = getString(
            R.string.account_information,
            UserServiceProvider.getUserName(),
            UserServiceProvider.getUserPhone()
        )
        binding.tvLogout.click {
            // The reason needs at least 10 characters after trimming, e.g. "  abc  " counts as 3
            // and is rejected. The field's hint is reused as the toast, and the reason is sent
            // untrimmed below.
            if (binding.etContent.text.isNullOrEmpty() || binding.etContent.text.toString().trim().length < 10) {
                showToast(binding.etContent.hint.toString())
                return@click
            }
            // Only the trimmed length is checked and must be exactly 6. Digits are not enforced.
            if (binding.etCode.text.isNullOrEmpty() || binding.etCode.text.toString().trim().length !=6) {
                showToast(binding.etCode.hint.toString())
                return@click
            }
            mViewModel.logoutAccount(
                binding.etContent.text.toString(),
                binding.etCode.text.toString().trim()
            )
        }
        binding.tvGetCode.click {
            mViewModel.getLogoutVerifyCode()
        }
        binding.tvSendAgain.click {
            mViewModel.getLogoutVerifyCode()
        }
        mViewModel.smsCodeData.observe(this) {
            // Each emission starts a new 59-second timer that ticks every second. tvGetCode stays
            // hidden afterwards, and tvSendAgain is disabled until onFinish.
            object : CountDownTimer(59000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvSendAgain.isEnabled = false
                    binding.tvGetCode.gone()
                    binding.tvSendAgain.visible()
                    // The remaining milliseconds are integer-divided into seconds, e.g. 42500
                    // shows "(42s)".
                    binding.tvCountDown.text = String.format("(%ds)", millisUntilFinished / 1000)
                    binding.tvCountDown.visible()
                }

                override fun onFinish() {
                    binding.tvSendAgain.isEnabled = true
                    binding.tvCountDown.gone()
                }
            }.start()
        }

        mViewModel.logoutAccountData.observe(this) {
            // The dialog's logout action clears login info and sends EVENT_CODE_LOGOUT before
            // opening LoginActivity. activity?.let skips navigation once the fragment is detached.
            DialogLogoutTip.Builder(
                requireActivity(),
                logout = {
                    UserServiceProvider.clearLoginInfo()
                    EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CODE_LOGOUT))
                    activity?.let { act ->
                        act.startActivity(Intent(act, LoginActivity::class.java))
                        act.finish()
                    }
                }).show()
        }
    }

}
