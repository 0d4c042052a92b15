/*
 * Holds camera event flags, timestamps and file paths, and answers whether each event is still
 * current. The photo and recording-stop checks need their flag set and a timestamp less than three
 * seconds old. The recording-start check instead compares the recording file's MD5 with the digest
 * saved on the previous call, so each read changes this object.
 */
package com.evtalia.drivers.incamera

import com.blankj.utilcode.util.FileUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseDevicesLog
import java.security.MessageDigest

class InCameraLog : BaseDevicesLog() {

    var enable = false

    var turnOnCamera = false//相机是否开启
    var turnOnCameraOffTime = 0L//相机关闭时间

    var takePicture = false//是否拍照
    var takePictureTime = 0L//拍照时间
    var takePictureFilePath: String? = null//拍照文件路径

    var takePictureSelf = false//是否拍照（自拍）
    var takePictureSelfTime = 0L//拍照（自拍）时间
    var takePictureSelfFilePath: String? = null//拍照（自拍）文件路径

    var turnOnRecording = false//是否录像
    var turnOnRecordingTime = 0L//录像时间
    var turnOnRecordingFilePath: String? = null//录像文件路径
    var turnOnRecordingFileLength: String? = null//录像文件长度
    var turnOnRecordingFileMd5: ByteArray? = null//录像md5

    var turnOffRecording = false//录像是否关闭
    var turnOffRecordingTime = 0L//录像关闭时间
    var turnOffRecordingFilePath: String? = null//录像关闭文件路径

    /** 录像是否关闭 */
    fun isTurnOffRecording() = turnOffRecording && isInValidityPeriod(InCameraParams.TYPE_RECORD_STOP)

    /** 录像是否开启 */
    fun isTurnOnRecording(): Boolean {
        // A null digest counts as unchanged. A first digest with nothing stored counts as changed.
        // Because the new digest replaces the stored one, an unchanged file reads false on the
        // next call.
        val newTurnOnRecordingFileMd5 = FileUtils.getFileMD5(turnOnRecordingFilePath)
        val isMD5Equal = (newTurnOnRecordingFileMd5 == null || turnOnRecordingFileMd5 != null && MessageDigest.isEqual(turnOnRecordingFileMd5, newTurnOnRecordingFileMd5))
        logI("isTurnOnRecording = ${!isMD5Equal}, isMD5Equal = $isMD5Equal, " +
                "turnOnRecordingFileMd5 = $turnOnRecordingFileMd5, " +
                "newTurnOnRecordingFileMd5 = $newTurnOnRecordingFileMd5")
        turnOnRecordingFileMd5 = newTurnOnRecordingFileMd5
        return turnOnRecording && !isMD5Equal
    }

    /** 是否拍照 */
    fun isTakePicture() = takePicture && isInValidityPeriod(InCameraParams.TYPE_TAKE_PHOTO)

    private fun isInValidityPeriod(type: Int): Boolean {
        val time = when (type) {
            InCameraParams.TYPE_TAKE_PHOTO -> {
                takePictureTime
            }
            InCameraParams.TYPE_RECORD_START -> {
                turnOnRecordingTime
            }
            InCameraParams.TYPE_RECORD_STOP -> {
                turnOffRecordingTime
            }
            else -> 0L
        }
        // With takePictureTime 10000, a clock of 12500 gives 2500 < 3000, so the result is true,
        // while 13000 gives false. Unknown types compare against 0 and so return false.
        return System.currentTimeMillis() - time < VALIDITY_PERIOD
    }

    private companion object {
        @Deprecated("合并")
        const val VALIDITY_PERIOD = 3 * 1000L
    }
}
