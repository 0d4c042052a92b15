/*
 * Supplies a Component whose layout is inflated anew on each getView call, with a constant anchor,
 * fit position and x offset.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.main.databinding.GuideComponentActionSaveBinding
import com.evtalia.main.ui.view.guideview.core.Component

internal class GuideComponentActionSave : Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentActionSaveBinding.inflate(inflater).root

    override val anchor = 1
    override val fitPosition = 48
    override val xOffset = 805
    /**
     * This value is worked out again on every read from the screen's vertical DPI and then
     * truncated; for example, 401 dpi gives 401 * 4 / 5 = 320.8, which becomes 320.
     */
    override val yOffset: Int
        get() = (ScreenUtils.getScreenYDpi() * 4 / 5).toInt()
}
