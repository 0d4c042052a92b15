package com.evtalia.drivers.capturescreen

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/**
 * Content observer that hands each changed uri to its [UriChangeListener].
 */
class CaptureScreenContentObserver(handler: Handler) : ContentObserver(handler) {

    private var listener: UriChangeListener? = null

    interface UriChangeListener {
        fun change(selfChange: Boolean, uri: Uri)
    }

    fun setOnUriChangeListener(listener: UriChangeListener) {
        this.listener = listener
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        uri?.let { listener?.change(selfChange, it) }
    }
}
