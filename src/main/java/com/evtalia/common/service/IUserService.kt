/*
 * Declares user-session operations as an ARouter IProvider: login state, logout, either with or
 * without navigation to login, current-user getters and account screen navigation.
 */
package com.evtalia.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description：用户
 */
interface IUserService:IProvider {

    /**
     * 会话超时/跳转登录页
     *
     * @param context Context 上下文
     */
    fun clearLoginInfoToLogin(context: Context)

    /**
     * 会话超时/不跳转登录页
     */
    fun clearLoginInfo()

    /**
     * 判断是否登录
     * @return Boolean
     */
    fun isLogin(): Boolean
    /**
     * The getters return non-null values, so implementations must supply defaults when no one is
     * logged in.
     */
    fun getUserToken(): String
    fun getUserId(): Int
    fun getUserIdMd5(): String
    fun getUserName(): String
    fun getUserAvatar(): String
    fun toLogin(context: Context)
    fun toPersonalCenter(context: Context)
    fun toAccountSecurity(context: Context)
}
