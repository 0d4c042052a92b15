package com.evtalia.common.sharing.wechathelper.listener

/**
 * 支付参数获取接口
 */
interface IPaymentParams {

    /**
     * 开放平台APPID
     */
    fun onAppId(): String


    /**
     * 商家向微信支付申请的商户id
     */
    fun onPartnerId(): String?


    /**
     * 微信返回的支付交易会话ID
     */
    fun onPrepayId(): String?


    /**
     * 商家根据财付通文档填写的数据和签名
     */
    fun onPackageValue(): String?


    /**
     * 随机串
     */
    fun onNonceStr(): String?


    /**
     * 时间戳
     */
    fun onTimeStamp(): String?

    /**
     * 预签名
     */
    fun onSign(): String?

}
