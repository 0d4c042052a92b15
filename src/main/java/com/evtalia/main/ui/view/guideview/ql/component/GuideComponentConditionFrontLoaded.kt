/*
 * Supplies a Component: getView inflates a new layout on each call, while anchor 3, fit position
 * 48 and offsets of 10 and 30 stay fixed.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentConditionFrontLoadedBinding
import com.evtalia.main.ui.view.guideview.core.Component

class GuideComponentConditionFrontLoaded : Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentConditionFrontLoadedBinding.inflate(inflater).root

    override val anchor = 3
    override val fitPosition = 48
    override val xOffset = 10
    override val yOffset = 30
}
