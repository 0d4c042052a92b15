/*
 * Defines the three capture-screen trigger types and their display names; the type field is what
 * driver rows serialize into their params.
 */
package com.evtalia.drivers.capturescreen

class CaptureScreenA3Params {

    var type = 0

    companion object {

        /**
         * 手机截屏时
         */
        const val TYPE_SCREENSHOT = 1

        /**
         * 屏幕录制开启时
         */
        const val TYPE_SCREEN_RECORDING_ON = 2

        /**
         * 屏幕录制关闭时
         */
        const val TYPE_SCREEN_RECORDING_OFF = 3

        const val TYPE_SCREENSHOT_NAME = "手机截屏时"
        const val TYPE_SCREEN_RECORDING_ON_NAME = "屏幕录制开启时"
        const val TYPE_SCREEN_RECORDING_OFF_NAME = "屏幕录制关闭时"

        @JvmStatic
        fun getName(type: Int): String {
            // Any code other than 1 to 3 yields an empty name, including the unset default 0.
            return when (type) {
                TYPE_SCREENSHOT -> TYPE_SCREENSHOT_NAME
                TYPE_SCREEN_RECORDING_ON -> TYPE_SCREEN_RECORDING_ON_NAME
                TYPE_SCREEN_RECORDING_OFF -> TYPE_SCREEN_RECORDING_OFF_NAME
                else -> ""
            }
        }
    }
}
