/*
 * Opens the first condition group if it is collapsed, then highlights the input area of the row
 * below it with a guide. ShowConditionGuideViewListener handles what follows when the guide
 * closes. Each step is separated by a 500 ms delay so the click and the list refresh can finish
 * before views are looked up. The exit-portrait prompt runs alongside the guide.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentCondition
import com.evtalia.user.section.RootNode
import kotlinx.coroutines.delay

/**
 * 展开条件列表后显示条件选择引导
 */
internal suspend fun showConditionGuideViewCoroutine(
    conditionAdapter: DriveAdapter,
    fragmentActivity: BuildSimpleProgramActivity,
    programmingAreaAdapter: ProgrammingAreaAdapter,
    mBinding: ActivityBuildSimpleProgramBinding,
    actionAdapter: DriveAdapter
) {
    delay(500)
    val item = conditionAdapter.data[0]
    // The category is clicked only when the first item is a RootNode that is still collapsed. An
    // already expanded group is left as it is.
    if (item is RootNode && !item.isExpanded) {
        // recyclerView[0] is the first child view currently attached, not adapter position 0. The
        // two match only while the list is scrolled to the top.
        val view = conditionAdapter.recyclerView[0]
        // 手动点击展开数据
        view.findViewById<TextView>(R.id.tv_category)?.performClick()
    }
    // After the group expands, child view 1 is taken as its first entry. The !! throws if that row
    // has no cl_drive_in.
    delay(500)
    // 条件选择目标View
    val targetView: ConstraintLayout =
        conditionAdapter.recyclerView[1].findViewById<ConstraintLayout>(R.id.cl_drive_in)!!
    // 创建引导页面
    val builder = GuideBuilder()
    // 设置要处于顶层的View（targetView），设置背景色，以及透明度，设置View的形状，设置监听，引导页对应GuideComponent组件
    builder.setTargetView(targetView)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
    // The listener receives targetView so it can click the highlighted row once the guide is
    // dismissed.
    builder.setOnVisibilityChangedListener(
        ShowConditionGuideViewListener(
            conditionAdapter,
            fragmentActivity,
            targetView,
            programmingAreaAdapter,
            mBinding,
            actionAdapter
        ))
    builder.addComponent(GuideComponentCondition())

    val guide = builder.createGuide()

    // 显示引导页
    guide.show(fragmentActivity)
    // 监听退出横屏,弹出提示
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
