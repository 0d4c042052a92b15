/*
 * Fills in the atmospheric-pressure variant of the shared A3 sensor condition screen: the live
 * reading comes from QLSensorManager's current pressure, and initStyle applies Pa units, labels
 * and a single-axis layout to the base class's binding.
 */
package com.evtalia.drivers.sensor.pressure

import com.evtalia.common.R
import com.evtalia.drivers.sensor.BaseSensorA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.drivers.sensor.SensorA3Params
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible

class PressureA3LayoutBind : BaseSensorA3LayoutBind() {
    /**
     * Returns the label, the unit suffix and the readings; pressure supplies one value, so the
     * array always has length 1.
     */
    override fun getShowSensorValue(): Triple<String, String, FloatArray> {
        return Triple("当前大气压力值：", " Pa", floatArrayOf(QLSensorManager.getInstance().currentPressure))
    }

    override fun initStyle(params: SensorA3Params) {
        with(mBinding) {
            setA3TipText("您可以自定义大气压力参数，并根据实际压力达成情况智能地调整程序状态，从而为您编写的程序赋予更高的智能性和适应性。")
            sensorUnit = activity.getString(R.string.text_unit_pa)
            itemData.text = "当前大气压力值"
            itemTitle.text = "设置压力条件"
            includeDeviation.tvValueUnit.setText(R.string.text_unit_pa)
            layoutSensorX.rlXyzTitle.gone()
            layoutSensorX.llOperation.visible()
            setA3ItemLineIconBg(itemTitle, null)
            initTabX(params, R.string.text_unit_pa, 1)
            setVarPopupClick(params.sensorType, false, 0, -11111111, 3)
        }
    }
}
