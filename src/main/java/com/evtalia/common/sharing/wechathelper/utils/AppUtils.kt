/*
 * Detects WeChat by scanning the installed package list for its package name.
 */
package com.evtalia.common.sharing.wechathelper.utils

import android.content.Context

object AppUtils {

    /**
     * 微信是否安装
     */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        // Any failure while querying packages is swallowed and reported as not installed.
        try {
            val applicationInstalled =
                context.applicationContext.packageManager.getInstalledPackages(0)
            for (info in applicationInstalled) {
                if ("com.tencent.mm" == info.packageName) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
