package com.evtalia.common.utils

import android.util.Log

private const val LOG_TAG = "QL"

/**
 * Logs at info level. Callers pass (message), (tag, message) or (message, tag); both parts are
 * written, so either order reads the same.
 */
fun logI(first: String?, second: String? = null) {
    Log.i(LOG_TAG, if (second == null) "$first" else "$first: $second")
}

/** Logs this string at info level under [tag]. */
@JvmName("logIOf")
fun String.logI(tag: String) = logI(tag, this)

/** Name of the method that reads this value, for log lines. */
val currentMethodName: String
    get() = Thread.currentThread().stackTrace.getOrNull(2)?.methodName ?: ""
