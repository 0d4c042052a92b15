/*
 * A ConstraintLayout inflates a wheel-picker layout and wraps one A3WheelOptions of strings built
 * over that layout's optionspicker view. The wheel look is set once, at construction. Callers then
 * pass item lists through setNPicker, set positions and read selections back as strings, and each
 * of those calls goes to the same wheelOptions object. setDisplayView chooses between a single
 * wheel and a two-wheel row, and sets the tip texts that hold the unit.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.common.view.pickerview.OnOptionsSelectChangeListener
import com.evtalia.common.view.wheel.WheelView
import com.evtalia.framework.ext.setVisible
import com.evtalia.lib_drivers.databinding.LayoutPickerviewOptionsBinding

class A3OptionsPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutPickerviewOptionsBinding
    private lateinit var wheelOptions: A3WheelOptions<String>

    init {
        init(context, attrs)
    }

    /**
     * binding must be assigned before wheelOptions, because the wheel options are built from the
     * inflated optionspicker view. Every public method reads one of these two lateinit fields.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated layout becomes this view's child straight away.
        binding = LayoutPickerviewOptionsBinding.inflate(inflater, this, true)
        wheelOptions = A3WheelOptions(binding.optionspicker, true)

        wheelOptions.setItemsVisible(5)
        wheelOptions.setAlphaGradient(false)
        wheelOptions.setLabels("", "", "")
        wheelOptions.setCyclic(true, true, true)
        wheelOptions.setDividerColor(Color.parseColor("#FFE3ECFF"))
        wheelOptions.setDividerType(null)
        wheelOptions.setLineSpacingMultiplier(1.5f)
        wheelOptions.setTextColorOut(Color.parseColor("#FF02142C"))
        wheelOptions.setTextContentSize(16)
        wheelOptions.setTextColorCenter(Color.parseColor("#FF02142C"))
        wheelOptions.setAlphaGradient(true)
    }

    fun setCurrentItems(option1: Int, option2: Int, option3: Int) {
        wheelOptions.setCurrentItems(option1, option2, option3)
    }

    fun setNPicker(
        options1Items: List<String>?,
        options2Items: List<String>?,
        options3Items: List<String>?
    ) {
        wheelOptions.setNPicker(options1Items, options2Items, options3Items)
    }

    /**
     * Passes null for the first two lists and fills only the third.
     */
    fun setNPicker(options3Items: List<String>?) {
        wheelOptions.setNPicker(null, null, options3Items)
    }

    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) {
        wheelOptions.setOptionsSelectChangeListener(listener)
    }

    /**
     * For index 1, the unit becomes the single wheel's label; any other index puts the unit into
     * the middle and right tip texts. The left tip and the right tip are always shown opposite to
     * each other.
     */
    fun setDisplayView(index: Int, unit: String, left: Boolean = true) {
        if (index == 1) {
            binding.optionsSingle.setLabel(unit)
        } else {
            binding.tvMiddleTip.text = unit + "到"
            binding.tvRightTip.text = unit + "之间"
        }
        binding.tvLeftTip.setVisible(left)
        binding.tvRightTip.setVisible(!left)
    }

    /**
     * Only 1 and 2 show a layout; any other index hides both the single wheel and the double-wheel
     * row.
     */
    fun setDisplayView(index: Int) {
        binding.optionsSingle.setVisible(index == 1)
        binding.llWheelDouble.setVisible(index == 2)
    }

    fun setLabels(label1: String) {
        wheelOptions.setLabels(label1, label1, label1)
    }

    fun getWheelView1():WheelView = binding.options1

    fun getWheelView2():WheelView = binding.options2

    fun getWheelView3():WheelView = binding.optionsSingle

    fun <T> getCurrItem1(option1: Int): String {
        return wheelOptions.getCurrItem1(option1)
    }

    fun <T> getCurrItem2(option2: Int): String {
        return wheelOptions.getCurrItem2(option2)
    }

    fun <T> getCurrItem3(option3: Int): String {
        return wheelOptions.getCurrItem3(option3)
    }

    /**
     * Reads the wheel's current position first, then maps that position to its item string.
     */
    fun getCurrItem1(): String {
        return wheelOptions.getCurrItem1(wheelOptions.getCurrPosition1())
    }

    fun getCurrItem2(): String {
        return wheelOptions.getCurrItem2(wheelOptions.getCurrPosition2())
    }

    fun getCurrItem3(): String {
        return wheelOptions.getCurrItem3(wheelOptions.getCurrPosition3())
    }
}
