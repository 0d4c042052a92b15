/*
 * Groups a list of MessageLogItem entries with first_id and limit values.
 */
package com.evtalia.common.constant

data class MessageLog(
    val first_id: Int,
    val limit: Int,
    val list: List<MessageLogItem>
)
