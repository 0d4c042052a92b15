/*
 * Holds temporary storage credentials plus bucket, endpoint and an expiration string.
 */
package com.evtalia.common.constant

data class Sts(
    val access_key_id: String,
    val access_key_secret: String,
    val bucket: String,
    val endpoint: String,
    val expiration: String,
    val security_token: String
)
