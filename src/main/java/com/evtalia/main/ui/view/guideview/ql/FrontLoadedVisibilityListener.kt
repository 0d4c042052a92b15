/*
 * Dismiss listener for the front-loaded action guide that hands off to the action guide. On
 * dismissal it calls cancelExitPortGuide, simulates a tap on the highlighted image, then shows the
 * action guide with the same adapters and binding.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.appcompat.widget.AppCompatImageView
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class FrontLoadedVisibilityListener(
    private val targetView: AppCompatImageView?,
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val actionAdapter: DriveAdapter,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {}

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // The target is nullable, so with no view the click is skipped and the action guide is
        // still shown.
        targetView?.performClick()
        UserGuideUtils.showActionGuideView(fragmentActivity, actionAdapter, programmingAreaAdapter, mBinding)
    }
    
}
