/*
 * Two-tab toggle view whose labels come from XML attributes, defaulting to 与 and 或, with one tab
 * selected at a time. The init block reads the attributes, sets the labels and the starting tab,
 * then wires the click listeners. A click first updates the selection through setTabOne or
 * setTabTwo, then runs the callback given to setClick.
 */
package com.evtalia.drivers.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.LayoutAddOrBinding

/**
 * 类描述：与或 布局
 */
class AddOrLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view as a property initializer, so the tab views exist before
     * the init block uses them.
     */
    private val binding = LayoutAddOrBinding.inflate(LayoutInflater.from(context), this, true)

    private var tabOneText = "与"
    private var tabTwoText = "或"
    var isTabOne = true
        private set
    /**
     * No-op defaults, so clicks before setClick only change the selection.
     */
    private var tabOneClick: () -> Unit = {}
    private var tabTwoClick: () -> Unit = {}

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AddOrLayout)
        tabOneText = typeArray.getString(R.styleable.AddOrLayout_tabOneText) ?: "与"
        tabTwoText = typeArray.getString(R.styleable.AddOrLayout_tabTwoText) ?: "或"
        isTabOne = typeArray.getBoolean(R.styleable.AddOrLayout_isTabOne, true)
        binding.tvTabOne.text = tabOneText
        binding.tvTabTwo.text = tabTwoText
        if (isTabOne) {
            setTabOne()
        } else {
            setTabTwo()
        }
        initListener()
        // Recycled only after every attribute has been read; the typed array must not be read
        // after this.
        typeArray.recycle()
    }

    private fun initListener() {
        binding.tvTabOne.setOnClickListener {
            setTabOne()
            tabOneClick()
        }
        binding.tvTabTwo.setOnClickListener {
            setTabTwo()
            tabTwoClick()
        }
    }


    /**
     * Calling this directly updates isTabOne and the selected states but does not run the tab
     * callback.
     */
    fun setTabOne() {
        isTabOne = true
        binding.tvTabOne.isSelected = true
        binding.tvTabTwo.isSelected = false
    }

    fun setTabTwo() {
        isTabOne = false
        binding.tvTabOne.isSelected = false
        binding.tvTabTwo.isSelected = true
    }

    fun setClick(tabOneClick: () -> Unit, tabTwoClick: () -> Unit) {
        this.tabOneClick = tabOneClick
        this.tabTwoClick = tabTwoClick

    }


}
