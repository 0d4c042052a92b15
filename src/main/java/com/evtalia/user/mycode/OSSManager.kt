package com.evtalia.user.mycode

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evtalia.common.constant.ServerConfig
import com.evtalia.common.provider.UserServiceProvider
import java.io.File

/**
 * Uploads the user's pictures (avatar, feedback images) to the object storage of the app
 * server ([ServerConfig.BASE_URL]); the callbacks arrive on the SDK's worker thread.
 */
object OSSManager {
    private const val BUCKET = "qinglian"
    private const val ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID"
    private const val ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET"

    interface OSSCallBack {
        /** [url]: the public address of the uploaded object. */
        fun success(url: String)
        fun failure()
        fun progressV(progress: Int)
    }

    /** Puts the file at [path] under images/<user md5>/<time>_<name>. */
    fun upload(context: Context, path: String, callback: OSSCallBack) {
        val oss = OSSClient(
            context.applicationContext, ServerConfig.BASE_URL,
            OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET)
        )
        val key = "images/${UserServiceProvider.getUserIdMD5()}/${System.currentTimeMillis()}_${File(path).name}"
        val request = PutObjectRequest(BUCKET, key, path)
        request.setProgressCallback { _, current, total ->
            if (total > 0) callback.progressV((current * 100 / total).toInt())
        }
        oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                callback.success(oss.presignPublicObjectURL(BUCKET, key))
            }

            override fun onFailure(
                request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?
            ) {
                callback.failure()
            }
        })
    }
}
