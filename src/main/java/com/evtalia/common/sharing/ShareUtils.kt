/*
 * Provides stateless helpers for sharing: a SHA-256 digest, symmetric AES encryption keyed by a
 * string, random key generation, and the text used for a shared program's title and description.
 */
package com.evtalia.common.sharing

import android.util.Base64
import com.evtalia.interpreter.db.LcAppDb
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

object ShareUtils {

    // SHA-256 Hash Value
    fun getHashValue(str: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(str.toByteArray(Charsets.UTF_8))
        // Uses android.util.Base64 with DEFAULT flags, which appends a line break. This differs
        // from the java.util.Base64 output of the methods below.
        return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
    }

    // AES Encryption and Decryption
    fun encrypt(raw: String, key: String): String {
        // The key string's UTF-8 bytes are used directly as the AES key, so their length must be
        // 16, 24 or 32 bytes or init throws. A key from generateKey has 16 random bytes encoded as
        // 24 Base64 characters, giving a 24-byte key.
        val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        // The bare "AES" transformation uses the provider's default mode and padding, so decrypt
        // must request exactly the same string.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encrypted = cipher.doFinal(raw.toByteArray(Charsets.UTF_8))
        return java.util.Base64.getEncoder().encodeToString(encrypted)
    }

    fun decrypt(encrypted: String, key: String): String {
        // Expects the standard Base64 text produced by encrypt; invalid input makes decode throw
        // IllegalArgumentException.
        val encryptedBytes = java.util.Base64.getDecoder().decode(encrypted)
        val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES")  // Matched with encrypt method
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        val decrypted = cipher.doFinal(encryptedBytes)
        return String(decrypted, Charsets.UTF_8)
    }

    fun generateKey(): String {
        val keyGen = KeyGenerator.getInstance("AES")
        // 128 bits gives 16 key bytes, which encode to 24 Base64 characters with padding.
        keyGen.init(128, SecureRandom())
        val secretKey = keyGen.generateKey()
        return java.util.Base64.getEncoder().encodeToString(secretKey.encoded)
    }

    /**
     * Round-trips the input through a fresh key and prints each stage, ending with true when the
     * decrypted text equals the original.
     */
    fun test(raw: String) {
        val key = generateKey()
        val encrypted = encrypt(raw, key)
        val decrypted = decrypt(encrypted, key)

        println("Raw: $raw")
        println("getHashValue(raw): ${getHashValue(raw)}")
        println("key: $key")
        println("encrypted: $encrypted")
        println("decrypted: $decrypted")
        println("getHashValue(decrypted): ${getHashValue(decrypted)}")
        println(raw == decrypted)
    }

    fun getShareTitle(name:String,lcAppDb: LcAppDb):String{
        // Combines the sharer's name with the program's appName inside Chinese title brackets.
        return "${name}的程序《${lcAppDb.appName}》"
    }

    fun getShareDescription(lcAppDb: LcAppDb):String{
        return "发现一款宝藏应用，可以设置各种手机自动化功能，快来一起体验吧！"
    }


}
