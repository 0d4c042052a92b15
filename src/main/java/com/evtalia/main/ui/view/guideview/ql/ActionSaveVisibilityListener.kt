/*
 * Visibility listener for the landscape action save guide. It does nothing when the guide appears;
 * on dismissal it cancels the exit-port guide, closes the stored dialog and starts the action
 * long-click guide.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class ActionSaveVisibilityListener(
    private val dialog: BasePopupWindow,
    private val fragmentActivity: FragmentActivity,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // The dialog is closed before the next guide starts, whereas the portrait dismiss listener
        // closes it afterwards.
        dialog.dismiss()
        UserGuideUtils.showActionLongClickGuideView(
            fragmentActivity,
            programmingAreaAdapter,
            mBinding
        )
    }
}
