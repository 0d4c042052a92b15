/*
 * Shows the opening home-page guide as a BasePopupWindow. Builder's init inflates
 * GuideComponentHomePageStartBinding, turns off the animation, sets a 0.55 dim, runs onBindView
 * and then registers the show listener. show creates the window, turns off focus and outside
 * touches, places it according to orientation, attaches the optional dismiss listener and returns
 * the window.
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
import com.evtalia.main.databinding.GuideComponentHomePageStartBinding

/**
 * <pre>
 * desc   : 首页开始引导蒙层
 *</pre>
 */
class GuideComponentHomePageStart {

    fun show(
        activity: FragmentActivity, parent: View,
        onDismissListener: BasePopupWindow.OnDismissListener? = null,
        onShowListener: BasePopupWindow.OnShowListener? = null,
        onBindView: ((GuideComponentHomePageStartBinding, Builder) -> Unit)? = null
    ): BasePopupWindow {
        val popWindow = Builder(activity, onShowListener, onBindView).create()
        // Both flags are set before showAtLocation, so the window is already configured with them
        // when it appears.
        popWindow.isFocusable = false
        popWindow.isOutsideTouchable = false
        if (CommonUtils.isLandscape()) {
            popWindow.showAtLocation(
                parent,
                Gravity.BOTTOM,
                0, dp2px(30f)
            )
        } else {
            // In portrait, the offset is 115 scaled by screen height over 1624 and then passed to
            // dp2px, so a 2436-pixel-high screen passes 172.5.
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
        onShowListener: BasePopupWindow.OnShowListener? = null,
        onBindView: ((GuideComponentHomePageStartBinding, Builder) -> Unit)? = null
    ) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding: GuideComponentHomePageStartBinding =
            GuideComponentHomePageStartBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setAnimStyle(BaseDialog.AnimStyle.NULL)
            setBackgroundDimAmount(0.55f)
            onBindView?.invoke(mBinding, this)
            // The show listener is registered in init rather than in show, so it is in place
            // before create() and showAtLocation run.
            onShowListener?.let { addOnShowListener(it) }
        }
    }
}
