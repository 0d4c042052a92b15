/*
 * Runs the LED screen driver. getDriverOutDb builds the stored driver record with JSON params.
 * changeState parses those params, lets the base class compute a result and maps that result to
 * starting or finishing LedActivity. The text shown is either the fixed ledContent or the current
 * value of a configured variable, passed under the bundle key ledContent. onStop closes the screen
 * for monitored drivers and clears the A5 log.
 */
package com.evtalia.drivers.outled

import android.Manifest
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.drivers.all.BaseOutDriver
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.manager.A5Manager
import com.evtalia.interpreter.utils.GsonUtil
import java.util.Locale

/**
 * desc   : 对外驱动：led屏
 */
class OutLedDrive : BaseOutDriver() {
    companion object {
        private val TAG = OutLedDrive::class.qualifiedName
        fun getDriverOutDb(
            categoryId: String,
            id: String,
            type: TYPE,
            orderNum: Int
        ): DriverOutDb {
            val driver = DriverOutDb()
            driver.categoryId = categoryId
            driver.originalCategoryId = categoryId
            driver.id = id
            driver.name = OutLedParams.getTypeName(type)
            // The icon name embeds the type ordinal, e.g. ordinal 0 gives ic_out_led_0_svg; the
            // focus and save icons reuse it.
            driver.icon = String.format(
                Locale.CHINA, "ic_out_led_%d_svg",
                type.ordinal
            )
            driver.iconFocus = driver.icon
            driver.iconSave = driver.icon
            driver.paramsIconBg = "#FFFE3932"
            driver.clazzPath = TAG
            driver.funName = "changeState"
            val params =
                OutLedParams()
            params.type = type
            driver.params = GsonUtil.toJson(params)
            driver.a5Params = GsonUtil.toJson(A5ParamsBean())
            driver.permission = GsonUtils.toJson(arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
            driver.unifiedA5RU = true
            driver.orderNum = orderNum
            driver.originalOrderNum = orderNum
            return driver
        }
    }
    private var a5Params: A5ParamsBean? = null
    private var params: OutLedParams? = null
    override fun changeState(outDriver: ExeDriverOutDb?, state: Int): Int {
        // A null outDriver throws here. Both fields are refreshed on every call, and handleA5RU
        // reads a5Params when invoked.
        params = GsonUtil.toBean(
                outDriver!!.params,
                OutLedParams::class.java
            )
        a5Params = GsonUtil.toBean(
                outDriver.a5Params,
                A5ParamsBean::class.java
            )

        val handleRU = super.changeState(outDriver, state)
        // The base result doubles as the operation: 0 closes the screen, 1 opens it, and other
        // values do nothing; this is skipped when params is null.
        if (params != null) runAction(handleRU)
        return handleRU
    }

    override fun handleA5RU(outDriver: ExeDriverOutDb?, state: Int): Int {
        return A5Manager.getInstance().handleA5RU(state, getA5Log(), a5Params)
    }
    fun onStop(
        outDriver: ExeDriverOutDb?,
        runList: java.util.ArrayList<ExeDriverOutDb>?
    ) {
        outDriver?.let {
            // Only monitored drivers (monitorState 1) close LedActivity; the A5 log is removed for
            // any non-null driver.
            if (it.monitorState == 1) {
                runAction(0)
            }
            removeA5Log(it.id.toInt())
        }
    }

    private fun runAction(operate: Int) {
        when (operate) {
            0 -> { //结束
                ActivityUtils.finishActivity(LedActivity::class.java)
            }
            1 -> { //驱动开启灯
                val bundle = Bundle()
                params?.let {
                    var content: String?
                    if (it.useVar) {
                        getVariableCurrentVal(it).let { param ->
                            content = param?.`val`
                        }
                    } else {
                        content = it.ledContent
                    }
                    bundle.putString("ledContent", content)
                    ActivityUtils.startActivity(bundle, LedActivity::class.java)
                }
            }
        }
    }

    private fun getVariableCurrentVal(ledParams: OutLedParams): VarParamsBean? {
        val param =
            ledParams.ledVarContent
                ?: return null
        // Writes the fresh value into the stored bean itself: varType 0 reads a system variable,
        // and any other type uses the object variable's string form.
        param.`val` = if (param.varType == 0) {
                SysVarGetter.getInstance().getVarInfoById(param.id, true).getVal()
            } else {
                GetVarParams.getObjVar(param.id).toString()
            }
        return param
    }
}
