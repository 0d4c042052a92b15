/*
 * Turns key-value pairs into a JSON object and wraps its text as a UTF-8 application/json request
 * body.
 */
package com.evtalia.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object RequestBodyUtils {

    fun create(vararg params: Pair<String, Any>): RequestBody {

        val json = JSONObject()
        params.forEach {
            // JSONObject.put replaces an existing key, so a repeated key keeps only its last
            // value.
            json.put(it.first, it.second)
        }
        return json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
    }

}
