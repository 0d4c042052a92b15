package com.evtalia.main.sharing.wechathelper.net.response

import java.io.Serializable

/**
 * Name: AccessTokenInfo
 * Description: 用户授权凭证
 * @property access_token 接口调用凭证
 * @property expires_in  access_token接口调用凭证超时时间，单位（秒）
 * @property refresh_token 用户刷新access_token
 * @property openid 授权用户唯一标识
 * @property scope   用户授权的作用域，使用逗号（,）分隔
 * @property unionid 当且仅当该移动应用已获得该用户的userinfo授权时，才会出现该字段
 */
class AccessTokenInfo : WeChatBaseResponseInfo(), Serializable {



    val access_token: String? = null

    /**
     * Stays 0 when the response carries no expiry.
     */
    val expires_in: Long = 0

    val refresh_token: String? = null

    val openid: String? = null

    val scope: String? = null

    val unionid: String? = null

    /**
     * Success depends only on a non-empty access_token; errcode and errmsg are not consulted.
     */
    fun isSuccess(): Boolean {
        return !access_token.isNullOrEmpty()
    }

    override fun toString(): String {
        return "AccessTokenInfo(access_token=$access_token, expires_in=$expires_in, refresh_token=$refresh_token, openid=$openid, scope=$scope, unionid=$unionid, errcode=${errcode}, errmsg=$errmsg)"
    }


}
