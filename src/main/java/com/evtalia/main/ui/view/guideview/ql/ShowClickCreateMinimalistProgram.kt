/*
 * Highlights a view supplied by the caller with a guide that blocks outside touches and opens the
 * simple program builder when dismissed, then adds the exit-port guide.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentBtnBuildProgram
import kotlinx.coroutines.delay

/**
 * 新手引导提示点击生成极简程序按钮
 */
suspend fun showClickCreateMinimalistProgram(
    targetView: View,
    fragmentActivity: FragmentActivity
) {
    val builder = GuideBuilder()
    builder.apply {
        setTargetView(targetView)
            .setAlpha(127) //背景灰色区域透明度 0~255
            .setHighTargetCorner(20) //圆角
            .setHighTargetPadding(10) //内边距
            .setOnVisibilityChangedListener(
                CreateMinimalistProgramVisibilityListener(
                    fragmentActivity
                )
            )
            .setOutsideTouchable(false)
        addComponent(GuideComponentBtnBuildProgram())
    }
    val guide = builder.createGuide()
    guide.show(fragmentActivity)
    // The wait comes after show, unlike in the build-button guide; if the coroutine is cancelled
    // here, the guide stays shown without the exit-port guide.
    delay(500)
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}
