/*
 * Builds and shows a MessageDialog with a title, a message and confirm and cancel buttons, and
 * sends each button press to a caller callback. The shorter overload forwards to the full one with
 * canceledOnTouchOutside set to true.
 */
package com.evtalia.common.utils

import androidx.fragment.app.FragmentActivity
import com.evtalia.common.R
import com.evtalia.common.dialog.MessageDialog
import com.evtalia.framework.utils.getColorFromResource

object ConfirmDialogUtils {
    fun showConfirmDialog(
        title: String,
        message: String,
        confirm: String,
        cancel: String,
        activity: FragmentActivity, callback: () -> Unit, cancelCallback: () -> Unit
    ) {
        showConfirmDialog(title, message, confirm, cancel, activity, true, callback, cancelCallback)
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        confirm: String,
        cancel: String,
        activity: FragmentActivity,
        canceledOnTouchOutside: Boolean,
        callback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        MessageDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setConfirm(confirm)
            .setConfirmTxtColor(getColorFromResource(R.color.color_3777FD))
            .setCancel(cancel)
            .setonCancelListener {
                cancelCallback()
                it?.dismiss()
            }
            .setonConfirmListener {
                callback()
                it?.dismiss()
            }
            .setCanceledOnTouchOutside(canceledOnTouchOutside)
            .create()
            .show()
    }
}
