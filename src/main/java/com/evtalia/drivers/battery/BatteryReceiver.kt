/*
 * Listens for battery-changed broadcasts and turns the level into a percentage. It publishes each
 * reading in two places: as the latest BatteryLog in DriverLog, and as the system variable
 * SYS_ACTION_BATTERY_CHANGED. The companion keeps the registered instance so that unRegister can
 * remove it, and unRegister does nothing unless register ran first.
 */
package com.evtalia.drivers.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.`var`.SysVarGetter

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
            val current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Level divided by scale gives a fraction, for example 45 / 100 = 0.45.
            val battery = current / total.toFloat()
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery also counts as charging, so a plugged-in battery at 100% reports
            // true.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

            // 记录电量变化日志
            val batteryLog = BatteryLog()
            // The cast truncates, so 0.456 becomes 45, while the variable below keeps the
            // unrounded 45.6.
            batteryLog.battery = (battery * 100).toInt()
            batteryLog.isCharging = isCharging
            batteryLog.time = System.currentTimeMillis()
            DriverLog.getInstance().batteryLog = batteryLog

            // 记录变量值
            SysVarGetter.getInstance().putVarValue(
                "SYS_ACTION_BATTERY_CHANGED",
                battery * 100
            )
        }
    }

    companion object {
        private var batteryReceiver: BatteryReceiver? = null
        @JvmStatic
        fun register(ctx: Context) {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Each call stores a new instance, so unRegister only removes the one from the latest
            // call.
            batteryReceiver = BatteryReceiver()
            ctx.registerReceiver(batteryReceiver, filter)
        }

        @JvmStatic
        fun unRegister(ctx: Context) {
            // The null check and the reset make a second call do nothing.
            if (batteryReceiver != null) {
                ctx.unregisterReceiver(batteryReceiver)
                batteryReceiver = null
            }
        }
    }
}
