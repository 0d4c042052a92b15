/*
 * Evaluates a divination trigger as a condition. Each state check parses DivinationParams from the
 * driver record. It then either takes a divination result stored in the app map under driveOutId
 * or draws a new one with DivinationUtils.startRandom. The state is 1 when the result's level
 * matches the selected hexagram of either enabled set, and 0 otherwise. checkState stores
 * previousState in a field before delegating to the base class, because getState reads it from
 * there. The companion builds the DriverInDb record, with this class's name and checkState as
 * clazzPath and funName.
 */
package com.evtalia.drivers.random.divination

import com.blankj.utilcode.util.ThreadUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DivinationDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DivinationDriveIn : BaseInDriver() {
    companion object {
        fun getDriverInDb(categoryId: String, id: String, type: DivinationParams.Type): DriverInDb {
            val driver = DriverInDb()
            driver.categoryId = categoryId
            driver.id = id
            driver.type = 3
            driver.name = type.driveName
            driver.icon = "ic_divination_drive_in_svg"
            driver.iconFocus = driver.icon
            driver.iconSave = driver.icon
            // params holds only the chosen type, and a4Params holds default A4 settings.
            driver.clazzPath = TAG
            driver.funName = "checkState"
            driver.isForce = 1
            val driveInParams = DivinationParams()
            driveInParams.type = type
            driver.params = GsonUtil.toJson(driveInParams)
            val a4ParamBean = A4ParamBean()
            driver.a4Params = GsonUtil.toJson(a4ParamBean)
            return driver
        }

        /**
         * qualifiedName is nullable, hence the TAG!! in checkState.
         */
        private val TAG = DivinationDriveIn::class.qualifiedName

    }

    private var params: DivinationParams? = null;

    @Suppress("unused")
    fun checkState(
        inDriver: ExeDriverInDb?,
        previousState: Int
    ): Int {
        logI(TAG!!, "previousState = $previousState")
        // getState receives no previousState argument, so the value has to be in the field before
        // super.checkState runs.
        this.previousState = previousState
        return super.checkState(inDriver)
    }

    private var previousState = 0

    override fun getState(inDriver: ExeDriverInDb?): Int {
        return getState2(inDriver, previousState)
    }

    private fun getState2(
        inDriver: ExeDriverInDb?,
        previousState: Int
    ): Int {
        var result = 0;
        try {
            params = GsonUtil.toBean(inDriver?.params, DivinationParams::class.java)
            if (params != null) {
                var divinationDb: DivinationDb? = null
                // In follow-result mode the stored result is read and then removed, so each stored
                // result serves a single check; if none is stored, divinationDb stays null and the
                // state is 0.
                if (params!!.isDriveInFollowResult) {
                    divinationDb =
                        QLAppHelper.getAppMapValue(params!!.driveOutId) as DivinationDb?
                    QLAppHelper.removeAppMapValue(params!!.driveOutId);
                } else if (previousState != 1) {
                    // Outside follow-result mode a new draw happens only when previousState is 1;
                    // any other value is returned unchanged, so 0 stays 0.
                    return previousState
                } else {
                    // The check below uses divinationDb only if this callback has set it by then.
                    DivinationUtils.startRandom(params!!) { divinationDb = it }
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(50)
                    }
                }

                if (divinationDb != null) {
                    // The two sets are checked independently, and either match gives 1: with
                    // isChecked64 on and winTheDivination(level, selectedHexagrams64.levelName)
                    // true, the state is 1 even if the 109 check fails.
                    if (params!!.isChecked64) {
                        if (DivinationParams.winTheDivination(
                                divinationDb!!.level,
                                params!!.selectedHexagrams64?.levelName
                            )
                        ) {
                            result = 1
                        }
                    }
                    if (params!!.isChecked109) {
                        if (DivinationParams.winTheDivination(
                                divinationDb!!.level,
                                params!!.selectedHexagrams109?.levelName
                            )
                        ) {
                            result = 1
                        }
                    }
                    // The window is posted to the UI thread whether or not the level matched.
                    if (params!!.isTurnOnAnimation) {
                        ThreadUtils.runOnUiThread {
                            DivinationUtils.showActivityDivinationWindow(divinationDb!!, params)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception here leaves result at its last value, which is 0 unless a match was
            // already found.
            e.printStackTrace();
        }
        return result;
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        // The ST step is passed to A4Manager with this driver's a4Log and the record's
        // a4ParamsBean.
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    override fun onDestroy() {

    }


}
