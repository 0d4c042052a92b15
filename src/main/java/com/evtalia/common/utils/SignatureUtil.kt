package com.evtalia.common.utils

import java.security.MessageDigest

/**
 * Signs request parameters for the server: the lower-case hex MD5 of the "k=v&k=v" string.
 */
object SignatureUtil {
    @JvmStatic
    fun getSignature(original: String): String =
        MessageDigest.getInstance("MD5").digest(original.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
