/*
 * Waits one second and then highlights the right bar, as the lead-in step of the condition guides.
 * The highlight uses a half-transparent mask (alpha 127 of 255) and a cutout with corner radius 20
 * and padding 10. The attached listener receives the right bar, the activity, the binding and all
 * three adapters for its callbacks. Once the guide is shown, the exit-port guide is attached to
 * it.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentConditionFrontLoaded
import kotlinx.coroutines.delay

/**
 * 前传条件指引：高亮右侧栏
 */
internal suspend fun showConditionGuideViewFrontLoadedCoroutine(
    mBinding: ActivityBuildSimpleProgramBinding,
    fragmentActivity: BuildSimpleProgramActivity,
    conditionAdapter: DriveAdapter,
    actionAdapter: DriveAdapter,
    programmingAreaAdapter: ProgrammingAreaAdapter
) {
    // 等待1秒后再显示
    delay(1000)
    // The view is read after the delay, so it reflects the binding's state one second after the
    // call.
    val rightBar = mBinding.rightBar
    val builder = GuideBuilder()
    builder.setTargetView(rightBar)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
    // The listener and the component are set on the builder before createGuide, so both are part
    // of the guide it builds.
    builder.setOnVisibilityChangedListener(
        ShowConditionGuideViewFrontLoadedListener(
            rightBar,
            fragmentActivity,
            mBinding,
            conditionAdapter,
            actionAdapter,
            programmingAreaAdapter
        )
    )

    builder.addComponent(GuideComponentConditionFrontLoaded())
    val guide = builder.createGuide()
    guide.show(fragmentActivity)
    // Called after show, with the guide that was just displayed.
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
