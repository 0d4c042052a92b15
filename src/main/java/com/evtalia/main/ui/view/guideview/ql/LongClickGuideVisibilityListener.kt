/*
 * Dismiss listener for the long-click guide that picks the next guide by screen orientation. After
 * calling cancelExitPortGuide, portrait goes to the front-loaded action guide, while landscape
 * skips that step and shows the action guide directly. Unlike the other listeners here, it clicks
 * no view.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder

class LongClickGuideVisibilityListener(
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val actionAdapter: DriveAdapter,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // Orientation is read at dismissal time, not when the listener was built, so a rotation in
        // between changes which branch runs.
        if (CommonUtils.isPortrait()) {
            UserGuideUtils.showActionGuideViewFrontLoaded(
                fragmentActivity,
                actionAdapter,
                programmingAreaAdapter,
                mBinding
            ) // 前传动作提示
        } else {
            UserGuideUtils.showActionGuideView(
                fragmentActivity,
                actionAdapter,
                programmingAreaAdapter,
                mBinding
            ) // 动作指引
        }
    }
}
