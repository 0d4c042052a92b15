package com.evtalia.common.view.shadowview

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur

/**
 * Gaussian blur of a bitmap with RenderScript's intrinsic blur (radius 1..25 px).
 */
@Suppress("DEPRECATION")
class RenderScriptBlur(private val provider: RenderScriptProvider) {

    fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        val rs = provider.renderScript
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createTyped(rs, input.type)
        ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
            setRadius(radius.coerceIn(1f, 25f))
            setInput(input)
            forEach(output)
        }
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        return bitmap
    }
}
