/*
 * Configures the A3 settings screen for the accelerometer. initStyle fills the inherited binding
 * with a fixed tip, labels and the text_unit_velocity unit, then sets up the X, Y and Z tabs and
 * the variable popup. getShowSensorValue hands the display an empty first string, a suffix and the
 * current accelerometer array read from the QLSensorManager singleton.
 */
package com.evtalia.drivers.sensor.accelerometer

import android.annotation.SuppressLint
import com.evtalia.common.R
import com.evtalia.drivers.sensor.BaseSensorA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.drivers.sensor.SensorA3Params

/**
 * 加速度传感器LayoutBind
 */
class AccelerometerA3LayoutBind : BaseSensorA3LayoutBind() {

    @SuppressLint("SetTextI18n")
    override fun initStyle(params: SensorA3Params) {
        with(mBinding) {
            setA3TipText("\u60a8\u53ef\u4ee5\u7075\u6d3b\u8bbe\u5b9a\u52a0\u901f\u5ea6\u53c2\u6570\uff0c\u5e76\u6839\u636e\u52a0\u901f\u5ea6\u7684\u5b9e\u9645\u8fbe\u6210\u60c5\u51b5\u8fdb\u884c\u72b6\u6001\u8bbe\u7f6e\uff0c\u8ba9\u60a8\u7684\u7a0b\u5e8f\u66f4\u52a0\u667a\u80fd\u4e14\u54cd\u5e94\u7cbe\u51c6\u3002")
            // The unit is set twice, as sensorUnit and on the deviation label, both from
            // text_unit_velocity, so a unit change must touch both lines.
            sensorUnit = activity.getString(R.string.text_unit_velocity)
            itemData.text = "\u5f53\u524d\u52a0\u901f\u5ea6\u503c"
            itemTitle.text = "\u8bbe\u7f6e\u52a0\u901f\u5ea6\u6761\u4ef6"
            includeDeviation.tvValueUnit.setText(R.string.text_unit_velocity)//显示单位
            setA3ItemLineIconBg(itemTitle, null)
            // Only the X tab gets the extra argument 2; Y and Z are called without it.
            initTabX(params, R.string.text_unit_velocity, 2)
            initTabY(params, R.string.text_unit_velocity)
            initTabZ(params, R.string.text_unit_velocity)
            setVarPopupClick(params.sensorType, true, -11111111, -11111111, 3)
        }
    }

    /**
     * The suffix is a literal here and is not derived from sensorUnit.
     */
    override fun getShowSensorValue(): Triple<String, String, FloatArray> {
        return Triple("", " m/s^2", QLSensorManager.getInstance().currentAccelerometer)
    }

}
