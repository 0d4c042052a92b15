/*
 * Configures the temperature variant of the shared A3 sensor condition screen, reading the phone's
 * temperature from QLSensorManager and labelling it with the temperature unit resource on a
 * single-axis layout.
 */
package com.evtalia.drivers.sensor.temperature

import com.evtalia.common.R
import com.evtalia.drivers.sensor.BaseSensorA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.drivers.sensor.SensorA3Params
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible

class TemperatureA3LayoutBind : BaseSensorA3LayoutBind() {
    override fun getShowSensorValue(): Triple<String, String, FloatArray> {
        return Triple(
            "当手机温度变化值：",
            " ℃",
            floatArrayOf(QLSensorManager.getInstance().currentTemp)
        )
    }

    override fun initStyle(params: SensorA3Params) {
        // Resets the inherited firstEnter flag before the binding is styled; of the sensor binds
        // here, only temperature does this, and it happens on every initStyle call.
        firstEnter = true
        with(mBinding) {
            setA3TipText("您可以自定义手机温度参数，并根据实际温度达成情况智能地调整程序状态，为您编写的程序增添更多智能特性，使其更加适应各种温度环境。")
            sensorUnit = activity.getString(R.string.text_unit_temp)
            itemData.text = "当前手机温度"
            itemTitle.text = "设置温度条件"
            includeDeviation.tvValueUnit.setText(R.string.text_unit_temp)
            layoutSensorX.rlXyzTitle.gone()
            layoutSensorX.llOperation.visible()
            setA3ItemLineIconBg(itemTitle, null)
            initTabX(params, R.string.text_unit_temp, 1)
            setVarPopupClick(params.sensorType, true, -11111111, -11111111, 1)
        }
    }
}
