/*
 * Configures the A3 settings screen for the light sensor, which has a single value rather than
 * three axes. initStyle sets firstEnter, fills the inherited binding with a fixed tip, labels and
 * the text_unit_lux unit, changes the visibility of parts of the X layout, builds only the X tab
 * and wires the popup. getShowSensorValue returns the current lux array from the QLSensorManager
 * singleton with a literal suffix.
 */
package com.evtalia.drivers.sensor.light

import android.annotation.SuppressLint
import com.evtalia.common.R
import com.evtalia.drivers.sensor.BaseSensorA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.drivers.sensor.SensorA3Params
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible

class LightA3LayoutBind : BaseSensorA3LayoutBind() {

    @SuppressLint("SetTextI18n")
    override fun initStyle(params: SensorA3Params) {
        // firstEnter is set to true on each initStyle call, before any view is touched.
        firstEnter = true
        with(mBinding) {
            setA3TipText("\u60a8\u53ef\u4ee5\u81ea\u5b9a\u4e49\u5149\u7ebf\u4eae\u5ea6\u53c2\u6570\uff0c\u5e76\u6839\u636e\u5b9e\u9645\u5149\u7ebf\u8fbe\u6210\u60c5\u51b5\u667a\u80fd\u5730\u8c03\u6574\u7a0b\u5e8f\u72b6\u6001\uff0c\u4e3a\u60a8\u7f16\u5199\u7684\u7a0b\u5e8f\u589e\u6dfb\u66f4\u591a\u667a\u80fd\u7279\u6027\uff0c\u4f7f\u5176\u80fd\u591f\u5728\u4e0d\u540c\u5149\u7ebf\u73af\u5883\u4e0b\u5b9e\u73b0\u7cbe\u51c6\u54cd\u5e94\u3002")
            sensorUnit = activity.getString(R.string.text_unit_lux)
            itemData.text = "\u5f53\u524d\u5149\u7ebf\u4eae\u5ea6"
            itemTitle.text = "\u8bbe\u7f6e\u5149\u611f\u6761\u4ef6"
            includeDeviation.tvValueUnit.setText(R.string.text_unit_lux)//显示单位
            // On the X layout, the axis title is hidden and the operation row is shown, because X
            // is the only layout configured.
            layoutSensorX.rlXyzTitle.gone()
            layoutSensorX.llOperation.visible()
            layoutSensorX.llOperation.visible()
            setA3ItemLineIconBg(itemTitle, null)
            // Only initTabX is called, and with 1 where the three-axis screens pass 2; the Y and Z
            // tabs are not set up here.
            initTabX(params, R.string.text_unit_lux, 1)
            // The second and third arguments are false and 0, where the three-axis screens pass
            // true and -11111111.
            setVarPopupClick(params.sensorType, false, 0, -11111111, 2)
        }
    }

    override fun getShowSensorValue(): Triple<String, String, FloatArray> {
        return Triple("", " Lux", QLSensorManager.getInstance().currentLux)
    }


}
