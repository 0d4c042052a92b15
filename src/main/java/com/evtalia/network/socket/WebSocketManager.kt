/*
 * Keeps one shared OkHttp WebSocket to the server for a room, built from the stored user token and
 * device id, and forwards each socket event to a single listener. connectWebSocket must run first,
 * since it sets that listener and keeps the request that reconnect reuses after a failure.
 * closeWebSocket clears the current socket, so later failures from it are not retried.
 */
package com.evtalia.network.socket

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.DeviceUtils
import com.evtalia.common.utils.logI
import com.evtalia.framework.utils.MMKVUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

object WebSocketManager : WebSocketListener() {

    const val TAG = "WebSocketManager"

    private var okHttpClient: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    private var request: Request? = null

    private lateinit var webSocketCallBack: MySocketListener

    init {
        // Pings every 45 s to keep an idle link alive and to surface a dead one as a failure.
        okHttpClient = OkHttpClient.Builder()
                .pingInterval(45, TimeUnit.SECONDS)
                .build()
    }

    fun connectWebSocket(roomId: Int, webSocketCallBack: MySocketListener) {
        // 参数: token=token&device_sn=设备唯一标志&type=2&finger_guess_id=房间id
        val token = MMKVUtils.getString("user_token", "")
        val params = "&device_sn=" + DeviceUtils.getUniqueDeviceId() + "&type=2&finger_guess_id=" + roomId
        // Only the first match is replaced, so an http base becomes ws and an https base becomes
        // wss.
        val webSocketUrl = com.evtalia.common.constant.ServerConfig.BASE_URL.replaceFirst("http", "ws") + "/?token=" + token + params
        // The token is masked so it is not written to the log.
        logI(TAG, "webSocketUrl: ${com.evtalia.common.constant.ServerConfig.BASE_URL.replaceFirst("http", "ws")}/?token=***$params")
        request = Request.Builder().addHeader("Source-Type", "android").url(url = webSocketUrl).build()
        webSocket = okHttpClient?.newWebSocket(request!!, this@WebSocketManager)
        this.webSocketCallBack = webSocketCallBack
    }

    /**
     * 断开重连
     */
    private fun reconnect() {
        // Reuses the last request, so the same token and room are sent again; connectWebSocket
        // must have run first.
        webSocket = okHttpClient?.newWebSocket(request!!, this@WebSocketManager)
    }

    /**
     * 关闭WebSocket
     */
    fun closeWebSocket() {
        // Clears the field before closing, so onFailure from this socket sees a mismatch and does
        // not retry.
        val socket = webSocket
        webSocket = null
        socket?.close(1000, "")
        // Cancel drops the connection at once, even if the close handshake does not finish.
        socket?.cancel()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        webSocketCallBack.onOpen(response)
        logI(TAG, "onOpen  response: $response")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        webSocketCallBack.onClosed(code, reason)
        logI(TAG, "onClosed code: $code    reason: $reason")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        webSocketCallBack.onClosing(code, reason)
        logI(TAG, "onClosing code: $code    reason: $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        logI(TAG, "onFailure t: $t response: $response")
        // Failures of a socket that is no longer current are only logged.
        if (webSocket !== this.webSocket) return
        webSocketCallBack.onFailure(t)
        // Retries after 3 s rather than at once, so a server that stays down is not called in a
        // loop; a socket closed or replaced meanwhile is not reopened.
        Handler(Looper.getMainLooper()).postDelayed({ if (webSocket === this.webSocket) reconnect() }, 3000)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        webSocketCallBack.onMessage(text)
        logI(TAG, "onMessage text: $text")
    }


    /**
     * Does nothing when no socket is open, and the result of send is ignored.
     */
    fun sendEvent(jsonObject: JSONObject) {
        val jsonString = jsonObject.toString()
        logI("sendEvent  jsonString: $jsonString")
        webSocket?.send(jsonString)
    }

    /**
     * WebSocket回调函数
     */
    abstract class MySocketListener {
        /**
         * Every handler does nothing by default, so callers override only the events they need.
         */
        open fun onOpen(response: Response) {}
        open fun onClosing(code: Int, reason: String) {}
        open fun onClosed(code: Int, reason: String) {}
        open fun onMessage(text: String) {}
        open fun onFailure(t: Throwable) {}
    }

}
