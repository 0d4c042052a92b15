/*
 * Drives the editor panel for a step-count condition: it reads a StepCountParams from the base
 * binder, shows its stored values, and lets the user pick one comparison (greater, less, equal or
 * range) and type step numbers. Digits are entered through the number keyboard opened by
 * selectVariable, which writes each digit into the params object first and then copies that value
 * into the matching EditText, so params holds the value that gets saved. setChecked keeps one
 * operator flag true and shows only that operator's row, and setTitleResultText rebuilds the
 * summary title and the model's monitor text from the visible fields. Saving runs checkParams,
 * then hands params back through setParams before calling the callback.
 */
package com.evtalia.drivers.stepcount

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.L
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.common.A3ItemLine
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindStepCountBinding

/**
 * params stays null until loadData runs, so setChecked does nothing before that point.
 */
class StepcountA3LayoutBind : BaseLayoutBind<A3LayoutBindStepCountBinding>() {
    /**
     * Shared with setChecked and the save handlers; the lambdas in loadData use a local alias of
     * this same object, so both see the same edits.
     */
    private var params: StepCountParams? = null

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindStepCountBinding {
        return A3LayoutBindStepCountBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        mBinding.apply {
            setA3TipText("您可以设定步数为多少，并根据步数统计情况进行状态设置。")

            // Everything below, including the button, field and keyboard wiring, runs only when
            // getParams returns a non-null object.
            params = getParams(StepCountParams::class.java)
            L.e("jsonjsonParams", "---${params}")
            params?.let { params ->
                when (params.type) {
                    // Stored values are restored only for the STEP_COUNT type; for other types the
                    // fields keep their layout text, but the listeners below are still attached.
                    TYPE.STEP_COUNT -> {
                        etStepGreater.setEditText(params)
                        etStepLess.setEditText(params)
                        etStepEqual.setEditText(params)
                        etStepRange.setEditText(params)
                        etStepRange2.setEditText(params)

                        // Each true flag selects its tab in turn, and setChecked clears the other
                        // flags, so if several were stored the last one wins: isLess and isRange
                        // both true ends on tab 3 with only the range row visible.
                        if (params.isGreater) {
                            itemOperator.setTabSelect(0)
                            setChecked(0)
                        }
                        if (params.isLess) {
                            itemOperator.setTabSelect(1)
                            setChecked(1)
                        }
                        if (params.isEqual) {
                            itemOperator.setTabSelect(2)
                            setChecked(2)
                        }
                        if (params.isRange) {
                            itemOperator.setTabSelect(3)
                            setChecked(3)
                        }
                    }

                    else -> {}
                }

                // Save-as and save take the same path: validate, write params back with setParams,
                // then pass the model to the callback; when the check fails nothing is saved and
                // the toast is the only feedback.
                btnSaveAs.click {
                    if (checkParams(params)) {
                        setParams(this@StepcountA3LayoutBind.params)
                        callback.saveAs(model)
                    }
                }
                btnSave.click {
                    if (checkParams(params)) {
                        setParams(this@StepcountA3LayoutBind.params)
                        callback.save(model)
                    }
                }

                // Tapping any step field opens the number keyboard bound to that field; the
                // field's view id decides which params value it edits.
                etStepLess.click {
                    selectVariable(it as EditText, params)
                }
                etStepGreater.click {
                    selectVariable(it as EditText, params)
                }
                etStepEqual.click {
                    selectVariable(it as EditText, params)
                }
                etStepRange.click {
                    selectVariable(it as EditText, params)
                }
                etStepRange2.click {
                    selectVariable(it as EditText, params)
                }
                // The four handlers map tab positions 0 to 3 onto greater, less, equal and range,
                // the same order used in setChecked and setTitleResultText.
                itemOperator.setOnItemClick({
                    setChecked(0)
                }, {
                    setChecked(1)
                }, {
                    setChecked(2)
                }, {
                    setChecked(3)
                })

                // The title passes a boolean that shows or hides the input area and the operator
                // tabs together.
                itemTitle.setOnClick {
                    llProgram.setVisible(it)
                    itemOperator.setVisible(it)
                }

                etStepGreater.setAfterTextChangedListener {
                    setTitleResultText(0)
                }

                etStepLess.setAfterTextChangedListener {
                    setTitleResultText(1)
                }
                etStepEqual.setAfterTextChangedListener {
                    setTitleResultText(2)
                }
                etStepRange.setAfterTextChangedListener {
                    setTitleResultText(3)
                }
                // Both ends of the range refresh position 3, so the summary always shows the pair.
                etStepRange2.setAfterTextChangedListener {
                    setTitleResultText(3)
                }
            }
        }
    }

    /**
     * Writes the position into the four flags so exactly one is true, shows only that operator's
     * input row, and refreshes the summary; a position outside 0 to 3 clears every flag and hides
     * every row without touching the summary.
     */
    private fun setChecked(pos: Int) {
        params?.let { params ->
            mBinding?.apply {
                params.isGreater = pos == 0
                params.isLess = pos == 1
                params.isEqual = pos == 2
                params.isRange = pos == 3
                llGreater.setVisible(pos == 0)
                llLess.setVisible(pos == 1)
                llEqual.setVisible(pos == 2)
                llRange.setVisible(pos == 3)
                setTitleResultText(pos)
            }
        }
    }

    /**
     * Builds the visible title and the model's monitor text from the current field text, not from
     * params. Example: with 500 in the greater field, position 0 gives the title 当前步数大于500时 and
     * the monitor 大于500步; a range of 100 and 800 gives 100到800区间. The model must be a DriverInDb
     * or the cast throws, and other positions change nothing.
     */
    fun setTitleResultText(pos: Int) {
        val db = model as DriverInDb
        mBinding.apply {
            when (pos) {
                0 -> {
                    itemTitle.setResultText("当前步数大于${etStepGreater.getTextStr()}时")
                    db.setMonitorValue("大于${etStepGreater.getTextStr()}步")
                }

                1 -> {
                    itemTitle.setResultText("当前步数小于${etStepLess.getTextStr()}时")
                    db.setMonitorValue("小于${etStepLess.getTextStr()}步")
                }

                2 -> {
                    itemTitle.setResultText("当前步数等于${etStepEqual.getTextStr()}时")
                    db.setMonitorValue("等于${etStepEqual.getTextStr()}步")
                }

                3 -> {
                    itemTitle.setResultText("当前步数在${etStepRange.getTextStr()}到${etStepRange2.getTextStr()}时")
                    db.setMonitorValue("${etStepRange.getTextStr()}到${etStepRange2.getTextStr()}区间")
                }
            }
        }
    }

    /**
     * Only rules for operators whose flag is set apply, and setChecked leaves just one flag true.
     * Any failed rule shows a tip and makes the result false.
     */
    private fun checkParams(params: StepCountParams): Boolean {
        var status = true
        if (params.isLess && params.lessValue.isEmpty()) {
            TipsToast.showTips("步数不能为空")
            status = false
        }
        if (params.isGreater && params.greaterValue.isEmpty()) {
            TipsToast.showTips("步数不能为空")
            status = false
        }
        if (params.isEqual && params.equalValue.isEmpty()) {
            TipsToast.showTips("步数不能为空")
            status = false
        }
        if (params.isRange) {
            if (params.rangeLeftValue.isEmpty() || params.rangeRightValue.isEmpty()) {
                TipsToast.showTips("步数不能为空")
                status = false
            }
        }
        // The range start has to be lower than its end
        if (params.isRange && params.rangeLeftValue.isNotEmpty() && params.rangeRightValue.isNotEmpty()
            && params.rangeLeftValue.toLong() >= params.rangeRightValue.toLong()
        ) {
            // Reached only when both ends are filled, so it never fires together with the empty
            // check above. Example: start 800 and end 800 fail because equal ends count as
            // invalid, while 100 to 800 passes.
            TipsToast.showTips("开始步数大于等于结束步数请重新输入")
            status = false
        }
        return status
    }

    /**
     * Restores a field by matching its view id to the stored value; an unknown id gets an empty
     * string, and types other than STEP_COUNT leave the text unchanged.
     */
    private fun EditText.setEditText(params: StepCountParams) {
        when (params.type) {
            TYPE.STEP_COUNT -> {
                val value = when (id) {
                    R.id.et_step_less -> params.lessValue
                    R.id.et_step_greater -> params.greaterValue
                    R.id.et_step_equal -> params.equalValue
                    R.id.et_step_range -> params.rangeLeftValue
                    R.id.et_step_range2 -> params.rangeRightValue
                    else -> ""
                }
                setText(value)
            }

            else -> {}
        }
    }

    /**
     * Marks the field selected while the keyboard edits it; onKeyDown clears the mark.
     */
    private fun selectVariable(et: EditText, params: StepCountParams) {
        et.isSelected = true
        MainServiceProvider.selectVariable(et, activity, VarParamsEnum.NUM, null,
            object : com.evtalia.interpreter.config.Callback {
                override fun call(data: Pair<String, VarParamsBean>) {

                }

            }, 2, object : KeyboardListener {
                // Digits are appended to the params value first and the EditText is then set from
                // it, so params holds the text that is saved. Example: the greater field holding
                // 12 plus key 5 becomes 125. Keys that are not digits are ignored.
                override fun onNumberClick(num: String?) {
                    if (TextUtils.isDigitsOnly(num)) {
                        when (et.id) {
                            R.id.et_step_less -> {
                                params.lessValue += num
                                et.setText(params.lessValue)
                            }

                            R.id.et_step_greater -> {
                                params.greaterValue += num
                                et.setText(params.greaterValue)
                            }

                            R.id.et_step_equal -> {
                                params.equalValue += num
                                et.setText(params.equalValue)
                            }

                            R.id.et_step_range -> {
                                params.rangeLeftValue += num
                                et.setText(params.rangeLeftValue)
                            }

                            R.id.et_step_range2 -> {
                                params.rangeRightValue += num
                                et.setText(params.rangeRightValue)
                            }
                        }
                    }
                }

                override fun onSymbolsClick(symbols: String?) {

                }

                // Drops the last digit of the matching params value and mirrors it into the field;
                // an empty value stays empty.
                override fun onBackClick() {
                    when (et.id) {
                        R.id.et_step_less -> {
                            params.lessValue = removeLastChar(params.lessValue)
                            et.setText(params.lessValue)
                        }

                        R.id.et_step_greater -> {
                            params.greaterValue = removeLastChar(params.greaterValue)
                            et.setText(params.greaterValue)
                        }

                        R.id.et_step_equal -> {
                            params.equalValue = removeLastChar(params.equalValue)
                            et.setText(params.equalValue)
                        }

                        R.id.et_step_range -> {
                            params.rangeLeftValue = removeLastChar(params.rangeLeftValue)
                            et.setText(params.rangeLeftValue)
                        }

                        R.id.et_step_range2 -> {
                            params.rangeRightValue = removeLastChar(params.rangeRightValue)
                            et.setText(params.rangeRightValue)
                        }
                    }
                }

                override fun onKeyDown() {
                    et.isSelected = false
                }

            }, true
        )
    }

    /**
     * Example: 125 becomes 12, and an empty string is returned unchanged, so repeated back presses
     * never fail.
     */
    fun removeLastChar(str: String): String {
        return if (str.isEmpty()) str else str.substring(0, str.length - 1)
    }
}
