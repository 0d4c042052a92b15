/*
 * Builds a bottom-anchored dialog that shows a title and instruction text with a back control. The
 * outer class only serves as a namespace for the Builder.
 */
package com.evtalia.drivers.weather

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.lib_drivers.databinding.PopopWinInstructionsBinding

class InstructionsDialog {
    class Builder(activity: FragmentActivity, title: String, content: String) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding: PopopWinInstructionsBinding = PopopWinInstructionsBinding.inflate(LayoutInflater.from(activity))
        init {
            // All setup happens at construction, so each builder's title and content are fixed
            // when it is created. The dialog spans the app screen width and the full height.
            setContentView(mBinding.root)
            setWidth(ScreenUtils.getAppScreenWidth())
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // Tapping the back text closes the dialog.
            mBinding.tvBack.click { dismiss() }
            mBinding.tvTitle.text = title
            mBinding.tvInstructions.text = content
        }

    }

}
