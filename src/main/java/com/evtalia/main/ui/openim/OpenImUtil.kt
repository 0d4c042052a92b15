package com.evtalia.main.ui.openim

import android.app.Activity
import com.evtalia.common.utils.L
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.main.utils.http.AssisGetDb
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import org.json.JSONObject

/**
 * Signs the app user in to the chat SDK: the app server hands out the chat user id and token for
 * the app token, which the SDK logs in with.
 */
object OpenImUtil {
    /** Fetches the chat credentials (nothing when not logged in) and logs in; [callback] hears the SDK's answer. */
    @JvmStatic
    fun HttpGet(token: String?, deviceId: String?, callback: OnBase<String>?, activity: Activity) {
        if (token.isNullOrEmpty()) return
        AssisGetDb.syGetData(UrlDb.BASE_URL + "/api/openim/getusertoken", token, deviceId ?: "") { json ->
            val root = JSONObject(json)
            if (root.optString("code") != "200") return@syGetData
            val data = root.getJSONObject("data")
            activity.runOnUiThread {
                OpenIMClient.getInstance().login(callback ?: object : OnBase<String> {
                    override fun onError(code: Int, error: String?) = L.e("OpenImUtil", "login failed: $code $error")
                    override fun onSuccess(data: String?) = L.e("OpenImUtil", "login ok")
                }, data.getString("user_id"), data.getString("im_token"))
            }
        }
    }
}
