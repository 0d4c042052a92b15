/*
 * Does nothing when the enter-program-name guide is shown, and cancels the exit-port guide when it
 * is dismissed.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class EnterProgramNameVisibilityListener : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
    }
}
