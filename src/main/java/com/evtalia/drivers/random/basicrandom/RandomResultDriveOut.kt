/*
 * Output driver that, when its state changes, reads the random-draw Params and A5 parameters
 * stored as JSON on the executed driver record. It lets the base class decide the resulting state,
 * and on state 1 opens BasicRandomActivity with the params as JSON. The companion builds the
 * default DriverOutDb record for this driver, with a Number-type Params, this class's qualified
 * name as clazzPath and changeState as funName.
 */
package com.evtalia.drivers.random.basicrandom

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

class RandomResultDriveOut : BaseOutDriver() {
    companion object {
        private val TAG = RandomResultDriveOut::class.qualifiedName
        fun getDriverOutDb(
            categoryId: String,
            id: String,
            driveName: String,
        ): DriverOutDb {
            return DriverOutDb().apply {
                this.categoryId = categoryId
                this.id = id
                this.name = driveName
                this.icon = "ic_when_random_drive_out_svg"
                this.iconFocus = icon
                this.iconSave = icon
                this.clazzPath = TAG
                this.funName = "changeState"
                this.params = GsonUtil.toJson(Params().apply {
                    type = Params.Type.Number
                })
                this.a5Params = GsonUtil.toJson(A5ParamsBean())
            }
        }
    }

    private var params: Params? = null
    private var a5Params: A5ParamsBean? = null
    private var isParamsChange = false
    override fun changeState(outDriver: ExeDriverOutDb?, state: Int): Int {
        // outDriver must not be null; both fields are parsed again on every call, replacing
        // earlier values.
        params = GsonUtil.toBean(outDriver!!.params, Params::class.java)
        a5Params = GsonUtil.toBean(outDriver.a5Params, A5ParamsBean::class.java)
        val changeState = super.changeState(outDriver, state)
        params?.apply {
            runAction(changeState)
        }
        return changeState
    }

    override fun handleA5RU(outDriver: ExeDriverOutDb?, state: Int): Int {
        // Uses the a5Params parsed by the most recent changeState call.
        return A5Manager.getInstance().handleA5RU(state, a5Log, a5Params)
    }

    private fun runAction(operate: Int) {
        if (operate == 1) {
            val bundle = Bundle()
            params?.let {
                bundle.putString("params", it.toJson())
            }
            // Unless isParamsChange is set, the activity is not started again when the app is in
            // the foreground with BasicRandomActivity already on top.
            if (isParamsChange || !AppUtils.isAppForeground() || ActivityUtils.getTopActivity() !is BasicRandomActivity) {
                ActivityUtils.startActivity(bundle, BasicRandomActivity::class.java)
            }
        }
    }
}
