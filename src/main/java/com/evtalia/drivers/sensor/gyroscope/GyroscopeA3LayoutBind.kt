/*
 * Configures the A3 settings screen for the gyroscope. initStyle fills the inherited binding with
 * a fixed tip, labels and the text_unit_velocity unit, then sets up the X, Y and Z tabs and the
 * variable popup. getShowSensorValue returns an empty first string, a literal suffix and the
 * current gyroscope array from the QLSensorManager singleton.
 */
package com.evtalia.drivers.sensor.gyroscope

import android.annotation.SuppressLint
import com.evtalia.common.R
import com.evtalia.drivers.sensor.BaseSensorA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.drivers.sensor.SensorA3Params

/**
 * 陀螺仪传感器LayoutBind
 */
class GyroscopeA3LayoutBind : BaseSensorA3LayoutBind() {

    @SuppressLint("SetTextI18n")
    override fun initStyle(params: SensorA3Params) {
        with(mBinding) {
            setA3TipText("\u60a8\u53ef\u4ee5\u7075\u6d3b\u8bbe\u5b9a\u65cb\u8f6c\u53c2\u6570\uff0c\u5e76\u6839\u636e\u65cb\u8f6c\u7684\u5b9e\u9645\u8fbe\u6210\u60c5\u51b5\u667a\u80fd\u5730\u8c03\u6574\u7a0b\u5e8f\u72b6\u6001\uff0c\u4ece\u800c\u4e3a\u60a8\u7f16\u5199\u7684\u7a0b\u5e8f\u589e\u6dfb\u66f4\u591a\u667a\u80fd\u7279\u6027\u3002")
            // The same resource, text_unit_velocity, feeds sensorUnit, the deviation label and all
            // three tabs.
            sensorUnit = activity.getString(R.string.text_unit_velocity)
            itemData.text = "\u5f53\u524d\u65cb\u8f6c\u503c"
            itemTitle.text = "\u8bbe\u7f6e\u9640\u87ba\u4eea\u6761\u4ef6"
            includeDeviation.tvValueUnit.setText(R.string.text_unit_velocity)//显示单位
            setA3ItemLineIconBg(itemTitle, null)
            initTabX(params, R.string.text_unit_velocity, 2)
            initTabY(params, R.string.text_unit_velocity)
            initTabZ(params, R.string.text_unit_velocity)
            // The same arguments as the accelerometer screen, including the final 3.
            setVarPopupClick(params.sensorType, true, -11111111, -11111111, 3)
        }
    }

    override fun getShowSensorValue(): Triple<String, String, FloatArray> {
        // The suffix is fixed text, separate from the resource used above.
        return Triple("", " m/s^2", QLSensorManager.getInstance().currentGyroscope)
    }


}
