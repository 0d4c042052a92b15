package com.evtalia.main.ui.view.guideview.ql

import androidx.fragment.app.FragmentActivity
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

/**
 * On dismiss, only cancels the exit-port guide and opens the program-name guide. Nothing is
 * clicked.
 */
class ActionLongClickVisibilityListener(
    private val fragmentActivity: FragmentActivity,
    private val mBinding: ActivityBuildSimpleProgramBinding
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {}

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        UserGuideUtils.showEnterProgramNameGuideView(fragmentActivity, mBinding)
    }

}
