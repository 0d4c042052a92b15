/*
 * Packs closing the exit guide into a function object that callers invoke like a lambda.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.hjq.window.EasyWindow

/**
 * 退出该端口 的操作封装
 * 重写invoke方便调用
 */
internal class ExitPortGuideAction(
    private val easyWindow: EasyWindow<*>,
    private val guideView: Any?
) :
    () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    private fun invokeAction() {
        // A null guideView makes this a no-op.
        UserGuideUtils.closeExitGuide(easyWindow, guideView ?: return)
    }
}
