/*
 * A mutable data class for one image or video entry, with bitmap, flags, timestamps and a record
 * path.
 */
package com.evtalia.user.bean

import android.graphics.Bitmap

data class ImgOrVideo(
    var timeData: String = "", var imgBitmap: Bitmap? = null,
    var isSelected: Boolean = false, var isVideo: Boolean = false,
    var isHead: Boolean = false, var name: String = "图片的名字", var lastModified: Long = 0,
    var recordPath: String = ""
)
