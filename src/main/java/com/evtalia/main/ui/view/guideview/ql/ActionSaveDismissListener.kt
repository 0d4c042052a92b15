/*
 * Popup dismiss listener for the portrait action save step. When the watched popup closes, it
 * cancels the exit-port guide, starts the action long-click guide, and then dismisses the program
 * dialog it was given.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter

class ActionSaveDismissListener(
    private val fragmentActivity: FragmentActivity,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val dialog: BasePopupWindow
) : BasePopupWindow.OnDismissListener {
    override fun onDismiss(popupWindow: BasePopupWindow) {
        UserGuideUtils.cancelExitPortGuide()
        UserGuideUtils.showActionLongClickGuideView(
            fragmentActivity,
            programmingAreaAdapter,
            mBinding
        )

        dialog.dismiss()
    }
}
