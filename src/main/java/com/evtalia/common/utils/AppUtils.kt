/*
 * Queries the PackageManager for installed packages and launcher activities, and looks up apps by
 * their visible name. getAppName is the shared lookup. isInstalledApp and getAppFromName walk
 * every package from getApps, compare its label with the given name, and stop at the first match.
 * A package whose label cannot be read yields null, so it never matches.
 */
package com.evtalia.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.evtalia.common.R
import com.evtalia.common.constant.AppType
import com.evtalia.common.model.AppInfo

class AppUtils {
    companion object {
        fun getApps(context: Context): MutableList<PackageInfo> {
            val packageManager = context.packageManager
            // This flag also lists packages that were removed but whose data was kept.
            return packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)
        }

        fun getInstallAppList(context: Context): MutableList<ResolveInfo> {
            // Only activities that declare MAIN with the LAUNCHER category are returned, so each
            // entry is an icon the launcher would show.
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

            return context.packageManager.queryIntentActivities(
                mainIntent,
                PackageManager.MATCH_ALL
            )
        }

        /**
         * Returns the user-visible label for packageName, or null when no such package is
         * installed.
         */
        fun getAppName(context: Context, packageName: String): String? {
            var applicationName: String? = null
            try {
                val packageManager = context.packageManager
                val applicationInfo =
                    packageManager.getApplicationInfo(packageName, 0) //获取这个包名的应用
                applicationName =
                    packageManager.getApplicationLabel(applicationInfo).toString() //获取应用名称
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return applicationName
        }

        fun isSystemApp(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            try {
                val pkg =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS)
                // This masks out the single FLAG_SYSTEM bit, so a package is a system app only
                // when that bit is set. An unknown package falls through to false.
                return (pkg.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return false
        }

        fun isInstalledApp(context: Context, appName: String): Boolean {
            for (packageInfo in getApps(context)) {
                if (getAppName(context, packageInfo.packageName) == appName) {
                    return true
                }
            }
            return false
        }

        fun getAppFromName(
            context: Context,
            appName: String
        ): AppInfo? {
            // The "unlimited" choice maps to an empty AppInfo rather than null, so callers can
            // tell it apart from "not found".
            if (appName == context.getString(R.string.unlimited)) {
                return AppInfo()
            }
            // If two apps share a label, the first one in the package list is returned.
            for (packageInfo in getApps(context)) {
                val applicationInfo = AppInfo()
                if (appName == getAppName(context, packageInfo.packageName)) {
                    applicationInfo.appName =
                        packageInfo.applicationInfo!!.loadLabel(context.packageManager).toString()
                    applicationInfo.packageName = packageInfo.packageName
                    applicationInfo.appIcon = packageInfo.applicationInfo!!.loadIcon(context.packageManager)
                    applicationInfo.appType = AppType.APP
                    return applicationInfo
                }
            }
            return null
        }
    }
}
