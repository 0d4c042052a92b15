/*
 * When the build-button guide is dismissed, it cancels the exit-port guide, clicks the build
 * button for the user and posts a home-page guide event.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class ClickBuildBtnVisibilityListener(private val mBinding: ActivityBuildSimpleProgramBinding) :
    GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // performClick runs the button's own click listener, so the build proceeds as if the user
        // had tapped it.
        mBinding.btnBuildTheProgram.performClick()

        EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_SHOW_GUIDE_VIEW, 0))
    }
}
