/*
 * Wires PopEditText fields to a popup numeric keyboard that either inserts a selected variable or
 * builds a number key by key. Each public open method sets a click listener that calls toOpenPopup
 * with a keyboard type, bounds and a decimal-digit limit. toOpenPopup passes a KeyboardListener to
 * MainServiceProvider.selectVariable. The firstEnter flag lives on the object, so every field
 * shares it, and each opening resets it. Out-of-range values only raise a toast while typing and
 * are clamped in onKeyDown.
 */
package com.evtalia.drivers.util

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.view.PopEditText
import com.evtalia.interpreter.config.VarParamsEnum
import java.math.BigDecimal

object PopUtils {
    /**
     * Fixed range 0.01 to 24 with keyboard type 1 and two decimal places.
     */
    fun openPopWithPoint(activity: Activity?, editText: PopEditText) {
        editText.setOnClickListener {
            toOpenPopup(
                activity,
                1,
                isEnabledMinus = false,
                isEnabledPoint = true,
                varParamsEnum = VarParamsEnum.NUM,
                editText,
                0.01f,
                24f,
                2
            )
        }
    }

    /**
     * Caller-supplied bounds with keyboard type 2 and two decimal places.
     */
    fun openPop(activity: Activity?, editText: PopEditText, minValue: Float, maxValue: Float) {
        editText.setOnClickListener {
            toOpenPopup(
                activity,
                2,
                isEnabledMinus = false,
                isEnabledPoint = true,
                varParamsEnum = VarParamsEnum.NUM,
                editText,
                minValue,
                maxValue,
                2
            )
        }
    }

    /**
     * Same as the fixed-range overload but with caller bounds; the digit limit comes from
     * INT_ERROR.
     */
    fun openPopWithPoint(
        activity: Activity?,
        editText: PopEditText,
        minValue: Float,
        maxValue: Float
    ) {
        editText.setOnClickListener {
            toOpenPopup(
                activity,
                1,
                isEnabledMinus = false,
                isEnabledPoint = true,
                varParamsEnum = VarParamsEnum.NUM,
                editText,
                minValue,
                maxValue,
                INT_ERROR
            )
        }
    }

    /**
     * True until the first key press after an opening, so that press replaces the field's old text
     * instead of appending to it.
     */
    var firstEnter = true
    /**
     * Passed as the decimal-digit limit, so its value appears in the toast text.
     */
    const val INT_ERROR = 2

    private fun toOpenPopup(
        activity: Activity?,
        keyboardType: Int,
        isEnabledMinus: Boolean,
        isEnabledPoint: Boolean,
        varParamsEnum: VarParamsEnum,
        editText: PopEditText,
        minValue: Float,
        maxValue: Float,
        decimalDigits: Int
    ) {
        firstEnter = true
        editText.setSelected(true)
        MainServiceProvider.selectVariable(
            editText,
            activity,
            varParamsEnum,
            { o ->
                val bean = o.second
                // A non-null second value marks the field as holding a variable and shows that
                // variable.
                if (bean != null) {
                    editText.setVar(true)
                    editText.setTextVar(bean)
                }
            },
            keyboardType, object : KeyboardListener {
                override fun isEnabledMinus(): Boolean {
                    return isEnabledMinus
                }

                override fun isEnabledPoint(): Boolean {
                    return isEnabledPoint
                }

                override fun onNumberClick(num: String) {
                    // Keys that RegularUtil.IsNum rejects are ignored.
                    if (!RegularUtil.IsNum(num)) {
                        return
                    }
                    if (firstEnter) {
                        firstEnter = false
                        editText.setText("")
                    }
                    // Typing a digit over a variable drops the variable and starts from empty
                    // text.
                    if (editText.isVar()) {
                        editText.setTextVar(null)
                        editText.setText("")
                    }
                    if (TextUtils.isEmpty(editText.getText())) {
                        editText.append(num)
                    } else {
                        if (editText.getText().toString().contains(".")
                        ) {
                            // With a point already present, a true result refuses the new digit
                            // and shows the digit-limit toast.
                            if (RegularUtil.patternTwoDecimal(
                                    editText.getText().toString(),
                                    decimalDigits
                                )
                            ) {
                                ToastUtils.showLong("此参数只能设置到小数点后" + decimalDigits + "位！")
                                return
                            }
                        }

                        editText.append(num)
                        // Parsed after appending and only warned about, never clamped. With max
                        // 24, typing 2 then 5 leaves 25 in the field with a maximum toast.
                        val data = editText.getText().toString().toDouble()
                        if (data < minValue) {
                            ToastUtils.showLong("最小值为$minValue")
                        } else if (data > maxValue) {
                            ToastUtils.showLong("最大值为" + formatFloat(maxValue))
                        }
                    }
                }

                override fun onSymbolsClick(symbol: String) {
                    // The first key of a session replaces the text with the symbol alone.
                    if (firstEnter) {
                        firstEnter = false
                        editText.setText(symbol)
                        return
                    }
                    if (TextUtils.isEmpty(editText.getText())) {
                        editText.append(symbol)
                    } else {
                        // Each symbol can appear only once, so a second point or minus is dropped.
                        if (!editText.getText().toString().contains(symbol)) editText.append(symbol)
                    }
                }

                override fun onBackClick() {
                    // Removes the last character; empty text is left as is.
                    if (editText.getText() != null && editText.getText().toString().length > 0) {
                        editText.setText(
                            editText.getText().toString()
                                .substring(0, editText.getText().toString().length - 1)
                        )
                    }
                }

                // Skipped for variables, empty text and the lone "." "-" "-." texts that would not
                // parse. Otherwise out-of-range values are clamped: above max 24f becomes "24",
                // and below min the text becomes minValue.toString().
                override fun onKeyDown() {
                    if (editText.isVar()) return
                    if (TextUtils.isEmpty(editText.getText())) return
                    when (editText.getText().toString()) {
                        "." -> return
                        "-" -> return
                        "-." -> return
                    }

                    val data = editText.getText().toString().toDouble()
                    if (data < minValue) {
                        editText.setText(minValue.toString())
                        ToastUtils.showLong("最小值为$minValue")
                    } else if (data > maxValue) {
                        editText.setText(formatFloat(maxValue))
                        ToastUtils.showLong("最大值为" + formatFloat(maxValue))
                    }
                }
            })

    }


    /**
     * 显示一个浮点数，如果小数部分为零则不显示，如果不为零则显示。
     *
     * @param value 要显示的浮点数。
     * @return 格式化后的浮点数字符串。
     */
    fun formatFloat(value: Float): String {
        // Built from the float's double value, then trailing zeros are stripped. For example, 24f
        // becomes "24" and 2.5f becomes "2.5".
        val bigDecimal = BigDecimal(value.toDouble())
        // 去除末尾的零，并以非科学计数法输出
        val result: String = bigDecimal.stripTrailingZeros().toPlainString()
        return result
    }
}
