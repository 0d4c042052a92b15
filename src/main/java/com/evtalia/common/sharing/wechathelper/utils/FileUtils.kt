/*
 * Prepares images for sharing with WeChat. saveBitmap writes a JPEG into the app's external
 * shareData folder on the IO scheduler and calls back on the main thread. getFileUri then turns
 * that file into a content URI that WeChat can read. The authority it builds must match a
 * FileProvider declared under that name.
 */
package com.evtalia.common.sharing.wechathelper.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.content.FileProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /**
     * 将 bitmap 保存到文件中
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, callback: (Boolean, File?) -> Unit) {
        // The dummy item exists only so that map runs on the IO scheduler; any exception thrown
        // there reaches the callback as (false, null).
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                //生成图片文件名
                val fileName = "img_%s.jpg".format(System.currentTimeMillis())
                //创建文件地址，并且生成对应的文件
                val fileDir = File(context.getExternalFilesDir(null), "shareData")

                if (!fileDir.exists()) {
                    //如果文件不存在那么就创建需要的文件夹
                    fileDir.mkdirs()
                } else {
                    //文件夹存在那么就删除文件夹内的所有的文件
                    fileDir.listFiles()?.forEach { file ->
                        if (file.isFile) {
                            file.delete()
                        }
                    }
                }
                val file = File(fileDir, fileName)

                val out = FileOutputStream(file)
                val bos = BufferedOutputStream(out)

                // JPEG at quality 90, matching the .jpg name.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)

                bos.flush()
                bos.close()
                out.close()

                return@map file
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> callback(true, file) }, { callback(false, null) })
    }

    /**
     * Returns null for a null or missing file; otherwise it returns a content URI string that
     * WeChat is allowed to read.
     */
    fun getFileUri(context: Context, file: File?): String? {
        if (file != null && file.exists()) {
            val contentUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.wechatShare",
                file
            )
            // This explicit grant lets WeChat open the URI even though no Intent carries the read
            // flag.
            context.grantUriPermission(
                "com.tencent.mm",
                contentUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            return contentUri.toString()
        }
        return null
    }

}
