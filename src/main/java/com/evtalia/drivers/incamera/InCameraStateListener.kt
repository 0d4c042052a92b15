/*
 * Watches the external video and image MediaStore collections and, for each change, reads the
 * newest row of the changed URI and records camera events in the supplied InCameraLog. Both
 * observers share one background HandlerThread and use this object as their listener, so change
 * runs off the main thread and posts its log updates to the main looper. screenTime is shared
 * across calls so that a row is handled only when its DATE_ADDED is newer than the last handled
 * one. register must run before any change is handled, because log is lateinit and change returns
 * at once while contentResolver is null.
 */
package com.evtalia.drivers.incamera

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.capturescreen.CaptureScreenContentObserver
import com.evtalia.framework.toast.TipsToast
import java.util.Locale
import kotlin.io.use

/**
 * Watches the MediaStore for new camera pictures and videos and records them in the [InCameraLog].
 */
object InCameraStateListener : CaptureScreenContentObserver.UriChangeListener {

    /**
     * Set by register and cleared by unregister; while contentResolver is null, change does
     * nothing.
     */
    private var context: Context? = null
    private var contentResolver: ContentResolver? = null
    private lateinit var videoObserver: CaptureScreenContentObserver
    private lateinit var imageObserver: CaptureScreenContentObserver

    /**
     * Substrings checked against the lowercased file path; a row is logged only if its path
     * contains one of them.
     */
    private val KEYWORDS = arrayOf("camera")

    private val screenPicture = mutableSetOf<String>()

    /**
     * DATE_ADDED of the last handled row; a second notification for a row with the same value, say
     * 100 after 100, is skipped.
     */
    private var screenTime: Long = 0

    private lateinit var log: InCameraLog

    private var mainHandler: Handler

    /**
     * Runs on first access of the object, so the observers exist before register attaches them;
     * the HandlerThread is started here and never quit.
     */
    init {
        val handlerThread = HandlerThread("uriobserver")
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        mainHandler = Handler(Looper.getMainLooper())
        videoObserver = CaptureScreenContentObserver(handler)
        videoObserver.setOnUriChangeListener(this)
        imageObserver = CaptureScreenContentObserver(handler)
        imageObserver.setOnUriChangeListener(this)
    }

    override fun change(selfChange: Boolean, uri: Uri) {
        val cr = contentResolver ?: return
        // The lowercased URI path decides the media type below; a null path becomes "", which
        // matches neither branch and yields the else case.
        val source = uri.path?.lowercase(Locale.getDefault()) ?: ""
        val cursor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val extra = Bundle()
                extra.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, null)
                extra.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, null)
                extra.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_ADDED)
                )
                extra.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                extra.putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                cr.query(uri, null, extra, null)
            } else if (source.contains("video")) {
                cr.query(
                    uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " desc limit 1"
                )
            } else { // source.contains("images")
                cr.query(
                    uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " desc limit 1"
                )
            }

        // Shared by the null-cursor and empty-cursor paths, which show a toast and write a log
        // line.
        val showFailTip = {
            TipsToast.showTips("Cursor数据为空，需要针对该机型适配")
            logI("Cursor数据为空，需要针对该机型适配", javaClass.simpleName)
        }
        if (cursor == null) {
            showFailTip.invoke()
            return
        } else {
            // An empty cursor is closed explicitly in the else branch, because use only closes it
            // on this branch.
            if (cursor.moveToFirst()) {
                cursor.use {
                    var fileLocalPath = ""
                    var fileTime: Long = 0
                    var name = ""
                    val mediaType: String = when {
                        // Column indexes are checked against -1 here, so a missing column gives ""
                        // or 0; the images branch reads its columns without that check.
                        source.contains("video") -> {
                            name = InCameraParams.getTypeName(4)
                            fileLocalPath =
                                cursor.getColumnIndex(MediaStore.Video.Media.DATA).run {
                                    if (this > -1) cursor.getString(this).lowercase(Locale.getDefault()) else ""
                                }
                            cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH).run {
                                if (this > -1) cursor.getString(this)
                            }
                            fileTime =
                                cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                                    .run { if (this > -1) cursor.getLong(this) else 0L }
                            "video"
                        }
                        source.contains("images") -> {
                            name = InCameraParams.getTypeName(2)
                            fileLocalPath =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                                    .lowercase(Locale.getDefault())
                            val relativePathIndex = cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
                            try {
                                requireNotNull(cursor.getString(relativePathIndex))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            fileTime =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                            "images"
                        }
                        else -> {
                            "未知"
                        }
                    }
                    // An existing video file means the recording has been finished
                    if (TextUtils.equals("video", mediaType) && FileUtils.getFileLength(
                            fileLocalPath) > 0
                    ) {
                        // Sets the finished-recording fields and switches name to getTypeName(5),
                        // so a post made below matches neither the 2 nor the 4 case and only saves
                        // the log again.
                        log.turnOffRecording = true
                        log.turnOffRecordingTime = System.currentTimeMillis()
                        log.turnOffRecordingFilePath = fileLocalPath
                        name = InCameraParams.getTypeName(5)
                        InCameraLogUtils.saveLog(log)
                    }
                    // Breaking after the first match posts at most one update per change;
                    // screenTime is advanced here on the observer thread, before the post runs.
                    for (keyword in KEYWORDS) {
                        if (fileLocalPath.contains(keyword) && fileTime > screenTime) {
                            screenTime = fileTime
                            // The log fields are written on the main thread, which keeps those
                            // writes on one thread even though change runs on the observer thread.
                            mainHandler.post {
                                logI(name, javaClass.simpleName)
                                if (name.equals(InCameraParams.getTypeName(2))) {
                                    log.takePicture = true
                                    log.takePictureTime = System.currentTimeMillis()
                                } else if (name.equals(InCameraParams.getTypeName(4))) {
                                    log.turnOnRecording = true
                                    log.turnOnRecordingTime = System.currentTimeMillis()
                                    log.turnOnRecordingFilePath = fileLocalPath
                                    log.turnOnRecordingFileMd5 = FileUtils.getFileMD5(fileLocalPath)
                                }
                                InCameraLogUtils.saveLog(log)
                            }
                            break
                        }
                    }
                }
            } else {
                cursor.close()
                showFailTip.invoke()
                return
            }
        }
    }

    /**
     * The log and context are stored before the resolver, so log is set whenever change gets past
     * its null check; a null resolver returns without registering either observer.
     */
    fun register(context: Context, log: InCameraLog) {
        this.log = log
        this.context = context
        contentResolver = context.contentResolver ?: return
        // Descendant URIs are included, so the per-item URIs inside each collection reach change.
        contentResolver?.registerContentObserver(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver
        )
        contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver
        )
    }

    /**
     * Clearing the resolver makes any later change call return at once; log and screenTime stay as
     * they are for the next register.
     */
    fun unregister() {
        contentResolver?.unregisterContentObserver(videoObserver)
        contentResolver?.unregisterContentObserver(imageObserver)
        contentResolver = null
        context = null
    }
}
