/*
 * An input driver that checks a battery condition against the latest reading stored by
 * BatteryReceiver. Building an instance registers the receiver, and onDestroy unregisters it, so
 * readings only arrive while a driver is alive. getState parses the stored JSON params, publishes
 * a display value, and returns 1 when the condition holds or 0 otherwise. getDriverInDb builds the
 * default database record whose params that parsing reads.
 */
package com.evtalia.drivers.battery

import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

/**
 * 检测电池的状态
 */
class BatteryState : BaseInDriver() {
    override fun getState(inDriver: ExeDriverInDb): Int {
        val params =
            GsonUtil.toBean(inDriver.params, BatteryA3Params::class.java) ?: return 0
        var isState = false
        // If no reading has been stored yet, the condition counts as false.
        val batteryLog: BatteryLog = DriverLog.getInstance().getBatteryLog() ?: return 0
        if (params.type != BatteryA3Params.TYPE_INDEX_4) {
            setCurrentValue(batteryLog.battery.toString() + "%")
        } else {
            setCurrentValue(if (batteryLog.isCharging) "充电中" else "未充电")
        }
        when (params.type) {
            BatteryA3Params.TYPE_INDEX_0 -> isState = batteryLog.battery > params.batterySingle
            BatteryA3Params.TYPE_INDEX_1 -> isState = batteryLog.battery < params.batterySingle
            BatteryA3Params.TYPE_INDEX_2 -> isState = batteryLog.battery == params.batterySingle
            // Both ends are exclusive: with min 20 and max 80, a level of 20 gives 0 and a level
            // of 21 gives 1.
            BatteryA3Params.TYPE_INDEX_3 -> isState =
                batteryLog.battery > params.batteryMin && batteryLog.battery < params.batteryMax

            BatteryA3Params.TYPE_INDEX_4 -> isState = batteryLog.isCharging // 是否充电
        }
        // An unknown type leaves isState false, which returns 0.
        return if (isState) 1 else 0
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        BatteryReceiver.unRegister(QLAppHelper.getApplication())
    }

    companion object {
        val TAG = BatteryState::class.java.name
        @JvmStatic
        fun getDriverInDb(
            categoryId: String?,
            id: String?,
            name: String?,
            type: Int,
            orderNum: Int
        ): DriverInDb {
            val driverInDb = DriverInDb()
            driverInDb.id = id
            driverInDb.categoryId = categoryId
            driverInDb.originalCategoryId = categoryId
            driverInDb.name = name
            // Type 4 produces the charging record, and every other type gets the low-battery look.
            // Both share the default params set below.
            if (type == BatteryA3Params.TYPE_INDEX_4) { // 充电状态
                driverInDb.icon = "ic_battery_4_normal_svg"
                driverInDb.iconM1 = "ic_battery_4_m1"
                driverInDb.monitorValue = "充电时"
            } else { // 电池检测 默认检测小于20%
                driverInDb.icon = "ic_battery_3_normal_svg"
                driverInDb.iconM1 = "ic_battery_1_m1"
                driverInDb.paramsIconBg = "#FFFE3932"
                driverInDb.monitorValue = "小于20%时"
            }
            driverInDb.iconFocus = driverInDb.icon
            driverInDb.iconSave = driverInDb.icon
            driverInDb.isForce = 0 // 不是强制触发
            driverInDb.type = 0

            val a3Params = BatteryA3Params()
            // A threshold of 20 matches the "小于20%时" label, but the comparison actually used
            // depends on the type passed in.
            a3Params.batterySingle = 20
            a3Params.optionsSingle = 20
            a3Params.type = type
            driverInDb.params = GsonUtil.toJson(a3Params)

            driverInDb.a4Params = GsonUtil.toJson(A4ParamBean())
            driverInDb.clazzPath = TAG
            driverInDb.funName = "checkState"
            driverInDb.delFlag = 0
            driverInDb.remark = "remark"
            driverInDb.priority = 3
            driverInDb.orderNum = orderNum
            driverInDb.originalOrderNum = orderNum
            return driverInDb
        }
    }

    /**
     * This runs on every construction, so each new instance replaces the receiver held in
     * BatteryReceiver's companion.
     */
    init {
        BatteryReceiver.register(QLAppHelper.getApplication())
    }

}
