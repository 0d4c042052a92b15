/*
 * Drives a login screen where the user signs in with a phone number and an SMS code. initView
 * wires up the input fields and buttons and builds the agreement checkbox text, and initData
 * reacts to the view model's code-sent and login results. While the checkbox is unticked, code
 * requests, visitor entry and login all go through showDialog, which ticks the box before running
 * the action. On a successful login, the profile is stored in MMKV, local sync programs are
 * reassigned to the user in the background, the home page opens and the activity finishes.
 */
package com.evtalia.user.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.um.UmSdk
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.SyncTools
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.activity.PortraitWebViewActivity
import com.evtalia.user.databinding.ActivityLoginBinding
import com.evtalia.user.widget.AgreenMentBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : MyMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {

        val mBinding = mBinding
        // The box starts unticked each time the view is built, so the first code request, visitor
        // entry or login always opens the consent dialog.
        mBinding.checkbox.isChecked = false
        mBinding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
        }

        // Returning true consumes the editor action, so pressing the keyboard action key only
        // hides the keyboard.
        mBinding.etPhone.setOnEditorActionListener { textView, i, keyEvent ->
            KeyboardUtils.hideSoftInput(mBinding.etPhone)
            true
        }

        // Field validation runs before consent, so the dialog appears only when the phone number
        // and code are both well formed.
        mBinding.btnLogin?.setOnClickListener { if (checkLogin()) { loginExecution() } }
        // OR-ing class 2 (number) with class 3 (phone) gives 3, which is the phone input class.
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
        // Colours the resend button for the current text; on an empty field it is left unchanged.
        setVerifyCodeBtn(mBinding.etPhone.text.toString())
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The clear icon is visible only while the field holds text.
                if (s != null && s.isNotEmpty()) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.GONE
                }
                // Recolours on every edit; an emptied field keeps its last colour because
                // setVerifyCodeBtn returns early on empty input.
                setVerifyCodeBtn(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.tvResend.click {
            if (checkPhone()) {
                // Unticked: the code is requested after the user confirms consent; ticked: it is
                // requested at once.
                if (!mBinding.checkbox.isChecked) {

                    showDialog {
                        mViewModel.getLoginSMSCode(mBinding.etPhone.text.toString())
                    }
                } else {
                    mViewModel.getLoginSMSCode(mBinding.etPhone.text.toString())
                }
            }
        }
        mBinding.ivClear.click {
            mBinding.etPhone.text?.clear()
        }

        mBinding.etCode.inputType = InputType.TYPE_CLASS_NUMBER

        // The 11-character filter is set before the saved number is restored, so the restored text
        // is also capped.
        mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
        // Restoring the saved number fires the text watcher, which shows the clear icon and
        // colours the resend button.
        mBinding.etPhone.setText(MMKVUtils.getString("user_phone", ""))

        // Visitor entry clears any stored login info before opening the home page and closing this
        // screen.
        mBinding.tvVisitorLogin.click {
            if (!mBinding.checkbox.isChecked) {

                showDialog {
                    UserServiceProvider.clearLoginInfo()
                    MainServiceProvider.toHomePage(this)
                    finish()
                }
            } else {
                UserServiceProvider.clearLoginInfo()
                MainServiceProvider.toHomePage(this)
                finish()
            }
        }
        initPrivacyCheckBox()
    }

    private fun initPrivacyCheckBox() {
        // LinkMovementMethod lets taps on the ClickableSpans below reach their onClick.
        mBinding.checkbox.movementMethod = LinkMovementMethod.getInstance()
        val string =
            SpannableString(getString(R.string.i_have_read_the_user_privacy_agreement))

        // The offsets are fixed indices into the string resource: indices 0–6 and 11 are grey, and
        // 7–10 and 12–15 are blue, matching the two clickable ranges.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#AEAFB2")), 0, 7, 0)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#AEAFB2")), 11, 12, 0)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#3777FD")), 7, 11, 0)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#3777FD")), 12, 16, 0)

        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, PortraitWebViewActivity::class.java)
                intent.putExtra("url", userAgreementUrl)
                startActivity(intent)
            }

            // super applies the default link style, including the underline; the colour is then
            // forced to blue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#3777FD")
            }
        }, 7, 11, 0)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, PortraitWebViewActivity::class.java)
                intent.putExtra("url", privacyPolicyUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#3777FD")
            }
        }, 12, 16, 0)
        mBinding.checkbox.text = string
        // A transparent highlight stops a coloured background from flashing when a link is tapped.
        mBinding.checkbox.setHighlightColor(this.resources.getColor(android.R.color.transparent))
    }
    override fun initData() {

        val mBinding = mBinding
        // Any emission counts as a sent code: the trimmed number is saved, resend is disabled and
        // a countdown starts.
        mViewModel.getCodeLiveData.observe(this@LoginActivity) {
            dismissLoading()
            MMKVUtils.putString("user_phone", mBinding.etPhone.text.toString().trim())

            mBinding.tvResend.isEnabled = false
            // Ticks every second for 59 s; integer division truncates, so 58 999 ms remaining is
            // shown as "58s".
            object : CountDownTimer(59000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val l = millisUntilFinished / 1000
                    mBinding.tvResend.text = String.format("%ds", l)
                }

                override fun onFinish() {
                    mBinding.tvResend?.isEnabled = true
                    // When the countdown ends, resend is enabled again and its label is restored.
                    mBinding.tvResend.text = "重新发送"
                }
            }.start()
        }

        // A null result only dismisses the loading indicator; otherwise the home page opens before
        // the profile is written and the activity finishes.
        mViewModel.loginLiveData.observe(this@LoginActivity) {
            dismissLoading()
            if (it == null) return@observe
            MainServiceProvider.toHomePage(this)
            // Analytics setup and the database saves run on the Default dispatcher, off the main
            // thread.
            lifecycleScope.launch(Dispatchers.Default) {
                UmSdk.init(this@LoginActivity)
                UmSdk.onProfileSignIn(it.user_id.toString())
                // Every locally stored sync program is stamped with the new user id and saved
                // again.
                SyncTools.getLocalSyncProgram().forEach { program ->
                    program.userId = it.user_id
                    program.save()
                }
            }

            // Each profile field from the login result is stored under its own MMKV key.
            MMKVUtils.putBoolean("is_login", true)
            MMKVUtils.putString("unique_device_id", DeviceUtils.getUniqueDeviceId())
            MMKVUtils.putString("user_name", it.username)
            MMKVUtils.putInt("user_id", it.user_id)
            MMKVUtils.putString("user_phone", it.phone)
            MMKVUtils.putString("user_token", it.token)
            MMKVUtils.putString("user_avatar", it.avatar)
            MMKVUtils.putString("user_sex", it.sex)
            MMKVUtils.putString("user_birth_year", it.birth_year)
            MMKVUtils.putString("user_city", it.city)
            MMKVUtils.putString("user_province", it.province)
            MMKVUtils.putString("user_district", it.district)
            finish()
        }
    }

    /**
     * Checks for an empty field first and then the format through CommonUtils.checkPhone, showing
     * a toast for the first failure.
     */
    private fun checkPhone(): Boolean {
        if (mBinding.etPhone.text?.isEmpty() == true) {
            TipsToast.showTips("手机号不能为空")
            return false
        }
        if (!CommonUtils.checkPhone(mBinding.etPhone.text.toString())) {
            TipsToast.showTips("手机号位数错误或格式错误")
            return false
        }
        return true
    }
    /**
     * Runs the same phone checks, then requires a non-empty code of exactly 6 characters.
     */
    private fun checkLogin(): Boolean {
        if (mBinding.etPhone.text?.isEmpty() == true) {
            TipsToast.showTips("手机号不能为空")
            return false
        }
        if (!CommonUtils.checkPhone(mBinding.etPhone.text.toString())) {
            TipsToast.showTips("手机号位数错误或格式错误")
            return false
        }
        if (mBinding.etCode.text?.isEmpty() == true) {
            TipsToast.showTips("验证码不能为空")
            return false
        }
        if (mBinding.etCode.text?.length != 6) {
            TipsToast.showTips("请输入正确的验证码")
            return false
        }

        return true
    }

    /**
     * 登录
     */
    fun loginExecution() {

        if (!mBinding.checkbox.isChecked) {
            AgreenMentBottomDialog {
                mBinding.checkbox.isChecked = true
                login()
            }.also {

                // The consent dialog is shown through showDialog, and login runs only when the
                // user confirms.
                showDialog {
                    login()
                }
            }
        } else {
            login()
        }
    }

    /**
     * Confirming ticks the checkbox before running the callback, so later actions on this screen
     * skip the dialog.
     */
    fun showDialog(callback: () -> Unit) {

        AgreenMentBottomDialog {
            mBinding.checkbox.isChecked = true
            callback.invoke()
        }.show(supportFragmentManager, "AgreenMentBottomDialog")
    }

    /**
     * 登录 请求接口
     */
    fun login() {
        // Repeats the 6-character check; a null registration id is sent as an empty string.
        if (mBinding.etCode.text?.length == 6) {
            mViewModel.login(
                mBinding.etPhone.text.toString(),
                mBinding.etCode.text.toString(),
                MainServiceProvider.getRegistrationID(this) ?: ""
            )
        }
    }


    /**
     * A valid number turns the text a stronger blue and an invalid one a lighter blue; this
     * changes only the colour, not whether the button is enabled.
     */
    fun setVerifyCodeBtn(phone: String) {
        if (phone.isEmpty()) return
        if (CommonUtils.checkPhone(phone)) {
            mBinding.tvResend.setTextColor(Color.parseColor("#3777FD"))
        } else {
            mBinding.tvResend.setTextColor(Color.parseColor("#8BB0FF"))
        }
    }

    /**
     * Locks this screen to portrait.
     */
    override fun initScreenOrientation(): Int = portrait


}
