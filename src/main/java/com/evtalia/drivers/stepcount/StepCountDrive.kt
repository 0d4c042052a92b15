/*
 * Turns the hardware step counter's running total into a pass/fail check. The sensor callback
 * takes the first reading it sees as a baseline and stores the latest reading as the current
 * count, saving both under keys built from the driver. getState restores those values and compares
 * current minus baseline with the configured threshold. getState must run first, because it builds
 * the storage keys and parses the params the callback waits for.
 */
package com.evtalia.drivers.stepcount

import android.app.Application
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.interpreter.utils.MMKVUtils
import java.util.Locale

class StepCountDrive : BaseInDriver() {

    private var params: StepCountParams? = null
    /**
     * Reading treated as zero; the reported count is stepCount minus this.
     */
    private var startStepCount = 0L

    /**
     * These flags force one reload from storage per instance, even when the fields are already
     * non-zero.
     */
    private var initStartStepCount: Boolean = false

    private var initEndStepCount: Boolean = false

    private var stepMMKVTag: String? = null

    private var stepEndMMKVTag: String? = null

    private var stepCount = 0L

    /**
     * Readings are dropped until getState has parsed params, so steps sensed before the first
     * check are not counted.
     */
    private val stepCounter: StepCounter =
        StepCounter(QLAppHelper.getApplication()) { count ->
            if (count > 0 && null != params) {

                // A saved baseline is tried first, so a new instance keeps the baseline from
                // before.
                if (startStepCount == 0L && !stepMMKVTag.isNullOrEmpty()) {
                    startStepCount = MMKVUtils.getInstance().getInt(stepMMKVTag).toLong()
                }

                // With nothing saved, the current reading becomes the baseline. It is saved only
                // once the keys exist. Example: a first reading of 5230 sets the baseline to 5230,
                // so the count reads 0 until the sensor rises.
                if (startStepCount == 0L) {
                    if (!stepMMKVTag.isNullOrEmpty()) {
                        startStepCount = count
                        MMKVUtils.getInstance().saveInt(stepMMKVTag, count.toInt())
                    }
                    startStepCount = count
                }

                stepCount = count

                // Saves the latest reading so getState can restore it after the driver is rebuilt.
                if (!stepEndMMKVTag.isNullOrEmpty()) {
                    MMKVUtils.getInstance().saveInt(stepEndMMKVTag, count.toInt())
                }

            }
        }

    init {
        stepCounter.registerListener()
    }


    /**
     * Returns 1 when the configured condition holds, and 0 when it does not or when anything
     * throws.
     */
    override fun getState(inDriver: ExeDriverInDb): Int {
        try {
            if (stepMMKVTag.isNullOrEmpty()) {
                // The keys combine originalId and id, so each driver keeps its own start and end
                // values.
                stepMMKVTag = "${inDriver.diver.originalId}-${inDriver.diver.id}--start"
            }
            logI(TAG!!, "stepMMKVTag=${stepMMKVTag}")
            if (stepEndMMKVTag.isNullOrEmpty()) {
                stepEndMMKVTag = "${inDriver.diver.originalId}-${inDriver.diver.id}--end"
            }
            logI(TAG, "stepEndMMKVTag=${stepEndMMKVTag}")

            // The field may still be zero, so it is reloaded whenever it is zero.
            if (!initStartStepCount || startStepCount == 0L) {
                if (!stepMMKVTag.isNullOrEmpty()) {
                    startStepCount = MMKVUtils.getInstance().getInt(stepMMKVTag).toLong()
                }
                initStartStepCount = true
            }


            if (!initEndStepCount || stepCount == 0L) {
                if (!stepEndMMKVTag.isNullOrEmpty()) {
                    stepCount = MMKVUtils.getInstance().getInt(stepEndMMKVTag).toLong()
                }
                initEndStepCount = true
            }


            // Example: a baseline of 5230 and a latest reading of 15400 give 10170, which meets
            // the default of at least 10000.
            val resultCount = stepCount - startStepCount
            currentValue = "${resultCount}步"


            // Params are parsed again on every call, and this assignment is what turns on the
            // sensor callback.
            params = GsonUtil.toBean(inDriver.params, StepCountParams::class.java)
            val matched = params?.run {
                // Only the first set flag counts, in the order less, greater, equal, range. A
                // non-numeric value makes toLong throw, which the catch below turns into 0.
                when {
                    isLess -> {
                        resultCount <= lessValue.toLong()
                    }

                    isGreater -> {
                        resultCount >= greaterValue.toLong()
                    }

                    isEqual -> {
                        resultCount == equalValue.toLong()
                    }

                    else -> {
                        // Both ends of the range are inclusive.
                        isRange && rangeLeftValue.toLong() <= resultCount && rangeRightValue.toLong() >= resultCount
                    }
                }
            } == true
            return if (matched) 1 else 0
        } catch (e: Exception) {
            // Any failure replaces the shown value with this fixed text.
            currentValue = "步数为0"
            e.printStackTrace()
        }
        return 0
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        // Stops sensor updates for this driver.
        stepCounter.unRegisterListener()
    }

    companion object {
        private val TAG = StepCountDrive::class.qualifiedName

        fun getDriverInDb(
            categoryId: String,
            id: String,
            type: TYPE,
            orderNum: Int
        ): DriverInDb {
            val driverInDb = DriverInDb()
            driverInDb.categoryId = categoryId
            driverInDb.originalCategoryId = categoryId
            driverInDb.id = id
            driverInDb.name = StepCountParams.getTypeName(type)

            // The icon name carries the type's ordinal, so STEP_COUNT gives "ic_step_count_0_svg".
            driverInDb.icon = String.format(Locale.CHINA, "ic_step_count_%d_svg", type.ordinal)
            driverInDb.iconFocus = driverInDb.icon
            driverInDb.iconSave = driverInDb.icon

            driverInDb.iconM1 = "ic_step_count_m1"
            driverInDb.paramsIconBg = "#FF37C45B"
            // Stores this class's qualified name in clazzPath.
            driverInDb.clazzPath = TAG
            driverInDb.funName = "checkState"
            val stepCountParams = StepCountParams()
            stepCountParams.type = type
            // Stores default params for the given type as JSON, which getState later parses back.
            driverInDb.params = GsonUtil.toJson(stepCountParams)
            driverInDb.a4Params = GsonUtil.toJson(A4ParamBean())
            driverInDb.permission =
                GsonUtil.toJson(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
            driverInDb.priority = 2
            driverInDb.monitorValue = "大于10000步"
            driverInDb.orderNum = orderNum
            driverInDb.originalOrderNum = orderNum
            return driverInDb
        }
    }

}
