/*
 * Builds a centered dialog of 298 by 154.5 dp: cancel only closes it, while confirm runs the
 * caller's callback and then closes it.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.DialogConfirmExitUserGuideBinding

class DialogConfirmExitUserGuide {
    fun show(activity: FragmentActivity, onConfirm: () -> Unit) {
        // Each call makes a new Builder and so inflates a new layout, so nothing carries over from
        // an earlier show.
        val builder = Builder(activity, onConfirm)
        builder.create().show()
    }

    class Builder(activity: FragmentActivity, onConfirm: () -> Unit) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogConfirmExitUserGuideBinding.inflate(LayoutInflater.from(activity))
        init {
            setContentView(mBinding.root)
            setWidth(dp2px(298f))
            setHeight(dp2px(154.5f))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            mBinding.tvCancel.click {
                dismiss()
            }
            // onConfirm runs before dismiss, so if the callback throws, the dialog is never
            // closed.
            mBinding.tvConfirm.click {
                onConfirm.invoke()
                dismiss()
            }
        }
    }
}
