/*
 * Supplies the guide overlay step for adding a condition on the programming screen. getView
 * inflates GuideComponentProgrammingConditionBinding and returns a new root view on each call.
 * Every position getter returns a constant, with no orientation check.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.main.databinding.GuideComponentProgrammingConditionBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 编程界面添加条件步骤引导蒙层
 *</pre>
 */
class GuideComponentProgrammingCondition : Component {
    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentProgrammingConditionBinding.inflate(inflater)
        return binding.root
    }

    override val anchor: Int get() {
        return 4
    }

    override val fitPosition: Int get() {
        return 16
    }

    override val xOffset: Int get() {
        return 55
    }

    override val yOffset: Int get() {
        return 0
    }
}
