/*
 * Groups a list of ImData entries with last_id and limit values.
 */
package com.evtalia.common.constant

data class ImDb(
    val last_id: Int,
    val limit: Int,
    val list: List<ImData>
)
