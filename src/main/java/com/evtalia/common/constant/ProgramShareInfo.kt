/*
 * Immutable wrapper holding exactly one nested ShareDetail record.
 */
package com.evtalia.common.constant

data class ProgramShareInfo(
    val share_detail: ShareDetail
){
    /**
     * All five fields are declared non-null and read-only.
     */
    data class ShareDetail(
        val hash_value: String,
        val key: String,
        val share_text: String,
        val type: Int,
        val finger_guess_id: Int
    )
}
