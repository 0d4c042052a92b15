/*
 * Switches the app's notification listener service component between enabled and disabled. If the
 * system already lists the app's package as an enabled notification listener, the component is
 * left unchanged. Both the package name and the component are built from the Application that
 * QLAppHelper returns.
 */
package com.evtalia.main.utils

import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.evtalia.drivers.notification.AppNotificationListenerService
import com.evtalia.framework.helper.QLAppHelper

object NotifyServiceUtils {

    fun ifContainsAppNotify(isStart: Boolean){
        //已获得通知监听权限时不再切换组件状态
        if (isNotificationListenerServiceEnabled1()){
            return
        }
        // isStart true maps to ENABLED and false to DISABLED. DONT_KILL_APP keeps the running
        // process alive through the change.
        val newState = if (isStart){
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }else{
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        val componentName = ComponentName(
            QLAppHelper.getApplication(),
            AppNotificationListenerService::class.java
        )
        val packageManager: PackageManager = QLAppHelper.getApplication().packageManager
        packageManager.setComponentEnabledSetting(
            componentName,
            newState,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun isNotificationListenerServiceEnabled(): Boolean {
        // 获取应用的包名
        val packageName: String = QLAppHelper.getApplication().packageName

        // 获取允许接收通知的服务列表
        val listeners: String = Settings.Secure.getString(QLAppHelper.getApplication().contentResolver, "enabled_notification_listeners")

        // 检查服务列表中是否包含应用的服务
        if (!TextUtils.isEmpty(listeners)) {
            // The setting holds flattened component names separated by colons. For example,
            // "p/.A:q/.B" gives two entries, and trailing empty pieces are dropped.
            val listenerList = listeners.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (listener in listenerList) {
                // Entries that cannot be parsed give null and are skipped.
                val component = ComponentName.unflattenFromString(listener)
                if (component != null && TextUtils.equals(packageName, component.packageName)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isNotificationListenerServiceEnabled1(): Boolean {
        try {
            // 获取应用的包名
            val packageName: String = QLAppHelper.getApplication().packageName

            // 获取允许接收通知的服务列表
            val listeners: Set<String> =
                NotificationManagerCompat.getEnabledListenerPackages(QLAppHelper.getApplication())

            // 检查服务列表中是否包含应用的服务
            return listeners.contains(packageName)
        } catch (e: Exception) {
            // Any failure while querying is printed and treated as not enabled, so the component
            // state is then switched.
            e.printStackTrace()
        }

        return false
    }
}
