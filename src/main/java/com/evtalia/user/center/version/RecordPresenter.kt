/*
 * Shows a tips toast naming the record when its bound click handler is called.
 */
package com.evtalia.user.center.version

import android.view.View

import com.evtalia.framework.toast.TipsToast
import com.evtalia.user.bean.RecordFileBean

class RecordPresenter {
    /**
     * 绑定点击事件
     */
    fun buyTicket(view: View, movie: RecordFileBean) {
        TipsToast.showTips("buy ticket: ${movie.recordName}")
    }
}
