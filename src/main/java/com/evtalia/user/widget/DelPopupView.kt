/*
 * Shows a centred, focusable confirmation popup with a title, a delete button and a cancel button,
 * and reports the user's choice to a ListenerDel. Callers construct it and may restyle its texts
 * through the setter methods. They then call showPopup or cancelTools, which store the listener
 * that the button handlers consult.
 */
package com.evtalia.user.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.framework.toast.TipsToast
import com.evtalia.user.databinding.ModulePopupDelPromptBinding

class DelPopupView(context: Context) : PopupWindow() {
    private var listener: ListenerDel? = null
    val binding = ModulePopupDelPromptBinding.inflate(LayoutInflater.from(context))

    init {
        // The width always gets the larger screen dimension and the height the smaller, whichever
        // orientation the device reports.
        if (CommonUtils.getScreenHeight() > CommonUtils.getScreenWidth()) {
            width = CommonUtils.getScreenHeight()
            height = CommonUtils.getScreenWidth()
        } else {
            width = CommonUtils.getScreenWidth()
            height = CommonUtils.getScreenHeight()
        }
        isOutsideTouchable = false
        isTouchable = true
        isFocusable = true
        contentView = binding.root
        // Each button notifies the listener before dismissing; because of the ?. call, a tap with
        // no listener stored just dismisses.
        binding.tvDel.click {
            listener?.delA2()
            dismiss()
        }
        binding.tvCancel.click {
            listener?.cancel()
            dismiss()
        }
    }

    fun setPopTitle(title: String) {
        binding.tvPopTitle.text = title
    }

    fun showPopup(view: View, listener: ListenerDel) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
        this.listener = listener
    }


    fun cancelTools(view: View,listener: ListenerDel){
        showAtLocation(view, Gravity.CENTER, 0, 0)
        this.listener = listener
        // Replaces the delete handler set in init, so from then on this button dismisses and shows
        // a fixed tip instead of calling delA2. Cancel still reports to the listener.
        binding.tvDel.click {
            dismiss()
            TipsToast.showTips("如果您的程序无法正常运行\n可以在'个人中心- 应用启动管理 中查看查看教程 开启相关设置'")
        }

    }


    fun programHint(title:String){
        binding.tvPopSubHeading.text = title
        binding.tvPopSubHeading.textSize = 12f
        binding.tvPopTitle.visibility = View.GONE
    }

    fun programCancel(title:String){
        binding.tvCancel.textSize = 16f
        binding.tvCancel.text = title
    }

    fun programDel(title:String){
        binding.tvDel.textSize = 16f
        binding.tvDel.text = title
    }

    interface ListenerDel {
        fun cancel()
        fun delA2()
    }
}
