/*
 * Shows a centred popup in one of two modes: with no content it counts down and then calls back,
 * and with content it shows a submitted notice that includes that text. The constructor builds the
 * view and, in countdown mode, starts the timer. showPopup then shows the popup and stores the
 * listener whose back() is called by the button or by the countdown ending.
 */
package com.evtalia.user.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.user.R
import com.evtalia.user.databinding.ModulePopupUpdateBinding

class UpdatePopupView(context: Context, val content: String? = null) : PopupWindow() {
    val binding: ModulePopupUpdateBinding =
        ModulePopupUpdateBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by showPopup, so a countdown callback that fires before showPopup finds it null and
     * calls nothing.
     */
    private var listener: UpdateListener? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        // 设置宽度高度
        width = CommonUtils.getScreenWidth() / 2
        height = CommonUtils.getScreenHeight()
        // 不允许外部点击
        isOutsideTouchable = false
        // 是否可以获取焦点
        isTouchable = true
        isFocusable = true

        contentView = binding.root

        // However the popup closes (its button or the back key), the countdown ends with it, so
        // back() never runs after the user has already gone back.
        setOnDismissListener { countDownTimer?.cancel() }

        binding.tvBackNow.click {
            listener?.back()
            dismiss()
        }

        if (content == null) {
            // The countdown runs from construction, not from showPopup, so any delay before
            // showing shortens the visible countdown.
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates: 2400 ms left gives 2, and 900 ms gives 0.
                    val seconds: Long = millisUntilFinished / 1000
                    // 显示当前计数
                    binding.tvBackCenterPrompt.text =
                        String.format(context.getString(R.string.module_when_back_center), seconds)
                    // On a tick with under a second left, this ends the popup early, and cancel()
                    // keeps onFinish from calling back() and dismiss() again.
                    if (seconds.toInt() == 0) {
                        cancel()
                        listener?.back()
                        dismiss()
                    }
                }

                override fun onFinish() {
                    listener?.back()
                    dismiss()
                }
            }.start()
        } else {
            // In this mode no timer exists, so back() runs only from the button.
            binding.tvUpdateTitle.text = "已提交"
            binding.tvBackCenterPrompt.text = String.format("个人信息文件将会在24小时内发送至您的邮箱%s", content)
            binding.tvBackCenterPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.tvBackCenterPrompt.setTextColor(context.getColor(R.color.module_a3_prompt_color))
            binding.tvBackNow.text = "我知道啦"
        }
    }

    fun showPopup(view: View, listener: UpdateListener?) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
        this.listener = listener
    }

    interface UpdateListener {
        fun back()
    }
}
