/*
 * Callback contract for a WeChat payment: implementers hear when WeChat is absent, when payment
 * starts, and which result came back, with error code and message both possibly null.
 */
package com.evtalia.common.sharing.wechathelper.listener

interface OnWeChatPaymentListener {

    /**
     * 未安装微信
     */
    fun onNotInstall()

    /**
     * 微信支付已启动
     */
    fun onWeChatPaymentStart()

    /**
     * 微信支付成功
     */
    fun onWeChatPaymentSuccess()

    /**
     * 微信授权已被拒绝
     */
    fun onWeChatPaymentAuthDenied()

    /**
     * 微信已取消
     */
    fun onWeChatPaymentCancel()

    /**
     * 微信返回信息错误
     */
    fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?)

}
