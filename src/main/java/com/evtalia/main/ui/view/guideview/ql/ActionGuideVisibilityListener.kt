/*
 * Chains the guide flow on when a GuideBuilder guide closes. On dismissal it calls
 * cancelExitPortGuide, clicks the highlighted layout as if the user had tapped it, then shows the
 * programming action guide. Showing the guide triggers nothing.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class ActionGuideVisibilityListener(
    private val targetView: ConstraintLayout,
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {}

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        targetView.performClick()
        UserGuideUtils.showProgrammingActionGuideView(fragmentActivity, programmingAreaAdapter, mBinding)
    }
    
}
