/*
 * Configures the proximity variant of the shared A3 sensor condition screen, reading distance from
 * QLSensorManager and labelling it in centimetres on a single-axis layout.
 */
package com.evtalia.drivers.sensor.proximity

import com.evtalia.common.R
import com.evtalia.drivers.sensor.BaseSensorA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.drivers.sensor.SensorA3Params
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible

class ProximityA3LayoutBind : BaseSensorA3LayoutBind() {
    override fun getShowSensorValue(): Triple<String, String, FloatArray> {
        return Triple(
            "当手机与脸的距离：",
            " cm",
            floatArrayOf(QLSensorManager.getInstance().currentProximity)
        )
    }

    /**
     * Follows the same steps as the other single-axis sensor binds, except that tvShowSensorAlert
     * is also hidden here; initTabX is passed 1, and the XYZ title row is hidden while the
     * operation row stays visible.
     */
    override fun initStyle(params: SensorA3Params) {
        with(mBinding) {
            setA3TipText("您可以自定义手机感应的距离参数，并根据实际距离达成情况智能地调整程序状态，从而为您编写的程序增添更多智能特性，使其能够根据不同的距离环境作出智能响应。")
            sensorUnit = activity.getString(R.string.text_unit_cm)
            itemData.text = "当前手机感应到的距离"
            itemTitle.text = "设置距离条件"
            includeDeviation.tvValueUnit.setText(R.string.text_unit_cm)
            layoutSensorX.rlXyzTitle.gone()
            layoutSensorX.llOperation.visible()
            tvShowSensorAlert.gone()
            setA3ItemLineIconBg(itemTitle, null)
            initTabX(params, R.string.text_unit_cm, 1)
            setVarPopupClick(params.sensorType, false, 0, 200, 2)
        }
    }
}
