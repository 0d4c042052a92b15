/*
 * Acts as the output driver for a finger-guessing game. The companion builds the default
 * DriverOutDb record for it, which names this class and "changeState" and holds default JSON
 * params. handleA5RU runs when the driver is executed with a state: it first delegates to
 * A5Manager, then decodes the record's params and, for state 1, opens FingerGuessingActivity. The
 * A5Manager result is returned unchanged, so the screen launch never alters it.
 */
package com.evtalia.drivers.fingerGuessing

import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseOutDriver
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.manager.A5Manager
import com.evtalia.interpreter.utils.GsonUtil

class FingerGuessingManager : BaseOutDriver() {
    private val TAG = "FingerGuessingManager"

    companion object {
        @JvmStatic
        fun getDriverOutDb(categoryId: String, id: String, name: String): DriverOutDb {
            val driverOutDb = DriverOutDb()
            driverOutDb.id = id
            driverOutDb.categoryId = categoryId
            driverOutDb.name = name
            driverOutDb.icon = "ic_finger_guessing_svg"
            driverOutDb.iconFocus = "ic_finger_guessing_svg"
            driverOutDb.iconSave = "ic_finger_guessing_svg"
            driverOutDb.isForce = 0
            driverOutDb.type = 0
            driverOutDb.params = GsonUtil.toJson(FingerGuessingData())
            driverOutDb.a5Params = GsonUtil.toJson(A5ParamsBean())
            driverOutDb.clazzPath = FingerGuessingManager::class.java.name
            driverOutDb.funName = "changeState"
            driverOutDb.delFlag = 0
            driverOutDb.remark = "remark"
            return driverOutDb
        }
    }

    /**
     * Any state other than 1 only logs the decoded params, and the return value always comes from
     * A5Manager.
     */
    override fun handleA5RU(outDriverDao: ExeDriverOutDb, state: Int): Int {
        val result = A5Manager.getInstance()
            .handleA5RU(state, a5Log, outDriverDao.a5ParamsBean)

        val fingerGuessingData: FingerGuessingData = GsonUtils.fromJson(
            outDriverDao.params, FingerGuessingData::class.java
        )
        // "$$fingerGuessingData" prints a literal dollar sign followed by the data's string form.
        logI(TAG, "fingerGuessingData ---$state---:$$fingerGuessingData")
        if (state == 1) {
            // The foreground check keeps a repeated state-1 call from starting a second game
            // screen while one is already showing.
            if (!CommonUtils.isActivityInForeground(FingerGuessingActivity::class.java)) {
                FingerGuessingActivity.start(fingerGuessingData, outDriverDao.id)
            }
        }

        return result
    }
}
