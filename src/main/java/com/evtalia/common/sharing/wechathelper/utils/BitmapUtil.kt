/*
 * Encodes a bitmap as lossless PNG bytes, optionally recycling it, and returns null if encoding
 * throws.
 */
package com.evtalia.common.sharing.wechathelper.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object BitmapUtil {
    /**
     * bitmap转为字节数组
     */
    fun bitmapToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            if (needRecycle) {
                // Recycling follows compress, so the bytes are already captured, but the caller
                // must not use bmp afterwards.
                bmp.recycle()
            }

            return output.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            output.close()
        }
        return null
    }
}
