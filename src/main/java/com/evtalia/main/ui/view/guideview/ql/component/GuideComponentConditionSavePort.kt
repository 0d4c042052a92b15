/*
 * Shows the condition-save guide as a BasePopupWindow rather than as a Component. show builds the
 * window through the nested Builder and sets a 0.5 dim. It then places the window at end and
 * vertical-center gravity relative to the given view, shifted by x and y. Finally it attaches the
 * optional dismiss listener and returns the window so the caller can keep hold of it.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.main.databinding.GuideComponentConditionSaveBinding
import android.view.LayoutInflater

/**
 * <pre>
 * desc   : 保存条件步骤引导蒙层
 *</pre>
 */
class GuideComponentConditionSavePort {

    fun show(
        view: View, activity: FragmentActivity, x: Int, y: Int,
        onDismissListener: BasePopupWindow.OnDismissListener? = null
    ): BasePopupWindow {
        val popWindow = Builder(activity).create()
        popWindow.setBackgroundDimAmount(0.5f)
        popWindow.showAtLocation(
            view,
            Gravity.END or Gravity.CENTER_VERTICAL,
            x, y
        )
        popWindow.addOnDismissListener(onDismissListener)
        return popWindow
    }


    class Builder(activity: FragmentActivity) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding: GuideComponentConditionSaveBinding =
            GuideComponentConditionSaveBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // Tapping anywhere on the overlay's root view calls the builder's dismiss().
            mBinding.root.click {
                dismiss()
            }
        }
    }
}
