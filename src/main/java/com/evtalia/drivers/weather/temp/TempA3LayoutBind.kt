/*
 * Drives a temperature condition editor: it restores a TempA3Params into the operator tabs, picker
 * wheels and deviation field, and writes each user change straight back into that same params
 * object. The operator type picks a single threshold (greater, less, equal) or a range, and the
 * last operator tab is treated as the range. Save and save-as both check the date fields before
 * handing the built model to the callback. generateSubModelParam turns the chosen type and values
 * into the monitor text, clears whichever of the single or range values is unused and stores the
 * deviation.
 */
package com.evtalia.drivers.weather.temp

import android.view.LayoutInflater
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.time.bean.ThreeValBean
import com.evtalia.drivers.util.CheckDataUtil
import com.evtalia.drivers.weather.BaseWeatherA3LayoutBind
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.databinding.A3LayoutBindWeatherBinding

class TempA3LayoutBind : BaseWeatherA3LayoutBind<A3LayoutBindWeatherBinding>() {
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindWeatherBinding {
        return A3LayoutBindWeatherBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        firstEnter = true
        mBinding?.apply {
            setA3TipText("您可以设定气温、日期、时间等参数，根据室外温度实时调整程序状态，增强智能性。此功能需联网使用。")

            // 隐藏其他布局
            layoutDateTime.llItemSignal.gone()
            layoutDateTime.layoutWeatherTemp.root.visible()
            // *****************************提示文本*****************************
            layoutDateTime.layoutWeatherTemp.tvTitleTip.text = "气温允许偏差 ±"

            // *****************************参数项*****************************
            itemTitle.setOnClick { v ->
                if (v) {
                    llParams.visible()
                } else {
                    llParams.gone()
                }
            }

            // The listeners below capture this object and mutate it on every change, so the save
            // handlers read the latest choices without a separate collect step.
            val params = getParams(TempA3Params::class.java)
            setInitLocation(itemLocation, params)
            setInitDateTime2(layoutDateTime, params)

            val mTempA3Params = params

            // Negative types are ignored; any other type reveals the date/time block and rewrites
            // the summary, e.g. type 3 with wheels at 10 and 20 shows "在10℃到20℃之间", while other
            // types show the operator text followed by the third wheel's value.
            layoutOperation.setOnItemClick { type, content ->
                if (type < 0) return@setOnItemClick
                // 选择完成后，将内容布局显示出来
                layoutDateTime.root.visible()

                if (type == 3) {
                    itemTitle.setResultText("在" + layoutOperation.itemOptions.getCurrItem1() + "℃到" + layoutOperation.itemOptions.getCurrItem2() + "℃之间")
                } else {
                    itemTitle.setResultText(content + layoutOperation.itemOptions.getCurrItem3() + "℃")
                }
                mTempA3Params.type = type
            }

            layoutOperation.setOptionsSelectChangeListener { options1, option2, options3 ->
                if (layoutOperation.itemOperator.currentTab == layoutOperation.itemOperator.itemCount - 1) {
                    mTempA3Params.lowestTemp = layoutOperation.itemOptions.getCurrItem1<String>(options1)
                    mTempA3Params.highestTemp = layoutOperation.itemOptions.getCurrItem2<String>(option2)
                    itemTitle.setResultText("在" + mTempA3Params.lowestTemp + "℃到" + mTempA3Params.highestTemp + "℃之间")

                    mTempA3Params.lowestIndex = options1
                    mTempA3Params.highestIndex = option2
                } else {
                    mTempA3Params.singleTemp = layoutOperation.itemOptions.getCurrItem3<String>(options3)
                    itemTitle.setResultText(layoutOperation.itemOperator.currentContent + mTempA3Params.singleTemp + "℃")

                    mTempA3Params.singleIndex = options3
                }
            }

            if (mTempA3Params.type == 3) {
                layoutOperation.itemOptions.setDisplayView(2, "℃",false)
            }

            layoutOperation.setPicker(null, -100, 200)

            // Restores the wheel positions and operator tab that the listeners above saved.
            layoutOperation.itemOptions.setCurrentItems(
                mTempA3Params.lowestIndex, mTempA3Params.highestIndex, mTempA3Params.singleIndex
            )

            layoutOperation.itemOperator.setTabSelect(mTempA3Params.type)

            // 气温允许偏差
            setSettingValue(layoutDateTime.layoutWeatherTemp.etValue, mTempA3Params.deviationVar, mTempA3Params.deviation)

            layoutOperation.handleSlidingEvent(nestedScrollView)
            openPopup(1, VarParamsEnum.NUM, layoutDateTime.layoutWeatherTemp.etValue, 0, -11111111, 1)
            btnSave.onClick {
                // A null result stops the save silently; the year, month and day (or their
                // variable bindings) must also pass CheckDataUtil before the callback runs.
                val values = getParams(mTempA3Params, layoutDateTime) ?: return@onClick
                if (CheckDataUtil.checkData(listOf(ThreeValBean(values.year, values.month, values.day, values.yearVar, values.monthVar, values.dayVar)))) {
                    callback.save(generateModelParam(mTempA3Params, layoutDateTime))
                }
            }

            btnSaveAs.onClick {
                // Same checks as save; only the callback method differs.
                val values = getParams(mTempA3Params, layoutDateTime) ?: return@onClick
                if (CheckDataUtil.checkData(listOf(ThreeValBean(values.year, values.month, values.day, values.yearVar, values.monthVar, values.dayVar)))) {
                    callback.saveAs(generateModelParam(mTempA3Params, layoutDateTime))
                }
            }
        }
    }


    /**
     * Only TempA3Params are changed; any other params type, or a missing binding, is returned as
     * it came in. For each value a variable binding, when present, takes precedence over the
     * literal text.
     */
    override fun <T : BaseWeatherA3Params> generateSubModelParam(params: T): T {
        if (params is TempA3Params) {
            mBinding?.apply {
                val value1: String
                val value2: String
                // 设置监控数据
                if (params.type == layoutOperation.itemOperator.itemCount - 1) {
                    value1 = if (params.lowestTempVar != null) params.lowestTempVar?.getVal().toString() else params.lowestTemp.toString()
                    value2 = if (params.highestTempVar != null) params.highestTempVar?.getVal().toString() else params.highestTemp.toString()

                    // 区间需要重置单次值
                    params.singleTemp = "26"
                    params.singleIndex = 126
                } else {
                    value1 = if (params.singleTempVar != null) params.singleTempVar?.getVal().toString() else params.singleTemp.toString()

                    // 单次需要重置区间值
                    params.lowestTemp = "26"
                    params.lowestIndex = 126
                    params.highestTemp = "26"
                    params.highestIndex = 126
                    value2 = ""
                }
                // For example, type 0 with single value "30" gives "大于30℃"; value2 is empty in the
                // single case because only type 3 reads it.
                setMonitorValue(getPerAxisStr(params.type, value1, value2))

                // 气温允许偏差
                if (layoutDateTime.layoutWeatherTemp.etValue.isVar()) {
                    params.deviationVar = layoutDateTime.layoutWeatherTemp.etValue.getVarParamsBean()
                    params.deviation = ""
                } else {
                    params.deviationVar = null
                    params.deviation = layoutDateTime.layoutWeatherTemp.etValue.getTextStr()
                }
            }
        }
        return params
    }

    /**
     * Maps the operator type to a phrase: 0 greater than, 1 less than, 2 equal to, 3 between min
     * and max; any other type gives an empty string.
     */
    private fun getPerAxisStr(symbol: Int, min: String, max: String): String {
        return when (symbol) {
            0 -> "大于" + min + "℃"
            1 -> "小于" + min + "℃"
            2 -> "等于" + min + "℃"
            3 -> "在" + min + "℃到" + max + "℃之间"
            else -> ""
        }
    }
}
