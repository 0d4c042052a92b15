/*
 * Builds a bottom-anchored dialog fragment with a name field and hands a non-empty name plus the
 * dialog to the caller's callback. An optional hook can adjust the binding after the default
 * setup.
 */
package com.evtalia.user.widget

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

class DialogModifyName {

    class Builder(
        activity: FragmentActivity,
        onBindView: ((binding: DilaogModifyNameBinding) -> Unit)? = null,
        mCallBack: (name: String, dialog: BaseDialog) -> Unit
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DilaogModifyNameBinding.inflate(LayoutInflater.from(activity))
        init {
            setContentView(mBinding.root)

            if (CommonUtils.isPortrait()) {
                setWidth(ScreenUtils.getAppScreenWidth())
                // Portrait height keeps a 375 to 205.5 ratio with the app width, e.g. a width of
                // 1080 px gives 591.84, truncated to 591 px.
                setHeight((ScreenUtils.getAppScreenWidth() * 205.5F / 375).toInt())
            } else {
                setWidth(dp2px(375F))
                setHeight(dp2px(205.5F))
            }
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)


            mBinding.tvCancel.click {
                dismiss()
            }
            mBinding.tvConfirm.click {
                val name = mBinding.etName.text.toString()
                // An empty field shows the field's own hint as the tip. A filled one is passed on
                // without dismissing, so closing is left to the callback through the dialog
                // argument.
                if (name.isEmpty()) {
                    TipsToast.showTips(mBinding.etName.hint.toString())
                } else {
                    mCallBack.invoke(name, dialog)
                }
            }
           // Runs last, so changes made here override the defaults set above.
           onBindView?.invoke(mBinding)
        }
    }
}
