/*
 * Shows a full-screen logout notice with fixed texts and a three-second countdown. The logout
 * listener runs either when the back-now button is tapped, which first cancels the countdown, or
 * when the countdown ends.
 */
package com.evtalia.user.widget

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.user.databinding.ModulePopupUpdateBinding

class LogoutPopupView(context: Context) : PopupWindow() {
    val binding: ModulePopupUpdateBinding = ModulePopupUpdateBinding.inflate(LayoutInflater.from(context))
    private var listener: LogoutListener? = null
    private var timer: CountDownTimer? = null

    init {
        // The size follows the reported screen width and height without swapping them.
        width = CommonUtils.getScreenWidth()
        height = CommonUtils.getScreenHeight()
        isOutsideTouchable = false
        isTouchable = true
        isFocusable = true
        contentView = binding.root


        binding.tvUpdateTitle.text = "注销成功山水有相逢有缘再见"
        binding.tvBackNow.text = "立即退出"
        binding.tvBackCenterPrompt.text = "3s后返回登录注册页"


        binding.tvBackNow.click {
            timer?.cancel()
            listener?.logout()
            dismiss()
        }

        // The timer starts in the constructor, but the listener is only stored by showPopup. If
        // the countdown finishes before that, the popup just dismisses without calling logout.
        timer = object : CountDownTimer(3000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // The remaining seconds are floored for the prompt, e.g. 1500 ms left gives 1.
                val second = millisUntilFinished / 1000
                binding.tvBackCenterPrompt.text = String.format("%ss后退出到登录页面", second)
            }

            override fun onFinish() {
                listener?.logout()
                dismiss()
            }
        }.start()

    }

    fun showPopup(view: View, listener: LogoutListener) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
        this.listener = listener
    }

    interface LogoutListener {
        fun logout()
    }
}
