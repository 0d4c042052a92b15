/*
 * Wraps the Umeng analytics SDK: preInit registers the app key early, init records the user's
 * policy consent and starts the SDK, and the other calls report process exit and user sign-in or
 * sign-off.
 */
package com.evtalia.common.um

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UmSdk {
    //友盟AppKey
    const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"

    fun preInit(context: Context) {
        UMConfigure.preInit(context, UM_APP_KEY, "Umeng")
    }

    fun init(context: Context) {
        // Consent is submitted as granted before UMConfigure.init, so the SDK starts with
        // acceptance already recorded.
        UMConfigure.submitPolicyGrantResult(context, true)

        // 同意声明后立即初始化SDK
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun onKill(context: Context) {
        MobclickAgent.onKillProcess(context)
    }

    fun onProfileSignIn(userId: String) {
        MobclickAgent.onProfileSignIn(userId)
    }

    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }
}
