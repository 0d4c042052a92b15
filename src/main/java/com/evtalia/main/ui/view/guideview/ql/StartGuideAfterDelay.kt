package com.evtalia.main.ui.view.guideview.ql

import android.view.View
import com.evtalia.framework.ext.click
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentHomePageStart
import kotlinx.coroutines.delay

/**
 * Runs before the delay, so the caller learns the guide has started even if this coroutine is
 * cancelled during the wait.
 */
internal suspend fun HomePageActivity.startGuideAfterDelay(isGuideStart: () -> Unit, targetView: View) {
    isGuideStart.invoke()
    // 延迟 1 秒后再展示引导弹窗
    delay(1_000)
    val guideStart = GuideComponentHomePageStart()
    // Dismissing it removes the exit-port guide; the second callback is a no-op; the returned value
    // goes to the exit-port guide below.
    val componentExitPort = guideStart.show(this@startGuideAfterDelay, mBinding.root, StartGuideDismissListener(), {}) { binding, builder ->
        binding.tvStart.click {
            UserGuideUtils.showClickCreateMinimalistProgram(this@startGuideAfterDelay, targetView)
            builder?.dismiss()
        }
    }
    UserGuideUtils.showExitPortGuide(this@startGuideAfterDelay, componentExitPort)
}
