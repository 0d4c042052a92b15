/*
 * Runs a divination action as an output. changeState parses the record's DivinationParams and A5
 * settings and lets the base class decide the operation. It then stamps the driver's id into the
 * params as driveOutId and, for operation 1, opens DivinationActivity with the params as JSON. The
 * previous call's params stay in a field so that a change can be detected. With unchanged params
 * and DivinationActivity already on top in the foreground, the activity is not started again.
 */
package com.evtalia.drivers.random.divination

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.evtalia.drivers.all.BaseOutDriver
import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.manager.A5Manager
import com.evtalia.interpreter.utils.GsonUtil

class DivinationDriveOut : BaseOutDriver() {
    companion object {
        fun getDriverOutDb(categoryId: String, id: String, type: DivinationParams.Type): DriverOutDb {
            val driver = DriverOutDb()
            driver.categoryId = categoryId
            driver.id = id
            driver.name = type.driveName
            driver.type = 3
            driver.icon = "ic_divination_drive_out_svg"
            driver.iconFocus = driver.icon
            driver.iconSave = driver.icon
            driver.clazzPath = TAG
            driver.funName = "changeState"
            val params = DivinationParams()
            params.type = type
            driver.params = GsonUtil.toJson(params)
            val a5ParamsBean = A5ParamsBean()
            driver.a5Params = GsonUtil.toJson(a5ParamsBean)
            return driver
        }

        private val TAG = DivinationDriveOut::class.qualifiedName
    }

    private var params: DivinationParams? = null
    private var a5Params: A5ParamsBean? = null

    private var isParamsChange = false

    @Suppress("unused")
    override fun changeState(
        outDriver: ExeDriverOutDb?,
        state: Int
    ): Int {
        // outDriver!! throws on a null record.
        val newParams = GsonUtil.toBean(outDriver!!.params, DivinationParams::class.java)
        // The comparison is made against the previous call's params before they are replaced, and
        // runAction uses it to decide whether an open activity can be kept.
        isParamsChange = !newParams.isEquals(params)
        params = newParams
        a5Params = GsonUtil.toBean(outDriver.a5Params, A5ParamsBean::class.java)
        val operate = super.changeState(outDriver, state)
        params?.apply {
            // driveOutId is set before runAction so that the JSON in the bundle carries it.
            driveOutId = outDriver.diver.id
            runAction(operate)
        }
        return operate
    }

    override fun handleA5RU(outDriver: ExeDriverOutDb, state: Int): Int {
        return A5Manager.getInstance().handleA5RU(state, a5Log, a5Params)
    }

    private fun runAction(operate: Int) {
        // Only operation 1 opens the screen; any other value does nothing here.
        if (operate == 1) {
            val bundle = Bundle()
            params?.apply {
                bundle.putString("divinationParams", toJson())
            }

            // If params changed, the app is in the background, or another activity is on top, the
            // activity is started so that it receives the new bundle.
            if (!isParamsChange) {
                if (AppUtils.isAppForeground()) {
                    val currentActivity = ActivityUtils.getTopActivity()
                    if (currentActivity is DivinationActivity) {
                        // 占卜界面在当前页面，不需要跳转
                        return
                    }
                }
            }
            ActivityUtils.startActivity(bundle, DivinationActivity::class.java)
        }
    }

}
