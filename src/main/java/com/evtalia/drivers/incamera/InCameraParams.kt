/*
 * Serialized camera-driver parameters holding one type code, together with the code constants and
 * their display labels.
 */
package com.evtalia.drivers.incamera

class InCameraParams {
    var type = 0

    companion object {

        /**
         * 启动相机
         */
        const val TYPE_OPEN = 1
        /**
         * 拍照
         */
        const val TYPE_TAKE_PHOTO = 2
        /**
         * 自拍
         */
        const val TYPE_SELF_PHOTO = 3
        /**
         * 录像开启
         */
        const val TYPE_RECORD_START = 4
        /**
         * 录像关闭
         */
        const val TYPE_RECORD_STOP = 5

        private val typeMap = mapOf(
            TYPE_OPEN to "相机开启时",
            TYPE_TAKE_PHOTO to "拍照时",
            TYPE_SELF_PHOTO to "自拍时",
            TYPE_RECORD_START to "录像开启时",
            TYPE_RECORD_STOP to "录像关闭时"
        )

        /**
         * Looks up the label in typeMap. Codes outside 1 to 5, including the default 0, give 未知.
         */
        fun getTypeName(type: Int): String {
            return typeMap[type] ?: "未知"
        }
    }
}
