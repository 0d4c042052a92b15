/*
 * Holds one comparison row: three operands, each an optional name-and-VarParamsBean pair with a
 * string fallback and a boolean flag, two signs joining them, and an operator.
 */
package com.evtalia.drivers.comparator

import com.evtalia.interpreter.data.VarParamsBean

data class ComparatorBean(
    var data1: Pair<String, VarParamsBean>?,
    var double1: String,
    var double2: String,
    var double3: String,
    var useVar1:Boolean = true,
    var useVar2:Boolean = true,
    var useVar3:Boolean = true,
    var sign1: String,
    var data2: Pair<String, VarParamsBean>?,
    var sign2: String,
    var data3: Pair<String, VarParamsBean>?,
    var operator:String

) {
    private fun toString2(): String {
        // Joins each pair's VarParamsBean with the following sign, and the operator in brackets; a
        // null pair appears as the text "null".
        return buildString {
            append("${data1?.second}${sign1}")
            append("${data2?.second}${sign2}")
            append("${data3?.second}[$operator]")
        }
    }
}
