package com.evtalia.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.databinding.DialogMessageBinding
import com.evtalia.framework.ext.gone

/**
 * A confirm dialog: optional title, message, and a confirm and a cancel button. An empty title or
 * cancel text hides that view. A button without a listener just closes the dialog.
 */
class MessageDialog {

    class Builder(private val activity: FragmentActivity) {
        private var title = ""
        private var message = ""
        private var confirm = ""
        private var cancel = ""
        private var confirmTxtColor: Int? = null
        private var cancelTextColor: Int? = null
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var onConfirm: ((Dialog?) -> Unit)? = null
        private var onCancel: ((Dialog?) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setConfirm(confirm: String) = apply { this.confirm = confirm }
        fun setCancel(cancel: String) = apply { this.cancel = cancel }
        fun setConfirmTxtColor(color: Int) = apply { confirmTxtColor = color }
        fun setCancelTextColor(color: Int) = apply { cancelTextColor = color }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
        fun setonConfirmListener(listener: (Dialog?) -> Unit) = apply { onConfirm = listener }
        fun setonCancelListener(listener: (Dialog?) -> Unit) = apply { onCancel = listener }

        fun create(): Dialog {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogMessageBinding.inflate(LayoutInflater.from(activity))
            with(binding) {
                if (title.isEmpty()) tvDialogMessageTitle.gone() else tvDialogMessageTitle.text = title
                tvDialogMessageMessage.text = message
                tvDialogMessageConfirm.text = confirm
                confirmTxtColor?.let { tvDialogMessageConfirm.setTextColor(it) }
                cancelTextColor?.let { tvDialogMessageCancel.setTextColor(it) }
                if (cancel.isEmpty()) {
                    tvDialogMessageCancel.gone()
                    vDialogMessageLine.gone()
                } else {
                    tvDialogMessageCancel.text = cancel
                }
                tvDialogMessageConfirm.setOnClickListener { onConfirm?.invoke(dialog) ?: dialog.dismiss() }
                tvDialogMessageCancel.setOnClickListener { onCancel?.invoke(dialog) ?: dialog.dismiss() }
            }
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(activity.resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }
    }
}
