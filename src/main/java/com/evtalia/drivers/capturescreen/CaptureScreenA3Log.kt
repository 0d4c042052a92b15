/*
 * Holds the persisted capture-screen state, meaning per-event flags, timestamps and a recording
 * file path. Each query method combines a flag with its own extra check before reporting the
 * event.
 */
package com.evtalia.drivers.capturescreen

import com.blankj.utilcode.util.FileUtils
import com.evtalia.drivers.all.BaseDevicesLog

/**
 * 控制日志
 */
class CaptureScreenA3Log: BaseDevicesLog() {

    var enable: Boolean = false

    /**
     * 手机截屏时
     */
    var screenshot: Boolean = false
    var screenshotTime: Long = 0L

    /**
     * 屏幕录制开启时
     */
    var screenRecordingOn: Boolean = false
    var screenRecordingOnTime: Long = 0L

    /**
     * 屏幕录制关闭时
     */
    var screenRecordingOff: Boolean = false
    var screenRecordingOffTime: Long = 0L

    var screenRecordingOnFilePath: String? = null

    var screenRecordingOffFilePath: String? = null

    /**
     * 手机截屏时
     */
    fun isScreenshot(): Boolean {
        // A screenshot counts only while its timestamp is under a second old, so a stale flag
        // reads as false.
        return screenshot && isInValidityPeriod(CaptureScreenA3Params.TYPE_SCREENSHOT)
    }

    /**
     * 屏幕录制开启时
     */
    fun isScreenRecordingOn(): Boolean {
        // Recording-on also needs a file at screenRecordingOnFilePath, because
        // FileUtils.getFileMD5 returns null for a null path or unreadable file.
        return screenRecordingOn && FileUtils.getFileMD5(screenRecordingOnFilePath) != null
    }

    /**
     * 屏幕录制关闭时
     */
    fun isScreenRecordingOff(): Boolean {
        return screenRecordingOff
    }

    private fun isInValidityPeriod(type: Int): Boolean {
        val time = when (type) {
            CaptureScreenA3Params.TYPE_SCREENSHOT -> screenshotTime
            CaptureScreenA3Params.TYPE_SCREEN_RECORDING_ON -> screenRecordingOnTime
            CaptureScreenA3Params.TYPE_SCREEN_RECORDING_OFF -> screenRecordingOffTime
            else -> 0L
        }
        // Example: screenshotTime 10000 and now 10800 give 800, which is inside the window. An
        // unmatched type uses 0, which makes the result false.
        return (System.currentTimeMillis() - time) < VALIDITY_PERIOD
    }

    private companion object {

        @Deprecated("部分手机区分不开是手机截屏还是录屏操作")
        const val VALIDITY_PERIOD: Long = 1000L
    }
}
