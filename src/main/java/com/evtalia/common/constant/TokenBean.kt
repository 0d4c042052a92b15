/*
 * Mutable token holder whose fields default to an empty token and expiration "7".
 */
package com.evtalia.common.constant

data class TokenBean(
    var token: String = "",
    var expirationDate: String = "7"
)
