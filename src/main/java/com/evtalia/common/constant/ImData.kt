/*
 * Holds one conversation entry as a value-compared Kotlin data class, pairing an ImFriend and
 * LastMessage with ids, timestamps and an unread count.
 */
package com.evtalia.common.constant

data class ImData(

    val created_at: String,
    val id: Int,
    val im_friend: ImFriend,
    val last_message: LastMessage,
    val last_msg_id: Int,
    val last_msg_time: String,
    val type: Int,
    val type_object_id: Int,
    val unread_msg_number: Int,
    val updated_at: String,
    val user_id: Int,
    val create_time: String
)
