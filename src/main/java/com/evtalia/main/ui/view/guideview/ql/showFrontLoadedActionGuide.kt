/*
 * Suspending step that waits one second, then highlights the left action bar image with a
 * GuideBuilder guide carrying the front-loaded action component. Dismissal goes to
 * FrontLoadedVisibilityListener, which clicks that image and moves on to the action guide. The
 * shown guide is handed to showExitPortGuide.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentActionFrontLoaded
import kotlinx.coroutines.delay

internal suspend fun showFrontLoadedActionGuide(
    mBinding: ActivityBuildSimpleProgramBinding,
    fragmentActivity: BuildSimpleProgramActivity,
    actionAdapter: DriveAdapter,
    programmingAreaAdapter: ProgrammingAreaAdapter
) {
    // The function suspends here, so cancelling the caller's coroutine during the pause stops the
    // guide from being built or shown.
    delay(1000)
    val targetView = mBinding.ivActionLeftBar
    val builder = GuideBuilder()
    builder.setTargetView(targetView)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
    builder.setOnVisibilityChangedListener(
        FrontLoadedVisibilityListener(
            targetView,
            fragmentActivity,
            actionAdapter,
            programmingAreaAdapter,
            mBinding
        )
    )
        .addComponent(GuideComponentActionFrontLoaded())
    val guide = builder.createGuide()
    guide.show(fragmentActivity)

    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
