package com.evtalia.network.error

/**
 * Error codes of failed requests. LOGIN_ERROR and UN_LOGIN are the server's answers for an
 * expired or unknown token; the others stand for failures before a server answer.
 */
enum class ERROR(val code: Int, val msg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "数据解析错误"),
    NETWORK_ERROR(1002, "网络连接错误"),
    HTTP_ERROR(1003, "网络请求错误"),
    TIMEOUT_ERROR(1004, "网络连接超时"),
    LOGIN_ERROR(401, "登录已失效，请重新登录"),
    UN_LOGIN(403, "未登录，请先登录")
}
