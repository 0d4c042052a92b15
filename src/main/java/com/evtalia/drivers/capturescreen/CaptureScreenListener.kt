package com.evtalia.drivers.capturescreen

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import java.util.Locale

/**
 * Watches the MediaStore for new screenshots and screen recordings (files whose path names them)
 * and records them in the [CaptureScreenA3Log].
 */
object CaptureScreenListener : CaptureScreenContentObserver.UriChangeListener {

    private val SHOT_KEYWORDS = arrayOf("screenshot", "截屏")
    private val RECORD_KEYWORDS = arrayOf("screenrecord", "screen_record", "screen-record", "录屏")

    private var contentResolver: ContentResolver? = null
    private lateinit var log: CaptureScreenA3Log
    private var lastAdded = 0L
    private val observer = CaptureScreenContentObserver(
        Handler(HandlerThread("capturescreen").apply { start() }.looper)
    ).apply { setOnUriChangeListener(this@CaptureScreenListener) }

    fun register(context: Context, log: CaptureScreenA3Log) {
        this.log = log
        contentResolver = context.contentResolver
        contentResolver?.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        contentResolver?.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun unregister() {
        contentResolver?.unregisterContentObserver(observer)
        contentResolver = null
    }

    override fun change(selfChange: Boolean, uri: Uri) {
        val cr = contentResolver ?: return
        val video = uri.path?.lowercase(Locale.getDefault())?.contains("video") == true
        cr.query(uri, arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED), null, null,
            MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { c ->
            if (!c.moveToFirst()) return
            val path = c.getString(0)?.lowercase(Locale.getDefault()) ?: return
            val added = c.getLong(1)
            val now = System.currentTimeMillis()
            if (!video && SHOT_KEYWORDS.any { path.contains(it) } && added > lastAdded) {
                lastAdded = added
                log.screenshot = true
                log.screenshotTime = now
            } else if (video && RECORD_KEYWORDS.any { path.contains(it) }) {
                // An empty file is a recording being written; a file with content is a finished one.
                if (FileUtils.getFileLength(path) > 0) {
                    log.screenRecordingOn = false
                    log.screenRecordingOff = true
                    log.screenRecordingOffTime = now
                    log.screenRecordingOffFilePath = path
                } else {
                    log.screenRecordingOn = true
                    log.screenRecordingOff = false
                    log.screenRecordingOnTime = now
                    log.screenRecordingOnFilePath = path
                }
            } else return
            CaptureScreenA3LogUtils.saveLog(log)
        }
    }
}
