/*
 * Holds one message record as an immutable data class; equality, hashCode and copy are built from
 * all thirteen constructor properties.
 */
package com.evtalia.common.constant

data class LastMessage(
    val created_at: String,
    val id: Int,
    val im_session_id: Int,
    val is_read: Int,
    val is_sender: Int,
    val msg_content: String,
    val msg_latitude: String,
    val msg_longitude: String,
    val msg_type: Int,
    val send_time: Int,
    val sender_user_id: Int,
    val updated_at: String,
    val user_id: Int
)
