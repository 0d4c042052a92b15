/*
 * Shows the save-action guide for an open dialog, choosing the form by orientation. In portrait, a
 * positioned popup component sits near the dialog and its dismiss listener continues the flow. In
 * landscape, a highlight guide targets the action selection area and the dialog loses its dim and
 * focus. Both paths then layer the exit-port guide on top.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentActionSave
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentConditionSavePort

/**
 * 保存驱动的操作引导
 */
suspend fun showActionSaveGuide(
    dialog: BasePopupWindow?, mBinding: ActivityBuildSimpleProgramBinding,
    fragmentActivity: FragmentActivity, programmingAreaAdapter: ProgrammingAreaAdapter
) {
    // Returns without showing anything if the dialog or its content view is null; past this line,
    // dialog is non-null for the calls below.
    val contentView: View = dialog?.contentView ?: return

    if (CommonUtils.isPortrait()) {
        val port = GuideComponentConditionSavePort()
        // x is 20dp, and y moves up by half the dialog content height plus 50dp. For example, with
        // a 600px content view and 50dp mapping to 100px, y is -(300 + 100) = -400.
        val window =
            port.show(
                mBinding.root,
                fragmentActivity,
                20f.dp2px(),
                (-(contentView.height / 2 + 50f.dp2px())),
                ActionSaveDismissListener(
                    fragmentActivity, programmingAreaAdapter, mBinding,
                    dialog
                )
            )
        UserGuideUtils.showExitPortGuide(fragmentActivity, window)
    } else {
        val builder = GuideBuilder()
        builder.apply {
            setTargetView(mBinding.clSelectActionVisible)
                .setAlpha(127) //背景灰色区域透明度 0~255
                .setHighTargetCorner(20) //圆角
                .setHighTargetPadding(10) //内边距
                .setOnVisibilityChangedListener(
                    ActionSaveVisibilityListener(
                        dialog,
                        fragmentActivity,
                        programmingAreaAdapter,
                        mBinding
                    )
                )
            addComponent(GuideComponentActionSave())
        }
        val guide = builder.createGuide()
        guide.show(fragmentActivity)
        UserGuideUtils.showExitPortGuide(fragmentActivity, guide)

        /**
         * dialog 显示出透明背景，可以点击
         */
        dialog.setBackgroundDimAmount(0f)
        dialog.setOutsideTouchable(false)
        dialog.isFocusable = false
        // Called after the flag changes so that they take effect on the dialog that is already
        // showing.
        dialog.update()
    }

}
