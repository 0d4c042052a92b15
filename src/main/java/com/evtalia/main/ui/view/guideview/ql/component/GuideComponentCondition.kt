/*
 * Supplies a Component whose layout is inflated fresh on every getView call, with constant anchor
 * 3, fit position 16 and offsets of 9 and 26.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentConditionBinding
import com.evtalia.main.ui.view.guideview.core.Component

class GuideComponentCondition : Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentConditionBinding.inflate(inflater).root

    override val anchor = 3
    override val fitPosition = 16
    override val xOffset = 9
    override val yOffset = 26
}
