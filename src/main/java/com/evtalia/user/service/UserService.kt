/*
 * Implements the shared user service on top of key-value storage through MMKVUtils, and is
 * registered with ARouter under a route path so other modules can look it up. Login flag, name,
 * id, token and avatar all live under fixed storage keys. clearLoginInfo resets exactly the keys
 * that isLogin and the getters read. The navigation methods start screens from whatever context
 * the caller passes in.
 */
package com.evtalia.user.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import com.donkingliang.imageselector.utils.MD5Utils
import com.evtalia.common.service.IUserService
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.center.AccountSecurityActivity
import com.evtalia.user.login.LoginActivity

@Route(path = "/login/service/login")
class UserService : IUserService {

    override fun init(context: Context?) {
    }

    override fun isLogin(): Boolean {
        // A user counts as logged in only when both the flag is true and the token is non-empty,
        // so a stale true flag with a cleared token still reads as logged out.
        return MMKVUtils.getBoolean("is_login", false) && !MMKVUtils.getString("user_token", "").isNullOrEmpty()
    }

    override fun clearLoginInfo() {
        MMKVUtils.putString("user_name", "")
        // -1 is the "no user" value that getUserId returns by default and that getUserIdMd5 turns
        // into the guest identifier.
        MMKVUtils.putInt("user_id", -1)
        MMKVUtils.putString("user_token", "")
        MMKVUtils.putBoolean("is_login", false)
        MMKVUtils.putString("user_avatar", "")
    }

    override fun clearLoginInfoToLogin(context: Context) {
        // Clearing runs before the launch, so the login screen already sees a logged-out state.
        clearLoginInfo()
        toLogin(context)
    }

    override fun getUserName(): String {
        val userName = MMKVUtils.getString("user_name", "")
        // An empty or missing stored name falls back to a fixed default display name.
        return if (userName.isNullOrEmpty()) "轻连用户" else userName
    }

    override fun getUserAvatar(): String {
        val userAvatar = MMKVUtils.getString("user_avatar", "")
        return if (userAvatar.isNullOrEmpty()) "" else userAvatar
    }

    override fun getUserId(): Int {
        return MMKVUtils.getInt("user_id", -1)
    }

    override fun getUserIdMd5(): String {
        var userId = getUserId().toString()
        // Int.toString never returns empty, so only the -1 check below switches to the guest
        // string; for example id 42 hashes "42", and id -1 hashes "youke".
        userId = userId.ifEmpty { "youke" }
        if (userId == "-1") userId = "youke" // 未登录使用游客
        return MD5Utils.md5(userId)
    }

    override fun getUserToken(): String {
        return MMKVUtils.getString("user_token", "")
    }

    override fun toLogin(context: Context) {
        val intent= Intent(context, LoginActivity::class.java)
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes the task's
        // existing activities so back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun toPersonalCenter(context: Context) {
    }

    override fun toAccountSecurity(context: Context) {
        AccountSecurityActivity.startIntent(context)
    }
}
