/*
 * Builds a fixed-size dialog from an inflated DialogHoldTimeBinding and lets callers chain
 * handlers for its two buttons. Each handler receives the binding and the current Dialog. Its
 * position depends on the screen orientation when the builder is created.
 */
package com.evtalia.main.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.onClick
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogHoldTimeBinding

class HoldTimeDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogHoldTimeBinding =
            DialogHoldTimeBinding.inflate(LayoutInflater.from(activity))

        init {
            mBinding.apply {
                setContentView(root)
                setWidth(293f.dp2px())
                setHeight(105f.dp2px())

                // Portrait centres the 293x105dp window; landscape shifts it by -130dp through
                // setX instead of setting gravity.
                if (CommonUtils.isPortrait()) {
                    setGravity(Gravity.CENTER)
                } else {
                    setX(-130f.dp2px())
                }
                setThemeStyle(R.style.Dialog_A3)
            }
        }

        fun setonConfirmListener(onConfirm: ((DialogHoldTimeBinding, Dialog?) -> Unit)): Builder {
            // getDialog() is read inside the click lambda, so it gives the dialog at click time,
            // not when the listener was set.
            mBinding.btnDone.onClick(onClick = {
                onConfirm.invoke(mBinding, getDialog())
            })
            return this
        }

        fun setonCloseListener(onClose: ((DialogHoldTimeBinding, Dialog?) -> Unit)): Builder {
            mBinding.btnClose.onClick(onClick = {
                onClose.invoke(mBinding, getDialog())
            })
            return this
        }

        fun getBinding(getBinding: ((DialogHoldTimeBinding, Dialog?) -> Unit)): Builder {
            // This runs at once, so the Dialog argument is whatever getDialog() returns now, which
            // may be null.
            getBinding.invoke(mBinding, getDialog())
            return this
        }
    }

}
