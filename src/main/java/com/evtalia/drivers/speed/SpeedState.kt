/*
 * Evaluates the speed condition at runtime. getState parses the stored SpeedA3Params, reads the
 * latest sample from DriverLog's speedLog, publishes it as the current value, and returns 1 when
 * the operator's test holds and 0 otherwise. A bound is read from a variable as an int when its
 * key is in varIdMap, otherwise from the literal text. Building an instance calls SpeedManager2's
 * startLocation and onDestroy calls its destroy. getDriverInDb builds the catalogue entry whose
 * params the editor later loads.
 */
package com.evtalia.drivers.speed

import com.blankj.utilcode.util.GsonUtils
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil
import java.util.Locale

class SpeedState : BaseInDriver() {
    companion object {
        private val TAG = SpeedState::class.java.name

        /**
         * The defaults are operator 0 with start and end both 10, location permissions, and
         * funName checkState on this class.
         */
        @JvmStatic
        fun getDriverInDb(
            categoryId: String,
            id: String,
            name: String,
            type: Int,
            orderNum: Int
        ): DriverInDb {
            return DriverInDb().apply {
                this.id = id
                this.categoryId = categoryId
                originalCategoryId = categoryId
                this.name = name
                icon = "ic_speed_normal_svg"
                iconFocus = icon
                iconSave = icon
                iconM1 = "ic_speed_m1"
                paramsIconBg = "#FFFE9402"
                isForce = 0
                // The record's own type is always 0. The caller's type goes only into params.type.
                this.type = 0
                val params = SpeedA3Params()
                params.type = type
                params.operator = 0
                params.speedStart = "10"
                params.speedEnd = "10"
                this.params = GsonUtil.toJson(params)
                a4Params = GsonUtil.toJson(A4ParamBean())
                clazzPath = TAG
                funName = "checkState"
                delFlag = 0
                remark = "remark"
                setPermission(
                    GsonUtils.toJson(
                        arrayOf(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"
                        )
                    )
                )
                this.priority = 2
                // This starting summary has its own format, and saving in the editor replaces it
                // with generateModelParam's text.
                monitorValue = "＞10 km/h"
                this.orderNum = orderNum
                originalOrderNum = this.orderNum
            }
        }
    }

    init {
        with(SpeedManager2.getInstance()){
            startLocation()
        }
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        // Params that cannot be parsed give 0, the same as a false condition.
        val params = GsonUtil.toBean(inDriver.params, SpeedA3Params::class.java) ?: return 0
        val locationLog = DriverLog.getInstance().speedLog
        // With no speed sample yet, the condition is false and the shown value is 0km/h.
        if (locationLog == null) {
            setCurrentValue("0km/h")
            return 0
        }
        // Example: a speed of 12.5 shows as "12.50km/h". The fixed locale keeps the decimal point.
        setCurrentValue(String.format(Locale.CHINA, "%.2f", locationLog.speed) + "km/h")
        //getSpeed()的单位是:km/h
        val speedStart =
            if (params.varIdMap != null && params.containsKey(SpeedA3LayoutBind.VAR_SPEED_START_VALUE)) {
                // Variable bounds are read as ints, so a variable bound cannot be fractional.
                GetVarParams.getIntVar(params.getVarId(SpeedA3LayoutBind.VAR_SPEED_START_VALUE)).toFloat()
            } else params.getSpeedStartValue()
        if (params.operator == 3) {
            val speedEnd = if (params.varIdMap != null && params.containsKey(SpeedA3LayoutBind.VAR_SPEED_END_VALUE)) {
                GetVarParams.getIntVar(params.getVarId(SpeedA3LayoutBind.VAR_SPEED_END_VALUE)).toFloat()
            } else params.getSpeedEndValue()
            // Both ends are inclusive. For example, start 10 and end 20 accept 10 and 20 but
            // reject 20.5.
            return if (speedStart <= locationLog.speed && locationLog.speed <= speedEnd) 1 else 0;
        } else {
            return when (params.operator) {
                0 -> if (locationLog.speed > speedStart) 1 else 0
                1 -> if (locationLog.speed < speedStart) 1 else 0
                // This is exact equality on the speed reading, so a bound of 10 matches only a
                // reading of exactly 10.0.
                2 -> if (locationLog.speed == speedStart.toDouble()) 1 else 0
                else -> 0
            }
        }
    }
    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }


    override fun onDestroy() {
        with(SpeedManager2.getInstance()){
            destroy()
        }
    }
}
