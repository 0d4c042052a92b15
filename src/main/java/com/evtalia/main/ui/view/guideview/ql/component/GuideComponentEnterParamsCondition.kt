/*
 * Supplies the guide overlay step for the enter-parameters condition, inflating
 * GuideComponentConditionEnterParamsBinding in getView and returning its root. Each of anchor,
 * fitPosition, xOffset and yOffset branches on CommonUtils.isPortrait(). Because the getters run
 * on every read, the values follow the orientation at the time they are read.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.GuideComponentConditionEnterParamsBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 调用APP条件步骤引导蒙层
 *</pre>
 */
class GuideComponentEnterParamsCondition : Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentConditionEnterParamsBinding.inflate(inflater)
        return binding.root
    }

    override val anchor: Int get() {
        return if (CommonUtils.isPortrait()) {
            4
        } else {
            3
        }
    }

    override val fitPosition: Int get() {
        return if (CommonUtils.isPortrait()) {
            16
        } else {
            48
        }
    }

    override val xOffset: Int get() {
        return if (CommonUtils.isPortrait()) {
            30
        } else {
            400
        }
    }

    override val yOffset: Int get() {
        return if (CommonUtils.isPortrait()) {
            // In landscape, yOffset is four fifths of the vertical dpi, truncated, so a ydpi of
            // 440 gives 352.
            10
        } else (ScreenUtils.getScreenYDpi() * 4 / 5).toInt()
    }
}
