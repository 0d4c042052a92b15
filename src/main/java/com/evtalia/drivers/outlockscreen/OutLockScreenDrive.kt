/*
 * Builds the stored record for a lock-screen action and carries out the lock when that record's
 * state changes. changeState defers to the base class and, only when the base returns 1, calls
 * lockScreen. lockScreen parses the record's params into the shared params field, then picks a
 * normal or anti-addiction lock. The persisted OutLockScreenLog decides whether that lock may run
 * again; its timestamp is saved before the lock is launched. executeAntiAddictionLockScreen reads
 * the params field, so lockScreen must fill it first.
 */
package com.evtalia.drivers.outlockscreen

import android.Manifest
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.utils.HMSUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseOutDriver
import com.evtalia.drivers.outlockscreen.addiction.AntiAddictionManager
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.manager.A5Manager
import com.evtalia.interpreter.utils.GsonUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 锁屏驱动
 *
 */
class OutLockScreenDrive : BaseOutDriver() {

    companion object {
        private val TAG = OutLockScreenDrive::class.qualifiedName

        fun getDriverOutDb(
            categoryId: String,
            id: String,
            type: TYPE,
            orderNum: Int
        ): DriverOutDb {
            val db = DriverOutDb()
            db.categoryId = categoryId
            db.originalCategoryId = db.categoryId
            db.id = id
            db.name = OutLockScreenParams.getTypeName(type)
            // The icon name comes from the type's ordinal plus one, so ordinal 0 gives
            // "ic_out_lock_screen_1_svg". Locale.CHINA fixes how the digits are formatted.
            db.icon = String.format(Locale.CHINA, "ic_out_lock_screen_%d_svg", type.ordinal + 1)
            db.iconFocus = db.icon
            db.iconSave = db.icon
            // Together with funName, this points the record at this class's changeState override.
            db.clazzPath = TAG
            db.funName = "changeState"
            // Only the type is set in the params, so every other OutLockScreenParams field keeps
            // its default.
            db.params = GsonUtil.toJson(OutLockScreenParams().also {
                it.type = type
            })
            db.a5Params = GsonUtil.toJson(A5ParamsBean())
            // The permissions are stored as a JSON array of two permission strings.
            db.permission =
                GsonUtils.toJson(arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.SYSTEM_ALERT_WINDOW))
            db.orderNum = orderNum
            db.originalOrderNum = db.orderNum
            return db
        }
    }

    /**
     * Overwritten on each lockScreen call; a null parse leaves it null and no lock runs.
     */
    private var params: OutLockScreenParams? = null
    /**
     * Loaded once per driver instance. The same object is changed and saved on each lock, so later
     * checks see the new timestamps.
     */
    private var log = OutLockScreenLogUtils.getLog()

    /**
     * 基类状态切换结果为 1 时执行锁屏
     */
    override fun changeState(outDriver: ExeDriverOutDb?, state: Int): Int {
        // apply returns the base result unchanged; the lock only adds a side effect.
        return super.changeState(outDriver, state).apply {
            if( this == 1 && outDriver != null){
                 lockScreen(outDriver, state)
            }
        }
    }

    override fun handleA5RU(outDriver: ExeDriverOutDb?, state: Int): Int {
        // outDriver must not be null here, or the !! throws.
        return A5Manager.getInstance().handleA5RU(state, a5Log, outDriver!!.a5ParamsBean)
    }

    /**
     * 锁屏
     */
    private fun lockScreen(outDriver: ExeDriverOutDb, state: Int) {
        params = GsonUtil.toBean(outDriver.params, OutLockScreenParams::class.java)
        params?.also {
            if (it.normalLock) {
                if (log.canLockScreen(it)) {
                    // Stamping and saving before launch makes a repeat call within the log's
                    // VALIDITY_PERIOD fail canLockScreen.
                    log.lockScreenTime = System.currentTimeMillis()
                    OutLockScreenLogUtils.saveLog(log)
                    executeNormalLockScreen()
                    logI( "state = $state canLockScreen() = true}")
                } else {
                    logI( "state = $state canLockScreen() = false")
                }
            } else {
                if (log.canAntiAddictionLockScreen(it)) {
                    // Same as the normal path, but this uses the anti-addiction timestamp.
                    log.antiAddictionLockScreenTime = System.currentTimeMillis()
                    OutLockScreenLogUtils.saveLog(log)
                    executeAntiAddictionLockScreen()
                    logI( "state = $state AntiAddictionLockScreen() = true")
                } else {
                    logI( "state = $state AntiAddictionLockScreen() = false")
                }
            }
        }
    }

    /**
     * 执行正常锁屏
     */
    private fun executeNormalLockScreen() {
        ActivityUtils.startActivity(LockScreenActivity::class.java)
    }

    /**
     * 执行防沉迷锁屏
     */
    private fun executeAntiAddictionLockScreen() {
        val data = Bundle()
        params?.also {
            it.let {
                // If antiAddictionLong is not a number, the return leaves the whole method, so no
                // window is shown. The stamped time stays saved anyway.
                data.putLong(
                    "antiAddictionLong",
                    HMSUtils.getSecondsMulUnit(
                        it.antiAddictionLong.toLongOrNull() ?: return,
                        it.antiAddictionUnit
                    )
                )
                data.putString("antiAddictionUnlockPassword", it.antiAddictionUnlockPassword)
                data.putInt("antiAddictionUnlockMethod", it.antiAddictionUnlockMethod)
            }
            // Showing the window is posted to the main thread, since lockScreen may run on any
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                AntiAddictionManager.getInstance().showLockWindow(data)
            }
        }
    }

}
