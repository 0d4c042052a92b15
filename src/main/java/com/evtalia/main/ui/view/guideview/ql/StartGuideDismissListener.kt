package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.framework.base.pop.BasePopupWindow

/**
 * PopupWindow 取消
 *
 * @constructor Create empty Start guide dismiss listener
 */
internal class StartGuideDismissListener : BasePopupWindow.OnDismissListener {

    /**
     * Closing this popup also removes the exit-port guide.
     */
    override fun onDismiss(popupWindow: BasePopupWindow) {
        UserGuideUtils.cancelExitPortGuide()
    }
}
