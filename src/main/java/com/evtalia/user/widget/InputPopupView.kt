/*
 * Shows a centred, focusable popup with a text field and reports save and cancel taps to a
 * ListenerDel registered by showPopup. The field's current text is read through inputValue.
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
import com.evtalia.user.R
import com.evtalia.user.databinding.ModulePopupInputPromptBinding

class InputPopupView(context: Context) : PopupWindow() {
    private var listener: ListenerDel? = null
    val binding = ModulePopupInputPromptBinding.inflate(LayoutInflater.from(context))

    init {
        // The width gets the larger screen dimension and the height the smaller, regardless of
        // orientation.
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
        binding.tvSave.click {
            // The listener's save runs before the empty check, so it is called even when the field
            // is empty. The popup then stays open with a rename tip, and it closes only when text
            // is present.
            listener?.save()
            if (inputValue.isEmpty()){
                TipsToast.showTips(binding.root.context.getString(R.string.module_record_rename_tips))
            }else{
                dismiss()
            }

        }
        binding.tvCancel.click {
            listener?.cancel()
            dismiss()
        }
    }

    /**
     * Read from the field on each access, so it reflects the text at the moment of the call.
     */
    val inputValue: String
        get() = binding.etInput.text.toString()

    fun setPopTitle(title: String) {
        binding.tvPopTitle.text = title
    }

    fun showPopup(view: View, listener: ListenerDel) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
        this.listener = listener
    }

    interface ListenerDel{
        fun save()
        fun cancel()
    }
}
