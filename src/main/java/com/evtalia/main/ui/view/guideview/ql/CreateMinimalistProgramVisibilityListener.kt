/*
 * When the guide on the minimalist program entry is dismissed, it cancels the exit-port guide and
 * opens the simple program builder through MainServiceProvider.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.fragment.app.FragmentActivity
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class CreateMinimalistProgramVisibilityListener(
    private val fragmentActivity: FragmentActivity
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        MainServiceProvider.toBuildSimpleProgram(fragmentActivity)
    }
}
