/*
 * Builds a bottom-anchored dialog for entering a name. The builder inflates its layout, sizes and
 * animates the window, wires the cancel and confirm buttons, and then lets the caller adjust the
 * views. Confirm hands a non-empty name and the dialog to mCallBack, which decides whether to
 * dismiss it.
 */
package com.evtalia.main.ui.elementlibrary

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.toast.TipsToast
import com.evtalia.user.databinding.DilaogModifyNameBinding

class DialogEditA1Name {

    class Builder(activity: FragmentActivity,
                  onBindView:((binding: DilaogModifyNameBinding) -> Unit)? = null,
                  mCallBack: (name: String, dialog: BaseDialog) -> Unit) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DilaogModifyNameBinding = DilaogModifyNameBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            if (CommonUtils.isPortrait()) {
                setWidth(ScreenUtils.getAppScreenWidth())
                // Keeps the 375:205.5 shape at full width; for example, a 1080 px wide screen
                // gives 1080 * 205.5 / 375 = 591.84, which is truncated to 591 px.
                setHeight((ScreenUtils.getAppScreenWidth() * 205.5f / 375f).toInt())
            } else {
                setWidth(375f.dp2px())
                setHeight(205.5F.dp2px())
            }
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            mBinding.tvCancel.click {
                dismiss()
            }
            mBinding.tvConfirm.click {
                val name = mBinding.etName.text.toString()
                // Only a zero-length entry is rejected, with the field's hint shown as the
                // message; text made only of whitespace still passes.
                if (name.isEmpty()) {
                    TipsToast.showTips(mBinding.etName.hint.toString())
                    return@click
                }
                mCallBack.invoke(name,dialog)
            }

//bindView回调
            onBindView?.invoke(mBinding)
        }

    }

}
