/*
 * Acts as an input driver that, on each poll through getState, re-reads its JSON parameters from
 * the executing record, draws a random value in the configured mode and returns 1 or 0 as the
 * condition result. getDriverInDb builds the database record that registers the driver, with
 * clazzPath pointing at this class and parameters defaulting to Number mode. The drawn value is
 * written into randomResult on the parsed parameters. If the result page is enabled, those
 * parameters are serialized and passed to BasicRandomActivity on the UI thread.
 */
package com.evtalia.drivers.random.basicrandom

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ViewUtils
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

/**
 * <pre>
 *     des    : 随机数源驱动
 * </pre>
 */
class WhenRandomDriveIn : BaseInDriver() {

    companion object {
        /**
         * The fully qualified class name, stored as clazzPath in the record so that the record
         * names this class.
         */
        private val TAG = WhenRandomDriveIn::class.qualifiedName;

        /**
         * 获取数据库对象
         */
        fun getDriverInDb(categoryId: String, id: String, driverName: String): DriverInDb {
            // Builds a new record each call; the one icon string also serves as the focus and save
            // icons, and params and a4Params are both serialized through GsonUtil.
            return DriverInDb().apply {
                this.categoryId = categoryId
                this.id = id
                name = driverName
                icon = "ic_when_random_drive_in_svg"
                iconFocus = icon
                iconSave = icon
                clazzPath = TAG
                funName = "checkState"
                params = GsonUtil.toJson(Params().apply { type = Params.Type.Number })
                a4Params = GsonUtil.toJson(A4ParamBean())
            }
        }
    }

    /**
     * Overwritten on every poll and read again inside the UI-thread lambda, so the activity
     * receives whatever this field holds when that lambda runs.
     */
    private var params: Params? = null
    private var previousState = 0

    override fun onDestroy() {
    }

    override fun getState(inDriver: ExeDriverInDb?): Int {
        return getState2(inDriver, previousState)
    }

    private fun getState2(inDriver: ExeDriverInDb?, previousState: Int): Int {
        try {
            // Parsing on every poll means edits to the stored JSON take effect on the next call; a
            // null parse skips the let block and yields 0.
            params = GsonUtil.toBean(inDriver?.params, Params::class.java)
            params?.let {
                var conditionMet = 0
                when (it.type) {
                    Params.Type.Number -> {
                        val numberParams = it.number
                        // The draw spans leftBound..rightBound. A bound set to a variable takes the
                        // variable's current value, its fraction cut off; a typed bound is converted
                        // with toLong(), so a non-numeric bound throws, and the catch below turns
                        // that into 0.
                        val randomNumber = BasicRandomUtils.drawNumber(numberParams)
                        conditionMet = if (BasicRandomUtils.isTriggerNumber(numberParams, randomNumber)) {
                            1
                        } else {
                            0
                        }

                        // Stored as text on the parsed copy, which is how the drawn number reaches
                        // the result page.
                        numberParams.randomResult = randomNumber.toString()
                    }

                    // Character mode only produces a string and never sets conditionMet, so it
                    // always returns 0. A size set to a variable takes the variable's current
                    // value; a typed size that isn't an integer falls back to 8.
                    Params.Type.Character -> {
                        it.character.randomResult = BasicRandomUtils.generateRandomString(
                            BasicRandomUtils.sizeOf(it.character),
                            it.character.cbUppercase,
                            it.character.cbLowercase,
                            it.character.cbNumber,
                        )
                    }

                    Params.Type.Options -> {
                        // The same chosen option is both tested for the trigger and stored as the
                        // displayed result.
                        val option = BasicRandomUtils.findMostOccurringOption(it.options)
                        if (BasicRandomUtils.isTriggerOptions(it.options, option)) {
                            conditionMet = 1
                        }

                        it.options.randomResult = option
                    }
                }

                // The page is launched asynchronously, so the result is returned without waiting
                // for the activity.
                if (it.isDisplayResultPage) {
                    ViewUtils.runOnUiThread {
                        ActivityUtils.startActivity(
                            Bundle().apply {
                                // This it is the params field, not the outer lambda parameter.
                                params?.let {
                                    putString("params", it.toJson())
                                }
                            },
                            BasicRandomActivity::class.java
                        )
                    }
                }

                // Returning from inside let leaves getState2 directly; the final return 0 is
                // reached only on a null parse or an exception.
                return conditionMet
            }
        } catch (e: Exception) {
            // Malformed JSON or a failing draw is printed here, and the driver reports 0 instead
            // of throwing.
            e.printStackTrace()
        }
        return 0
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        // A4 handling is delegated to the A4Manager singleton, using the inherited a4Log and the
        // record's a4ParamsBean.
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }
}
