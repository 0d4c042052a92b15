/*
 * Groups a list of MessageDb entries with first_id and limit values.
 */
package com.evtalia.common.constant

data class ImMessage(
    val first_id: Int,
    val limit: Int,
    val list: List<MessageDb>
)
