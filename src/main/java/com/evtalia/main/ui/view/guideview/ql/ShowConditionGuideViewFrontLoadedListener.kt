/*
 * Handles the guide that comes before the condition guide. When it is dismissed, it cancels the
 * exit-portrait prompt, clicks the target image and starts the condition selection guide. Showing
 * the guide does nothing.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.appcompat.widget.AppCompatImageView
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

/**
 * 条件引导前置界面监听
 */
class ShowConditionGuideViewFrontLoadedListener(
    private val targetView: AppCompatImageView?, private val fragmentActivity: BuildSimpleProgramActivity,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val conditionAdapter: DriveAdapter,
    private val actionAdapter: DriveAdapter,
    private val programmingAreaAdapter: ProgrammingAreaAdapter
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // When targetView is null, no click happens, but the condition guide still starts.
        targetView?.performClick()
        // 显示条件选择引导
        UserGuideUtils.showConditionGuideView(fragmentActivity,mBinding,conditionAdapter,actionAdapter,programmingAreaAdapter)
    }

    override fun onShown() {
    }

}
