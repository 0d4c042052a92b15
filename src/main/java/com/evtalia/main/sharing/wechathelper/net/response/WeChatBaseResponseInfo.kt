/*
 * Holds errcode and errmsg, which WeChat response types such as AccessTokenInfo inherit.
 */
package com.evtalia.main.sharing.wechathelper.net.response

import java.io.Serializable

open class WeChatBaseResponseInfo : Serializable{
    val errcode: Int? = null
    val errmsg: String? = null

}
