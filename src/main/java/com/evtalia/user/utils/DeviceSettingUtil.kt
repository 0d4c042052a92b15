package com.evtalia.user.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.R
import com.evtalia.user.bean.PermissionBean

/**
 * The phone maker's keep-alive settings: which of them are on, where to turn them on, and the
 * help texts and pictures per maker.
 */
object DeviceSettingUtil {

    /** The maker as the guides name it: "Huawei", "Xiaomi", "OPPO", "vivo", "Samsung", else Build.MANUFACTURER. */
    fun getDeviceManufacturer(): String = when (Build.MANUFACTURER.lowercase()) {
        "huawei", "honor" -> "Huawei"
        "xiaomi", "redmi" -> "Xiaomi"
        "oppo", "realme", "oneplus" -> "OPPO"
        "vivo", "iqoo" -> "vivo"
        "samsung" -> "Samsung"
        else -> Build.MANUFACTURER
    }

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isFloatWindowEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)

    // The system doesn't report these three; the guide stores the user's answer under the name.
    fun isSelfStartEnabled(context: Context): Boolean = MMKVUtils.getBoolean("自启动权限", false)

    fun isLockBgEnabled(): Boolean = MMKVUtils.getBoolean("锁定后台权限", false)

    fun isBgRunEnabled(): Boolean = MMKVUtils.getBoolean("后台运行权限", false)

    /**
     * Opens the settings page of [bean]'s permission (the app's details page where the system has
     * none; locking in the recent-apps list has no page), then calls [callback].
     */
    fun toSetting(activity: Activity, bean: PermissionBean, callback: () -> Unit) {
        val pkg = Uri.parse("package:" + activity.packageName)
        val intent = when (bean.permissionName) {
            "通知栏使用权限" -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            "悬浮窗权限" -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg)
            "后台运行权限" -> Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            "锁定后台权限" -> null
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg)
        }
        if (intent != null) {
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg))
            }
        }
        callback()
    }

    fun getBackgroundTitle(activity: Activity): String = activity.getString(
        when (getDeviceManufacturer()) {
            "Huawei" -> R.string.huawei_background_title
            "OPPO" -> R.string.oppo_background_title
            "vivo" -> R.string.vivo_background_title
            "Samsung" -> R.string.samsung_background_title
            else -> R.string.xiaomi_background_title
        }
    )

    fun getBackgroundIntro(activity: Activity): String = activity.getString(
        when (getDeviceManufacturer()) {
            "Huawei" -> R.string.huawei_background_intro
            "OPPO" -> R.string.oppo_background_intro
            "vivo" -> R.string.vivo_background_intro
            "Samsung" -> R.string.samsung_background_intro
            else -> R.string.xiaomi_background_intro
        }
    )

    /** The step pictures of the maker's background settings, in order. */
    fun getBackgroundImageList(): List<Int> = when (getDeviceManufacturer()) {
        "Huawei" -> listOf(
            R.mipmap.module_fragment_huawei_background_one, R.mipmap.module_fragment_huawei_background_two,
            R.mipmap.module_fragment_huawei_background_three, R.mipmap.module_fragment_huawei_background_four,
            R.mipmap.module_fragment_huawei_background_five
        )
        "OPPO" -> listOf(
            R.mipmap.module_fragment_oppo_background_one, R.mipmap.module_fragment_oppo_background_two,
            R.mipmap.module_fragment_oppo_background_three, R.mipmap.module_fragment_oppo_background_four,
            R.mipmap.module_fragment_oppo_background_five
        )
        "vivo" -> listOf(
            R.mipmap.module_fragment_vivo_background_one, R.mipmap.module_fragment_vivo_background_two,
            R.mipmap.module_fragment_vivo_background_three, R.mipmap.module_fragment_vivo_background_four
        )
        "Samsung" -> listOf(
            R.mipmap.module_fragment_samsung_background_one, R.mipmap.module_fragment_samsung_background_two,
            R.mipmap.module_fragment_samsung_background_three, R.mipmap.module_fragment_samsung_background_four
        )
        else -> listOf(
            R.mipmap.module_fragment_mi_background_one, R.mipmap.module_fragment_mi_background_two,
            R.mipmap.module_fragment_mi_background_three, R.mipmap.module_fragment_mi_background_four
        )
    }
}
