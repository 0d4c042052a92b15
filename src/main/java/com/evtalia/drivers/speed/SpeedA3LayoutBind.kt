/*
 * Builds the speed-condition editor. loadData fills the view from a stored SpeedA3Params and wires
 * an operator tab strip and two speed inputs so the subtitle summary follows each change. Operator
 * ids 0 to 2 use only the start input, and any higher id shows the end input as a range.
 * generateModelParam reads the inputs back into the same params object, stores the summary in the
 * model's monitorValue and returns setParams(params). The save callbacks get that result when the
 * buttons are clicked.
 */
package com.evtalia.drivers.speed

import android.text.TextUtils
import android.view.LayoutInflater
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.lib_drivers.databinding.A3LayoutBindSpeedBinding
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.HashMap

class SpeedA3LayoutBind : BaseA3LayoutBind<A3LayoutBindSpeedBinding>() {
    companion object {
        /**
         * Keys for the params' variable map. SpeedState checks the same keys to decide whether a
         * bound comes from a variable or from the literal text.
         */
        const val VAR_SPEED_START_VALUE = "var_speed_start_value"
        const val VAR_SPEED_END_VALUE = "var_speed_end_value"
    }

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindSpeedBinding {
        return A3LayoutBindSpeedBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        val bind = this
        firstEnter = true
        setA3TipText("您可以自由设定速度大小，但请注意，由于速度统计依赖于GPS数据，此功能需要联网并在室外使用。")
        visibleMergeView(null, "#FFFE3932", true, null, mBinding?.root, true, null)
        mBinding?.run {
            // With no stored params the method returns here, before any listener is attached, so
            // the save buttons then do nothing.
            val params = getParams(SpeedA3Params::class.java) ?: return
            // Negative ids are ignored. The chosen id reaches params.operator only after the views
            // are switched, and it is what generateModelParam later reads.
            itemOperator.setOnItemClick { id, txt ->
                if (id < 0) return@setOnItemClick
                layoutA3SpeedInput.root.visible()
                when {
                    // Ids 0, 1 and 2 are single-value comparisons. Every other non-negative id
                    // gets the range layout.
                    id < 3 -> {
                        layoutA3SpeedInput.tvStartTip.text = "当速度$txt"
                        layoutA3SpeedInput.tvOperator.gone()
                        layoutA3SpeedInput.etValueEnd.gone()
                        layoutA3SpeedInput.tvValueUnit.isSelected = true
                        layoutA3SpeedInput.tvValueUnit.text = "km/h时"
                        bind.setSubTitle("每小时$txt" + layoutA3SpeedInput.etValueStart.text + layoutA3SpeedInput.tvValueUnit.text)
                    }
                    else -> {
                        layoutA3SpeedInput.tvStartTip.text = "当速度在"
                        layoutA3SpeedInput.tvOperator.visible()
                        layoutA3SpeedInput.etValueEnd.visible()
                        layoutA3SpeedInput.tvOperator.text = "km/h到"
                        layoutA3SpeedInput.tvValueUnit.isSelected = true
                        layoutA3SpeedInput.tvValueUnit.text = "km/h之间"
                        // The range subtitle starts from fixed 10 and 10 values, the same defaults
                        // SpeedState.getDriverInDb writes, and not from the current inputs.
                        bind.setSubTitle("速度在" + "10km/h到" + "10km/h之间")
                    }
                }
                params.operator = id
            }
            // The click handler is attached above, so any callback this selection fires already
            // sees it.
            itemOperator.setTabSelect(params.operator)

            // Start edits refresh the subtitle only while tab 3 (range) is current.
            layoutA3SpeedInput.etValueStart.setAfterTextChangedListener { str ->
                if (itemOperator.currentTab == 3) {
                    bind.setSubTitle("速度在" + str + "km/h到" + layoutA3SpeedInput.etValueEnd.getTextStr() + "km/h之间")
                }

            }
            // In range mode the full range text is rebuilt. For any other non-negative tab the
            // single-value text is built from the tab text, this field's text and the unit label.
            layoutA3SpeedInput.etValueEnd.setAfterTextChangedListener { str ->
                if (itemOperator.currentTab == 3) {
                    bind.setSubTitle("速度在" + layoutA3SpeedInput.etValueStart.getTextStr() + "km/h到" + str + "km/h之间")
                } else if (itemOperator.currentTab >= 0) {
                    bind.setSubTitle(
                        "每小时${itemOperator.currentContent}" + str + layoutA3SpeedInput.tvValueUnit.text
                    )
                }

            }
            // Each input gets the params, its stored literal and the variable-map key it belongs
            // to.
            setValueToView(
                layoutA3SpeedInput.etValueStart, params, params.speedStart, VAR_SPEED_START_VALUE
            )
            setValueToView(
                layoutA3SpeedInput.etValueEnd, params, params.speedEnd, VAR_SPEED_END_VALUE
            )
            // Both inputs get the same numeric popup setup.
            openPopup(
                1,
                VarParamsEnum.NUM,
                layoutA3SpeedInput.etValueStart,
                0,
                -11111111,
                2
            )
            openPopup(
                1,
                VarParamsEnum.NUM,
                layoutA3SpeedInput.etValueEnd,
                0,
                -11111111,
                2
            )
            // The inputs are read at click time, so edits made after loadData are included in what
            // is saved.
            btnSave.setOnClickListener {
                callback.save(generateModelParam(params))
            }
            btnSaveAs.setOnClickListener {
                callback.saveAs(generateModelParam(params))
            }
        }
    }

    /**
     * A field bound to a variable puts its id in paramMap and clears the literal. A literal field
     * drops any old variable id and keeps its text unless the text is empty or just ".". The end
     * field is read only for operator 3. Example: operator 1 with start text 25 gives monitorValue
     * "< 25km/h".
     */
    private fun generateModelParam(params: SpeedA3Params?): BaseModel? {
        mBinding?.run {
            // The same map is passed to setVarIdMap for both fields, so it may already hold the
            // start id when the end id is added.
            val paramMap = HashMap<String, String>()
            var startStr = ""
            var endStr = ""
            params?.run {
                if (layoutA3SpeedInput.etValueStart.isVar) {
                    val varParamsBean = layoutA3SpeedInput.etValueStart.getVarParamsBean()
                    val id = varParamsBean.id
                    paramMap[VAR_SPEED_START_VALUE] = id;
                    setVarIdMap(paramMap);
                    speedStart = ""
                    startStr = varParamsBean.`val`
                } else {
                    varIdMap?.remove(VAR_SPEED_START_VALUE)
                    if (!TextUtils.isEmpty(layoutA3SpeedInput.etValueStart.text)
                        && "." != layoutA3SpeedInput.etValueStart.text.toString()
                    ) {
                        speedStart = layoutA3SpeedInput.etValueStart.text.toString()
                        startStr = layoutA3SpeedInput.etValueStart.text.toString()
                    } else {
                        // An empty or "." entry leaves speedStart at its previous value but puts
                        // an empty value in the summary.
                        startStr = ""
                    }

                }
                if (operator == 3) {
                    if (layoutA3SpeedInput.etValueEnd.isVar) {
                        val varParamsBean = layoutA3SpeedInput.etValueEnd.getVarParamsBean()
                        val id = varParamsBean.id
                        paramMap[VAR_SPEED_END_VALUE] = id;
                        setVarIdMap(paramMap);
                        speedEnd = ""
                        endStr = varParamsBean.`val`
                    } else {
                        varIdMap?.remove(VAR_SPEED_END_VALUE)
                        if (!TextUtils.isEmpty(layoutA3SpeedInput.etValueEnd.text)
                            && "." != layoutA3SpeedInput.etValueEnd.text.toString()
                        ) {
                            speedEnd = layoutA3SpeedInput.etValueEnd.text.toString()
                            endStr = layoutA3SpeedInput.etValueEnd.text.toString()
                        }
                    }
                }
            }
            (model as DriverInDb).run {
                // Operator -1 or any unlisted value leaves monitorValue untouched. The cast throws
                // ClassCastException if model is not a DriverInDb.
                when (params?.operator) {
                    0 -> monitorValue = "> " + startStr + "km/h"
                    1 -> monitorValue = "< " + startStr + "km/h"
                    2 -> monitorValue = "=" + startStr + "km/h"
                    3 -> monitorValue =
                        "速度在" + startStr + "km/h到" + endStr + "km/h之间"
                }
            }
        }
        // This line is also reached when mBinding is null, and params then pass through unchanged.
        return setParams(params)
    }


}
