/*
 * Captures the nullable Array<String?> type for Gson's generic deserialization.
 */
package com.evtalia.main.utils.simpleprogram

import com.google.gson.reflect.TypeToken

internal class ClickActionStringArrayToken : TypeToken<Array<String?>?>()
