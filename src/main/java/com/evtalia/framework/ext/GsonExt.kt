package com.evtalia.framework.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** A Gson; [serializeNulls] also writes null fields. */
fun gson(serializeNulls: Boolean = false): Gson =
    GsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()

fun Any?.toJson(): String = gson().toJson(this)

/** Unchecked cast to T. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T
