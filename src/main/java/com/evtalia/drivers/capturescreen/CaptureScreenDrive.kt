/*
 * Implements the capture-screen input driver. It loads the stored log once, hands that object to
 * CaptureScreenListener.register, and reads it in getState. getState turns the type parsed from a
 * row's params into a 0 or 1 state and a display value. onDestroy unregisters the listener. The
 * companion builds the DriverInDb rows whose params JSON carries that type back into getState.
 */
package com.evtalia.drivers.capturescreen

import android.Manifest
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil
import java.util.Locale

class CaptureScreenDrive : BaseInDriver() {

    /**
     * Read once per driver; the listener and getState share this instance rather than rereading
     * storage.
     */
    private val log = CaptureScreenA3LogUtils.log

    init {
        CaptureScreenListener.register(QLAppHelper.getApplication(), log)
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        // params holds the JSON written by getDriverInDb, so its type field selects the branch
        // below.
        val params = GsonUtil.toBean<CaptureScreenA3Params>(inDriver.params, CaptureScreenA3Params::class.java)

        var currentValue: String?
        val currentState: Int
        when (params.type) {
            CaptureScreenA3Params.TYPE_SCREENSHOT -> {
                currentState = if (log.isScreenshot()) 1 else 0
                currentValue = if (currentState == 1) {
                    "截屏"
                } else {
                    "未截屏"
                }
                setCurrentValue(currentValue)
            }

            CaptureScreenA3Params.TYPE_SCREEN_RECORDING_ON -> {
                // State 1 needs both the on flag and the recording file. Otherwise the value shows
                // off only when the off flag is set, and stays empty if not.
                currentState = if (log.isScreenRecordingOn()) 1 else 0
                currentValue = if (currentState == 1) {
                    "开启"
                } else if (log.isScreenRecordingOff()) {
                    "关闭"
                } else {
                    ""
                }
                setCurrentValue(currentValue)
            }

            CaptureScreenA3Params.TYPE_SCREEN_RECORDING_OFF -> {
                // This is the inverse of the on check, so the state is also 1 when neither flag is
                // set or the recording file is missing.
                currentState = if (log.isScreenRecordingOn()) 0 else 1
                currentValue = if (currentState == 1) {
                    "关闭"
                } else if (log.isScreenRecordingOn()) {
                    "开启"
                } else {
                    ""
                }
                setCurrentValue(currentValue)
            }

            else -> {
                // Unknown types report 0 and leave the current value untouched.
                currentState = 0
            }
        }

        logI(log.javaClass.simpleName, "type = ${CaptureScreenA3Params.getName(params.type)} state = $currentState")
        return currentState
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(getA4Log(), inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        CaptureScreenListener.unregister()
    }

    companion object {

        private val TAG = CaptureScreenDrive::class.qualifiedName

        fun getDriverInDb(categoryId: String, id: String, type: Int, order: Int): DriverInDb {
            val driverInDb = DriverInDb()
            driverInDb.categoryId = categoryId
            driverInDb.originalCategoryId = categoryId
            driverInDb.id = id
            // Any other type leaves name and monitorValue unset, while the icon and params fields
            // below are still filled.
            when (type) {
                CaptureScreenA3Params.TYPE_SCREENSHOT -> {
                    driverInDb.name = CaptureScreenA3Params.getName(type)
                    driverInDb.monitorValue = "截屏"
                }
                CaptureScreenA3Params.TYPE_SCREEN_RECORDING_ON,
                CaptureScreenA3Params.TYPE_SCREEN_RECORDING_OFF -> {
                    driverInDb.name = "屏幕录制"
                    driverInDb.paramsIconBg = "#FFFE3932"
                    driverInDb.monitorValue = if (driverInDb.mergePos == 0) "开启" else "关闭"
                }
            }

            // Icon names embed the type code; for example, type 2 gives ic_capture_screen_2_svg
            // and ic_capture_screen_2_m1. The fixed locale keeps the digits stable.
            driverInDb.icon = String.format(Locale.CHINA, "ic_capture_screen_%d_svg", type)
            driverInDb.iconFocus = driverInDb.icon
            driverInDb.iconSave = driverInDb.icon
            driverInDb.iconM1 = String.format(Locale.CHINA, "ic_capture_screen_%d_m1", type)
            // The row records this class's qualified name and the checkState method name, so
            // renaming either changes the values written here.
            driverInDb.clazzPath = TAG
            driverInDb.funName = CaptureScreenDrive::checkState.name

            val params = CaptureScreenA3Params()
            params.type = type
            driverInDb.params = GsonUtil.toJson(params)
            val bean = A4ParamBean()
            // Screenshot rows get model type 1, and both recording types get 0.
            if (type == CaptureScreenA3Params.TYPE_SCREENSHOT) {
                bean.modelType = 1
            } else {
                bean.modelType = 0
            }
            driverInDb.a4Params = GsonUtil.toJson(bean)
            driverInDb.permission = GsonUtils.toJson(
                arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                )
            )
            driverInDb.priority = 3
            driverInDb.orderNum = order
            driverInDb.originalOrderNum = order
            return driverInDb
        }
    }
}
