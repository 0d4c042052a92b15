/*
 * Boolean helpers that either evaluate a lambda or scan vararg flags, stopping at the first flag
 * that decides the answer.
 */
package com.evtalia.main.utils

object ConditionUtils {
    // 判断条件是否为 true
    fun isTrue(condition: () -> Boolean): Boolean {
        return condition.invoke()
    }

    /**
     * The lambda is evaluated exactly once and its result is negated.
     */
    fun isFalse(condition: () -> Boolean): Boolean {
        return !condition.invoke()
    }

    // 判断多个条件是否都为 true
    fun isAllTrue(vararg conditions: Boolean): Boolean {
        // Stops at the first false. For example, (true, false, true) returns false after two
        // checks.
        for (condition in conditions) {
            if (!condition) {
                return false
            }
        }
        // With no arguments, isAllTrue and isAllFalse return true, while isAnyTrue and isAnyFalse
        // return false.
        return true
    }

    // 判断多个条件是否至少有一个为 true
    fun isAnyTrue(vararg conditions: Boolean): Boolean {
        for (condition in conditions) {
            if (condition) {
                return true
            }
        }
        return false
    }

    // 判断多个条件是否都为 false
    fun isAllFalse(vararg conditions: Boolean): Boolean {
        for (condition in conditions) {
            if (condition) {
                return false
            }
        }
        return true
    }

    // 判断多个条件是否至少有一个为 false
    fun isAnyFalse(vararg conditions: Boolean): Boolean {
        for (condition in conditions) {
            if (!condition) {
                return true
            }
        }
        return false
    }
}
