/*
 * Wraps XXPermissions so callers pass a permission array plus a granted lambda, and optionally a
 * denied one. The public checkPermission overloads first look for a special permission that is not
 * yet granted. If they find one, they request it by itself and stop. Otherwise they request the
 * whole array in one call. On API levels below 30, MANAGE_EXTERNAL_STORAGE is never split out this
 * way. Both request paths go through PermissionInterceptor and run onGranted only when every
 * requested permission was granted. Any exception raised while checking or requesting is caught,
 * and nothing further happens.
 */
package com.evtalia.common.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    /**
     * With [special ungranted A, normal B], only A is requested, with an empty callback, so the
     * caller's onGranted does not run on this call. With [special ungranted A] alone, the caller's
     * onGranted is passed through.
     */
    fun checkPermission(
        activity: FragmentActivity,
        permissions: Array<String>,
        onGranted: () -> (Unit)
    ) {
        try {
            var needUseCallBack = false
            for (per in permissions) {
                if (XXPermissions.isSpecial(per)) {
                    if (!XXPermissions.isGranted(activity, per)) {
                        // Below API 30, MANAGE_EXTERNAL_STORAGE skips this branch. The loop keeps
                        // scanning, and the permission can still reach the combined request at the
                        // end.
                        if (Build.VERSION.SDK_INT >= 30 || !TextUtils.equals(
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                per
                            )
                        ) {
                            // The caller's callback is forwarded only when this permission is the
                            // whole request. With more permissions it is replaced by an empty
                            // lambda.
                            if (permissions.size == 1) {
                                checkPermission(activity, onGranted, per)
                            } else {
                                checkPermission(activity, {}, per)
                            }
                            needUseCallBack = true
                            // Only the first qualifying special permission is requested per call.
                            // The rest of the array is not requested at all on this call.
                            break
                        }
                    }
                }
            }

            // This runs when no special permission needed a separate request. That includes the
            // case where every special permission was already granted.
            if (!needUseCallBack) {
                checkPermission(activity, onGranted, *permissions)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Same selection as the overload above, but a denied lambda is also threaded through. That
     * lambda is likewise replaced by an empty one unless the array has a single entry.
     */
    fun checkPermission(
        activity: FragmentActivity,
        permissions: Array<String>,
        onGranted: () -> (Unit),
        onDenied: () -> (Unit)
    ) {
        try {
            var needUseCallBack = false
            for (per in permissions) {
                if (XXPermissions.isSpecial(per)) {
                    if (!XXPermissions.isGranted(activity, per)) {
                        if (Build.VERSION.SDK_INT >= 30 || !TextUtils.equals(
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                per
                            )
                        ) {
                            if (permissions.size == 1) {
                                checkPermission(activity, onGranted, onDenied, per)
                            } else {
                                checkPermission(activity, {}, {}, per)
                            }

                            needUseCallBack = true
                            break
                        }
                    }
                }
            }

            if (!needUseCallBack) {
                checkPermission(activity, onGranted, onDenied, *permissions)
            }
        } catch (e: Exception) {

        }
    }

    private fun checkPermission(
        activity: FragmentActivity,
        onGranted: () -> (Unit),
        vararg permissions: String
    ) {
        XXPermissions.with(activity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                // A partial grant returns early, so onGranted runs only when allGranted is true.
                // This overload defines no onDenied handling of its own.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    onGranted.invoke()
                }
            })
    }

    private fun checkPermission(
        activity: FragmentActivity,
        onGranted: () -> (Unit),
        onDenied: () -> (Unit),
        vararg permissions: String
    ) {
        XXPermissions.with(activity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    onGranted.invoke()
                }

                // This runs whether or not doNotAskAgain is set, so the caller cannot tell a
                // one-time denial from a permanent one.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    onDenied.invoke()
                }
            })
    }

    /**
     * arrayOf(permissions) wraps the vararg array into a one-element array of arrays. Spreading
     * that selects the XXPermissions overload that takes groups of permissions, with one group
     * here.
     */
    fun isGranted(context: Context, vararg permissions: String): Boolean {
        return XXPermissions.isGranted(context, *arrayOf(permissions))
    }

    /**
     * Each argument is already a group, so the groups are spread straight through.
     */
    fun isGranted(context: Context, vararg permissions: Array<String>): Boolean {
        return XXPermissions.isGranted(context, *permissions)
    }

    fun isGranted(context: Context, permissions: List<String>): Boolean {
        return XXPermissions.isGranted(context, permissions)
    }

}
