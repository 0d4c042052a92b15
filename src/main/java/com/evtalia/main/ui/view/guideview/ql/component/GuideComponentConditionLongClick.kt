/*
 * Supplies a Component whose layout is inflated anew on each getView call; its placement values
 * are constants: anchor 4, fit position 16, x offset 63 and y offset 0.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentConditionLongclickBinding
import com.evtalia.main.ui.view.guideview.core.Component

internal class GuideComponentConditionLongClick : Component {
    override fun getView(inflater: LayoutInflater): View =
        GuideComponentConditionLongclickBinding.inflate(inflater).root

    override val anchor = 4
    override val fitPosition = 16
    override val xOffset = 63
    override val yOffset = 0
}
