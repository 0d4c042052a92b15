/*
 * Plain dialog asking the user to confirm, with links that open the user agreement and privacy
 * policy in PortraitWebViewActivity and a confirm button that hands the dialog to an
 * OnConfirmListener.
 */
package com.evtalia.user.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.framework.ext.click
import com.evtalia.user.R
import com.evtalia.user.activity.PortraitWebViewActivity

class ConfirmDialog(c: Context, val listener: OnConfirmListener) : Dialog(
    c
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dilaog_confirm)
        // The !! makes onCreate throw if dilaog_confirm lacks any of these four ids.
        findViewById<TextView>(R.id.agreement)!!.click(){
            val intent = Intent(context, PortraitWebViewActivity::class.java).apply {
                putExtra("url", userAgreementUrl)
            }
            context.startActivity(intent)
        }
        findViewById<TextView>(R.id.privacy)!!.click() {
            val intent = Intent(context, PortraitWebViewActivity::class.java).apply {
                putExtra("url", privacyPolicyUrl)
            }
            context.startActivity(intent)
        }
        findViewById<TextView>(R.id.cancel)!!.click() {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm)!!.click() {
            // Dismisses first, then passes this dialog to the listener; cancel only dismisses.
            dismiss()
            listener.onConfirm(this)
        }
    }

    override fun show() {
        super.show()
    }

    /**
     * Callers implement this to react to confirmation; the argument is the dialog being closed.
     */
    interface OnConfirmListener {
        fun onConfirm(dialog: Dialog?)
    }
}
