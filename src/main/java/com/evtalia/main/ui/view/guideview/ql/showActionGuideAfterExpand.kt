/*
 * Suspending step that expands the first category of the action list if needed, waits, then
 * highlights an entry inside it with a GuideBuilder guide. Dismissing that guide runs
 * ActionGuideVisibilityListener, which continues the chain. Once shown, the guide is passed to
 * showExitPortGuide.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentAction
import com.evtalia.user.section.RootNode
import kotlinx.coroutines.delay

internal suspend fun showActionGuideAfterExpand(
    actionAdapter: DriveAdapter,
    fragmentActivity: BuildSimpleProgramActivity,
    programmingAreaAdapter: ProgrammingAreaAdapter,
    mBinding: ActivityBuildSimpleProgramBinding
) {
    // Item 0 is read directly, so an empty action list throws here. The category title is clicked
    // only when that item is a collapsed RootNode, which leaves an already expanded list alone.
    val firstNode = actionAdapter.data[0] as BaseNode
    if (firstNode is RootNode && !firstNode.isExpanded) {
        actionAdapter.recyclerView[0].findViewById<TextView>(R.id.tv_category)
            ?.performClick()
    }

    // 等待列表展开动画完成
    delay(500)

    // List child 1 is expected to be the row right after the expanded header; the non-null
    // assertion throws if it has no cl_drive_in.
    val newView = actionAdapter.recyclerView[1].findViewById<ConstraintLayout>(R.id.cl_drive_in)!!
    val builder = GuideBuilder()
    builder.setTargetView(newView)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
    builder.setOnVisibilityChangedListener(
        ActionGuideVisibilityListener(
            newView,
            fragmentActivity,
            programmingAreaAdapter,
            mBinding
        )
    )
        .addComponent(GuideComponentAction())
    val guide = builder.createGuide()
    guide.show(fragmentActivity)

    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
