/*
 * Groups a list of MessageUserLogItem entries with a last_id and a limit value.
 */
package com.evtalia.common.constant

data class MessageUserLog(
    val last_id: Int,
    val limit: Int,
    val list: List<MessageUserLogItem>
)
