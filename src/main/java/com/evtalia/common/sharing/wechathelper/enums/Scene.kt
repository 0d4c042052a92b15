/*
 * Maps each WeChat share target to the integer code stored in type.
 */
package com.evtalia.common.sharing.wechathelper.enums

enum class Scene(val type: Int) {
    /** 微信聊天界面 */
    Session(0),

    /** 朋友圈 */
    Timeline(1),

    /** 微信收藏界面 */
    Favorite(2),

    /** 指定联系人 */
    SpecifiedContact(3)
}
