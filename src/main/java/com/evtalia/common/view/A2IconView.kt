/*
 * Shows an icon inside a background container, using a bound layout that is attached to this
 * RelativeLayout. XML attributes are applied once in init, and the public setters can later
 * replace the icon, its size or the container background. Each background setter builds a new
 * GradientDrawable, so colour and corner radius set by separate calls are not combined.
 */
package com.evtalia.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.evtalia.common.R
import com.evtalia.common.databinding.LayoutA2IconViewBinding

/**
 * 自定义共用组件
 */
class A2IconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent and attached at once, so its child views
     * exist before init reads the attributes.
     */
    private val binding: LayoutA2IconViewBinding =
        LayoutA2IconViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        // When the view is created in code without attrs, the layout's own defaults stay in place.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.A2IconView)

            // A value of 0 means the attribute is absent, for the resource id here and for both
            // sizes below.
            val iconSrc = typedArray.getResourceId(R.styleable.A2IconView_iconSrc, 0)
            if (iconSrc != 0)
                binding.ivIcon.setImageResource(iconSrc)

            val iconWidth = typedArray.getDimensionPixelSize(R.styleable.A2IconView_iconWidth, 0)
            if (iconWidth != 0)
                binding.ivIcon.layoutParams.width = iconWidth

            val iconHeight = typedArray.getDimensionPixelSize(R.styleable.A2IconView_iconHeight, 0)
            if (iconHeight != 0)
                binding.ivIcon.layoutParams.height = iconHeight

            val bgColor = typedArray.getColor(R.styleable.A2IconView_bgColor, 0)
            // A colour of 0 (fully transparent) counts as unset, and the corner radius is only
            // read inside this branch. For example, bgCornerRadius=8dp without bgColor leaves the
            // layout's original background.
            if (bgColor != 0) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(bgColor)
                val cornerRadius = typedArray.getDimensionPixelSize(R.styleable.A2IconView_bgCornerRadius, 0)
                gradientDrawable.cornerRadius = cornerRadius.toFloat()
                binding.rlIcon.background = gradientDrawable
            }
            typedArray.recycle()
        }
    }


    fun setIcon(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    /**
     * A null drawable leaves the current icon in place instead of clearing it.
     */
    fun setIcon(drawable: Drawable?) {
        if (drawable == null)
            return
        binding.ivIcon.setImageDrawable(drawable)
    }

    fun setIconWidth(width: Int) {
        binding.ivIcon.layoutParams.width = width
    }

    fun setIconHeight(height: Int) {
        binding.ivIcon.layoutParams.height = height
    }

    /**
     * This replaces the whole background and sets the radius to the dp_5 dimension, whatever
     * radius was set before.
     */
    fun setBgColor(color: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = resources.getDimensionPixelSize(com.evtalia.framework.R.dimen.dp_5).toFloat()
        binding.rlIcon.background = gradientDrawable
    }

    fun setBgCornerRadius(cornerRadius: Int) {
        // The fill is always colorPrimary, so a colour set earlier with setBgColor is replaced.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        gradientDrawable.cornerRadius = cornerRadius.toFloat()
        binding.rlIcon.background = gradientDrawable
    }

}
