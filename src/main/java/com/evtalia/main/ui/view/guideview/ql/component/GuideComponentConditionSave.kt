/*
 * Supplies the guide overlay step for saving a condition. getView inflates
 * GuideComponentConditionSaveBinding and returns its root. fitPosition is fixed, while the other
 * position getters branch on CommonUtils.isPortrait().
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.GuideComponentConditionSaveBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 保存条件步骤引导蒙层
 *</pre>
 */
class GuideComponentConditionSave : Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentConditionSaveBinding.inflate(inflater)
        return binding.root
    }

    /**
     * These getters run on every read, so each value follows the orientation at the moment it is
     * read and is not fixed when the component is built.
     */
    override val anchor: Int get() {
        return if (CommonUtils.isPortrait()) {
            2
        } else {
            3
        }
    }

    override val xOffset: Int get() {
        return if (CommonUtils.isPortrait()) {
            0
        } else {
            400
        }
    }

    override val yOffset: Int get() {
        return if (CommonUtils.isPortrait()) {
            0
        } else {
            280
        }
    }

    override val fitPosition: Int get() {
        return 48
    }
}
