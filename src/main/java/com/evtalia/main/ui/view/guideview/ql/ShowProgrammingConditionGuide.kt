/*
 * Highlights the drive-in area of the second attached row in the programming area after a
 * one-second pause, with the exit guide shown alongside. When the highlight is dismissed, the exit
 * guide is cancelled, the area is clicked twice, and the condition-component guide is shown using
 * the same activity, binding and adapters.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.core.GuideBuilder.OnVisibilityChangedListener
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentProgrammingCondition
import kotlinx.coroutines.delay

suspend fun showProgrammingConditionGuide(
    programmingAreaAdapter: ProgrammingAreaAdapter,
    fragmentActivity: BuildSimpleProgramActivity,
    mBinding: ActivityBuildSimpleProgramBinding,
    actionAdapter: DriveAdapter
) {
    delay(1000)
    // Index 1 is the second attached child; with fewer than two rows attached, the get extension
    // throws IndexOutOfBoundsException.
    val lastView = programmingAreaAdapter.recyclerView[1]
    val conditionCl = lastView.findViewById<ConstraintLayout>(R.id.cl_drive_in)
    val mBuilder = GuideBuilder()
    mBuilder
        .setTargetView(conditionCl)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
        .setOnVisibilityChangedListener(object : OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
                UserGuideUtils.cancelExitPortGuide()
                // The null-safe calls cover a row whose layout has no view with this id, since
                // findViewById then returns null.
                conditionCl?.performClick()
                conditionCl?.performClick()
                // actionAdapter is used only to pass on to this next step.
                UserGuideUtils.showConditionGuideComponentView(
                    fragmentActivity,
                    mBinding,
                    programmingAreaAdapter,
                    actionAdapter
                )
            }

        })
    mBuilder.addComponent(
        //点击编程区条件选项
        GuideComponentProgrammingCondition()
    )
    val mGuide = mBuilder.createGuide()
    mGuide.show(fragmentActivity)
    UserGuideUtils.showExitPortGuide(fragmentActivity, mGuide)
}
