/*
 * Builds and shows a phone-number entry dialog centered over the activity's window. Cancel
 * dismisses the popup, and confirm passes the popup and the typed text to the caller.
 */
package com.evtalia.drivers.outlockscreen.addiction

import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.evtalia.common.R
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.utils.getColorFromResource

object CallDialogUtils {
    fun showEnterPhoneDialog(
        confirm: String,
        cancel: String,
        activity: FragmentActivity,
        onConfirm: (BasePopupWindow?,String) -> Unit
    ) {
        EnterPhoneDialog.Builder(activity)
            .setConfirm(confirm)
            .setConfirmTxtColor(getColorFromResource(R.color.color_3777FD))
            .setCancel(cancel)
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener { basePopupWindow, editText ->
                onConfirm(basePopupWindow,editText.text.toString())
            }
            .create()
            .showAtLocation(activity.window .decorView, Gravity.CENTER, 0, 0)
    }
}
