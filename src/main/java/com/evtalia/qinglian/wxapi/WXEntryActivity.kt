/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the incoming intent to an
 * IWXAPI instance, which calls back onReq for requests coming from WeChat or onResp for results of
 * requests this app sent to it. A show-message request opens the home page with the message's
 * extra info, but only when a user is logged in. A send-message response is passed on to
 * WeChatClient. The activity finishes itself in onResume, so it stays open only long enough to
 * dispatch the intent.
 */
package com.evtalia.qinglian.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.sharing.wechathelper.WeChatClient
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Null until onCreate runs, and the safe calls skip handling while it is null.
     */
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过WXAPIFactory工厂创建IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, true)
        api?.handleIntent(this.intent, this)
        logI(TAG, "onCreate WeChatAppId = $WEIXIN_APP_ID")
    }

    companion object {
        private const val TAG = "WXEntryActivity"
        private const val WEIXIN_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent sent to an instance that already exists is dispatched through the same api,
        // and the onResume that follows finishes the activity again.
        api?.handleIntent(intent, this)
    }

    override fun onResume() {
        super.onResume()
        logI(TAG, "onResume()")
        // handleIntent has already been called in onCreate or onNewIntent, so closing here keeps
        // this blank screen from staying on top.
        finish()
    }

    /**
     * 微信发送的请求将回调到onReq方法
     */
    override fun onReq(req: BaseReq) {
        logI(TAG, "req($req)")
        when (req.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                // A request of this type that is not a ShowMessageFromWX.Req is dropped without
                // action.
                val showReq = req as? ShowMessageFromWX.Req ?: return
                val wxMediaMessage = showReq.message
                val obj = wxMediaMessage.messageExt
                logI(TAG, "extInfo($obj)")
                // 已登录时打开主界面
                if (CommonUtils.checkLogin()) {
                    MainServiceProvider.toHomePage(this, -1, obj)
                }
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logI(TAG, "onActivityResult($requestCode, $resultCode, $data)")
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 发送到微信请求的响应结果
     */
    override fun onResp(baseResp: BaseResp?) {
        logI(TAG, "onResp($baseResp)")
        // A null response, or any other response type, matches no branch and is only logged.
        when (baseResp?.type) {
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                // The share's listener hears how it went.
                WeChatClient.onShareResp(baseResp)
            }
        }
    }
}
