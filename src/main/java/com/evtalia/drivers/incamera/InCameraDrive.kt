/*
 * Camera driver that reports whether a photo, a recording start or a recording stop has happened,
 * using flags from a persisted InCameraLog. The log is loaded once when the driver is built, and
 * that same instance is registered with InCameraStateListener, which onDestroy unregisters.
 * getState parses the record's JSON params to choose which flag to check. The companion builds one
 * catalogue record per camera type.
 */
package com.evtalia.drivers.incamera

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

/**
 * 功能：相机驱动
 */
class InCameraDrive : BaseInDriver() {

    /**
     * Property initializers run before the init block, so the listener always receives this loaded
     * instance.
     */
    private var log = InCameraLogUtils.getLog()

    init {
        InCameraStateListener.register(QLAppHelper.getApplication(), log)
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        // When parsing gives null, state stays 0 and nothing is logged.
        val params = GsonUtil.toBean(inDriver.params, InCameraParams::class.java)
        var state = 0
        params?.apply {
            // Only the photo and the two recording types are checked. TYPE_OPEN, TYPE_SELF_PHOTO
            // and unknown codes keep state 0 and set no status label.
            when (type) {
                InCameraParams.TYPE_TAKE_PHOTO -> {
                    //拍照
                    setCurrentValue(if (log.isTakePicture()) {
                        state = 1
                        "拍照中"
                    } else {
                        "未拍照"
                    })
                }
                InCameraParams.TYPE_RECORD_START -> {
                    //录像开启
                    setCurrentValue(if (log.isTurnOnRecording()) {
                        state = 1
                        "录像中"
                    } else {
                        "未录像"
                    })
                }
                InCameraParams.TYPE_RECORD_STOP -> {
                    //录像关闭
                    setCurrentValue(if (log.isTurnOffRecording()) {
                        state = 1
                        "未录像"
                    } else {
                        "录像中"
                    })
                }
            }
            logI(
                "type = ${InCameraParams.getTypeName(type)} state = $state",
                log.javaClass.simpleName
            )
        }
        return state
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        InCameraStateListener.unregister()
    }

    companion object {
        private val TAG: String? = InCameraDrive::class.qualifiedName

        fun getDriverInDb(
            categoryId: String,
            id: String,
            type: Int,
            orderNum: Int
        ): DriverInDb {
            return DriverInDb().apply {
                this.categoryId = categoryId//分类id
                this.originalCategoryId = categoryId//原始分类id
                this.id = id//驱动id
                this.name = InCameraParams.getTypeName(type)//驱动名称
                // Locale.CHINA is fixed, so type 2 gives ic_capture_screen_2_svg here and
                // ic_capture_screen_2_m1 below, whatever the device locale.
                this.icon = String.format(Locale.CHINA, "ic_capture_screen_%d_svg", type)
                this.iconFocus = icon
                this.iconSave = icon
                this.iconM1 = String.format(Locale.CHINA, "ic_capture_screen_%d_m1", type)
                this.paramsIconBg = "#FF0579F5"
                this.clazzPath = TAG//驱动接口实现类路径
                this.funName = "checkState"
                // Stores the camera type that getState later reads back to choose its check.
                this.params = GsonUtil.toJson(InCameraParams().apply {
                    this.type = type
                })
                this.a4Params = GsonUtil.toJson(A4ParamBean().apply {
                    this.modelType = 1
                })
                this.permission = GsonUtils.toJson(arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
                this.priority = 3
                // This photo label is the same for every type, unlike name, which follows the
                // type.
                this.monitorValue = "拍照时"
                this.orderNum = orderNum
                this.originalOrderNum = orderNum
            }
        }

    }
}
