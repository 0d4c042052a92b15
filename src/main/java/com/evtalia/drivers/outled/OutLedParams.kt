/*
 * Driver settings stored as JSON in the driver record; when useVar is true, ledVarContent supplies
 * the text instead of ledContent.
 */
package com.evtalia.drivers.outled

import com.evtalia.interpreter.data.VarParamsBean

data class OutLedParams(
    var type: TYPE = TYPE.DISPLAY_FULL_SCREEN_TEXT,//显示全屏文字
    var ledContent: String = "Hello,World!", //led屏内容
    var useVar: Boolean = false,
    var ledVarContent: VarParamsBean? = null
) {
    companion object {
        /**
         * One day in seconds: 24*60*60 = 86400.
         */
        val MAX_SECONDS = 24 * 60 * 60L
        private val typeMap = mapOf(
            TYPE.DISPLAY_FULL_SCREEN_TEXT to "显示全屏文字"
        )

        fun getTypeName(type: TYPE): String {
            return typeMap[type] ?: "未知"
        }
    }
}
