/*
 * Holds twelve non-null fields with no defaults, so every value must be supplied when built.
 */
package com.evtalia.drivers.fingerGuessing

/**
 * As a data class, its equality, hashCode and copy() cover all twelve properties.
 */
data class SocketData(
    val event: String,
    val room_members: List<RoomMember>,
    val self_member: RoomMember,
    val gesture: Int,
    val member: RoomMember,
    val user_id: Int,
    val member_game_status: Int,
    val stop_time: Int,
    val result_logs: List<ResultLogs>,
    val result_log: ResultLogs,
    val self_game_result: Int,
    val game_results: List<ResultLogs>,
)
