/*
 * Shows the closing home-page guide as a BasePopupWindow. show creates the window through the
 * nested Builder, whose init inflates GuideComponentLastBinding, turns off the animation, sets a
 * 0.55 dim and hands the binding and builder to onBindView. show then places the window according
 * to orientation, attaches the optional dismiss listener and returns the window.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.GuideComponentLastBinding

/**
 * <pre>
 * desc   : 首页结尾引导蒙层
 *</pre>
 */
class GuideComponentHomePageEnd {

    fun show(
        activity: FragmentActivity, parent: View,
        onDismissListener: BasePopupWindow.OnDismissListener? = null,
        onBindView: ((GuideComponentLastBinding, GuideComponentHomePageEnd.Builder) -> Unit)? = null
    ): BasePopupWindow {
        val popWindow = Builder(activity, onBindView).create()
        if (CommonUtils.isLandscape()) {
            popWindow.showAtLocation(
                parent,
                Gravity.BOTTOM,
                0, dp2px(40f)
            )
        } else {
            // In portrait, 115 is scaled by screen height over 1624 before dp2px, so a
            // 1624-pixel-high screen passes 115 and a 3248-pixel one passes 230.
            popWindow.showAtLocation(
                parent,
                Gravity.CENTER,
                0, dp2px(ScreenUtils.getScreenHeight() * 115f / 1624)
            )
        }
        popWindow.addOnDismissListener(onDismissListener)
        return popWindow
    }

    class Builder(
        activity: FragmentActivity,
        onBindView: ((GuideComponentLastBinding, Builder) -> Unit)? = null
    ) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding: GuideComponentLastBinding =
            GuideComponentLastBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setAnimStyle(BaseDialog.AnimStyle.NULL)
            setBackgroundDimAmount(0.55f)
            // The callback runs last in init, so anything it sets on the builder is applied after
            // the defaults above.
            onBindView?.invoke(mBinding, this)
        }
    }
}
