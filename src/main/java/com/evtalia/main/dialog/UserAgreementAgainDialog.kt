/*
 * Declares a centered agreement confirmation dialog that uses the bottom animation and passes its
 * confirm and cancel taps to caller lambdas. The init block sets the layout and behavior. Callers
 * then attach handlers and may adjust the binding, all through chained builder calls.
 */
package com.evtalia.main.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.onClick
import com.evtalia.main.databinding.DialogUseragreementAgainBinding

class UserAgreementAgainDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogUseragreementAgainBinding.inflate(LayoutInflater.from(activity))
        private var mAutoDismiss: Boolean = false

        init {
            setContentView(mBinding.root)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.CENTER)
            // Back presses and outside taps are turned off, so closing depends on what the confirm
            // and cancel handlers do.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            this.mAutoDismiss = dismiss
            return this
        }

        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            // Neither button dismisses anything by itself. The handler receives the builder's
            // dialog so it can close it.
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

        fun getBinding(getBinding: (DialogUseragreementAgainBinding, Dialog) -> Unit): Builder{
            getBinding.invoke(mBinding,dialog)
            return this
        }

    }
}
