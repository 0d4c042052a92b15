/*
 * Waits for the activity's popup to appear, then shows the parameter-entry guide in the layout
 * that matches the orientation. Portrait places the GuideComponentEnterParamsActionPort component
 * against the root view with ComponentGuideDismissListener. Landscape first makes the popup
 * non-dimming, non-focusable and not outside-touchable, then builds a GuideBuilder guide on the
 * visible action selector. Both paths pass the resulting guide to showExitPortGuide, and both stop
 * early when the popup has no content.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentEnterParamsAction
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentEnterParamsActionPort
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun showComponentGuideWhenReady(
    fragmentActivity: BuildSimpleProgramActivity,
    mBinding: ActivityBuildSimpleProgramBinding,
    programmingAreaAdapter: ProgrammingAreaAdapter
) {
    // The ObjectRef is shared with the dismissal listeners, so they read the popup that the
    // polling below finds.
    val dialog = Ref.ObjectRef<BasePopupWindow?>()
    var attempts = 0
    dialog.element = fragmentActivity.dialog

    // Polls every 100 ms at most 20 times, so it gives up after about 2 seconds. If the popup is
    // still null, both branches return at their contentView check.
    while (dialog.element == null && attempts < 20) {
        delay(100)
        attempts++
        dialog.element = fragmentActivity.dialog
    }

    if (CommonUtils.isPortrait()) {
        if (dialog.element?.contentView == null)
            return
        val guideComponentEnterParamsActionPort = GuideComponentEnterParamsActionPort()
        val guide = guideComponentEnterParamsActionPort.show(
            mBinding.root,
            fragmentActivity,
            dp2px(20f),
            dp2px(173.5f) + dp2px(35f),
            ComponentGuideDismissListener(
                fragmentActivity,
                dialog,
                mBinding,
                programmingAreaAdapter
            )
        )
        UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
    } else {
        // These changes run before the contentView check, so they still apply to an existing popup
        // even when the guide is then skipped.
        dialog.element?.backgroundDimAmount = 0f
        dialog.element?.isOutsideTouchable = false
        dialog.element?.isFocusable = false
        dialog.element?.update()
        if (dialog.element?.contentView == null)
            return
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.clSelectActionVisible)
            .setAlpha(127)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(
                ActionGuideComponentVisibilityListener(
                    fragmentActivity,
                    dialog,
                    mBinding,
                    programmingAreaAdapter
                )
            )
            .addComponent(GuideComponentEnterParamsAction())
        val guide = builder.createGuide()
        guide.show(fragmentActivity)

        UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
    }
}
