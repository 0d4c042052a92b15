/*
 * Builds a popup that shows a driver description, given as HTML, in a window that a touch outside
 * does not close.
 */
package com.evtalia.drivers.random.divination

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.lib_drivers.databinding.ActivityDivinatioinDriveInPopBinding

/**
 * 驱动说明
 */
class DivinationDriveInPopup {
    class Builder(activity: Context, description: String) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding: ActivityDivinatioinDriveInPopBinding =
            ActivityDivinatioinDriveInPopBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setOutsideTouchable(false)
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY; this overload needs API 24.
            mBinding.tvHtml.text = Html.fromHtml(description, 0)
        }
    }

}
