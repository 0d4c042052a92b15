/*
 * Data holder for a user's avatar, numeric id, phone and username.
 */
package com.evtalia.common.constant

data class SenderUser(
    val avatar: String,
    val id: Int,
    val phone: String,
    val username: String
)
