/*
 * Builds the default stored entry for a turntable output driver and, when that driver runs, passes
 * the state to A5Manager and may open turntable UI. handleA5RU always gets its return code from
 * A5Manager first. It then parses the entry's params into TurnTableData. Only for state 1 does it
 * show anything: if startMode is set, a dialog is posted to the main thread; otherwise
 * TurntableActivity is started, unless it is already in the foreground. The dialog reference is
 * kept between calls, so a new trigger while the dialog is showing adds nothing.
 */
package com.evtalia.drivers.random.turntable

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseOutDriver
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.manager.A5Manager
import com.evtalia.interpreter.utils.GsonUtil
import kotlin.jvm.JvmStatic

class TurntableManager : BaseOutDriver(){
    companion object {
        /**
         * 创建转盘驱动的默认配置：分类ID、ID、名称
         */
        @JvmStatic
        fun getDriverOutDb(categoryId: String, id: String, name: String): DriverOutDb {
            // Each new entry gets JSON of a freshly built TurnTableData and A5ParamsBean, and
            // records this class's name with "changeState" as the method name.
            val db = DriverOutDb()
            db.id = id
            db.categoryId = categoryId
            db.name = name
            db.icon = "ic_turntable_svg"
            db.iconFocus = "ic_turntable_svg"
            db.iconSave = "ic_turntable_svg"
            db.isForce = 0
            db.type = 0
            db.params = GsonUtil.toJson(TurnTableData())
            db.a5Params = GsonUtil.toJson(A5ParamsBean())
            // Stored as a JSON array holding one permission string.
            db.permission = GsonUtil.toJson(arrayOf("android.permission.SYSTEM_ALERT_WINDOW"))
            db.clazzPath = TurntableManager::class.java.name
            db.funName = "changeState"
            db.delFlag = 0
            db.remark = "remark"
            return db
        }
    }

    /**
     * Written and read only inside the main-thread runnable, so the showing check and the
     * assignment cannot interleave.
     */
    private var startTurntableDialog: StartTurntableDialog? = null

    override fun handleA5RU(outDriverDao: ExeDriverOutDb, state: Int): Int {
        // The A5 result is taken before any UI work and returned unchanged, whichever branch
        // follows.
        val code = A5Manager.getInstance().handleA5RU(state,a5Log, outDriverDao.getA5ParamsBean())
        val turnTableData = GsonUtils.fromJson(outDriverDao.getParams(), TurnTableData::class.java)
        logI("TurntableManager", "turnTableData ---$state---:$$turnTableData")
        // Any other state only goes through A5Manager and the log.
        if (state == 1) {
            if (turnTableData.startMode) {
                // Dialogs must be built and shown on the UI thread. The showing check runs when
                // the runnable executes, so two quick triggers still leave one dialog visible.
                Handler(Looper.getMainLooper()).post(Runnable {
                    if (startTurntableDialog != null && startTurntableDialog!!.isShowing()) {
                        return@Runnable
                    }
                    startTurntableDialog =
                        StartTurntableDialog(QLAppHelper.getApplication().getApplicationContext(), turnTableData)
                    startTurntableDialog!!.show()
                })

            } else {
                if (!CommonUtils.isActivityInForeground(TurntableActivity::class.java)) {
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // application context. The activity gets the raw params JSON, not the parsed
                    // object.
                    val intent = Intent(QLAppHelper.getApplication(), TurntableActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("random_turntable_db", outDriverDao.getParams())
                    QLAppHelper.getApplication().startActivity(intent)
                }
            }
        }
        return code
    }
}
