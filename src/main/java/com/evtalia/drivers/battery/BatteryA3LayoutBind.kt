/*
 * Runs the editor for a battery condition and turns it into saved params. loadData reads
 * BatteryA3Params and branches on its type. For every type other than TYPE_INDEX_4, it restores
 * the operator tab and picker and writes each tab or picker change back into a3Params and the
 * subtitle. On save, generateModelParam builds the variable map and monitor text before setParams.
 * For TYPE_INDEX_4 the operator UI is hidden and the params are saved as they are.
 */
package com.evtalia.drivers.battery

import android.view.LayoutInflater

import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.framework.ext.gone
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.databinding.A3LayoutBindBatteryBinding
import com.raizlabs.android.dbflow.structure.BaseModel

class BatteryA3LayoutBind : BaseA3LayoutBind<A3LayoutBindBatteryBinding>() {
    /**
     * When either holds a VarParamsBean, generateModelParam uses that variable's id and value in
     * place of the numeric bound.
     */
    private var inputStrMax: Any? = null
    private var inputStrMin: Any? = null

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindBatteryBinding {
        return A3LayoutBindBatteryBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        firstEnter = true
        mBinding?.run {
            val a3Params: BatteryA3Params = getParams(BatteryA3Params::class.java)
            // True for every type except TYPE_INDEX_4, which gets no operator or picker UI.
            val isBzj = a3Params.type != BatteryA3Params.TYPE_INDEX_4
            if (isBzj) {
                setA3TipText("您可以自定义手机电量参数，并根据实际电量达成情况智能地调整程序状态，从而为您编写的程序赋予更高的智能性和适应性。")
                visibleMergeView(null, "#FFFE3932", true, null, mBinding?.root, true, null)
                // Negative indexes are ignored; index 3 is the range tab and shows both picker
                // values, and other tabs show their label plus the single value.
                layoutOperation.setOnItemClick { index, content ->
                    if (index < 0) {
                        return@setOnItemClick
                    }
                    if (index == 3) {
                        setSubTitle(
                            "在${layoutOperation.itemOptions.getCurrItem1()}%到${layoutOperation.itemOptions.getCurrItem2()}%之间"
                        )
                    } else {
                        setSubTitle(
                            content
                                    + layoutOperation.itemOptions.getCurrItem3() + "%"
                        )
                    }
                    a3Params.type = index
                }
                // On the range tab both bounds and their option indexes are stored; on other tabs
                // only the single value. toInt()!! throws if the picked item is null or not
                // numeric.
                layoutOperation.setOptionsSelectChangeListener { o, o2, o3 ->
                    if (layoutOperation.itemOperator.currentTab == 3) {
                        a3Params.batteryMin = layoutOperation.itemOptions.getCurrItem1<String>(o)?.toInt()!!
                        a3Params.batteryMax = layoutOperation.itemOptions.getCurrItem2<String>(o2)?.toInt()!!
                        a3Params.optionsMin = o
                        a3Params.optionsMax = o2
                        setSubTitle(
                            "在${a3Params.batteryMin}%到${a3Params.batteryMax}%之间"
                        )
                    } else {
                        a3Params.batterySingle =
                            layoutOperation.itemOptions.getCurrItem3<String>(o3)?.toInt()!!
                        a3Params.optionsSingle = o3
                        setSubTitle(
                            layoutOperation.itemOperator.currentContent
                                    + a3Params.batterySingle + "%"
                        )
                    }
                }
                layoutOperation.setPicker(null, 0, 100)

                // Restores the picker columns and tab from the saved option indexes and type.
                layoutOperation.itemOptions
                    .setCurrentItems(a3Params.optionsMin, a3Params.optionsMax, a3Params.optionsSingle)
                layoutOperation.itemOperator.setTabSelect(a3Params.type)

                if (a3Params.type >= BatteryA3Params.TYPE_INDEX_3) {
                    layoutOperation.itemOptions.setDisplayView(2, "%", false)
                }

                layoutOperation.handleSlidingEvent(nestedScrollView)
                // Both buttons build the params at click time, so the latest tab and picker edits
                // are included.
                btnSave.setOnClickListener {
                    callback.save(generateModelParam(a3Params))
                }

                btnSaveAs.setOnClickListener {
                    callback.saveAs(generateModelParam(a3Params))
                }
            } else {
                // No monitor value is set on this path; a3Params is saved unchanged.
                layoutOperation.gone()
                setA3TipText("您可以通过精准设定手机充电时的达成规则，有效提升程序运行的精准性，从而确保在充电过程中为您提供更加准确、高效的服务体验。")
                btnSave.setOnClickListener {
                    callback.save(setParams(a3Params))
                }

                btnSaveAs.setOnClickListener {
                    callback.saveAs(setParams(a3Params))
                }
            }
        }
    }

    private fun extracted(a3Params: BatteryA3Params) {
        a3Params.type
    }

    /**
     * Range type (TYPE_INDEX_3) fills min and max; other types fill only min and leave max empty.
     * A bound backed by a variable records its id under the matching key, zeroes the numeric field
     * and uses the variable's value as text. For example, type 1 with batterySingleStr "30" and no
     * variable gives min "30" and the monitor value "小于30%".
     */
    private fun generateModelParam(a3Params: BatteryA3Params): BaseModel {
        var min: String
        var max: String
        val varParamsMaps = mutableMapOf<String, String>()
        if (a3Params.type == BatteryA3Params.TYPE_INDEX_3) {
            if (inputStrMin is VarParamsBean) {
                val bean: VarParamsBean = inputStrMin as VarParamsBean
                varParamsMaps[VAR_BATTERY_LOWER] = bean.id
                a3Params.batteryMin = 0
                min = bean.`val`
            } else {
                min = "${a3Params.batteryMinStr}"
            }

            if (inputStrMax is VarParamsBean) {
                val bean: VarParamsBean = inputStrMax as VarParamsBean
                varParamsMaps[VAR_BATTERY_UPPER] = bean.id
                a3Params.batteryMax = 0
                max = bean.`val`
            } else {
                max = "${a3Params.batteryMaxStr}"
            }
        } else {
            if (inputStrMin is VarParamsBean) {
                val bean: VarParamsBean = inputStrMin as VarParamsBean
                varParamsMaps[VAR_BATTERY_LOWER] = bean.id
                a3Params.batterySingle = 0
                min = bean.`val`
            } else {
                min = "${a3Params.batterySingleStr}"
            }
            max = ""
        }

        // A new map is assigned on each save, so a variable not chosen this time leaves no stale
        // entry.
        a3Params.varIdMap = varParamsMaps
        setMonitorValue(
            getPerAxisStr(
                a3Params.type, min, max
            )
        )
        return setParams(a3Params)
    }

    /**
     *  [BatteryA3LayoutBind.getPerAxisStr]
     * @param symbol The symbol parameter will be one of the following:
     *               - 0: Represents a "greater than" condition.
     *               - 1: Represents a "less than" condition
     *               - 2: Represents a "equal to" condition.
     *               - 3: Represents a "range" condition.
     */
    private fun getPerAxisStr(
        symbol: Int,
        min: String,
        max: String,
    ) = when (symbol) {
        // Only symbols 0–3 produce text; any other symbol gives an empty string.
        0 -> "大于${min}%"
        1 -> "小于${min}%"
        2 -> "等于${min}%"
        3 -> """在${min}%到${max}%之间"""
        else -> ""
    }

    companion object {

        /**
         * Keys in varIdMap that say which bound a variable id replaces: the lower or single value,
         * or the upper value.
         */
        const val VAR_BATTERY_LOWER = "varBatteryLower"
        const val VAR_BATTERY_UPPER = "varBatteryUpper"
    }
}
