/*
 * Lets the user replace their phone number: it checks the typed number, asks CenterViewModel for
 * an SMS code, and asks it to verify the code once six digits are typed. Two observers drive the
 * rest. A code response starts a 59-second countdown on the countdown label, and a verification
 * response stores the number under "user_phone" in MMKV and shows a popup whose back action leaves
 * the screen. initData dereferences mBinding with !!, so it must run only after the binding
 * exists.
 */
package com.evtalia.user.center

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.margin
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentUpdatePhoneBinding
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.widget.UpdatePopupView

/**
 * 设置模块点击修改手机号界面 - UpdatePhoneFragment ~
 *
 */
class UpdatePhoneFragment :
    MyMvvmFragment<ModuleFragmentUpdatePhoneBinding, CenterViewModel>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Orientation changes are only logged; nothing in the layout is rebuilt here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                logI("ORIENTATION_PORTRAIT")

            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                logI("ORIENTATION_LANDSCAPE")
            }

            else -> {}
        }
    }
    override fun initData() {

        val binding = mBinding!!
        val title = binding.commonHeader
        title.headerBack.click {
            findNavController().navigateUp()
        }
        title.headerCenterTitle.text = "手机号码"
        // The header shows the "返回" back label only in landscape; both it and the back icon
        // navigate up.
        if (CommonUtils.isLandscape()) {
            title.headerTitle.text = "返回"
        }
        title.headerTitle.click {
            findNavController().navigateUp()
        }
        // Moves the header down by the status bar height so it is not drawn under the bar.
        title.rlMarginTop.margin(top = BarUtils.getStatusBarHeight())

        // Clearing the old code first means the next six typed digits reach length 6 again and
        // trigger a fresh verifyCode call.
        binding.tvSendAgain.click {
            if (!CommonUtils.checkPhone(binding.etPhoneNum.text.toString())) {
                TipsToast.showTips("手机位数错误或手机格式错误")
                return@click
            }
            binding.etCode.text?.clear()
            mViewModel.getSmsCode(binding.etPhoneNum.text.toString())
        }

        binding.etPhoneNum.inputType = InputType.TYPE_CLASS_PHONE
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An emptied field returns before setVerifyCodeBtn, so the get-code label keeps
                // whatever color it last had.
                if (s.toString().isEmpty()) return
                setVerifyCodeBtn(s.toString())
            }
        })

        binding.tvGetCode.click {
            if (CommonUtils.checkPhone(binding.etPhoneNum.text.toString())) {
                // Rejects a number equal to the one saved after the last successful verification.
                if (binding.etPhoneNum.text.toString() == MMKVUtils.getString("user_phone", "")) {
                    showToast("新手机号不能和旧手机号一样")
                    return@click
                }
                mViewModel.getSmsCode(binding.etPhoneNum.text.toString())
            }

        }

        binding.etCode.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires whenever the length becomes exactly 6. Typing a seventh digit sends
                // nothing, but deleting back to six digits sends the code again.
                if (s?.length == 6) {
                    mViewModel.verifyCode(binding.etPhoneNum.text.toString(), s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.tvCountDown.click {
            if (CommonUtils.checkPhone(binding.etPhoneNum.text.toString())) {
                mViewModel.getSmsCode(binding.etPhoneNum.text.toString())
            }
        }

        mViewModel.smsCodeData.observe(this) {
            // While tvSendAgain is disabled, a code response is ignored and no countdown starts.
            if (!binding.tvSendAgain.isEnabled) {
                return@observe
            }
            binding.tvGetCode.visibility = View.GONE
            binding.tvCountDown.isEnabled = false
            // Ticks every second over 59 seconds; for example, 42,300 ms left shows "42s". The
            // label stays disabled, so it cannot request another code, until onFinish re-enables
            // it and shows "重新发送".
            object : CountDownTimer(59000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvCountDown.text = String.format("%ds", millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    binding.tvCountDown.isEnabled = true
                    binding.tvCountDown.text = "重新发送"
                }
            }.start()
        }
        mViewModel.verifyCodeData.observe(this) {
            // Saves the new number before the popup appears, so later checks in tvGetCode compare
            // against it.
            MMKVUtils.putString("user_phone", binding.etPhoneNum.text.toString())
            UpdatePopupView(requireContext()).showPopup(
                binding.root,
                object : UpdatePopupView.UpdateListener {
                    override fun back() {
                        findNavController().navigateUp()
                    }
                })
        }
    }

    /**
     * Colors the get-code label by whether the number passes CommonUtils.checkPhone: one color for
     * a valid number, another otherwise. It only changes color and does not enable or disable the
     * label.
     */
    fun setVerifyCodeBtn(phone: String) {
        if (phone.isEmpty()) {
            return
        }

        if (CommonUtils.checkPhone(phone)) {
            mBinding!!.tvGetCode.setTextColor(requireContext().getColor(R.color.module_home_program_switch_color))
        } else {
            mBinding!!.tvGetCode.setTextColor(requireContext().getColor(R.color.get_verification_code_text))
        }
    }
}
