/*
 * Handles the dismissal of the portrait save-guide popup. It cancels the exit-port guide, starts
 * the condition long-click guide with the activity, both adapters and the binding, and then closes
 * the stored dialog.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter

class SaveGuideDismissListener(
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val actionAdapter: DriveAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val dialog: BasePopupWindow
) : BasePopupWindow.OnDismissListener {
    override fun onDismiss(popupWindow: BasePopupWindow) {
        UserGuideUtils.cancelExitPortGuide()
        UserGuideUtils.showConditionLongClickGuideView(
            fragmentActivity,
            programmingAreaAdapter,
            actionAdapter,
            mBinding
        )

        // Closes the dialog held in the field, not the popupWindow argument, and only after the
        // next guide has been started.
        dialog.dismiss()
    }
}
