/*
 * Carries the settings for a lock-screen action in a data class whose fields all have defaults,
 * and its companion maps each TYPE to a display name.
 */
package com.evtalia.drivers.outlockscreen

data class OutLockScreenParams(
    var type: TYPE = TYPE.LOCK_SCREEN,
    val minInterval: Int = 60 * 1000,
    var normalLock: Boolean = true,
    var antiAddictionLock: Boolean = false,
    var antiAddictionUnlockMethod: Int = 1,
    var antiAddictionLong: String = "10",
    var antiAddictionUnit: String = "秒",
    var antiAddictionUnlockPassword: String = "123456",

    ) {
    companion object {
        val MAX_LOCK_SECOND: Long = 24 * 60 * 60 // 24小时
        private val typeMap: Map<TYPE, String> = mapOf(
            TYPE.LOCK_SCREEN to "执行手机锁屏"
        )

        /**
         * Any type missing from typeMap yields "未知" instead of null.
         */
        fun getTypeName(type: TYPE): String {
            return typeMap[type] ?: "未知"
        }
    }
}
