/*
 * Supplies a Component whose getView inflates a new layout on each call; anchor, fit position and
 * the offsets of -10 and 30 are fixed constants.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentActionFrontLoadedBinding
import com.evtalia.main.ui.view.guideview.core.Component

class GuideComponentActionFrontLoaded: Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentActionFrontLoadedBinding.inflate(inflater).root

    override val anchor = 1
    override val fitPosition = 48
    override val xOffset = -10
    override val yOffset = 30
}
