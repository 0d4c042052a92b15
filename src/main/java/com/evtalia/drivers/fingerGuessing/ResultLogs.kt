/*
 * Holds one game-result log entry; user_id defaults to 0.
 */
package com.evtalia.drivers.fingerGuessing

data class ResultLogs(
    val add_time: Long,
    val game_result: Int,
    val type: Int,//类型
    val user_id: Int = 0
)
