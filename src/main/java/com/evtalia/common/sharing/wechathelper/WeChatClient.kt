package com.evtalia.common.sharing.wechathelper

import android.content.Context
import android.graphics.Bitmap
import com.evtalia.common.sharing.wechathelper.enums.Scene
import com.evtalia.common.sharing.wechathelper.listener.OnWeChatShareListener
import com.evtalia.common.sharing.wechathelper.utils.AppUtils
import com.evtalia.common.sharing.wechathelper.utils.BitmapUtil
import com.evtalia.common.sharing.wechathelper.utils.FileUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares images and web pages to WeChat through the OpenSDK. The answer WeChat sends back to
 * WXEntryActivity goes through [onShareResp] to the listener of the share.
 */
object WeChatClient {
    private const val APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
    private const val THUMB_SIZE = 150

    private lateinit var context: Context
    private lateinit var api: IWXAPI
    private var shareListener: OnWeChatShareListener? = null

    fun init(context: Context, checkSignature: Boolean) {
        this.context = context.applicationContext
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, checkSignature)
        api.registerApp(APP_ID)
    }

    fun shareImage(bitmap: Bitmap, scene: Scene, listener: OnWeChatShareListener) {
        if (!checkInstalled(listener)) return
        FileUtils.saveBitmap(context, bitmap) { saved, file ->
            val uri = FileUtils.getFileUri(context, file)
            val image = if (saved && uri != null) WXImageObject().apply { setImagePath(uri) } else WXImageObject(bitmap)
            send(WXMediaMessage(image).apply { thumbData = thumb(bitmap) }, "img", scene, listener)
        }
    }

    fun shareWebPage(
        bitmap: Bitmap,
        scene: Scene,
        webPageUrl: String,
        title: String,
        description: String,
        listener: OnWeChatShareListener
    ) {
        if (!checkInstalled(listener)) return
        val message = WXMediaMessage(WXWebpageObject().apply { this.webpageUrl = webPageUrl }).apply {
            this.title = title
            this.description = description
            thumbData = thumb(bitmap)
        }
        send(message, "webpage", scene, listener)
    }

    /** Hands WeChat's answer to a share to the listener of that share. */
    fun onShareResp(resp: BaseResp) {
        val listener = shareListener ?: return
        val result = resp as? SendMessageToWX.Resp ?: return
        shareListener = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> listener.onWeChatShareSuccess(result)
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onWeChatShareCancel(result)
            BaseResp.ErrCode.ERR_AUTH_DENIED -> listener.onWeChatShareAuthDenied(result)
            BaseResp.ErrCode.ERR_SENT_FAILED -> listener.onWeChatShareSentFailed(result)
            else -> listener.onWeChatShareError(result)
        }
    }

    private fun checkInstalled(listener: OnWeChatShareListener): Boolean {
        if (AppUtils.isWeChatInstalled(context)) return true
        listener.onNotInstall()
        return false
    }

    private fun thumb(bitmap: Bitmap): ByteArray? =
        BitmapUtil.bitmapToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), false)

    private fun send(message: WXMediaMessage, type: String, scene: Scene, listener: OnWeChatShareListener) {
        val req = SendMessageToWX.Req().apply {
            transaction = type + System.currentTimeMillis()
            this.message = message
            this.scene = scene.type
        }
        shareListener = listener
        listener.onWeChatShareStart()
        api.sendReq(req)
    }
}
