package com.evtalia.network.error

import com.google.gson.JsonParseException
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException

/**
 * Maps any failure of a request to an [ApiException].
 */
object ExceptionHandler {

    fun handleException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is HttpException -> ApiException(ERROR.HTTP_ERROR.code, "${ERROR.HTTP_ERROR.msg}(${e.code()})")
        is TimeoutCancellationException, is SocketTimeoutException ->
            ApiException(ERROR.TIMEOUT_ERROR.code, ERROR.TIMEOUT_ERROR.msg)
        is JsonParseException, is JSONException, is ParseException ->
            ApiException(ERROR.PARSE_ERROR.code, ERROR.PARSE_ERROR.msg)
        is IOException -> ApiException(ERROR.NETWORK_ERROR.code, ERROR.NETWORK_ERROR.msg)
        else -> ApiException(ERROR.UNKNOWN.code, e.message ?: ERROR.UNKNOWN.msg)
    }
}
