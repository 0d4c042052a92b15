/*
 * Shows the save step after a condition has been chosen, in a form that depends on the screen
 * orientation. In portrait, a popup component is shown against the root view with a dismiss
 * listener that starts the next step. In landscape, a mask guide highlights the condition
 * selection area, and the dialog is then changed so it no longer dims the screen or takes touch
 * and focus. In both cases the exit-port guide is attached, and a null dialog or content view ends
 * the call before anything is shown.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentConditionSave
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentConditionSavePort

/**
 * 条件选择完成后的保存指引
 */
internal fun showConditionSaveGuideViewCoroutine(
    dialog: BasePopupWindow?,
    mBinding: ActivityBuildSimpleProgramBinding,
    fragmentActivity: BuildSimpleProgramActivity,
    programmingAreaAdapter: ProgrammingAreaAdapter,
    actionAdapter: DriveAdapter
) {
    if (CommonUtils.isPortrait()) { // 竖屏 pop窗口形式
        // The content view is needed to compute the vertical offset below.
        val contentView = dialog?.contentView ?: return
        val savePort = GuideComponentConditionSavePort()
        val rootView = mBinding.root
        // The x offset is 20 dp. The y offset moves the popup up by half the content height plus
        // 50 dp: with a height of 400 px and 50 dp equal to 150 px, it is -(200 + 150) = -350. A
        // content view that is not yet laid out has height 0, which leaves only the 50 dp offset.
        val guide = savePort.show(
            rootView,
            fragmentActivity,
            dp2px(20f),
            -(contentView.height / 2 + dp2px(50f)),
            SaveGuideDismissListener(
                fragmentActivity,
                programmingAreaAdapter,
                actionAdapter,
                mBinding,
                dialog
            )
        )
        UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
    } else { // 这是横屏 弹窗选择形式
        // This check also makes dialog non-null for the lines that change it below.
        val contentView = dialog?.contentView ?: return
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.clSelectConditionVisible)
            .setAlpha(127)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(
                SaveGuideVisibilityListener(
                    dialog,
                    fragmentActivity,
                    programmingAreaAdapter,
                    actionAdapter,
                    mBinding
                )
            )
            .addComponent(GuideComponentConditionSave())
        val guide = builder.createGuide()
        guide.show(fragmentActivity)
        UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
        // 弹窗取消背景变暗，并且不再拦截外部触摸和焦点
        dialog.backgroundDimAmount = 0f
        dialog.isOutsideTouchable = false
        dialog.isFocusable = false
        // update applies the changed dim, touch and focus settings to the dialog that is already
        // showing.
        dialog.update()
    }
}
