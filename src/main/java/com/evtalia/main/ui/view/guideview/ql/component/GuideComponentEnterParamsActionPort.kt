/*
 * Shows the enter-parameters action guide as a BasePopupWindow at Gravity.CENTER relative to the
 * given view, shifted by x and y. show creates the window through the nested Builder and displays
 * it. It then applies a 0.5 dim and attaches the optional dismiss listener before returning the
 * window.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.main.databinding.GuideComponentActionEnterParamsBinding

/**
 * <pre>
 * desc   : 调用APP动作步骤引导蒙层
 *</pre>
 */
class GuideComponentEnterParamsActionPort {

    fun show(
        view: View, activity: FragmentActivity, x: Int, y: Int,
        onDismissListener: BasePopupWindow.OnDismissListener? = null
    ): BasePopupWindow {
        val popWindow = Builder(activity).create()

        popWindow.showAtLocation(
            view,
            Gravity.CENTER,
            x, y
        )
        popWindow.setBackgroundDimAmount(0.5f)
        popWindow.addOnDismissListener(onDismissListener)
        return popWindow
    }


    class Builder(activity: FragmentActivity) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding: GuideComponentActionEnterParamsBinding =
            GuideComponentActionEnterParamsBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // Tapping anywhere on the overlay's root view calls the builder's dismiss().
            mBinding.root.click {
                dismiss()
            }
        }
    }
}
