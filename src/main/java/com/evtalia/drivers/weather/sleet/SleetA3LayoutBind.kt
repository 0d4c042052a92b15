/*
 * Runs the A3 weather-condition form for rain, snow, wind and sunny triggers. loadData wires the
 * views. Picking a weather tab sets params.type to the tab index plus 5, relabels the threshold
 * row, and calls setLevelUI to store help text and configure the threshold input. Both save
 * buttons check the date fields with CheckDataUtil before passing generateModelParam's result to
 * the callback. generateSubModelParam copies the threshold into the params and refreshes the
 * monitor text, while tipTitle and tipContent carry state from setLevelUI to the tip click
 * handler.
 */
package com.evtalia.drivers.weather.sleet

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.time.bean.ThreeValBean
import com.evtalia.drivers.util.CheckDataUtil
import com.evtalia.drivers.weather.BaseWeatherA3LayoutBind
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.drivers.weather.InstructionsDialog
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindSleetBinding

/**
 * @description：降雨、降雪、刮风、晴天A3布局
 */
class SleetA3LayoutBind : BaseWeatherA3LayoutBind<A3LayoutBindSleetBinding>() {

    /**
     * Help dialog title and body, written by setLevelUI for types 5 to 7 and read when ivTip is
     * tapped; type 8 writes neither, so the previous values remain.
     */
    private var tipTitle = ""
    private var tipContent = ""

    @SuppressLint("SetTextI18n")
    override fun loadData(callback: BaseLayoutBind.Callback) {
        firstEnter = true
        mBinding?.apply {
            setA3TipText("您可以设定多种天气参数，根据天气预报实时调整程序状态，提升智能性。此功能需联网使用。")
            // The title acts as a toggle: a true state shows the weather chooser and the parameter
            // block, and false hides both.
            itemTitle.setOnClick {
                if (it) {
                    itemOperator.visible()
                    llParams.visible()
                } else {
                    itemOperator.gone()
                    llParams.gone()
                }
            }

            // Labels and drawables are matched by position, so tab indexes 0 to 3 mean rain, snow,
            // wind and sunny in that order.
            itemOperator.setShowContext(
                arrayOf("下雨", "下雪", "刮风", "晴天"), listOf(
                    R.drawable.selector_a3_weather_rain,
                    R.drawable.selector_a3_weather_snow,
                    R.drawable.selector_a3_weather_wind,
                    R.drawable.selector_a3_weather_sunny
                )
            )

            // Every listener below captures this one params instance, so tab clicks mutate the
            // same object the save buttons use.
            val params = getParams(SleetA3Params::class.java)
            setInitLocation(itemLocation, params)
            setInitDateTime(layoutDateTime, params)

            // Negative indexes are ignored. The type is index + 5; for example, tapping wind
            // (index 2) gives type 7, which setLevelUI maps to the wind-scale help and its own
            // input setup.
            itemOperator.setOnItemClick { index, tag ->
                if (index >= 0) {
                    itemTitle.setResultText(tag)
                    params.type = index + 5
                    setLevelUI(params.type)
                    // The threshold row is shown first so that switching away from sunny restores
                    // it; only case 3 hides it again.
                    viewLine1.visible()
                    llWeatherInfo.visible()
                    when (index) {
                        0 -> {
                            tvWeatherType.text = "当降雨量>"
                            tvWeatherUnit.text = "毫米时"
                            setMonitorValue("下雨时")
                            // typeName is kept apart from the monitor text because
                            // generateSubModelParam later appends the threshold to it.
                            params.typeName = "下雨时"
                            // Rain and snow share the 9.9 hint, and wind uses 4.
                            etWeatherLevel.hint = "9.9"
                        }
                        1 -> {
                            tvWeatherType.text = "当降雪量>"
                            tvWeatherUnit.text = "毫米时"
                            setMonitorValue("下雪时")
                            params.typeName = "下雪时"
                            etWeatherLevel.hint = "9.9"
                        }

                        2 -> {
                            tvWeatherType.text = "当风力>"
                            tvWeatherUnit.text = "级时"
                            setMonitorValue("刮风时")
                            params.typeName = "刮风时"
                            etWeatherLevel.hint = "4"
                        }
                        3 -> {
                            viewLine1.gone()
                            llWeatherInfo.gone()
                            setMonitorValue("晴天时")
                            params.typeName = "晴天时"
                        }
                    }
                }
            }
            // This reverses the index + 5 mapping, so a stored type 6 reselects tab 1 (snow).
            itemOperator.setTabSelect(params.type - 5)

            // Fills the threshold input from either the saved variable binding or the saved
            // literal level.
            setSettingValue(etWeatherLevel, params.levelVar, params.level)

            ivTip.onClick {
                // Shows whatever title and content the most recent setLevelUI call left.
                InstructionsDialog.Builder(activity as FragmentActivity, tipTitle, tipContent)
                    .show()
            }

            btnSave.onClick {
                val paramsA3 =
                    getParams(params, layoutDateTime) as SleetA3Params?
                paramsA3?.let {
                    // Saving goes ahead only when the rebuilt params are non-null and their year,
                    // month and day, whether literal or variable, pass checkData; otherwise the
                    // tap does nothing.
                    if (
                        CheckDataUtil.checkData(
                            listOf(
                                ThreeValBean(
                                    paramsA3.year,
                                    paramsA3.month,
                                    paramsA3.day,
                                    paramsA3.yearVar,
                                    paramsA3.monthVar,
                                    paramsA3.dayVar
                                )
                            )
                        )
                    )
                        callback.save(generateModelParam(params, layoutDateTime))
                }
            }

            // Uses the same validation as btnSave, but calls saveAs instead of save.
            btnSaveAs.onClick {
                val paramsA3 =
                    getParams(params, layoutDateTime) as SleetA3Params?
                paramsA3?.let {
                    if (
                        CheckDataUtil.checkData(
                            listOf(
                                ThreeValBean(
                                    paramsA3.year,
                                    paramsA3.month,
                                    paramsA3.day,
                                    paramsA3.yearVar,
                                    paramsA3.monthVar,
                                    paramsA3.dayVar
                                )
                            )
                        )
                    )
                        callback.saveAs(generateModelParam(params, layoutDateTime))
                }
            }
        }
    }

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindSleetBinding {
        return A3LayoutBindSleetBinding.inflate(layoutInflater)
    }

    /**
     * For every type except 8 (sunny), the threshold is copied from etWeatherLevel into params.
     * The monitor text then becomes typeName plus a threshold line. For example, rain with 10
     * typed gives "下雨时", then a new line "大于10毫米时".
     */
    override fun <T : BaseWeatherA3Params> generateSubModelParam(params: T): T {
        mBinding?.let { layout ->
            if (params is SleetA3Params) {
                if (params.type != 8) {
                    var info = ""
                    if (layout.etWeatherLevel.isVar) {
                        params.levelVar = layout.etWeatherLevel.varParamsBean
                        // A variable and a literal level never coexist, because each branch clears
                        // the other field.
                        params.level = ""
                        info =
                            "\n大于" + GetVarParams.getObjVar(layout.etWeatherLevel.varParamsBean.id) + layout.tvWeatherUnit.text
                    } else {
                        params.levelVar = null
                        if (!TextUtils.isEmpty(layout.etWeatherLevel.text)) {
                            params.level = layout.etWeatherLevel.textStr
                            info =
                                "\n大于" + layout.etWeatherLevel.textStr + layout.tvWeatherUnit.text
                        } else {
                            // An empty field leaves level empty and adds no threshold line, so the
                            // monitor shows only typeName.
                            params.level = ""
                        }
                    }
                    setMonitorValue(params.typeName + info)
                } else {
                    // Sunny has no threshold, so level and levelVar are left unchanged.
                    setMonitorValue(params.typeName)
                }
            }
        }
        return params
    }

    /**
     * Maps types 5 to 7 to help text and an input setup; any other type, including 8, changes
     * nothing.
     */
    internal fun setLevelUI(type: Int) {
        when (type) {
            5 -> {
                tipTitle = "降雨量说明"
                tipContent =
                    "根据降雨量的不同可以划分为：\n\n0.1毫米到9.9毫米为小雨。\n10毫米到24.9毫米为中雨。\n25毫米到49.9毫米为大雨。\n50毫米以上为暴雨。"
                // Rain and snow pass identical openPopup arguments, while the wind case below
                // passes different ones.
                openPopup(1, VarParamsEnum.NUM, mBinding?.etWeatherLevel, 0, -11111111, 1)
            }
            6 -> {
                tipTitle = "降雪量说明"
                tipContent =
                    "根据降雪量的不同可以划分为：\n\n0.1毫米到9.9毫米为小雪。\n10毫米到24.9毫米为中雪。\n25毫米到49.9毫米为大雪。\n50毫米以上为暴雪。"
                openPopup(1, VarParamsEnum.NUM, mBinding?.etWeatherLevel, 0, -11111111, 1)
            }
            7 -> {
                tipTitle = "风力等级说明"
                tipContent =
                    "按风力大小划分十二个等级：\n\n0级风又叫无风。\n\n2级风叫轻风，树叶微有声响，人面感觉有风。\n\n4级风叫和风，树的小枝摇动，能吹起地面灰尘和纸张。\n\n6级风叫强风，大树枝摇动，电线有呼呼声，打雨伞行走有困难。\n\n8级风叫大风，树的细枝可折断，人迎风行走阻力甚大。\n\n10级风叫狂风，陆地少见，可拔起树木，建筑物损害较重。\n\n12级以上的风叫飓风，摧毁力极大，陆地少见。"
                openPopup(2, VarParamsEnum.NUM, mBinding?.etWeatherLevel, 0, 17)
            }
        }
    }
}
