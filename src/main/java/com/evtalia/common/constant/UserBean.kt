package com.evtalia.common.constant

/**
 * The signed-in user as the server returns it on login and from my-info.
 */
data class UserBean(
    val user_id: Int,
    val username: String,
    val phone: String,
    val token: String,
    val avatar: String,
    val sex: String,
    val birth_year: String,
    val city: String,
    val province: String,
    val district: String
)
