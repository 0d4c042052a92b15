/*
 * Shares the app launcher icon, either alone or as a web page card, to a WeChat session or the
 * timeline through WeChatClient. It also acts as the share listener, reporting every outcome as a
 * short toast. Resources is held only to decode the icon.
 */
package com.evtalia.common.sharing

import android.content.res.Resources
import android.graphics.BitmapFactory
import com.evtalia.common.R
import com.evtalia.common.sharing.wechathelper.WeChatClient
import com.evtalia.common.sharing.wechathelper.enums.Scene
import com.evtalia.common.sharing.wechathelper.listener.OnWeChatShareListener
import com.evtalia.framework.toast.TipsToast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class WxShareTools(private val resources: Resources) : OnWeChatShareListener {
    /**
     * Each listener callback only shows a toast; the response object is not read.
     */
    override fun onWeChatShareStart() {
        TipsToast.showTips("开始分享")
    }

    override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp) {
        TipsToast.showTips("分享成功")
    }

    override fun onWeChatShareCancel(resp: SendMessageToWX.Resp) {
        TipsToast.showTips("取消分享")
    }

    override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp) {
        TipsToast.showTips("授权拒绝")
    }

    override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp) {
        TipsToast.showTips("分享失败")
    }

    override fun onWeChatShareError(resp: SendMessageToWX.Resp) {
        TipsToast.showTips("分享异常")
    }

    override fun onNotInstall() {
        TipsToast.showTips("微信未安装")
    }

    fun onShareImageToTimeLine() {
        // Decodes the icon again on every call, without caching.
        val iconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        WeChatClient.shareImage(iconBitmap, Scene.Timeline, this)
    }

    fun onShareImageToSession() {
        val iconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        WeChatClient.shareImage(iconBitmap, Scene.Session, this)
    }

    /**
     * The listener defaults to this instance, so callers get the toast feedback unless they pass
     * their own listener, which then replaces it.
     */
    fun onShareWebPageToTimeLine(
        title: String,
        description: String,
        webPageUrl: String,
        listener: OnWeChatShareListener = this
    ) {
        val iconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // WeChatClient takes the URL before the title and description, which is a different order
        // from this method's parameters.
        WeChatClient.shareWebPage(iconBitmap, Scene.Timeline, webPageUrl, title, description, listener)
    }

    fun onShareWebPageToSession(
        title: String,
        description: String,
        webPageUrl: String,
        listener: OnWeChatShareListener = this
    ) {
        val iconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // Differs from the timeline variant only in the scene passed.
        WeChatClient.shareWebPage(iconBitmap, Scene.Session, webPageUrl, title, description, listener)
    }

}
