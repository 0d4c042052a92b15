/*
 * Holds one process-wide socket for the finger-guessing game. WS is a ws address built from
 * BASE_URL with token, device id, a fixed type of 2 and a game id as query parameters: init fills
 * it from the stored user token, and setWS replaces it. connect opens a TCP socket on an IO
 * coroutine and returns at once, so socket may not be assigned yet when connect returns.
 * disConnect closes the socket only if one was ever assigned.
 */
package com.evtalia.drivers.fingerGuessing

import com.blankj.utilcode.util.DeviceUtils
import com.evtalia.common.utils.logI
import com.evtalia.framework.utils.MMKVUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.Scanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FingerGuessingSocketClient {
    private const val TAG = "FingerGuessingSocketClient"

    lateinit var socket: Socket

    var WS: String = com.evtalia.common.constant.ServerConfig.BASE_URL.replaceFirst("http", "ws") + "/?token=aaaaaaa&device_sn=bbbbbb&type=2&finger_guess_id=1"

    /**
     * Runs on first access to the object and overwrites the initial value; an unset "user_token"
     * leaves the token parameter empty.
     */
    init {
        WS =
            com.evtalia.common.constant.ServerConfig.BASE_URL.replaceFirst("http", "ws") + "/?token=" + MMKVUtils.getString(
                "user_token",
                ""
            ) + "&device_sn=" + DeviceUtils.getUniqueDeviceId() + "&type=2&finger_guess_id=1"
    }

    /**
     * Values are concatenated without URL encoding; only the game id varies, while type stays 2.
     */
    fun setWS(token: String, deviceSn: String, gingerGuessId: String) {
        WS =
            com.evtalia.common.constant.ServerConfig.BASE_URL.replaceFirst("http", "ws") + "/?token=" + token + "&device_sn=" + deviceSn + "&type=2&finger_guess_id=" + gingerGuessId
    }

    fun connect() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The query part carries the user token, so only the address is logged
                logI(TAG, "connect WS: ${WS.substringBefore("?")}")
                // Only the host and port are taken from BASE_URL, and WS appears here only in the
                // log line above.
                socket = java.net.URI(com.evtalia.common.constant.ServerConfig.BASE_URL).let { Socket(it.host, it.port) }

                // 设置读取数据的超时时间。如果超过此时间，并且没有更多的数据可读，则抛出SocketTimeoutException异常
                socket.soTimeout = 5000

                logI(TAG, "connect inetAddress: ${socket.inetAddress}")
            } catch (e: IOException) {
                logI(TAG, "connect Error: $e")
                e.printStackTrace()
            }
        }
    }

    fun disConnect() {
        try {
            // The isInitialized check keeps a disConnect before any successful connect from
            // throwing UninitializedPropertyAccessException.
            if (::socket.isInitialized) socket.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        logI(TAG, "disConnect")
    }

    /**
     * Sends lines read from standard input to the server and logs each reply until the server answers "bye".
     */
    @Throws(IOException::class)
    private fun handle(`in`: InputStream, out: OutputStream) {
        val pw = BufferedWriter(OutputStreamWriter(out, StandardCharsets.UTF_8))
        val br = BufferedReader(InputStreamReader(`in`, StandardCharsets.UTF_8))
        val sc = Scanner(System.`in`)
        // The server must speak first: one greeting line is read and logged before anything is
        // sent.
        logI(TAG, "[server] : " + br.readLine())
        while (true) {
            logI(TAG, ">>> ")
            // Each input line is written with a line terminator and flushed at once, then the loop
            // blocks for exactly one reply line.
            pw.write(sc.nextLine())
            pw.newLine()
            pw.flush()
            val data = br.readLine()
            logI(TAG, "         <<< $data")

            // The match is exact and case-sensitive.
            if ("bye" == data) {
                break
            }
        }
    }
}
