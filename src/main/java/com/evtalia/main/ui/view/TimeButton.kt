/*
 * A button that shows a time-unit label and keeps a matching integer code of 0, 1 or 2. Each click
 * steps both to the next unit. Other code reads the code through getTimeUnit or sets label and
 * code together through setTextByTimeUnit.
 */
package com.evtalia.main.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class TimeButton : AppCompatButton {
    /**
     * The label and timeUnit must change together so that getTimeUnit agrees with the shown text.
     */
    private var time = "秒"
    private var timeUnit = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // This matches the field defaults, so the label and code 0 agree before any click.
        text = "秒"

        // Cycles the unit on each click: seconds -> minutes -> hours -> seconds
        setOnClickListener {
            when (time) {
                "秒" -> {
                    time = "分"
                    timeUnit = 1
                }
                "分" -> {
                    time = "时"
                    timeUnit = 2
                }
                else -> {
                    // The third label, or any unexpected one, wraps back to code 0.
                    time = "秒"
                    timeUnit = 0
                }
            }
            text = time
        }
    }

    /**
     * 获取时间单位
     */
    fun getTimeUnit(): Int {
        return timeUnit
    }

    /**
     * 设置时间单位
     */
    fun setTextByTimeUnit(timeUnit: Int) {
        // Any code outside 0 to 2, such as 5, falls to else and resets to seconds with code 0,
        // keeping timeUnit in range.
        when (timeUnit) {
            0 -> {
                time = "秒"
                this.timeUnit = 0
            }
            1 -> {
                time = "分"
                this.timeUnit = 1
            }
            2 -> {
                time = "时"
                this.timeUnit = 2
            }
            else -> {
                time = "秒"
                this.timeUnit = 0
            }
        }
        text = time
    }
}
