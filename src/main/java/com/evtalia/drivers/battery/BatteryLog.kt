/*
 * A snapshot of one battery reading, with the level as a whole percentage and a charging flag.
 */
package com.evtalia.drivers.battery

import com.evtalia.drivers.all.BaseDevicesLog

class BatteryLog : BaseDevicesLog() {
    @JvmField
    var battery // 电量
            = 0
    @JvmField
    var isCharging = false // 是否充电
}
