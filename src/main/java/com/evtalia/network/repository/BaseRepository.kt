/*
 * Runs suspend API calls on the IO dispatcher under a 10-second timeout and unwraps the returned
 * BaseResponse: requestResponse turns a failed response into an ApiException, a successful one
 * into its data and a null one into null.
 */
package com.evtalia.network.repository

import com.evtalia.network.error.ApiException
import com.evtalia.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

open class BaseRepository {

    suspend fun <T> requestResponse(requestCall: suspend () -> BaseResponse<T?>?): T? {
        // If the call runs past 10_000 ms, withTimeout cancels it and throws
        // TimeoutCancellationException to the caller.
        val response = withContext(Dispatchers.IO) { withTimeout(10_000L) { requestCall.invoke() } }
        response?.run {
            if (this.isFailed) {
                throw ApiException(this.code, this.msg)
            } else {
                return this.data
            }
        }
        return null
    }
    /**
     * Hands back the whole response without checking isFailed, so the caller must read code and
     * msg itself.
     */
    suspend fun <T> requestResponse1(requestCall: suspend () -> BaseResponse<T?>?): BaseResponse<T?>? {
        val response = withContext(Dispatchers.IO) { withTimeout(10_000L) { requestCall.invoke() } }
        response?.run {
                return this
            }
        return null
    }
    // Runs the request but discards its response; always returns null.
    suspend fun <T> requestResponseCity(requestCall: suspend () -> BaseResponse<T?>?): T? {
    val response = withContext(Dispatchers.IO) { withTimeout(10_000L) { requestCall.invoke() } }
    return null
}
}
