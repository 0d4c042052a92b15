/*
 * Decides whether the latest captured notification meets a driver's condition, returning 1 for a
 * match and 0 otherwise. getState parses the driver's JSON params into NotificationParams. It
 * needs a stored notification log and this app listed among the enabled notification listeners. It
 * then checks the notification's package against each app entry and, when keywords are set, runs
 * isContain on the combined text. A full check clears the stored log, and the companion builds the
 * default DriverInDb record that names this class.
 */
package com.evtalia.drivers.notification

import android.Manifest
import android.content.ComponentName
import android.provider.Settings
import com.evtalia.common.constant.AppType
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

/**
 * 推送通知-状态
 */
class NotificationManager : BaseInDriver() {

    private val TAG = "NotificationManager"
    /**
     * Secure settings key holding the colon-separated list of enabled notification listener
     * components.
     */
    private val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"

    override fun getState(inDriver: ExeDriverInDb?): Int {
        val params = GsonUtil.toBean(inDriver?.params, NotificationParams::class.java)

        //拿到最新通知
        val ntfLog: NotificationLog? = DriverLog.getInstance().notificationLog
        // No captured notification, so the result is 0 and the log is left as it is.
        if (ntfLog == null) {
            logI(TAG, "ntfLog为null")
            return 0
        }

        //判断是否开启通知权限
        if (!notificationListenersEnabled()) {
            logI(TAG, "没有开启通知的权限")
            return 0
        }

        logI(TAG, "ntfLog:  $ntfLog")
        logI(TAG, "params:  $params")
        //&&逻辑，第一步：判断App是否满足条件
        var isOk = false

        //&&逻辑，第二步：判断关键字
        if (params.keywords.isEmpty()) {
            //没有关键字，默认为有
            params.appList.forEach {
                // With no keywords the package alone decides: an APP entry whose packageName
                // equals the notification's sets isOk, as does any UNLIMITED entry; an empty
                // appList leaves the result 0.
                when (it.appType) {
                    AppType.APP -> {//APP应用
                        if (it.packageName == ntfLog.packageName) {
                            isOk = true
                        }
                    }
                    AppType.UNLIMITED -> {//不限应用
                        isOk = true
                    }
                    else -> {
                        isOk = false
                    }
                }
            }
        } else {
            //存在关键字判断
            params.appList.forEach {
                // Same package rule, but a matching entry also needs isContain to pass on the
                // notification text.
                when (it.appType) {
                    AppType.APP -> {
                        if (it.packageName == ntfLog.packageName) {
                            //关键字判断
                            if (isContain(ntfLog, params)) {
                                isOk = true
                            }
                        }
                    }
                    AppType.UNLIMITED -> {//不限应用
                        //关键字判断
                        if (isContain(ntfLog, params)) {
                            isOk = true
                        }
                    }
                    else -> {
                        isOk = false
                    }
                }
            }
        }

        // The notification is consumed only after a full check; the early returns above keep it
        // stored.
        DriverLog.getInstance().setNotificationLog(null)
        return if (isOk) 1 else 0
    }

    /**
     * 判断内容中是否包含指定关键字
     *
     */
    private fun isContain(ntfLog: NotificationLog, params: NotificationParams): Boolean {
        if (params.keywords.isEmpty()) {
            return false
        }
        // Fields are joined without a separator, so a keyword can match across them: title "Hi"
        // and content "Bob" give "HiBob", which contains "iB".
        val allStr = ntfLog.title + ntfLog.content + ntfLog.tickerText
        logI(TAG, "allStr: $allStr")

        // Starts true, so if no keyword has a name or a variable, nothing is collected and the
        // result is true.
        var isAddFlag = true
        val addList = ArrayList<String>()
        val orList = ArrayList<String>()

        //判断关键字值
        params.keywords.forEach {
            // Keywords with both fields null are skipped; a variable reference wins over the
            // literal name and is resolved through GetVarParams by its id.
            if (it.name != null || it.varParamsBean != null) {
                val strV = if (it.varParamsBean == null) {
                    it.name
                } else {
                    GetVarParams.getStrVar(it.varParamsBean?.id)
                }

                if (params.isAdd) {
                    addList.add(strV.toString())
                } else {
                    orList.add(strV.toString())
                }
            }
        }

        //判断逻辑
        if (addList.isNotEmpty() || orList.isNotEmpty()) {
            // Example: text "HiBob" with keywords "Hi" and "Zed"; with isAdd, all() fails and
            // gives false, and without it any() finds "Hi" and gives true.
            if (params.isAdd) {
                //和的逻辑
                isAddFlag = addList.all { addStr -> allStr.contains(addStr) }
            } else {
                //或的逻辑
                isAddFlag = orList.any { orStr -> allStr.contains(orStr) }
            }
        }

        logI(TAG, isAddFlag.toString())
        return isAddFlag
    }


    /**
     * 判断App通知权限是否开启
     *
     */
    private fun notificationListenersEnabled(): Boolean {
        val pkgName = QLAppHelper.getApplication().packageName
        val flat = Settings.Secure.getString(
            QLAppHelper.getApplication().contentResolver,
            ENABLED_NOTIFICATION_LISTENERS
        )
        var hasPermission = false
        if (!flat.isNullOrEmpty()) {
            // Each entry is a flattened ComponentName; entries that fail to parse are ignored, and
            // a match on this app's package is enough whatever the service class.
            val names = flat.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in names.indices) {
                val cn = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (pkgName == cn.packageName) {
                        hasPermission = true
                    }
                }
            }
        }
        return hasPermission
    }

    /**
     * Delegates to A4Manager with the inherited a4Log and the driver's A4 params, which may be
     * null.
     */
    override fun handleA4ST(inDriver: ExeDriverInDb?): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver?.a4ParamsBean)
    }

    companion object {

        @JvmStatic
        fun getDriverInDb(categoryId: String, id: String, name: String, orderNum: Int): DriverInDb {
            val inDb = DriverInDb()
            inDb.id = id
            inDb.categoryId = categoryId  // 设备分栏 id
            inDb.originalCategoryId = categoryId
            inDb.name = name
            inDb.icon = "ic_app_notification_normal_svg"
            inDb.iconFocus = inDb.icon
            inDb.iconSave = inDb.icon
            inDb.iconM1 = "ic_app_notification_m1"
            inDb.paramsIconBg = "#FFFE3932"
            inDb.isForce = 0
            inDb.permission =
                GsonUtil.toJson(
                    arrayOf(
                        Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECEIVE_SMS,
                    )
                )
            inDb.type = 0
            inDb.params = GsonUtil.toJson(NotificationParams())
            val a4ParamsBean = A4ParamBean()
            a4ParamsBean.modelType = 1
            inDb.a4Params = GsonUtil.toJson(a4ParamsBean)
            inDb.clazzPath = NotificationManager::class.java.name
            inDb.funName = "checkState"
            inDb.delFlag = 0
            inDb.remark = "remark"
            inDb.priority = 3
            inDb.orderNum = orderNum
            inDb.originalOrderNum = orderNum
            return inDb
        }

    }

}
