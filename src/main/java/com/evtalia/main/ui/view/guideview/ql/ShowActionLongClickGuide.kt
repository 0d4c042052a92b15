/*
 * Builds and shows a guide that highlights the drive-in area of one programming-area item. It
 * attaches a long-click hint component and a visibility listener, then layers the exit-port guide
 * over it.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentActionLongClick

/**
 *  对驱动口进行长按操作
 */
suspend fun showActionLongClickGuide(
    programmingAreaAdapter: ProgrammingAreaAdapter,
    fragmentActivity: FragmentActivity,
    mBinding: ActivityBuildSimpleProgramBinding
) {
    // androidx get takes the seventh child currently attached to the RecyclerView, not adapter
    // position 6, and throws IndexOutOfBoundsException when fewer than seven children are laid
    // out.
    val driveItem = programmingAreaAdapter.recyclerView[6]
    val cl_drive_in = driveItem.findViewById<ConstraintLayout>(R.id.cl_drive_in)
    val builder = GuideBuilder()
    builder.apply {
        setTargetView(cl_drive_in)
            .setAlpha(127) //背景灰色区域透明度 0~255
            .setHighTargetCorner(20) //圆角
            .setHighTargetPadding(10) //内边距
            .setOnVisibilityChangedListener(
                ActionLongClickVisibilityListener(
                    fragmentActivity,
                    mBinding
                )
            )
        addComponent(GuideComponentActionLongClick())
    }
    val guide = builder.createGuide()
    guide.show(fragmentActivity)
    // This runs after show so the exit-port guide receives a guide that is already on screen.
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
