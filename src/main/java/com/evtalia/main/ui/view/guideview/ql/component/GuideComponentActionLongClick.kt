/*
 * Supplies a Component whose getView inflates a fresh layout on every call; all four placement
 * values are constants, with x and y offsets of 63 and 55.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentActionLongclickBinding
import com.evtalia.main.ui.view.guideview.core.Component

internal class GuideComponentActionLongClick : Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentActionLongclickBinding.inflate(inflater).root

    override val anchor = 1
    override val fitPosition = 16
    override val xOffset = 63
    override val yOffset = 55
}
