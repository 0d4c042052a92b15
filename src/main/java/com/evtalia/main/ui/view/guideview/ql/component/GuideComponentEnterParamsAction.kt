/*
 * Supplies the guide overlay step for the enter-parameters action. getView inflates
 * GuideComponentActionEnterParamsBinding and returns its root, and every position getter is a
 * constant except yOffset.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.main.databinding.GuideComponentActionEnterParamsBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 调用APP动作步骤引导蒙层
 *</pre>
 */
class GuideComponentEnterParamsAction : Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentActionEnterParamsBinding.inflate(inflater)
        return binding.root
    }

    override val anchor: Int get() {
        return 1
    }

    override val xOffset: Int get() {
        return 445
    }

    override val yOffset: Int get() {
        // The display's vertical dpi is scaled by four fifths in float and then truncated, so a
        // ydpi of 401 gives 320.8, read as 320.
        return (ScreenUtils.getScreenYDpi() * 4 / 5).toInt()
    }

    override val fitPosition: Int get() {
        return 48
    }
}
