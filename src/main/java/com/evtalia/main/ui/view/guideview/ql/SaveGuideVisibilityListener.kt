/*
 * Handles the dismissal of the landscape save guide. It cancels the exit-port guide, closes the
 * condition dialog and then starts the condition long-click guide, so the save step hands over
 * directly to the long-click step. Nothing happens when the guide is shown.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class SaveGuideVisibilityListener(
    private val dialog: BasePopupWindow,
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val actionAdapter: DriveAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // Here the dialog is closed before the long-click guide starts, which is the opposite
        // order to the portrait dismiss listener.
        dialog.dismiss()
        UserGuideUtils.showConditionLongClickGuideView(
            fragmentActivity,
            programmingAreaAdapter,
            actionAdapter,
            mBinding
        )
    }
}
