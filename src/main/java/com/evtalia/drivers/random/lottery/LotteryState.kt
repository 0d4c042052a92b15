/*
 * Drives the lottery output. The base driver first computes the resulting state, and that result
 * decides whether the lottery screen is opened. A5 handling is passed to A5Manager together with
 * the driver's A5 parameters. The companion builds the default DriverOutDb record for this driver.
 * That record stores default LotteryParams as JSON and names this class and changeState as its
 * class path and function.
 */
package com.evtalia.drivers.random.lottery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.all.BaseOutDriver
import com.evtalia.drivers.random.turntable.StartTurntableDialog
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.manager.A5Manager
import com.evtalia.interpreter.utils.GsonUtil
import kotlin.jvm.JvmStatic

class LotteryState: BaseOutDriver() {

    private var startTurntableDialog: StartTurntableDialog? = null

    override fun handleA5RU(outDriver: ExeDriverOutDb, operate: Int): Int {
        return A5Manager.getInstance().handleA5RU(operate, a5Log, outDriver.a5ParamsBean)
    }


    /**
     * Lets the base class compute the resulting state first, then acts on that result rather than
     * on the requested operate, and returns it unchanged.
     */
    override fun changeState(outDriver: ExeDriverOutDb, operate: Int): Int {
        val result: Int = super.changeState(outDriver, operate)
        val params = outDriver.params
        runAction(result, params)
        return result
    }

    /**
     * Only a result of 1 opens the screen. The raw params JSON is forwarded under the key
     * random_turntable_db. Nothing happens if LotteryActivity is already in the foreground, so no
     * second copy is started.
     */
    private fun runAction(operate: Int, param: String) {
        if (operate == 1) {
            // Both start modes open the lottery screen (there is no lottery dialog).
            if (!CommonUtils.isActivityInForeground(LotteryActivity::class.java)) {
                val bundle = Bundle()
                bundle.putString("random_turntable_db", param)
                ActivityUtils.startActivity(bundle, LotteryActivity::class.java)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getDriverOutDb(
            categoryId: String?,
            id: String?,
            name: String?,
        ): DriverOutDb {
            val driverOutDb = DriverOutDb()
            driverOutDb.id = id
            driverOutDb.categoryId = categoryId
            driverOutDb.name = name
            driverOutDb.icon = "ic_lottery_normal_svg"
            driverOutDb.iconFocus = driverOutDb.icon
            driverOutDb.iconSave = driverOutDb.icon
            driverOutDb.isForce = 0
            driverOutDb.type = 0
            // A new LotteryParams carries the defaults, for example executeType EXECUTE_TYPE_2
            // with executeTime 0 and timeUnit 秒.
            val credentials = LotteryParams()
            driverOutDb.params = GsonUtil.toJson(credentials)
            driverOutDb.a5Params = GsonUtil.toJson(A5ParamsBean())
            driverOutDb.clazzPath = LotteryState::class.java.name
            driverOutDb.funName = "changeState"
            driverOutDb.delFlag = 0
            driverOutDb.remark = "remark"
            return driverOutDb
        }
    }
}
