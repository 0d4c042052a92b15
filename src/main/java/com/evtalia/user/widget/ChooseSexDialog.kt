/*
 * Builds a full-width bottom dialog with two gender options and a close icon, passing the chosen
 * option's fixed text to the callback set through setOnSexChooseCall.
 */
package com.evtalia.user.widget

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.user.databinding.DilaogSelectGenderBinding

class ChooseSexDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private var mOnSexChooseCall: ((String) -> Unit)? = null
        /**
         * Inflated during construction because the init block below calls initView, which uses it;
         * that block must stay after these properties.
         */
        private val mBinding: DilaogSelectGenderBinding = DilaogSelectGenderBinding.inflate(
            LayoutInflater.from(activity)
        )
        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ScreenUtils.getAppScreenWidth())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM) // 动画效果
            setGravity(Gravity.BOTTOM) //弹窗在底部
            mBinding.tvMan.click {
                // The callback is read at tap time, so one set after the builder is created still
                // applies; with none set, the tap only dismisses.
                mOnSexChooseCall?.invoke("男")
                dismiss()
            }
            mBinding.tvWoman.click {
                mOnSexChooseCall?.invoke("女")
                dismiss()
            }
            mBinding.ivClose.click {
                dismiss()
            }

        }

        fun setOnSexChooseCall(onSexChooseCall: ((String) -> Unit)): Builder {
            mOnSexChooseCall = onSexChooseCall
            return this
        }

        init {
            initView()
        }
    }
}
