/*
 * Builds lists of the signed-in user's saved recordings, videos and images from per-user folders,
 * and offers small helpers for formatting, deleting and renaming files. Each list method builds a
 * folder path ending in the value from UserServiceProvider.getUserIdMD5(), keeps only regular
 * files with one extension, fills one bean per file and returns a new list sorted newest first.
 * Recordings get size and duration text from formatFileSize, getMediaDuration and formatDuration.
 * No state is kept between calls.
 */
package com.evtalia.user.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.provider.MediaStore
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.user.R
import com.evtalia.user.bean.ImgOrVideo
import com.evtalia.user.bean.RecordFileBean
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

object FileUtils {

    /**
     * 获取全部录音
     */
    @SuppressLint("SimpleDateFormat")
    fun getRecordFiles(mContext: Context): MutableList<RecordFileBean> {
        val userId = UserServiceProvider.getUserIdMD5()
        // Recordings live under the app's external cache directory in mlc/<user id>; the !! throws
        // when that directory is unavailable.
        val dir =File(
            QLAppHelper.getApplication().externalCacheDir!!.absolutePath +
                    File.separator + "mlc/" + userId
        )
        val recordFiles: MutableList<RecordFileBean> = ArrayList()
        // listFiles returns null for a missing or unreadable folder, so that case and an empty
        // folder both yield an empty list.
        val files = dir.listFiles()
        if (null != files && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile && file.extension == "3gp") {
                    val fileBean = RecordFileBean()
                    fileBean.recordName = file.name
                    fileBean.recordPath = file.absolutePath
                    fileBean.fileSize = file.length()
                    fileBean.fileSizeFormat = formatFileSize(file.length())
                    fileBean.fileDuration = getMediaDuration(file.path)
                    fileBean.fileDurationFormat = formatDuration(getMediaDuration(file.path))
                    // The zero-padded date text sorts in the same order as the time it shows, and
                    // every entry gets the same label, so the string sort below orders by
                    // modification time to the second.
                    fileBean.fileTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(file.lastModified()) + " " + mContext.resources.getString(R.string.module_create)
                    recordFiles.add(fileBean)
                }
            }
        }
        return recordFiles.sortedBy { it.fileTime }.reversed().toMutableList()
    }

    /**
     * 格式化时间显示
     */
    fun formatDuration(durationMs: Long): String {
        // Truncates to whole seconds and splits them; e.g. 3725000 ms gives 3725 s, so 1 h, 2 min,
        // 5 s and "01:02:05". Hours are not capped, so 100 h prints three digits.
        val duration = durationMs / 1000
        val h = duration / 3600
        val m = duration % 3600 / 60
        val s = duration % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    /**
     * Returns milliseconds from the file's metadata, or 0 when the file can't be opened or has no
     * duration entry, since the !! then throws and the catch keeps 0.
     */
    fun getMediaDuration(filePath: String): Long {
        val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
        var duration: Long = 0
        try {
            retriever.setDataSource(filePath)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return duration
    }

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(size: Long): String {
        // Uses 1024-based units with at most two decimals and trailing zeros dropped; e.g. 1023
        // gives "1023 B", 1536 gives "1.5 KB" and 5000000 gives "4.77 MB".
        val df = DecimalFormat("#.##")
        val fileSizeString: String = when {
            size < 1024 -> {
                "$size B"
            }
            size < 1024 * 1024 -> {
                df.format(size.toDouble() / 1024) + " KB"
            }
            size < 1024 * 1024 * 1024 -> {
                df.format(size.toDouble() / (1024 * 1024)) + " MB"
            }
            else -> {
                df.format(size.toDouble() / (1024 * 1024 * 1024)) + " GB"
            }
        }
        return fileSizeString
    }

    /**
     * 删除文件
     */
    fun deleteFile(path: String): Boolean {
        // Returns File.delete's result, so a missing file gives false; a thrown exception also
        // gives false.
        return try {
            val delFile = File(path)
            delFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    /**
     * 删除图片
     */
    fun deleteImageByPath(filePath: String) {
        // Removes MediaStore image rows whose DATA column equals the path exactly.
        val contentResolver = QLAppHelper.getApplication().contentResolver
        val selection = MediaStore.Images.Media.DATA + "=?"
        val selectionArgs = arrayOf(filePath)
        contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
    }

    /**
     * 重命名
     */
    fun renameFile(path: String, reName: String) {
        val file = File(path)
        // Keeps everything through the last slash; e.g. "/a/b/x.3gp" renamed to "y.3gp" becomes
        // "/a/b/y.3gp". With no slash the prefix is empty and the new name is used as is.
        val subPath = path.substring(0, path.lastIndexOf("/") + 1)
        val reNamePath = "$subPath$reName"
        val reNameFile = File(reNamePath)
        file.renameTo(reNameFile)
    }

    fun getVideos() : MutableList<ImgOrVideo> {
        val userId = UserServiceProvider.getUserIdMD5()
        val dir = File(
            Environment.getExternalStorageDirectory().toString() +
                    "/DCIM/camera/qilian/video/" + userId
        )
        val videos = mutableListOf<ImgOrVideo>()
        val files = dir.listFiles()
        if (null != files && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile && file.extension == "mp4") {
                   val imageVideo = ImgOrVideo()
                    imageVideo.name = file.name
                    imageVideo.isVideo = true
                    imageVideo.recordPath = file.absolutePath
                    imageVideo.timeData = (SimpleDateFormat("yyyy年MM月dd日").format(file.lastModified()))
                    val retriever = MediaMetadataRetriever()
                    // With no catch, a file the retriever can't open makes getVideos throw;
                    // finally still frees the retriever.
                    try {
                        retriever.setDataSource(file.absolutePath)
                        imageVideo.imgBitmap = retriever.frameAtTime
                    } finally {
                        retriever.release()
                    }
                    // The numeric time, not the day-only text, drives the sort, so items from one
                    // day keep their time order.
                    imageVideo.lastModified = file.lastModified()
                    videos.add(imageVideo)
                }
            }
        }

        return videos.sortedBy { it.lastModified }.reversed().toMutableList()
    }

    fun getImg() : MutableList<ImgOrVideo> {
        val userId = UserServiceProvider.getUserIdMD5()
        val dir = File(
            Environment.getExternalStorageDirectory().toString() +
                    "/DCIM/camera/qilian/img/" + userId)
        val imgs = mutableListOf<ImgOrVideo>()
        val files = dir.listFiles()
        if (null != files && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile && file.extension == "jpg") {
                    val imageVideo = ImgOrVideo()
                    imageVideo.name = file.name
                    imageVideo.recordPath = file.absolutePath
                    imageVideo.timeData = (SimpleDateFormat("yyyy年MM月dd日").format(file.lastModified()))
                    imageVideo.lastModified = file.lastModified()
                    // decodeFile gives null for a file it can't decode, and the entry is still
                    // kept.
                    imageVideo.imgBitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // 只保留文件名以 qlP 开头的图片
                    if (imageVideo.recordPath.startsWith("$dir/qlP")) {
                        imgs.add(imageVideo)
                    }
                }
            }
        }

        return imgs.sortedBy { it.lastModified }.reversed().toMutableList()
    }

}
