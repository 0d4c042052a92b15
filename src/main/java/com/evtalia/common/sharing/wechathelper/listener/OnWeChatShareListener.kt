package com.evtalia.common.sharing.wechathelper.listener

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 微信分享回调
 */
interface OnWeChatShareListener {

    /**
     * 没有安装微信
     */
    fun onNotInstall()

    /**
     * 启动分享
     */
    fun onWeChatShareStart()

    /**
     * 分享成功
     */
    fun onWeChatShareSuccess(resp: SendMessageToWX.Resp)

    /**
     * 拒绝授权
     */
    fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp)

    /**
     * 分享发送失败
     */
    fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp)

    /**
     * 取消分享
     */
    fun onWeChatShareCancel(resp: SendMessageToWX.Resp)

    /**
     * 严重错误
     */
    fun onWeChatShareError(resp: SendMessageToWX.Resp)
}
