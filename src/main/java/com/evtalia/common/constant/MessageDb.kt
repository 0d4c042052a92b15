/*
 * Holds one message record with the same fields as LastMessage, plus friend_remark and a nested
 * SenderUser kept next to sender_user_id.
 */
package com.evtalia.common.constant

data class MessageDb(
    val created_at: String,
    val friend_remark: String,
    val id: Int,
    val im_session_id: Int,
    val is_read: Int,
    val is_sender: Int,
    val msg_content: String,
    val msg_latitude: String,
    val msg_longitude: String,
    val msg_type: Int,
    val send_time: Int,
    val sender_user: SenderUser,
    val sender_user_id: Int,
    val updated_at: String,
    val user_id: Int
)
