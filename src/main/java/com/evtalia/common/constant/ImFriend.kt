/*
 * Links user_id to friend_user_id, carrying the friend's SenderUser details, remark and
 * timestamps.
 */
package com.evtalia.common.constant

data class ImFriend(
    val create_time: Int,
    val created_at: String,
    val friend_remark: String,
    val friend_user: SenderUser,
    val friend_user_id: Int,
    val id: Int,
    val updated_at: String,
    val user_id: Int,
)
