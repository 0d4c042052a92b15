/*
 * Builds a small fixed-size dialog fragment around a frequency layout and lets callers attach
 * confirm and close handlers. Each handler receives both the binding and the dialog. The width is
 * 293dp and the height 105dp. Portrait centers the dialog, while landscape shifts it 130dp left.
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
import com.evtalia.main.databinding.DialogFrequencyBinding

class FrequencyDialog {

    class Builder(activity: FragmentActivity) :
            BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogFrequencyBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setWidth(dp2px(300f - 7f))
            setHeight(dp2px(105f))
            if (CommonUtils.isPortrait()) {
                setGravity(Gravity.CENTER)
            } else {
                setX(dp2px(-130f))
            }
            setThemeStyle(R.style.Dialog_A3)
        }

        fun setonConfirmListener(
            onConfirm: (DialogFrequencyBinding, Dialog) -> Unit
        ): Builder {
            mBinding.btnDone.onClick {
                // The dialog is read when the button is clicked, not when the listener is set.
                onConfirm(mBinding, dialog)
            }
            return this
        }

        fun setonCloseListener(
            onClose: (DialogFrequencyBinding, Dialog) -> Unit
        ): Builder {
            mBinding.btnClose.onClick {
                onClose(mBinding, dialog)
            }
            return this
        }

        /**
         * Unlike the listeners, this runs the callback immediately with the current binding and
         * dialog.
         */
        fun getBinding(
            getBinding: (DialogFrequencyBinding, Dialog) -> Unit
        ): Builder {
            getBinding.invoke(mBinding, dialog)
            return this
        }

    }
}
