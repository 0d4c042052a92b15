package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.main.ui.view.guideview.core.GuideBuilder.OnVisibilityChangedListener

/**
 * 高亮引导可见性变化监听
 */
internal class EnterProgramNameVisibilityListener : OnVisibilityChangedListener {

    /**
     * Both callbacks are no-ops. Cleanup happens in the tips click handler.
     */
    override fun onShown() {
    }

    override fun onDismiss() {

    }
}
