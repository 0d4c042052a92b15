/*
 * Supplies the home-page content guide overlay step. getView inflates
 * GuideComponentProgramItemBinding, passes it to the optional constructor callback and returns its
 * root. Only anchor depends on CommonUtils.isPortrait(); fitPosition and both offsets are fixed.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.GuideComponentProgramItemBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * <pre>
 * desc   : 首页内容栏引导蒙层
 *</pre>
 */
class GuideComponentHomePageProgramItem(private val bindingView: ((GuideComponentProgramItemBinding) -> Unit)? = null) :
    Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = GuideComponentProgramItemBinding.inflate(inflater)
        // With no callback, the layout is used exactly as inflated.
        bindingView?.invoke(binding)
        return binding.root
    }

    override val anchor: Int get() {
        if (CommonUtils.isPortrait()) {
            return 4
        } else {
            return 1
        }
    }

    override val fitPosition: Int get() {
        return 32
    }

    override val xOffset: Int get() {
        return 0
    }

    override val yOffset: Int get() {
        return 0
    }
}
