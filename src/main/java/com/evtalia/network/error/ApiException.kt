package com.evtalia.network.error

/**
 * A failed request: the server's code and message, or one of [ERROR] for local failures.
 */
class ApiException(val errCode: Int, val errMsg: String) : RuntimeException(errMsg)
