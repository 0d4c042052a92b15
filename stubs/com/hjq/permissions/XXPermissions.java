// Stand-in for XXPermissions 18.x (com.hjq.permissions), which the registry doesn't serve: requests
// runtime permissions through Android's own permission state (ContextCompat/Activity), checks the
// special ones through their system settings, and opens the settings pages.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Asks for the missing permissions (all granted ones are reported at once) through the
     * interceptor, which defaults to a plain request.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor target = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        if (activity == null || isGranted(context, permissions)) {
            List<String> granted = getGranted(context, permissions);
            if (granted.size() == permissions.size()) {
                target.grantedPermissionRequest(activity, permissions, granted, true, callback);
            } else {
                target.deniedPermissionRequest(activity, permissions, getDenied(context, permissions), false, callback);
            }
            target.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        target.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                        : isGranted(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return Settings.canDrawOverlays(context);
            case "android.permission.WRITE_SETTINGS":
                return Settings.System.canWrite(context);
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return context.getPackageManager().canRequestPackageInstalls();
            case "android.permission.PACKAGE_USAGE_STATS": {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                return appOps != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
            case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
            }
            case "android.permission.POST_NOTIFICATIONS":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                // fall through: a runtime permission from Android 13 on
            default:
                return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
    }

    /** Permissions granted only on a system settings page, not by the request dialog. */
    public static boolean isSpecial(String permission) {
        switch (permission) {
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
            case "android.permission.SYSTEM_ALERT_WINDOW":
            case "android.permission.WRITE_SETTINGS":
            case "android.permission.REQUEST_INSTALL_PACKAGES":
            case "android.permission.PACKAGE_USAGE_STATS":
            case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
            case "android.permission.SCHEDULE_EXACT_ALARM":
            case "android.permission.ACCESS_NOTIFICATION_POLICY":
                return true;
            default:
                return false;
        }
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static List<String> getGranted(Context context, List<String> permissions) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(getDenied(context, permissions));
        return granted;
    }

    /**
     * Opens the settings page of the first missing permission (the app's details page for runtime
     * ones) and, back from it, tells the callback whether all are granted now.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment.launchSettings(activity, new ArrayList<>(permissions), callback);
    }

    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        for (String permission : getDenied(context, permissions)) {
            switch (permission) {
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
                case "android.permission.WRITE_SETTINGS":
                    return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg);
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg);
                case "android.permission.PACKAGE_USAGE_STATS":
                    return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg);
                default:
                    break;
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
