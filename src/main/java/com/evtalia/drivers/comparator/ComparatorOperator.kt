/*
 * Defines the six comparison signs and the two row links, 与 and 或, as the strings that comparator
 * rows store and are matched against.
 */
package com.evtalia.drivers.comparator

object ComparatorOperator {
    const val GT = ">"
    const val LT = "<"
    const val EQ = "="
    const val NEQ = "≠"
    const val GTE = "≥"
    const val LTE = "≤"
    const val AND = "与"
    const val OR = "或"
    /**
     * Each read builds a new array.
     */
    val operators: Array<String>
        get() = arrayOf(GT, LT, EQ, NEQ, GTE, LTE)

    /**
     * Indices follow the order of operators; unknown text gives -1.
     */
    fun getOperatorIndex(operator: String): Int {
        return when (operator) {
            GT -> 0
            LT -> 1
            EQ -> 2
            NEQ -> 3
            GTE -> 4
            LTE -> 5
            else -> -1
        }
    }

    val lineOperators: Array<String>
        get() = arrayOf(AND, OR)
}
