package com.evtalia.drivers.random

/**
 * 记录结果
 * @param createTime 创建时间
 * @param content 结果内容
 */
open class HistoryResult(
    var createTime: String? = null,
    var content: String? = null
)
