/*
 * Builds drawables from resource names and colour strings, renders views into bitmaps, writes
 * bitmaps to files and registers image files with the system media store. Drawable lookups turn a
 * name into a resource id with Resources.getIdentifier in the app's own package, and fall back to
 * ic_default_normal_svg when the name is null or loading throws. The save path runs
 * createOrExistsFile, compresses into the file, may rewrite it as JPEG, then passes it to
 * insertSystemImage. That step picks a MediaStore route by SDK level and streams bytes with
 * copyStreamFile.
 */
package com.evtalia.common.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.blankj.utilcode.util.Utils
import com.evtalia.common.R
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.log.LogUtil

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection

object ImageUtil {
    const val TAG = "ImageUtil"

    /**
     * Returns a tinted svgDrawableBg, or the untinted background when colorString does not parse,
     * such as "#12"; in that case a null argument is replaced by a fresh load of the default
     * resource.
     */
    fun getDrawableByColorString(
        colorString: String,
        svgDrawableBg: Drawable? = ContextCompat.getDrawable(
            Utils.getApp(),
            R.drawable.ic_a4_icon_bg_svg
        )
    ): Drawable? {

        // 将16进制颜色值转换为颜色int
        val color = try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            return svgDrawableBg ?: ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.ic_a4_icon_bg_svg
            )
        }
        // 获取原样Drawable
        val myDrawable = svgDrawableBg

        // 复制一个新的Drawable
        val newDrawable = myDrawable?.mutate()

        // 将颜色应用到新的Drawable
        newDrawable?.setTint(color)

        return newDrawable
    }

    //获取M1图标
    fun getM1IconDrawableByName(context: Context, imageName: String?): Drawable? {
        return if (imageName == null) {
            ContextCompat.getDrawable(context, R.drawable.ic_default_normal_svg)
        } else {
            try {
                // An unknown name yields id 0; the default icon is returned only if creating from
                // it throws, while a null result from create is passed through.
                val id = context.resources.getIdentifier(
                    imageName,
                    "drawable",
                    context.packageName
                )
                VectorDrawableCompat.create(
                    context.resources,
                    id, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ContextCompat.getDrawable(context, R.drawable.ic_default_normal_svg)
            }
        }
    }
    //获取A2具体场景studio的动作或事件图标
    fun getColoredA2IconDrawable(
        context: Context,
        imageName: String?,
        colorType: A2IconColorType? = A2IconColorType.SAVE_AS
    ): Drawable? {
        if (imageName == null) {
            return ContextCompat.getDrawable(context, R.drawable.ic_default_normal_svg)
        } else {
            // "ic_light" becomes "ic_light_svg", and "ic_light_svg" stays unchanged.
            val resImageName = if (!imageName.endsWith("_svg")) "${imageName}_svg" else imageName
            // A null colorType takes the else branch and gets the same white as SAVE_AS.
            val color = when (colorType) {
                A2IconColorType.NORMAL -> {
                    Color.parseColor("#5E6064")
                }
                A2IconColorType.SAVE_AS -> {
                    Color.parseColor("#FFFFFF")
                }
                A2IconColorType.FOCUS_CONDITION -> {
                    Color.parseColor("#3777FD")
                }
                A2IconColorType.FOCUS_ACTION -> {
                    Color.parseColor("#04B697")
                }
                else -> Color.parseColor("#FFFFFF")
            }
            // Lookups run in order, each only after the previous one threw: the suffixed name
            // tinted, the name as passed untinted, then the mergeSvgName form untinted, ending at
            // the default icon. A null from create ends the chain with null.
            try {
                val id = context.resources.getIdentifier(
                    resImageName,
                    "drawable",
                    context.packageName
                )
                return VectorDrawableCompat.create(
                    context.resources,
                    id, null
                )?.apply {
                    setTint(color)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    val id = context.resources.getIdentifier(
                        imageName,
                        "drawable",
                        context.packageName
                    )
                    return ContextCompat.getDrawable(context, id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        // For "ic_light_svg" this looks up "ic_light_normal_svg".
                        val normalName = mergeSvgName(resImageName)
                        val normalId = context.resources.getIdentifier(
                            normalName,
                            "drawable",
                            context.packageName
                        )
                        return ContextCompat.getDrawable(context, normalId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return ContextCompat.getDrawable(context, R.drawable.ic_default_normal_svg)
                    }
                }
            }
        }
    }

    /**
     * Inserts "_normal" before the last "_svg", or appends it when there is none, e.g. "a_svg_svg"
     * becomes "a_svg_normal_svg" and "icon" becomes "icon_normal"; any name already containing
     * "normal" comes back unchanged.
     */
    fun mergeSvgName(svgName: String): String {
        var newName = svgName
        if (!svgName.contains("normal")) {
            var index = svgName.lastIndexOf("_svg")
            if (index != -1) {
                var first = svgName.substring(0, index)
                var second = svgName.substring(index)
                newName = "${first}_normal${second}"
            } else {
                newName += "_normal"
            }
        }
        return newName
    }

    fun isDrawableResourceExist(context: Context, resourceName: String): Boolean {
        val resourceId = context.resources.getIdentifier(
            resourceName,
            "drawable",
            context.packageName
        )
        // getIdentifier returns 0 when no drawable has that name, so any nonzero id counts as
        // present.
        return resourceId != 0
    }

    fun getMipmapUri(context: Context, drawableName: String?): String {
        val resourceId = context.resources.getIdentifier(
            drawableName,
            "mipmap",
            context.packageName
        )
        // A name with no matching mipmap resolves to id 0, so the result is still a well-formed
        // android.resource URI ending in "/0".
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(resourceId.toString())
            .build().toString()
    }

    fun viewToBitmap(view: View, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        // Uses the view's current laid-out size; an unmeasured view has width or height 0, and
        // createBitmap throws IllegalArgumentException for that.
        val ret = Bitmap.createBitmap(view.width, view.height, config)
        val canvas = Canvas(ret)
        view.draw(canvas)
        return ret
    }

    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    /**
     * recycle[0] recycles src after the writes. recycle[1] also rewrites the file as JPEG and
     * adds it to the gallery, and it defaults to true when fewer than two flags are passed. The
     * return value reflects only the first write.
     */
    fun save(
        src: Bitmap,
        file: File?,
        format: Bitmap.CompressFormat?,
        vararg recycle: Boolean
    ): Boolean {
        // A zero-sized bitmap, or a path that is a directory or cannot be created, stops here
        // before any stream opens.
        if (isEmptyBitmap(src) || !createOrExistsFile(file)) return false
        println(src.width.toString() + ", " + src.height)
        // 第二个参数决定是否另存为jpg并插入系统图库，默认插入
        var saveToAlbum = true
        var ret = false
        var os: OutputStream? = null
        // Flags are read by position: save(bmp, f, PNG) keeps saveToAlbum true, while save(bmp, f,
        // PNG, true, false) turns it off and recycles.
        if (recycle.size > 1) saveToAlbum = recycle[1]
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            // format must be non-null; the !! throws NullPointerException, which escapes because
            // only IOException is caught.
            ret = src.compress(format!!, 90, os)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 保存为jpg格式的新图料
        if (saveToAlbum) {
            try {
                // A new FileOutputStream truncates the file, so the bytes from the first write are
                // discarded; the gallery insert happens only when this compress returns true.
                val localFileOutputStream: FileOutputStream = FileOutputStream(file)
                if (src.compress(
                        Bitmap.CompressFormat.JPEG,
                        90,
                        localFileOutputStream
                    )
                ) {
                    localFileOutputStream.flush()
                    localFileOutputStream.close()
                    insertSystemImage(file)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                LogUtil.i(message = "FileNotFoundException", tag = TAG)
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.i(message = "IOException", tag = TAG)
            }
        }
        // Recycling comes last because both compress calls above still read src's pixels.
        if (recycle.isNotEmpty() && recycle[0] && !src.isRecycled) {
            src.recycle()
        }
        return ret
    }

    private fun createOrExistsFile(file: File?): Boolean {
        // Null or an existing directory gives false and an existing file gives true; otherwise
        // parent directories are made first, then the file.
        return if (file == null) false else if (file.exists()) file.isFile else if (!createOrExistsDir(
                file.parentFile
            )
        ) false else try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun createOrExistsDir(file: File?): Boolean {
        // A parent that exists as a regular file fails here; a bare name such as "a.png" has a
        // null parent and also fails.
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    /*
    准备将path路径下的文件插入系统图库
     */
    fun insertSystemImage(file: File?): String? {
        // Returns "" for a null file, otherwise the path set on success, which stays "" when
        // insertion fails or throws.
        if (file == null) {
            LogUtil.i(message = "file==null", tag = TAG)
            return ""
        }
        val bitName = file.name
        LogUtil.i(message = "bitName===$bitName | file.getAbsolutePath:${file.absolutePath} | path== ${file.path}", tag = TAG)
        var fileName = ""
        try {
            // From Android 10, a new MediaStore row is placed under DCIM and the bytes are copied
            // into it through the returned URI. Older versions register the existing path in the
            // DATA column and broadcast a media scan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //设置保存参数到ContentValues中
                val mimeType: String? = getMimeType(file)
                val bitName = file.name
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, bitName)
                contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
                contentValues.put(
                    MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM
                )
                //insertUri表示文件保存的uri路径
                val contentResolver: ContentResolver =
                    QLAppHelper.getApplication().applicationContext.contentResolver
                val insertUri: Uri? = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                //完成上一步后，开始保存图片
                if (insertUri != null) {
                    lateinit var inputStream: FileInputStream
                    var os: OutputStream? = null
                    try {
                        os = contentResolver.openOutputStream(insertUri)
                        inputStream = FileInputStream(file)
                        // copyStreamFile closes both streams itself, so the close calls that
                        // follow repeat closes on already closed streams.
                        copyStreamFile(inputStream, os)
                        inputStream.close()
                        os?.close()
                        // The path is assembled as external root + "/DCIM/" + name, e.g.
                        // ".../DCIM/shot.jpg", not read back from the inserted row.
                        fileName =
                            Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DCIM + "/" + bitName
                        LogUtil.i(message = "图片保存成功:$fileName", tag = TAG)
                    } catch (e: IOException) {
                        LogUtil.i(message = "图片保存失败", tag = TAG)
                        e.printStackTrace()
                    }
                } else {
                    LogUtil.i(message = "图片保存失败", tag = TAG)
                }
            } else {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                // This branch declares image/jpeg, matching the JPEG rewrite that save performs
                // before calling here.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                QLAppHelper.getApplication().applicationContext.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                //发送广播，通知刷新图库的显示
                QLAppHelper.getApplication().applicationContext.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://${file.absolutePath}")
                    )
                )
                fileName = file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileName
    }

    //获取文件的mimeType
    fun getMimeType(file: File): String? {
        val fileNameMap = URLConnection.getFileNameMap()
        // The type comes only from the name's extension: "a.jpg" gives "image/jpeg", and an
        // unknown extension gives null.
        return fileNameMap.getContentTypeFor(file.name)
    }

    //把文件里面的数据写入到另一个文件
    fun copyStreamFile(fis: InputStream, out: OutputStream?) {
        try {
            val buffer = ByteArray(1024)
            var len = 0 //第一次读取的时候根据读取流的内容到缓冲区来进行读取
            // The also block assigns len before the comparison, so each pass writes exactly the
            // bytes just read; a 2500-byte file writes 1024, 1024, then 452. A null out still
            // drains the input.
            while (-1 != fis.read(buffer).also { len = it }) {
                out?.write(buffer, 0, len) //从buffer的0位置写内容到out,写入长度为len
            }
            fis.close()
            out?.flush()
            out?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
