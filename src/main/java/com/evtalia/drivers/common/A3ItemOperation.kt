/*
 * A compound view that pairs a tab strip (itemOperator) with a multi-wheel options picker
 * (itemOptions), both inflated from one layout binding inside init. The wheel unit text is read
 * once from XML and passed into each picker display change made by the tab callbacks registered in
 * init. Tab clicks also decide whether the picker is shown and whether it displays one or two
 * wheels. Picker data comes from setPicker, and handleSlidingEvent should be called with the
 * enclosing NestedScrollView so that wheel drags are not taken over by the scroll container.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.evtalia.common.view.pickerview.OnOptionsSelectChangeListener
import com.evtalia.framework.ext.setVisible
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.LayoutOfA3ItemOperationBinding

class A3ItemOperation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutOfA3ItemOperationBinding

    private var onItemClick: ((Int, String) -> Unit)? = null
    var params = mapOf<String, Any>()

    init {
        init(context, attrs)
    }

    val itemOperator: A3TabView
        get() = binding.itemOperator

    val itemOptions: A3OptionsPickerView
        get() = binding.itemOptions

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutOfA3ItemOperationBinding.inflate(inflater, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.A3ItemOperation)
        // A missing or empty wheel_unit attribute falls back to an empty string, so the picker
        // always receives a non-null unit.
        val unit = typedArray.getString(R.styleable.A3ItemOperation_wheel_unit).let {
            if (it.isNullOrEmpty()) "" else it
        }
        binding.itemOptions.setDisplayView(1, unit, false)
        // The second and third callbacks switch to two wheels only when the tab strip has exactly
        // two or three items; otherwise they show one wheel. The fourth always shows two.
        binding.itemOperator.setOnItemClick({

        }, {
            if (2 == itemOperator.itemCount) {
                binding.itemOptions.setDisplayView(2, unit, false)
            } else {
                binding.itemOptions.setDisplayView(1, unit, false)
            }
        }, {
            if (3 == itemOperator.itemCount) {
                binding.itemOptions.setDisplayView(2, unit, false)
            } else {
                binding.itemOptions.setDisplayView(1, unit, false)
            }
        }, {
            binding.itemOptions.setDisplayView(2, unit, false)
        })
        // Recycling is safe here because unit has already been copied into a local that the
        // callbacks capture.
        typedArray.recycle()
    }

    fun setDisplayPickerView(index: Int) {
        binding.itemOptions.setDisplayView(index)
    }

    fun setInitParams(position: Int) {
        binding.itemOperator.setTabSelect(position)
    }

    fun itemSelected(opt1Select: Int, opt2Select: Int, opt3Select: Int) {
        binding.itemOptions.setCurrentItems(opt1Select, opt2Select, opt3Select)
    }

    fun setPicker(options1Items: List<String>?, min: Int = -100, max: Int = 100) {
        // With a null list, integer strings from min to max inclusive are generated. The defaults
        // give 201 entries, "-100" through "100". If min is greater than max, the list is empty.
        val usedList = if (options1Items != null) {
            options1Items
        } else {
            val results = mutableListOf<String>()
            for (i in min .. max) {
                results += i.toString()
            }
            results
        }
        // The same list backs all three wheels.
        binding.itemOptions.setNPicker(usedList, usedList, usedList)
    }

    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) {
        binding.itemOptions.setOptionsSelectChangeListener(listener)
    }

    fun setOnItemClick(onItemClick: (position: Int, text: String) -> Unit) {
        this.onItemClick = onItemClick
        // A negative position hides the picker, and any other position shows it. The last tab
        // switches the picker to two wheels, while other non-negative tabs use one; with three
        // tabs, position 2 selects two wheels.
        itemOperator.setOnItemClick { position, text ->
            if (this.onItemClick != null) {
                onItemClick(position, text)
            }
            if (position >= 0) {
                itemOptions.setVisible(true)
            } else {
                itemOptions.setVisible(false)
            }
            if (position == itemOperator.itemCount - 1) {
                itemOptions.setDisplayView(2)
            } else {
                if (position >= 0) {
                    itemOptions.setDisplayView(1)
                }
            }
        }
    }

    fun handleSlidingEvent(nestedScrollView: NestedScrollView) {
        itemOptions.getWheelView1().setOnTouchListener { _, ev ->
            onWheelTouchEvent(nestedScrollView, ev.action)
        }
        itemOptions.getWheelView2().setOnTouchListener { _, ev ->
            onWheelTouchEvent(nestedScrollView, ev.action)
        }
        itemOptions.getWheelView3().setOnTouchListener { _, ev ->
            onWheelTouchEvent(nestedScrollView, ev.action)
        }
    }

    /**
     * While a finger is down or moving, the scroll view is told not to intercept, so the wheel
     * keeps the gesture. On ACTION_UP interception is allowed again. Returning false lets the
     * wheel's own touch handling still run.
     */
    private fun onWheelTouchEvent(scrollView: NestedScrollView, action: Int): Boolean {
        if (action == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false)
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
