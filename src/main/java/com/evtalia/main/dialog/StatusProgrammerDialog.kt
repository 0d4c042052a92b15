/*
 * Builds a fixed-size, non-cancellable dialog around an inflated status layout and places it
 * differently depending on screen orientation. The constructor sets up everything, and callers
 * then chain the listener and binding hooks before the base builder shows the dialog.
 */
package com.evtalia.main.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.onClick
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogStatusProgrammerBinding

class StatusProgrammerDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogStatusProgrammerBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setWidth(dp2px(324f))
            setHeight(dp2px(347f))
            // Portrait centers the 324 by 347 dp box. Landscape sets no gravity here and instead
            // shifts the box 130 dp toward negative X.
            if (CommonUtils.isPortrait()) {
                setGravity(Gravity.CENTER)
            } else {
                setX(dp2px(-130f))
            }
            setThemeStyle(R.style.Dialog_A3)
            setAnimStyle(BaseDialog.AnimStyle.NULL)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            mBinding.btnDone.onClick { onConfirm(dialog) }
            return this
        }

        /**
         * Runs the lambda at once with the live binding, so callers can fill in views before the
         * dialog appears.
         */
        fun getBinding(getBinding: (DialogStatusProgrammerBinding) -> Unit): Builder {
            getBinding.invoke(mBinding)
            return this
        }

    }
}
