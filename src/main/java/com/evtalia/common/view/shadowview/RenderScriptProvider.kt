package com.evtalia.common.view.shadowview

import android.content.Context
import android.renderscript.RenderScript

/**
 * Holds one RenderScript context, made on first use.
 */
@Suppress("DEPRECATION")
class RenderScriptProvider(private val context: Context) {
    val renderScript: RenderScript by lazy { RenderScript.create(context.applicationContext) }
}
