/*
 * Shows a centered agreement prompt that slides in with the bottom animation and sends its confirm
 * and cancel taps to caller-supplied lambdas. Configuration happens once in init. After that,
 * chained setters attach the handlers and expose the binding for further changes.
 */
package com.evtalia.main.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.onClick
import com.evtalia.main.databinding.DialogUseragreementBinding

class UserAgreementDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogUseragreementBinding.inflate(LayoutInflater.from(activity))
        private var mAutoDismiss: Boolean = false

        init {
            setContentView(mBinding.root)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.CENTER)
            // With cancelling disabled, the prompt stays open until one of the handlers closes the
            // dialog it is given.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            this.mAutoDismiss = dismiss
            return this
        }

        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            mBinding.confirm.onClick {
                onConfirm(dialog)
            }
            return this
        }

        fun setonCancelListener(onCancel: (Dialog) -> Unit): Builder {
            mBinding.cancel.onClick {
                onCancel(dialog)
            }
            return this
        }

        /**
         * Invokes the lambda immediately, passing the binding together with whatever the builder's
         * dialog is at the moment of the call.
         */
        fun getBinding(getBinding: (DialogUseragreementBinding, Dialog) -> Unit): Builder{
            getBinding.invoke(mBinding,dialog)
            return this
        }

    }
}
