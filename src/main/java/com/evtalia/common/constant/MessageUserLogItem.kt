/*
 * Holds one read-only log entry: its id, add_time, message_size and target_username.
 */
package com.evtalia.common.constant

data class MessageUserLogItem(
    val add_time: String,
    val id: Int,
    val message_size: Int,
    val target_username: String
)
