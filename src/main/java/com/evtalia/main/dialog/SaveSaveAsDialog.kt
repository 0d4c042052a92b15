/*
 * Shows a fixed-size dialog offering save and save as, plus a close button; show() builds, creates
 * and displays it in one call. Each choice runs its callback and then dismisses, while close only
 * dismisses. At the end of setup, the inflated binding is handed to getBinding so the caller can
 * adjust the views.
 */
package com.evtalia.main.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.DialogSaveSaveAsBinding

class SaveSaveAsDialog {
    fun show(activity: FragmentActivity, onSaveClick: () -> Unit, onSaveAsClick: () -> Unit,
             getBinding: (binding: DialogSaveSaveAsBinding) -> Unit) {
        Builder(activity, onSaveClick, onSaveAsClick, getBinding).create().show()
    }

    class Builder(activity: FragmentActivity, onSaveClick: () -> Unit, onSaveAsClick: () -> Unit,
                          getBinding: (binding: DialogSaveSaveAsBinding) -> Unit
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogSaveSaveAsBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // If the dialog is still null here, the keep-screen-on flag is skipped without error.
            dialog?.window?.also { win ->
                val lp = win.attributes
                // The flag is OR-ed in so that any window flags already set are kept.
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                win.attributes = lp
            }
            setWidth(dp2px(335F))
            setHeight(dp2px(343F))
            // Portrait centres the dialog, while landscape sets an x offset of 0dp instead of a
            // gravity.
            if (CommonUtils.isPortrait()) {
                setGravity(Gravity.CENTER)
            } else {
                setX(dp2px(0f))
            }
            setAnimStyle(BaseDialog.AnimStyle.NULL)

            mBinding.tvSave.click {
                onSaveClick.invoke()
                dismiss()
            }
            mBinding.tvSaveAs.click {
                onSaveAsClick.invoke()
                dismiss()
            }
            mBinding.ivClose.click {
                dismiss()
            }

            // This runs after all defaults and listeners are in place, so caller changes to the
            // views are applied on top of them.
            getBinding(mBinding)
        }
    }
}
