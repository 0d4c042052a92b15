/*
 * Supplies a Component whose getView inflates a new layout on each call, with all four placement
 * values, including the -9 x offset, fixed as constants.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentActionBinding
import com.evtalia.main.ui.view.guideview.core.Component

internal class GuideComponentAction : Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentActionBinding.inflate(inflater).root

    override val anchor = 1
    override val fitPosition = 16
    override val xOffset = -9
    override val yOffset = 0
}
