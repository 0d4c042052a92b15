/*
 * Shows one history entry's description as rendered HTML in a 240 by 230 dp popup whose close icon
 * dismisses it. All setup happens in the Builder's init block, so the content is bound before the
 * caller calls create() and shows the window.
 */
package com.evtalia.drivers.random.divination

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.lib_drivers.databinding.ActivityDivinatioinHistoryDialogShowItemPopBinding

class DivinationHistoryItemPopup {

    class Builder(activity: Context, description: String) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding = ActivityDivinatioinHistoryDialogShowItemPopBinding
            .inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setWidth(240f.dp2px())
            setHeight(230f.dp2px())
            // Outside touch is turned off, so the close icon is the dismiss action this popup
            // wires up itself.
            setOutsideTouchable(false)

            mBinding.ivClose.click { dismiss() }

            // FROM_HTML_MODE_LEGACY needs API 24 or later; tags in the description become styled
            // text instead of being shown as raw markup.
            mBinding.tvHtml.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
