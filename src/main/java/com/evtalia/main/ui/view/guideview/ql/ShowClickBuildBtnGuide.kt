/*
 * Highlights the build button with a guide whose dismissal is handled by
 * ClickBuildBtnVisibilityListener, then layers the exit-port guide over it.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.fragment.app.FragmentActivity
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentClickBuildBtn
import kotlinx.coroutines.delay

/**
 * 新手引导提示点击生成模板按钮
 */
suspend fun showClickBuildBtnGuide(
    mBinding: ActivityBuildSimpleProgramBinding,
    fragmentActivity: FragmentActivity
) {
    val builder = GuideBuilder()
    builder.apply {
        setTargetView(mBinding.btnBuildTheProgram)
            .setAlpha(127) //背景灰色区域透明度 0~255
            .setHighTargetCorner(20) //圆角
            .setHighTargetPadding(10) //内边距
            .setOnVisibilityChangedListener(ClickBuildBtnVisibilityListener(mBinding))
        addComponent(GuideComponentClickBuildBtn())
    }
    val guide = builder.createGuide()
    // Waits 500 ms before showing. Because this suspension is cancellable, cancelling the calling
    // coroutine here means the guide is never shown.
    delay(500)
    guide.show(fragmentActivity)
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
