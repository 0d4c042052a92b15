/*
 * String helpers for dot-separated class names: trimming the last segment, taking the
 * second-to-last segment, appending a segment and upper-casing the first letter.
 */
package com.evtalia.main.utils

import java.util.Locale

object ClassNameUtils {
    // 去除类名中的最后一部分（不包括点号）
    fun removeLastPart(className: String): String {
        val lastDotIndex = className.lastIndexOf(".")
        return if (lastDotIndex == -1) {
            className
        } else {
            className.substring(0, lastDotIndex)
        }
    }

    // 截取倒数第二部分（最后两个点号之间的字符串）
    fun substringLastPartSecondLast(className: String): String {
        val lastDotIndex = className.lastIndexOf(".")
        // For "a.b.C" the dots are at 1 and 3, so the result is "b". With one dot or none, this
        // search finds nothing and the whole name is returned.
        val secondLastDotIndex = className.lastIndexOf(".", lastDotIndex - 1)
        return if (secondLastDotIndex == -1) {
            className
        } else {
            className.substring(secondLastDotIndex + 1, lastDotIndex)
        }
    }

    // 在字符串的尾部拼接上点号和新的部分
    fun appendNewPart(className: String, partName: String): String {
        return "$className.$partName"
    }

    //将字符串的首字母改为大写
    fun capitalizeFirstLetter(input: String?): String? {
        return if (!input.isNullOrEmpty()) {
            // Uses the default locale, so the result can differ with the device language, for
            // example for 'i' under Turkish.
            input.substring(0, 1).uppercase(Locale.getDefault()) + input.substring(1)
        } else {
            input
        }
    }
}
