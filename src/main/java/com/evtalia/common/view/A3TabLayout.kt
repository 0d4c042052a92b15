/*
 * Shows a label with two mutually exclusive tabs and reports which one is chosen. init reads the
 * label, the tab texts and the flags from XML, falls back to string resources for missing texts,
 * and then selects the starting tab. A tap first updates the selection and then calls the callback
 * given to setClick, so a callback that reads isTabOne() already sees the new tab. When isOut is
 * true, a selection also swaps the two tabs' background drawables; otherwise only the selected
 * state changes.
 */
package com.evtalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtalia.common.R
import com.evtalia.common.databinding.LayoutA3TabBinding

/**
 * 共用组件-标签
 */
class A3TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutA3TabBinding = LayoutA3TabBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are filled in init with a string-resource fallback, so they are non-null after
     * construction.
     */
    private var name: String?
    private var tabOneText: String?
    private var tabTwoText: String?
    private var isTabOne = true
    /**
     * This is set only from XML at construction.
     */
    private var isOut = false

    /**
     * The no-op defaults mean that taps before setClick only change the selection.
     */
    private var tabOneClick: () -> Unit = {}
    private var tabTwoClick: () -> Unit = {}

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.A3TabView)
        name = typedArray.getString(R.styleable.A3TabView_nameText)
        if (name == null)
            name = context.getString(R.string.notice_content)

        tabOneText = typedArray.getString(R.styleable.A3TabView_tabOneText)
        if (tabOneText == null)
            tabOneText = context.getString(R.string.contain)

        tabTwoText = typedArray.getString(R.styleable.A3TabView_tabTwoText)
        if (tabTwoText == null)
            tabTwoText = context.getString(R.string.not_contain)

        isTabOne = typedArray.getBoolean(R.styleable.A3TabView_isTabOne, true)
        isOut = typedArray.getBoolean(R.styleable.A3TabView_isOut, false)

        typedArray.getDrawable(R.styleable.A3TabView_bg)

        binding.tvTabName.text = name
        binding.tvTabOne.text = tabOneText
        binding.tvTabTwo.text = tabTwoText
        // The tab is selected after the texts are set, so the starting tab has its selected state
        // from the start, and with isOut its background as well.
        if (isTabOne)
            setTabOne()
        else
            setTabTwo()

        initListener()
        typedArray.recycle()
    }

    private fun initListener() {
        // Tapping a tab that is already selected still runs setTabOne again and fires its
        // callback.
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
     * This is public; when called directly it does not invoke tabOneClick.
     */
    fun setTabOne() {
        isTabOne = true
        binding.tvTabOne.isSelected = true
        binding.tvTabTwo.isSelected = false
        if (isOut) {
            binding.tvTabOne.background = context.getDrawable(R.drawable.bg_green_corners_2)
            binding.tvTabTwo.background = context.getDrawable(R.drawable.bg_et_drive_name)
        }
    }

    fun setTabTwo() {
        isTabOne = false
        binding.tvTabOne.isSelected = false
        binding.tvTabTwo.isSelected = true
        if (isOut) {
            binding.tvTabOne.background = context.getDrawable(R.drawable.bg_et_drive_name)
            binding.tvTabTwo.background = context.getDrawable(R.drawable.bg_green_corners_2)
        }
    }

    fun isTabOne(): Boolean {
        return isTabOne
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it only to llTab.
     */
    fun setTabVisible(visible: Int) {
        binding.llTab.visibility = visible
    }

    fun setClick(tabOneClick: () -> Unit, tabTwoClick: () -> Unit) {
        this.tabOneClick = tabOneClick
        this.tabTwoClick = tabTwoClick
    }
}
