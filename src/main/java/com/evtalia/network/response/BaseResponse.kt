/*
 * Wraps a server reply; any code other than 200 counts as failure.
 */
package com.evtalia.network.response

data class BaseResponse<T>(
        val code: Int = 200,
        val msg: String,
        val data: T,
) {
    /**
     * 是否失败
     */
    val isFailed: Boolean
        get() = code != 200

}
