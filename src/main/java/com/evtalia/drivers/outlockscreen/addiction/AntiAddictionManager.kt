/*
 * Shows a dimmed full-screen overlay window that locks the screen for a given number of seconds
 * and counts down the time left. showLockWindow inflates the view. Once the window is shown, init
 * reads the duration, password and unlock method from the Bundle, wires the keypad and buttons,
 * and starts a one-second CountDownTimer. The overlay closes through onDestroy when the timer
 * finishes or a matching six-digit password is typed. When a call is placed it closes for two
 * seconds and then reopens with the seconds that were left. One shared instance holds the timer,
 * the lock flag and the keypad buffers.
 */
package com.evtalia.drivers.outlockscreen.addiction

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.window.EasyWindow
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.lib_drivers.databinding.ViewLocokscreenBinding
import androidx.fragment.app.FragmentActivity

class AntiAddictionManager private constructor() {

    private val TAG = "AntiAddictionManager"
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Counted in seconds, not milliseconds. onTick overwrites it with the seconds left, so a
     * reopened window resumes from there.
     */
    private var antiAddictionLong = 0L //防沉迷时长

    private var antiAddictionUnlockPassword: String? = null //防沉迷解锁密码

    private var antiAddictionUnlockMethod: Int? = 1//防沉迷解锁方式 1:定时解锁 2:密码解锁

    /**
     * Set by showLockWindow and cleared only by onDestroy, so calling showLockWindow again while
     * locked does nothing.
     */
    private var isLockScreen = false


    private fun init(mBinding: ViewLocokscreenBinding, intent: Bundle){

        antiAddictionLong = intent.getLong("antiAddictionLong")

        // Keeps the password already held when the Bundle has none.
        antiAddictionUnlockPassword = intent.getString("antiAddictionUnlockPassword") ?: antiAddictionUnlockPassword
        // Bundle.getInt returns 0 for a missing key, and then neither branch below changes the tip
        // or the password button.
        antiAddictionUnlockMethod =intent.getInt("antiAddictionUnlockMethod")

        logI(TAG, "antiAddictionLong = $antiAddictionLong")
        logI(TAG, "antiAddictionUnlockMethod = $antiAddictionUnlockMethod")

        MMKVUtils.putLong("antiAddictionLong", antiAddictionLong)
        MMKVUtils.putString(
            "antiAddictionUnlockPassword", antiAddictionUnlockPassword
        )

        mBinding.tvTimeRemaining.text = formatTime(antiAddictionLong)
        mBinding.tvAntiAddictionLockScreen.visibility = View.VISIBLE
        mBinding.llEnterPassword.visibility = View.GONE
        mBinding.tvEnterPassword.visibility = View.VISIBLE

        if (antiAddictionUnlockMethod == 1) {
            mBinding.tvTimeHasNotArrivedTip.visible()
            mBinding.tvEnterPassword.gone()
        } else if (antiAddictionUnlockMethod == 2) {
            mBinding.tvTimeHasNotArrivedTip.gone()
            mBinding.tvEnterPassword.visible()
        }
        // Opens the password panel and empties both keypad buffers and both fields. Clearing
        // etCode fires afterTextChanged with length 0, which the length check ignores.
        mBinding.tvEnterPassword.click {
            mBinding.tvAntiAddictionLockScreen.visibility = View.GONE
            mBinding.llEnterPassword.visibility = View.VISIBLE
            mBinding.tvEnterPassword.visibility = View.GONE
            mBinding.etCode.setText("")
            enterPassword = ""
            enterPhone = ""
            mBinding.etPhone.setText("")
            //默认显示密码输入框
            mBinding.tvCall.gone()
            mBinding.tvEnterPasswordTip.visible()
            mBinding.etCode.visible()
            mBinding.etPhone.gone()
            mBinding.tvCallActual.gone()
        }
        mBinding.ivCancel.click {
            mBinding.tvAntiAddictionLockScreen.visibility = View.VISIBLE
            mBinding.llEnterPassword.visibility = View.GONE
            // The password button comes back only for method 2.
            mBinding.tvEnterPassword.visibility =
                if (antiAddictionUnlockMethod == 2) View.VISIBLE else View.GONE
            mBinding.tvCall.visible()
        }
        // Reuses the password panel reset, then swaps the password field for the phone field, so
        // keypad digits go to enterPhone.
        mBinding.tvCall.click {
            mBinding.tvEnterPassword.performClick()
            mBinding.tvEnterPasswordTip.gone()
            mBinding.etCode.gone()
            mBinding.etPhone.visible()
            mBinding.tvCallActual.visible()
        }
        // Dials the typed number when CALL_PHONE is granted, asking for it when a FragmentActivity
        // is on top. It then closes the overlay and reopens it two seconds later with the seconds
        // still remaining.
        mBinding.tvCallActual.click {

            val topActivity = ActivityUtils.getTopActivity() as? FragmentActivity
            if (topActivity != null) {
                PermissionUtil.checkPermission(
                    topActivity,
                    arrayOf(android.Manifest.permission.CALL_PHONE)
                ) {
                    PhoneUtils.call(mBinding.etPhone.text.toString())
                }
            } else if (PermissionUtils.isGranted(android.Manifest.permission.CALL_PHONE)) {
                PhoneUtils.call(mBinding.etPhone.text.toString())
            }

            onDestroy()
            Handler(Looper.getMainLooper()).postDelayed({
                intent.putLong("antiAddictionLong", antiAddictionLong)
                showLockWindow(intent)

            }, 2000)
        }
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // etCode is only filled from enterPassword by the keypad, so the comparison runs
                // when the sixth digit arrives. A mismatch shows a toast and leaves the digits for
                // backspacing.
                if (s.toString().length == 6) {
                    if (enterPassword == antiAddictionUnlockPassword) {
                        onDestroy()
                    } else {
                        ToastUtils.showShort("密码错误")
                    }
                }
            }

        })

        mBinding.flNumberLayout.setKeyboardListener(object : KeyboardListener {
            override fun onNumberClick(num: String) {
                // Digits go to whichever field is visible. Phone input stops at 20 characters and
                // password input at 6.
                if (mBinding.etPhone.isVisible()) {
                    if (TextUtils.isDigitsOnly(num) && enterPhone.length != 20) {
                        enterPhone += num
                        mBinding.etPhone.setText(enterPhone)
                    }
                } else {
                    if (TextUtils.isDigitsOnly(num) && enterPassword.length != 6) {
                        enterPassword += num
                        mBinding.etCode.setText(enterPassword)
                    }
                }
            }

            override fun onBackClick() {
                if (mBinding.etPhone.isVisible()) {
                    enterPhone = removeLastChar(enterPhone)
                    mBinding.etPhone.setText(enterPhone)
                } else {
                    enterPassword = removeLastChar(enterPassword)
                    mBinding.etCode.setText(enterPassword)
                }
            }

        })

        // Seconds become milliseconds with a 1000 ms tick. For example, 90 runs for 90000 ms, and
        // each tick stores the whole seconds left using integer division.
        countDownTimer = object : CountDownTimer(antiAddictionLong * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                antiAddictionLong = millisUntilFinished / 1000
                mBinding.tvTimeRemaining.text = formatTime(antiAddictionLong)
            }

            override fun onFinish() {
                onDestroy()
            }
        }
        countDownTimer.start()

    }

    /**
     * Keypad buffers that are the only source of the text shown in etCode and etPhone.
     */
    private var enterPassword: String = ""
    private var enterPhone: String = ""

    /**
     * Splits seconds into hours, minutes and seconds, each zero-padded to two digits, so 3725
     * gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
     */
    fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        val formattedTime = "${String.format("%02d", hours)}:${
            String.format(
                "%02d", minutes
            )
        }:${String.format("%02d", remainingSeconds)}"

        return formattedTime
    }


    /**
     * "1234" becomes "123". An empty string comes back unchanged, so backspace on an empty field
     * does nothing.
     */
    fun removeLastChar(str: String): String {
        if (str.isEmpty()) {
            return str
        }
        return str.substring(0, str.length - 1)
    }

    /**
     * Cancels the timer, clears the lock flag and removes the window by its tag. countDownTimer
     * must already have been set by init.
     */
    fun onDestroy() {
        countDownTimer.cancel()
        isLockScreen = false
        EasyWindow.cancelByTag(TAG)
    }

    fun showLockWindow(bundle: Bundle) {
        if (isLockScreen) {
            return
        }
        isLockScreen = true

        val mBinding = ViewLocokscreenBinding.inflate(LayoutInflater.from(QLAppHelper.getApplication()))

        // Removes any window left with the same tag before building a new one.
        EasyWindow.cancelByTag(TAG)
        EasyWindow.with(QLAppHelper.getApplication()).apply {
            setTag(TAG)
            setContentView(mBinding.root)
            setGravity(Gravity.CENTER)
            setBackgroundDimAmount(0.75f)
            setOnWindowLifecycle(object : EasyWindow.OnWindowLifecycle {
                override fun onWindowShow(easyWindow: EasyWindow<*>?) {
                    easyWindow ?: return
                    // init runs only after the window is shown, so each showing reads the Bundle
                    // again and creates a new timer.
                    init(mBinding, bundle)
                }
            })
        }.show()

    }

    companion object {

        private var instance: AntiAddictionManager? = null


        @JvmStatic
        fun getInstance(): AntiAddictionManager {
            // Creates the instance on first use, and repeats the null check inside the lock on the
            // companion.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AntiAddictionManager()
                    }
                }
            }
            return instance!!
        }
    }

}
