/*
 * Supplies the guide overlay step for entering a program name. getView hands the freshly inflated
 * GuideComponentEnterProgramNameBinding to the constructor's callback, then returns its root.
 * xOffset and fitPosition branch on CommonUtils.isPortrait(); anchor and yOffset are fixed.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.GuideComponentEnterProgramNameBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 输入程序名称步骤引导蒙层
 *</pre>
 */
class GuideComponentEnterProgramName(private val bindingView: (GuideComponentEnterProgramNameBinding) -> Unit) :
    Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentEnterProgramNameBinding.inflate(inflater)
        // The callback runs on every getView call with a new binding, so its setup applies to that
        // inflation only.
        bindingView(binding)
        return binding.root
    }

    override val anchor: Int get() {
        return 2
    }

    override val xOffset: Int get() {
        return if (CommonUtils.isPortrait()) {
            10
        } else {
            -20
        }
    }

    override val yOffset: Int get() {
        return 0
    }

    override val fitPosition: Int get() {
        return if (CommonUtils.isPortrait()) {
            16
        } else {
            32
        }
    }
}
