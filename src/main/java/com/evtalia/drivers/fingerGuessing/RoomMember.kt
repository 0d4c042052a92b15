/*
 * Holds one room member's profile and game state; the var fields change during play, and gesture
 * -1 shows no icon.
 */
package com.evtalia.drivers.fingerGuessing

data class RoomMember(
    val member_type: Int,
    val user_id: Int,
    val username: String,
    val phone: String,
    val avatar: String,
    val member_status: Int,

    var member_game_status: Int,//1：准备

    var isFaill: Boolean,//是否失败

    var fd: Int,

    var isCanDelete: Boolean,
    var gesture: Int = -1
)
