/*
 * Decides whether one of the configured apps is in the foreground, and supplies the default
 * database row for this driver. getState decodes the stored params and asks getTopPkg for the
 * foreground package. getTopPkg finds it from usage stats over the last minute, taking the entry
 * with the latest lastTimeUsed. getState returns 1 when a configured app is on top and
 * LocationUtil also accepts that package, and 0 otherwise. The companion builds the default
 * DriverInDb row, with WeChat as the initial app and PACKAGE_USAGE_STATS as its permission.
 */
package com.evtalia.drivers.app

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context

import com.evtalia.common.constant.AppType
import com.evtalia.common.model.AppInfoNoIcon
import com.evtalia.common.utils.L
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.util.VarParamsData
import com.evtalia.drivers.util.map.LocationUtil
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

import java.util.TreeMap

class AppState : BaseInDriver() {

    /**
     * Resolved once, when the driver is constructed, from the application context rather than an
     * activity context.
     */
    private val usageStatsManager = QLAppHelper.getApplication()
        .applicationContext
        .getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

    /**
     * Read on every getTopPkg call, so the query window ends at the moment of the check.
     */
    val time get() = System.currentTimeMillis()



    /**
     * Look-back window for the usage query, in milliseconds: 60 * 1000 = 60,000.
     */
    private val ONE_MINUTE = 60 * 1000

    /**
     * Each getTopPkg() call below runs a fresh usage query, so the logged value and the compared
     * values come from separate queries.
     */
    override fun getState(inDriver: ExeDriverInDb): Int {
        val appParams = GsonUtil.toBean(inDriver.params, AppA3Params::class.java)
        L.e("jsonjsonAppState11", "---" + appParams)
        L.e("jsonjsonAppState11   getTopPkg()", "---" + getTopPkg())
        // The label set here can be replaced by the "未打开" branch below when no configured app
        // matches.
        if (getTopPkg().equals("com.evtalia.qinglian")) {
            setCurrentValue("轻连")
        }
        // state is true when no app matches; any() stops at the first match, and an empty appList
        // gives state = true and a return of 0.
        val state = appParams.appList
            .any {
                L.e(
                    "jsonjsonAppState12",
                    "---" + it.packageName + "---" + getTopPkg()
                )
                // A match needs both equal package names and LocationUtil reporting true for that
                // package.
                it.packageName.equals(getTopPkg()) // 顶部包名 == 当前配置包名
                        && LocationUtil.getInstance().getAppState(getTopPkg())
            }.not()
        if (state) {
            setCurrentValue("未打开")
        }
        // 0 means none of the configured apps is on top, 1 means one of them is.
        return if (state) 0 else 1
    }


    /**
     * 获取系统前一分钟的应用列表，得到顶部应用包名。
     */
    private fun getTopPkg(): String {
        // time is read separately for each bound, so the window is [now - 60,000 ms, a moment
        // later].
        val stats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            time - ONE_MINUTE,
            time
        )
        if (stats != null) {
            // 获取应用使用记录的key
            val topStatsKey = TreeMap<Long, UsageStats>()
            for (usageStats in stats) {
                topStatsKey[usageStats.lastTimeUsed] = usageStats //注意：如果两者的lastTimeUsed一样，会导致部分应用信息丢失
            }
            //取到应用使用记录的key去排序
            if (!topStatsKey.isEmpty()) {
                return topStatsKey.get(topStatsKey.lastKey())!!.packageName // 顶层应用的包名
            }
        }
        // Empty when the query returns null or nothing in the window; an empty string matches no
        // configured package name.
        return ""
    }


    /**
     * Delegates to A4Manager with this driver's A4 log and the row's A4 params, and passes its
     * result through unchanged.
     */
    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance()
            .handleA4ST(getA4Log(), inDriver.a4ParamsBean)
    }

    companion object {

        /**
         * originalCategoryId and originalOrderNum start equal to categoryId and orderNum;
         * clazzPath stores this class's name.
         */
        @JvmStatic
        fun getDriverInDb(
            categoryId: String,
            id: String,
            name: String,
            orderNum: Int
        ): DriverInDb {

            val it = DriverInDb()
            it.id = id
            it.categoryId = categoryId
            it.originalCategoryId = categoryId
            it.name = name
            it.icon = "ic_app_svg"
            it.iconFocus = "ic_app_svg"
            it.iconSave = "ic_app_svg"
            it.iconM1 = "ic_app_m1"
            it.paramsIconBg = "#FF5B55D8"
            it.isForce = 0
            it.type = 0
            // Default params hold one app, WeChat, already marked selected, plus a VarParamsData
            // and the unit "秒"; monitorValue below repeats the app name.
            it.params = GsonUtil.toJson(
                AppA3Params(
                    mutableListOf( AppInfoNoIcon("微信","com.tencent.mm",true, AppType.APP)),
                    VarParamsData("", "3", "", "", 0),
                    "秒",
                ),
            )
            it.monitorValue = "微信"
            it.a4Params = GsonUtil.toJson(A4ParamBean())
            it.clazzPath = AppState::class.java.name
            // Stored as a JSON array naming the permission that queryUsageStats in getTopPkg
            // depends on.
            it.permission = GsonUtil.toJson(
                arrayOf(android.Manifest.permission.PACKAGE_USAGE_STATS)
            )
            it.funName = "checkState"
            it.delFlag = 0
            it.remark = "remark"
            it.priority = 3

            it.orderNum = orderNum
            it.originalOrderNum = orderNum
            return it
        }
    }
}
