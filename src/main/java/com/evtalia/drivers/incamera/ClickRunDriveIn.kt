/*
 * One-click-run driver: getState returns the state already stored on the execution record, and
 * handleA4ST passes that record's A4 parameters, with the inherited a4Log, to A4Manager.
 */
package com.evtalia.drivers.incamera

import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

/**
 * 功能：一键运行驱动
 */
class ClickRunDriveIn : BaseInDriver() {

    override fun getState(inDriver: ExeDriverInDb): Int {
        return inDriver.state
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    companion object {
        private val TAG: String? = ClickRunDriveIn::class.qualifiedName

        /**
         * Builds the catalogue record for this driver. All three icon fields share one drawable
         * name, clazzPath holds this class's qualified name, and a4Params is a default A4ParamBean
         * serialized to JSON.
         */
        fun getDriverInDb(categoryId: String, id: String, driveName: String): DriverInDb {
            return DriverInDb().apply {
                this.categoryId = categoryId//分类id
                this.id = id//驱动id
                this.name = driveName//驱动名称
                this.type = 4//驱动类型/状态
                this.icon = "ic_click_run_drive_in_svg"
                this.iconFocus = icon
                this.iconSave = icon
                this.clazzPath = TAG//驱动接口实现类路径
                this.funName = "checkState"
                this.a4Params = GsonUtil.toJson(A4ParamBean())
            }
        }
    }
}
