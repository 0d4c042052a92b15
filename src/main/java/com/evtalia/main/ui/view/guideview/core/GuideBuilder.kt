package com.evtalia.main.ui.view.guideview.core

import android.view.View

/**
 * Describes a guide: the view to highlight, the mask's opacity, the hole's corner and padding
 * (in dp), whether a tap dismisses it, whether taps pass through the mask, and the components.
 */
class GuideBuilder {
    internal var target: View? = null
    internal var alpha = 150
    internal var corner = 0
    internal var padding = 0
    internal var autoDismiss = true
    internal var outsideTouchable = false
    internal var listener: OnVisibilityChangedListener? = null
    internal val components = mutableListOf<Component>()

    fun setTargetView(view: View?) = apply { target = view }

    /** Mask opacity, 0..255. */
    fun setAlpha(alpha: Int) = apply { this.alpha = alpha }

    fun setHighTargetCorner(corner: Int) = apply { this.corner = corner }

    fun setHighTargetPadding(padding: Int) = apply { this.padding = padding }

    fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }

    fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) = apply { this.listener = listener }

    fun addComponent(component: Component) = apply { components.add(component) }

    fun createGuide() = Guide(this)

    /** Hears the guide being shown and dismissed. */
    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }
}
