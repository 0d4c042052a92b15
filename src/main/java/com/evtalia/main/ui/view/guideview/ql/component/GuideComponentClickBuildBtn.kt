/*
 * Supplies a Component that lets the caller work with its freshly inflated binding. Anchor and y
 * offset are constants, while fit position and x offset switch on orientation each time they are
 * read.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.GuideComponentClickBuildBtnBinding
import com.evtalia.main.ui.view.guideview.core.Component

/**
 * The optional bindingView receives each new binding before its root is returned, for example to
 * set click handlers; when it is null, that step is skipped.
 */
internal class GuideComponentClickBuildBtn(private val bindingView: ((GuideComponentClickBuildBtnBinding) -> Unit)? = null) : Component {
    override fun getView(inflater: LayoutInflater): View =
            GuideComponentClickBuildBtnBinding.inflate(inflater)
                    .also {
                        bindingView?.invoke(it)
                    }.root

    override val anchor = 2

    override val fitPosition: Int
        get() {
            return if (CommonUtils.isPortrait()) {
                48
            } else {
                32
            }
        }

    /**
     * Portrait gives -60 and landscape gives -20.
     */
    override val xOffset: Int
        get() {
            return if (CommonUtils.isPortrait()) {
                -60
            } else {
                -20
            }
        }

    override val yOffset = 0
}
