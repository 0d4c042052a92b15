/*
 * Turns device orientation into a driver condition that matches one target Direction. An
 * OrientationEventListener classifies the rotation angle together with entries 1 and 2 of values
 * into UP, DOWN, LEFT, RIGHT or OTHERS, and records the result in DriverLog on every callback.
 * ScreenOrientationCalculator fills values. Each getState call first checks values for SCREEN_UP
 * or SCREEN_DOWN. It then parses params, takes the tolerances x and y from the target's edit data,
 * and returns 1 when the last recorded direction equals the target. The companion object builds
 * the DriverInDb entry with per-type default tolerances.
 */
package com.evtalia.drivers.screendirection

import android.view.OrientationEventListener
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

class ScreenDirectionDrive : BaseInDriver() {

    /**
     * Replaced on every getState call from the driver's JSON params.
     */
    private var params: ScreenDirectionParams? = null
    private var orientationEventListener: OrientationEventListener? = null
    private val orientationCalculator: ScreenOrientationCalculator

    /**
     * -1 means unset. setXYZ reads the edit data on every call, an unreadable x or y taking its
     * default, so the latest params loaded are in force after clamping to 5..40.
     */
    private var x = -1f
    private var y = -1f
    private var z = -1f

    /**
     * Shared with ScreenOrientationCalculator, which writes into it; entries 1 and 2 are compared
     * here against bands around 0, 90 and 180.
     */
    val values = FloatArray(3)
    /**
     * Last angle passed to onOrientationChanged; -10000 until the first callback.
     */
    var orientation = -10000


    /**
     * Returns 1 only when params parse and DriverLog's last direction equals params.type. OTHERS,
     * a parse failure or any exception leave it at 0.
     */
    override fun getState(inDriver: ExeDriverInDb): Int {
        var returnValue = 0
        try {
            recordDirectionLog()

            params = GsonUtil.toBean(inDriver.params, ScreenDirectionParams::class.java)
            params?.let { params ->
                val editData = when (params.type) {
                    Direction.UP -> params.editDataUp
                    Direction.DOWN -> params.editDataDown
                    Direction.LEFT -> params.editDataLeft
                    Direction.RIGHT -> params.editDataRight
                    Direction.SCREEN_UP -> params.editDataScreenUp
                    Direction.SCREEN_DOWN -> params.editDataScreenDown
                    else -> params.editDataUp
                }

                // The new x and y first take effect in the next recordDirectionLog and in later
                // listener callbacks, because recordDirectionLog above has already run with the
                // previous values.
                setXYZ(editData)

                when (params.type) {
                    Direction.UP, Direction.DOWN, Direction.LEFT, Direction.RIGHT -> {
                        if (params.type == DriverLog.getInstance()?.directionLog?.direction) {
                            returnValue = 1
                        }
                    }
                    Direction.SCREEN_UP, Direction.SCREEN_DOWN -> {
                        if (params.type == DriverLog.getInstance()?.directionLog?.direction) {
                            returnValue = 1
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Set even when parsing failed, from whatever DriverLog last recorded; OTHERS or no record
        // gives an empty string.
        val currentValue = when (DriverLog.getInstance().directionLog?.direction) {
            Direction.UP -> "头朝上"
            Direction.DOWN -> "头朝下"
            Direction.LEFT -> "头朝左"
            Direction.RIGHT -> "头朝右"
            Direction.SCREEN_UP -> "屏幕向上"
            Direction.SCREEN_DOWN -> "屏幕向下"
            Direction.OTHERS, null -> ""
        }
        this.currentValue = currentValue


        return returnValue
    }

    /**
     * Each field comes from the literal text, or from the bound variable's value when its useVar
     * flag is set. Text that is not a number becomes the -1 sentinel. When z is unreadable, it
     * keeps its previous value.
     */
    private fun setXYZ(editData: ScreenDirectionParams.EditData) {
        x = if (!editData.useVar1) {
            editData.x.toFloatOrNull()
        } else {
            editData.data1?.second?.`val`?.toFloatOrNull()
        } ?: -1f

        y = if (!editData.useVar2) {
            editData.y.toFloatOrNull()
        } else {
            editData.data2?.second?.`val`?.toFloatOrNull()
        } ?: -1f

        z = if (!editData.useVar3) {
            editData.z.toFloatOrNull()
        } else {
            editData.data3?.second?.`val`?.toFloatOrNull()
        } ?: z

        // A literal "-1" is indistinguishable from the sentinel, so it also falls back, e.g. to
        // defaultX 20.
        if (x == -1f) {
            x = editData.defaultX.toFloat()
        }

        if (y == -1f) {
            y = editData.defaultY.toFloat()
        }

        // For example, 50 becomes 40 and 0 becomes 5, so every band below is at least 5 and at
        // most 40 wide on each side.
        x = max((5).toFloat(), min(x, (40).toFloat())) // 最小5  最大  40
        y = max((5).toFloat(), min(y, (40).toFloat())) // 最小5  最大  40
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        // Delegates to A4Manager with the inherited a4Log and the entry's A4 params bean.
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    /**
     * Stops both sources started in init; without this they keep reporting after the driver is
     * gone.
     */
    override fun onDestroy() {
        orientationEventListener?.disable()

        orientationCalculator.unRegisterListener()
    }

    /**
     * The listener is enabled before the calculator registers, so early callbacks read values as
     * all zeros.
     */
    init {
        initListener()

        orientationCalculator = ScreenOrientationCalculator(QLAppHelper.getApplication(), values)
        orientationCalculator.registerListener()
    }

    private fun recordDirectionLog() {
        var direction: Direction = Direction.OTHERS

        // With x = 10, |values[1]| = 3 and |values[2]| = 175 miss the first band but fall in
        // 170..180, giving SCREEN_DOWN. While x is still -1, the range 0..-1 is empty and nothing
        // matches.
        if (values[1].absoluteValue in (0f..x) && values[2].absoluteValue in (0f..x)) {
            logI("手机屏幕向上")
            direction = Direction.SCREEN_UP

        } else if (values[1].absoluteValue in (0f..x) && values[2].absoluteValue in ((180 - x)..180f)) {
            logI("手机屏幕向下")
            direction = Direction.SCREEN_DOWN
        }

        // Otherwise the previously recorded direction is left as it was.
        if (direction != Direction.OTHERS) {
            DriverLog.getInstance().recordDirectionLog(direction)
        }
    }

    private fun initListener() {
        orientationEventListener = object : OrientationEventListener(QLAppHelper.getApplication()) {
            override fun onOrientationChanged(orientation: Int) {
                this@ScreenDirectionDrive.orientation = orientation

                // With x = 20, an angle of 355 and |values[1]| = 100 give UP.
                // OrientationEventListener reports -1 when it cannot tell the angle, and -1 fails
                // every branch, giving OTHERS. While x is -1, the bands 91..89 are empty and also
                // give OTHERS.
                val direction: Direction = when {
                        ((orientation > 350) || ((orientation >= 0) && (orientation < 11)))
                                && (values[1].absoluteValue in (90f - x..90f + x)) -> {
                            logI("正竖屏")
                            Direction.UP
                    }
                    (orientation in (170..190))
                            && (values[1].absoluteValue in (90f - x..90f + x)) -> {
                            logI("倒竖屏")
                            Direction.DOWN
                    }
                    (orientation.toFloat() in (270f - x..270f + x))
                            && (values[2].absoluteValue in (90f - y..90f + y)) -> {
                            logI("左横屏")
                            Direction.LEFT
                    }
                    (orientation.toFloat() in (90f - x..90f + x))
                            && (values[2].absoluteValue in (90f - y..90f + y)) -> {
                            logI("右横屏")
                            Direction.RIGHT
                    }
                    else -> {
                            logI("其它朝向")
                            Direction.OTHERS
                    }
                }
                // Recorded on every callback, OTHERS included, so this overwrites a screen up or
                // down result from recordDirectionLog.
                DriverLog.getInstance().recordDirectionLog(direction)
            }
        }

        // If rotation cannot be detected, the listener stays off and only the screen up or down
        // checks in getState can match.
        if (orientationEventListener?.canDetectOrientation() == true) {
            orientationEventListener?.enable()
        } else {
            orientationEventListener?.disable()
            logI("当前设备不支持手机旋转！")
            TipsToast.showTips("当前设备不支持手机旋转识别")
        }
    }

    companion object {
        private val TAG = ScreenDirectionDrive::class.simpleName ?: "Unknown"

        /**
         * Builds the catalogue entry for one target direction, with icons, JSON params holding
         * default tolerances, empty A4 params and the BODY_SENSORS permission.
         */
        fun getDriverInDb(categoryId: String, id: String, type: Direction, driverName: String, orderNum: Int): DriverInDb {
            return DriverInDb().apply {
                this.categoryId = categoryId
                originalCategoryId = categoryId

                this.id = id
                this.name = driverName

                // The name comes from the enum position, e.g. SCREEN_UP (ordinal 4) gives
                // "ic_screen_direction_4_svg".
                icon = String.format(Locale.CHINA, "ic_screen_direction_%d_svg", type.ordinal)
                iconFocus = icon
                iconSave = icon

                iconM1 = String.format(Locale.CHINA, "ic_screen_direction_%d_m1", type.ordinal)

                // Only UP and SCREEN_UP get a background colour and a monitor label; other types
                // get empty strings.
                paramsIconBg = when (type) {
                    Direction.UP -> "#FF5B55D8"
                    Direction.SCREEN_UP -> "#FFFE9402"
                    else -> ""
                }

                clazzPath = ScreenDirectionDrive::class.qualifiedName ?: "Unknown"
                funName = "checkState"

                params = ScreenDirectionParams().let {
                    it.type = type
                    monitorValue = when (it.type) {
                        Direction.UP -> "头朝上"
                        Direction.SCREEN_UP -> "屏幕向上"
                        else -> ""
                    }

                    setDefaultXY(it)

                    GsonUtil.toJson(it)
                }

                a4Params = A4ParamBean().let {
                    GsonUtil.toJson(it)
                }

                // Stored as a JSON array with one permission name.
                permission = GsonUtil.toJson(arrayOf(android.Manifest.permission.BODY_SENSORS))

                priority = 3
                this.orderNum = orderNum
                originalOrderNum = orderNum
            }

        }

        /**
         * Fills only the edit data matching the type: x 20 for UP and DOWN, x 5 and y 20 for LEFT
         * and RIGHT, x 10 for the screen directions. The editable text is set equal to the
         * default, so both start the same.
         */
        private fun setDefaultXY(screenDirectionParams: ScreenDirectionParams) {
            screenDirectionParams.let {
                when (it.type) {
                    Direction.UP -> {
                        it.editDataUp.defaultX = "20".toInt()
                        it.editDataUp.x = it.editDataUp.defaultX.toString()
                    }
                    Direction.DOWN -> {
                        it.editDataDown.defaultX = "20".toInt()
                        it.editDataDown.x = it.editDataDown.defaultX.toString()
                    }
                    Direction.LEFT -> {
                        it.editDataLeft.defaultX = "5".toInt()
                        it.editDataLeft.x = it.editDataLeft.defaultX.toString()

                        it.editDataLeft.defaultY = "20".toInt()
                        it.editDataLeft.y = it.editDataLeft.defaultY.toString()
                    }
                    Direction.RIGHT -> {
                        it.editDataRight.defaultX = "5".toInt()
                        it.editDataRight.x = it.editDataRight.defaultX.toString()

                        it.editDataRight.defaultY = "20".toInt()
                        it.editDataRight.y = it.editDataRight.defaultY.toString()
                    }
                    Direction.SCREEN_UP -> {
                        it.editDataScreenUp.defaultX = "10".toInt()
                        it.editDataScreenUp.x = it.editDataScreenUp.defaultX.toString()
                    }
                    Direction.SCREEN_DOWN -> {
                        it.editDataScreenDown.defaultX = "10".toInt()
                        it.editDataScreenDown.x = it.editDataScreenDown.defaultX.toString()
                    }
                    else -> {}
                }
            }
        }

    }

}
