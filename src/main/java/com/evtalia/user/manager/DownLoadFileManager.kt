/*
 * Downloads one object from OSS storage with temporary STS credentials and saves it as mycode.apk
 * in the app's cache directory. It reports progress, the saved path or failure through
 * OSSCallBack. download builds a fresh client on each call and keeps the async task in the
 * singleton's downloadTask field, so cancel can stop the latest request and then delete the saved
 * file. The whole object is read into memory before anything is written. Both saving and deleting
 * take the directory from getDiskCacheDir.
 */
package com.evtalia.user.manager

import android.content.Context
import android.os.Environment
import android.util.Log

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.evtalia.framework.helper.QLAppHelper

import java.io.File
import java.io.FileOutputStream

object DownLoadFileManager {
    /**
     * Holds only the most recent task; a second download replaces it, so cancel reaches only that
     * one.
     */
    private var downloadTask: OSSAsyncTask<GetObjectResult>? = null

    interface OSSCallBack {
        fun success(url: String)
        fun failure()
        /**
         * Receives whole percentages from 0 to 100 as bytes arrive.
         */
        fun progressV(progress: Int)
    }

    fun download(
        context: Context,
        objectName: String,
        securityToken: String,
        accessKeyId: String,
        accessKeySecret: String,
        endpoint: String,
        bucket_name: String,
        callback: OSSCallBack
    ) {
        val request = GetObjectRequest(bucket_name, objectName)

        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            accessKeyId,
            accessKeySecret,
            securityToken
        )
        val oss = OSSClient(context, endpoint, credentialProvider)

        downloadTask = oss.asyncGetObject(
            request,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(
                    request: GetObjectRequest?,
                    result: GetObjectResult
                ) {
                    val length: Long = result.contentLength
                    if (length > 0) {
                        // The buffer is sized from the reported content length, so the loop below
                        // fills exactly that many bytes.
                        val buffer = ByteArray(length.toInt())
                        var readCount = 0
                        // read may return fewer bytes than requested, so the loop continues from
                        // readCount until the buffer is full; a negative count means the stream
                        // ended early and is reported as failure.
                        while (readCount < length) {
                            try {
                                val count = result.objectContent.read(
                                    buffer,
                                    readCount,
                                    (length - readCount).toInt()
                                )
                                if (count < 0) {
                                    callback.failure()
                                    return
                                }
                                readCount += count
                                // Example: 512 of 2048 bytes read gives 25.0, reported as 25;
                                // dividing by a float keeps the fraction from truncating to zero.
                                val progress: Float = readCount / result.contentLength.toFloat() * 100
                                callback.progressV(progress.toInt())
                            } catch (e: Exception) {
                                OSSLog.logInfo(e.toString())
                                callback.failure()
                                return
                            }
                        }
                        try {
                            val imageCachePath: String? = getDiskCacheDir(context)
                            // A fixed file name means each download overwrites the previous
                            // package, and deleteApk relies on the same name.
                            val imageFile = File(imageCachePath, "mycode.apk")
                            val imageStream = FileOutputStream(imageFile)
                            val url: String = imageFile.getPath()
                            imageStream.write(buffer)
                            imageStream.close()
                            // Reported once the package is on disk, so installing it finds the whole file.
                            callback.success(url)
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                            callback.failure()
                        }
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) { // Request failed
                    // Failure is reported before the service details are logged; client-side
                    // errors reach only the callback.
                    callback.failure()
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        Log.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
    }

    fun getDiskCacheDir(context: Context): String? {
        val cachePath: String?
        cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            context.getExternalCacheDir()!!.path
        } else {
            context.getCacheDir().path
        }
        return cachePath
    }

    /**
     * The task is cancelled and the file is deleted in either case, so an already finished
     * download is removed too.
     */
    fun cancel() {
        if (null != downloadTask) {
            downloadTask?.cancel()
        }
        deleteApk()
    }

    private fun deleteApk() {
        try {
            // Uses the application context because cancel receives none.
            val file = File(getDiskCacheDir(QLAppHelper.getApplication()), "mycode.apk")
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
