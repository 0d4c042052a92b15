/*
 * Evaluates a comparator driver by reading its JSON params into ComparatorBeans, dropping
 * incomplete rows, and combining the remaining rows into a state of 1 or 0. getState drives the
 * flow: filterData cleans the rows, then compareResult walks them and calls compareOneLine for
 * each one. compareOneLine fetches live variable values through getVariableCurrentVal and tests
 * each sign with compareSignLeftRightData. Both filterData and getVariableCurrentVal write back
 * into the parsed beans, so the row objects change during one evaluation. The companion builds the
 * DriverInDb record whose params start a comparator of a given type with no rows.
 */
package com.evtalia.drivers.comparator

import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil
import java.math.BigDecimal
import java.util.Locale

class ComparatorDrive : BaseInDriver() {
    override fun getState(inDriver: ExeDriverInDb): Int {
        val comparatorBeans = GsonUtil.toBean(inDriver.params, ComparatorBeans::class.java)
        var state = 0
        // Only the comparator type is evaluated; any other type leaves state at 0 without looking
        // at the rows.
        if (comparatorBeans.type == ComparatorBeans.TYPE_COMPARATOR) {
            state = if (compareResult(filterData(comparatorBeans.comparatorBeans))) {
                1
            } else {
                0
            }
        }
        logI(
            TAG,
            "【${ComparatorBeans.getName(comparatorBeans.type)}(${inDriver.name})】 state = $state"
        )
        // The text shown as the current value follows the state: 1 reads as achieved and 0 as not
        // achieved.
        currentValue = if (state == 1) {
            "达成"
        } else {
            "未达成"
        }
        // A missing or empty monitor value is replaced with the same not-set text that
        // getDriverInDb stores for new drivers.
        if (inDriver.monitorValue.isNullOrEmpty()) {
            inDriver.monitorValue = "未设置"
        }
        return state
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(getA4Log(), inDriver.a4ParamsBean)
    }

    /**
     * 数据过滤，将必填项未填，下拉框未选择的数据去掉
     */
    private fun filterData(comparatorBeans: List<ComparatorBean>): List<ComparatorBean> {
        logI(TAG, "数据过滤前：$comparatorBeans")
        val results = arrayListOf<ComparatorBean>()
        // Each row is changed in place: trailing dots are padded and an invalid side is cleared,
        // and compareOneLine later reads those cleared fields as absent.
        for (comparatorBean in comparatorBeans) {
            comparatorBean.double1 = appendZeroIfEndWithDot(comparatorBean.double1)
            comparatorBean.double2 = appendZeroIfEndWithDot(comparatorBean.double2)
            comparatorBean.double3 = appendZeroIfEndWithDot(comparatorBean.double3)
            // Variable slots are checked against the value already stored in the pair, not a
            // freshly fetched one.
            val data1 = if (comparatorBean.useVar1) {
                comparatorBean.data1?.second?.`val`
            } else {
                comparatorBean.double1
            }
            val data2 = if (comparatorBean.useVar2) {
                comparatorBean.data2?.second?.`val`
            } else {
                comparatorBean.double2
            }
            val data3 = if (comparatorBean.useVar3) {
                comparatorBean.data3?.second?.`val`
            } else {
                comparatorBean.double3
            }
            val sign1 = comparatorBean.sign1
            val sign2 = comparatorBean.sign2
            val operator = comparatorBean.operator
            // The left side (data1 sign1 data2) is cleared unless both numbers parse and sign1 is
            // a known sign. For example, double1 "5", double2 "3" and sign1 ">" keep it, while
            // sign1 "" clears it.
            if (!(data1.isFloat() && data2.isFloat() && sign1 in ComparatorOperator.operators)) {
                comparatorBean.data1 = null
                comparatorBean.double1 = ""
            }
            // The same test applies to the right side, data2 sign2 data3. Because data2 is shared,
            // a bad data2 clears both sides and the row is skipped below.
            if (!(data3.isFloat() && data2.isFloat() && sign2 in ComparatorOperator.operators)) {
                comparatorBean.data3 = null
                comparatorBean.double3 = ""
            }
            if (comparatorBean.data1 == null && comparatorBean.data3 == null) {
                continue
            }
            // A row is kept only if its operator is 与 or 或; a row with any other operator is
            // discarded even when its data is valid.
            if (operator in ComparatorOperator.lineOperators) {
                results.add(comparatorBean)
            }
        }
        logI(TAG, "数据过滤后：$results")
        return results
    }

    /**
     * 根据每行比较器结果以及行与行之间的关系，最终算出比较器结果
     */
    private fun compareResult(comparatorBeans: List<ComparatorBean>): Boolean {
        var result = true
        // Starting with 与 and result true means the first row is always evaluated.
        var preOperator: String = ComparatorOperator.AND
        // With no usable rows, the comparator is not achieved.
        if (comparatorBeans.isEmpty()) {
            return false
        }
        for (comparatorBean in comparatorBeans) {
            if (preOperator == ComparatorOperator.AND) {
                // Under 与, a false result skips the row and stays false, but a later 或 row can
                // still make it true: the rows combine from left to right.
                if (result) {
                    result = compareOneLine(comparatorBean)
                }
            } else {
                if (!result) {
                    result = compareOneLine(comparatorBean)
                }
            }
            // A row's operator links it to the next row, so the last row's operator is read but
            // never applied.
            preOperator = comparatorBean.operator
        }
        logI(TAG, " $comparatorBeans \n比较器结果 = $result")
        return result
    }

    /**
     * 一个比较器栏中的数据比较
     */
    private fun compareOneLine(comparatorBean: ComparatorBean): Boolean {
        var result = false
        logI(TAG, "======变量实时值获取Stat======")
        val d1 = if (comparatorBean.useVar1) {
            getVariableCurrentVal(comparatorBean, 1)?.second?.`val`
        } else {
            comparatorBean.double1
        }
        val d2 = if (comparatorBean.useVar2) {
            getVariableCurrentVal(comparatorBean, 2)?.second?.`val`
        } else {
            comparatorBean.double2
        }
        val d3 = if (comparatorBean.useVar3) {
            getVariableCurrentVal(comparatorBean, 3)?.second?.`val`
        } else {
            comparatorBean.double3
        }
        logI(TAG, "======变量实时值获取End======\n")
        val data1 = d1?.toDoubleOrNull()
        val data2 = d2?.toDoubleOrNull()
        val data3 = d3?.toDoubleOrNull()
        // There are three cases: both sides present need both signs to hold, then only the left
        // side, then only the right side. For example, 1 < 5 < 10 is true, and with data1 absent
        // only 5 < 10 is tested.
        if (data1 != null && data2 != null && data3 != null &&
            compareSignLeftRightData(data1, data2, comparatorBean.sign1) &&
            compareSignLeftRightData(data2, data3, comparatorBean.sign2)
        ) {
            result = true
        } else if (data1 != null && data2 != null && data3 == null &&
            compareSignLeftRightData(data1, data2, comparatorBean.sign1)
        ) {
            result = true
        } else if (data1 == null && data2 != null && data3 != null &&
            compareSignLeftRightData(data2, data3, comparatorBean.sign2)
        ) {
            // Any other combination, including a null middle value, leaves the row false.
            result = true
        }
        logI(TAG, "一行比较结果为：$result")
        return result
    }

    private fun compareSignLeftRightData(data1: Double, data2: Double, sign: String): Boolean {
        var result = false
        // Only the sign of the difference matters. For example, 3.0 and 2.0 give 1.0, so >, ≥ and
        // ≠ are true, while <, ≤ and = are false.
        if (sub(data1, data2) > 0) {
            // 左侧大
            result = sign == ComparatorOperator.GT || sign == ComparatorOperator.GTE || sign == ComparatorOperator.NEQ
        } else if (sub(data1, data2) < 0) {
            // 左侧小
            result = sign == ComparatorOperator.LT || sign == ComparatorOperator.LTE || sign == ComparatorOperator.NEQ
        } else {
            // 左右相等
            result = sign == ComparatorOperator.GTE || sign == ComparatorOperator.LTE || sign == ComparatorOperator.EQ
        }
        logI(TAG, "一个符号左右两侧的数据比较结果：因为${data1}-$data2=${sub(data1, data2)},所以$data1${sign}${data2}结果为$result")
        return result
    }

    /**
     * 高精度减法,返回double值
     */
    private fun sub(value1: Double, value2: Double): Double {
        // Each BigDecimal is built from the Double's string form, so the decimal values are
        // subtracted as printed: 0.3 and 0.1 give exactly 0.2, not a binary rounding residue.
        val b1 = BigDecimal(value1.toString())
        val b2 = BigDecimal(value2.toString())
        return (b1.subtract(b2)).toDouble()
    }

    /**
     * 获取变量的实时值，并写回对应的数据项
     */
    private fun getVariableCurrentVal(
        comparatorBean: ComparatorBean,
        dataNum: Int
    ): Pair<String, VarParamsBean>? {
        // Slot numbers other than 1 to 3 give null, and then nothing is fetched or written back.
        val variable = when (dataNum) {
            1 -> comparatorBean.data1
            2 -> comparatorBean.data2
            3 -> comparatorBean.data3
            else -> null
        }
        var copy: Pair<String, VarParamsBean>? = null
        if (variable != null) {
            logI(
                TAG,
                "变量实时值获取前，identityHashCode = ${System.identityHashCode(variable)}" +
                        "(${variable.second.id}, ${variable.second.name}, ${variable.second.`val`})"
            )
            // Pair.copy makes a new Pair that holds the same VarParamsBean instance, so setting
            // val below also changes the bean reached through the old pair.
            copy = variable.copy()
            // A first element of "ID" selects the system variable lookup by id; any other tag
            // reads the object variable and stores its toString form.
            if (copy.first == "ID") {
                copy.second.`val` =
                    SysVarGetter.getInstance().getVarInfoById(copy.second.id, true).`val`
            } else {
                copy.second.`val` = GetVarParams.getObjVar(copy.second.id).toString()
            }
            logI(
                TAG,
                "变量实时值获取后，identityHashCode = ${System.identityHashCode(copy)}" +
                        "(${copy.second.id}, ${copy.second.name}, ${copy.second.`val`})"
            )
            // The refreshed pair is stored back into its slot, so later reads of that slot on this
            // bean see the fetched value.
            when (dataNum) {
                1 -> {
                    comparatorBean.data1 = copy
                }

                2 -> {
                    comparatorBean.data2 = copy
                }

                3 -> {
                    comparatorBean.data3 = copy
                }
            }
        }
        return copy
    }

    /**
     * 如果字符串以小数点结尾，就在末尾添加0，预判断字符串是 数字.形式
     */
    private fun appendZeroIfEndWithDot(str: String): String {
        // An empty string is returned unchanged, and isFloat rejects it later.
        if (str.isEmpty()) {
            return str
        }
        // For example, "12." becomes "12.0", which then passes isFloat, while "12" and "1.5" stay
        // unchanged.
        return if (str.last() == '.') {
            "${str}0"
        } else {
            str
        }
    }

    companion object {
        private val TAG: String = ComparatorDrive::class.simpleName ?: "Unknown"

        /**
         * Accepts an optional minus sign, digits, and an optional dot followed by digits. "-3.5"
         * and "7" pass, while "3.", ".5", "+1" and "1e3" fail.
         */
        fun String?.isFloat(): Boolean =
            !this.isNullOrEmpty() && matches(Regex("^-?\\d+(\\.\\d+)?$"))


        fun getDriverInDb(
            categoryId: String,
            id: String,
            type: Int,
            orderNum: Int
        ): DriverInDb {
            return DriverInDb().apply {
                this.categoryId = categoryId
                this.originalCategoryId = categoryId
                this.id = id
                this.driveNameHint = "对新建的比较器命名(必填)"
                // The stored driver type is fixed at 3, while the type argument chooses the name,
                // the icon names and the serialized params.
                this.type = 3
                this.name = ComparatorBeans.getName(type)
                // For example, type 2 gives "ic_in_comparator_2_svg" for the normal, focus and
                // save icons, and "ic_in_comparator_2_m1" for iconM1.
                this.icon = String.format(Locale.CHINA, "ic_in_comparator_%d_svg", type)
                this.iconFocus = this.icon
                this.iconSave = this.icon
                this.iconM1 = String.format(Locale.CHINA, "ic_in_comparator_%d_m1", type)
                this.paramsIconBg = "#FFFE3932"
                this.clazzPath = ComparatorDrive::class.qualifiedName ?: "Unknown"
                this.funName = "checkState"
                this.params = GsonUtil.toJson(ComparatorBeans(type, arrayListOf()))
                this.a4Params = GsonUtil.toJson(A4ParamBean())
                this.priority = 1
                this.orderNum = orderNum
                // The original category and order are stored beside the current ones, so both
                // start out equal.
                this.originalOrderNum = this.orderNum
                this.monitorValue = "未设置"
            }
        }
    }

    override fun onDestroy() {

    }

}
