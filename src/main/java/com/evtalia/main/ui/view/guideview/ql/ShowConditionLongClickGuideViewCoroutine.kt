/*
 * Highlights the condition slot of one item in the programming area and shows the long-click hint
 * there, then attaches the exit-port guide. Despite its name, this is an ordinary function, not a
 * suspend function, so it runs at once without any delay.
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
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentConditionLongClick

/**
 * 条件长按指引
 */
internal fun showConditionLongClickGuideViewCoroutine(
    programmingAreaAdapter: ProgrammingAreaAdapter,
    fragmentActivity: BuildSimpleProgramActivity,
    actionAdapter: DriveAdapter,
    mBinding: ActivityBuildSimpleProgramBinding
) {
    // Takes the child view at index 1 of the recycler view, which is a position among the laid-out
    // children, not an adapter position. With fewer than two children, get throws
    // IndexOutOfBoundsException.
    val holder = programmingAreaAdapter.recyclerView[1]
    // findViewById gives null if this child has no cl_drive_in view, and the result is passed to
    // setTargetView unchanged.
    val conditionImg = holder.findViewById<ConstraintLayout>(R.id.cl_drive_in)
    // 长按触发条件提示
    val builder = GuideBuilder()
    builder.setTargetView(conditionImg)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
    // When this guide changes visibility, its listener receives the activity, the action adapter,
    // the programming-area adapter and the binding.
    builder.setOnVisibilityChangedListener(
        LongClickGuideVisibilityListener(
            fragmentActivity,
            actionAdapter,
            programmingAreaAdapter,
            mBinding
        )
    )

    builder.addComponent(GuideComponentConditionLongClick())

    val guide = builder.createGuide()
    guide.show(fragmentActivity)
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
