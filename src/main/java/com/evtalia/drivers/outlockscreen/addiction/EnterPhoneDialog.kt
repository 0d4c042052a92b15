/*
 * Builds a popup dialog with a phone input field, a confirm button and an optional cancel button,
 * on top of BasePopupWindow.Builder. Each setter writes straight into one inflated binding and
 * returns the builder for chaining. create() then hides an empty title and hands off to the base
 * create(). The click listeners read popupWindow only when a button is clicked, so the callbacks
 * get whatever window the base builder holds at that moment, typed as nullable.
 */
package com.evtalia.drivers.outlockscreen.addiction

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.fragment.app.FragmentActivity

import com.evtalia.common.R
import com.evtalia.common.databinding.DialogEnterPhoneBinding
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.onClick

class EnterPhoneDialog {
    class Builder(activity: FragmentActivity) : BasePopupWindow.Builder<Builder>(activity) {
        /**
         * Inflated once per builder. Every setter mutates this view tree, so setters can run in
         * any order before create().
         */
        private val mBinding = DialogEnterPhoneBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setGravity(Gravity.CENTER)
        }

        fun setCancel(text: CharSequence?): Builder {
            mBinding.tvDialogMessageCancel.text = text
            // Null or empty text hides both the cancel button and its divider line. Confirm then
            // gets the single-button background; otherwise it gets the right-button background,
            // e.g. setCancel("") leaves confirm spanning the dialog alone.
            val empty = text.isNullOrEmpty()
            mBinding.tvDialogMessageCancel.visibility = if (empty) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.vDialogMessageLine.visibility = if (empty) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.tvDialogMessageConfirm.setBackgroundResource(if (empty) R.drawable.dialog_message_one_button else R.drawable.dialog_message_right_button)
            return this
        }

        fun setConfirm(text: CharSequence?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        fun setConfirmTxtColor(color:Int): Builder {
            mBinding.tvDialogMessageConfirm.setTextColor(color)
            return this
        }

        fun setonConfirmListener(
            onConfirm:  (BasePopupWindow?,EditText) -> Unit
        ): Builder {
            // The EditText itself is passed, not its text, so the listener reads the content at
            // click time.
            mBinding.tvDialogMessageConfirm.onClick {
                onConfirm(popupWindow,mBinding.etPhone)
            }
            return this
        }

        fun setonCancelListener(onCancel: (BasePopupWindow?) -> Unit): Builder {
            mBinding.tvDialogMessageCancel.onClick { onCancel(popupWindow) }
            return this
        }

        /**
         * The title check happens once, just before the base builder creates the window, so text
         * set on the title after create() does not bring it back.
         */
        override fun create(): BasePopupWindow {
            // 标题为空时隐藏标题栏
            if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogMessageTitle.visibility = View.GONE
            }
            return super.create()
        }
    }
}
