/*
 * Returns one of six fixed hex color strings, chosen uniformly at random on each call.
 */
package com.evtalia.interpreter.utils

import java.util.Random

object RandomColorUtils {
    fun randomColor(): String {
        val colorList = arrayOf("#FE9402", "#0079FE", "#FE3932", "#37C45B", "#0579F5", "#5B55D8")
        return colorList[Random().nextInt(colorList.size)]
    }
}
