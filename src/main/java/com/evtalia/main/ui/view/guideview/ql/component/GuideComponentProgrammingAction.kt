/*
 * Supplies the guide overlay step for adding an action on the programming screen. getView inflates
 * GuideComponentProgrammingActionBinding and returns its root. Every position getter returns a
 * constant, so the placement does not depend on orientation.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentProgrammingActionBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 编程界面添加动作步骤引导蒙层
 *</pre>
 */
class GuideComponentProgrammingAction : Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentProgrammingActionBinding.inflate(inflater)
        return binding.root
    }

    override val anchor: Int get() {
        return 1
    }

    override val fitPosition: Int get() {
        return 16
    }

    override val xOffset: Int get() {
        return 0
    }

    override val yOffset: Int get() {
        return 50
    }
}
