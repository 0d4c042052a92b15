/*
 * Builds a display record for a single runtime permission and reports whether any permission in a
 * list is still missing. The public getDb picks a label and prompt text for the permission and
 * takes a status code from getInfo: "1" means granted, "2" means a rationale should be shown, and
 * "0" means neither. The private getDb overload writes those four values into the record.
 * getPermisson runs getInfo on each list entry, while usage-stats, overlay, notification and
 * all-files-storage entries in getDb are judged through their own system checks. No state is kept
 * between calls.
 */
package com.evtalia.main.adapter.util;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.main.adapter.data.PermissonData;

import java.util.List;

public class PermissionUtil {
    public static final String ANDROID_PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String ANDROID_PERMISSION_BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";

    /**
     * The record starts as four empty strings, so a permission that matches no case comes back
     * with an empty name, title, info and p. The activity is needed both for rationale checks and
     * for system service lookups.
     */
    public static PermissonData getDb(String permission, Activity activity) {
        PermissonData pd = new PermissonData("", "", "", "");
        switch (permission) {
            case Manifest.permission.READ_SMS:
                pd = getDb(pd, "读取信息权限", "使用该程序需要访问您的读取信息权限", getInfo(permission, activity), Manifest.permission.READ_SMS);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                pd = getDb(pd, "电话状态权限", "使用该程序需要访问您的电话状态权限", getInfo(permission, activity), Manifest.permission.READ_PHONE_STATE);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                pd = getDb(pd, "使用外部存储权限", "使用该程序需要访问您的使用外部存储权限", getInfo(permission, activity), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case Manifest.permission.BODY_SENSORS:
                pd = getDb(pd, "传感器权限", "使用该程序需要访问您的传感器权限", getInfo(permission, activity), Manifest.permission.BODY_SENSORS);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                pd = getDb(pd, "精准位置权限", "使用该程序需要访问您的精准位置权限", getInfo(permission, activity), Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                pd = getDb(pd, "粗略位置权限", "使用该程序需要访问您的粗略位置权限", getInfo(permission, activity), Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case Manifest.permission.CALL_PHONE:
                pd = getDb(pd, "拨打电话权限", "使用该程序需要访问您的拨打电话权限", getInfo(permission, activity), Manifest.permission.CALL_PHONE);
                break;
            case Manifest.permission.READ_CONTACTS:
                pd = getDb(pd, "通讯录权限", "使用该程序需要访问您的通讯录权限", getInfo(permission, activity), Manifest.permission.READ_CONTACTS);
                break;
            case Manifest.permission.CAMERA:
                pd = getDb(pd, "相机权限", "使用该程序需要访问您的相机权限", getInfo(permission, activity), Manifest.permission.CAMERA);
                break;
            case Manifest.permission.BLUETOOTH_SCAN:
                // Bluetooth scan and connect are checked at runtime only above API 30. On API 30
                // or lower the status is fixed at "1", so these entries never show as missing
                // there.
                if (Build.VERSION.SDK_INT > 30) {
                    pd = getDb(pd, "蓝牙扫描权限", "使用该程序需要访问您的蓝牙扫描权限", getInfo(permission, activity), Manifest.permission.BLUETOOTH_SCAN);
                } else {
                    pd = getDb(pd, "蓝牙扫描权限", "使用该程序需要访问您的蓝牙扫描权限", "1", Manifest.permission.BLUETOOTH_SCAN);
                }
                break;
            case Manifest.permission.BLUETOOTH_CONNECT:
                if (Build.VERSION.SDK_INT > 30) {
                    pd = getDb(pd, "蓝牙连接权限", "使用该程序需要访问您的蓝牙连接权限", getInfo(permission, activity), Manifest.permission.BLUETOOTH_CONNECT);
                } else {
                    pd = getDb(pd, "蓝牙连接权限", "使用该程序需要访问您的蓝牙连接权限", "1", Manifest.permission.BLUETOOTH_CONNECT);
                }
                break;
            case Manifest.permission.READ_CALL_LOG:
                pd = getDb(pd, "通话记录权限", "使用该程序需要访问您的通话记录权限", getInfo(permission, activity), Manifest.permission.READ_CALL_LOG);
                break;
            case Manifest.permission.ANSWER_PHONE_CALLS:
                pd = getDb(pd, "电话接听权限", "使用该程序需要访问您的电话接听权限", getInfo(permission, activity), Manifest.permission.ANSWER_PHONE_CALLS);
                break;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                pd = getDb(pd, "更改电话号码权限", "使用该程序需要访问您的更改电话号码权限", getInfo(permission, activity), Manifest.permission.PROCESS_OUTGOING_CALLS);
                break;
            case Manifest.permission.RECEIVE_SMS:
                pd = getDb(pd, "接收短信权限", "使用该程序需要访问您的接收短信权限", getInfo(permission, activity), Manifest.permission.RECEIVE_SMS);
                break;
            case Manifest.permission.RECORD_AUDIO:
                pd = getDb(pd, "录制音频权限", "使用该程序需要访问您的录制音频权限", getInfo(permission, activity), Manifest.permission.RECORD_AUDIO);
                break;
            case Manifest.permission.ACTIVITY_RECOGNITION:
                pd = getDb(pd, "使用健康运动权限", "使用该程序需要使用健康运动权限", getInfo(permission, activity), Manifest.permission.ACTIVITY_RECOGNITION);
                break;
            case Manifest.permission.PACKAGE_USAGE_STATS:
                // Usage access is an app-op rather than a normal grant, so the status comes from
                // checkUsagePermission. It can only be "1" or "0", never the rationale code "2".
                if (checkUsagePermission(activity)) {
                    pd = getDb(pd, "信息统计权限", "使用该程序需要访问您的信息统计权限", "1", Manifest.permission.PACKAGE_USAGE_STATS);
                } else {
                    pd = getDb(pd, "信息统计权限", "使用该程序需要访问您的信息统计权限", "0", Manifest.permission.PACKAGE_USAGE_STATS);
                }
                break;
            // Overlay permission is read from Settings.canDrawOverlays, so each field is set
            // directly instead of through getInfo.
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                pd.setName("弹窗通知权限");
                pd.setTitle("使用该程序需要访问您的弹窗通知权限");
                pd.setP(Manifest.permission.SYSTEM_ALERT_WINDOW);
                if (!Settings.canDrawOverlays(activity)) {
                    pd.setInfo("0");
                } else {
                    pd.setInfo("1");
                }
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                pd.setName("通知权限");
                pd.setTitle("使用该程序需要访问您的通知权限");
                pd.setP(Manifest.permission.POST_NOTIFICATIONS);
                // Notifications count as off only when the app-level importance is
                // IMPORTANCE_NONE. Any other importance level yields "1".
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                int importance = notificationManager.getImportance();
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    pd.setInfo("0");
                } else {
                    pd.setInfo("1");
                }
                break;
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                pd.setName("管理外部存储权限");
                pd.setTitle("使用该程序需要访问您的外部存储权限");
                pd.setP(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                // All-files access is decided by isExternalStorageManager only on API 30 and
                // later. Below 30 the status is fixed at "1".
                if (Build.VERSION.SDK_INT >= 30) {
                    if (android.os.Environment.isExternalStorageManager()) {
                        pd.setInfo("1");
                    } else {
                        pd.setInfo("0");
                    }
                } else {
                    pd.setInfo("1");
                }
                break;
        }
        return pd;
    }

    /**
     * Returns true as soon as one entry is not fully granted, so a rationale status "2" also
     * counts as missing. An empty list returns false.
     */
    public static boolean getPermisson(Activity activity, List<String> permision) {
        if (permision.size() > 0) {
            for (int i = 0; i < permision.size(); i++) {
                // Strips JSON-array punctuation from the entry, for example
                // [\"android.permission.CAMERA\" becomes android.permission.CAMERA. Without this,
                // checkSelfPermission would receive a name that does not exist.
                String str = permision.get(i).replace("[", "").replace("\"", "").replace("]", "");

                if (!getInfo(str, activity).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queries the usage-stats app-op for this process uid and package. Only MODE_ALLOWED counts,
     * so a default or ignored mode returns false.
     */
    private static boolean checkUsagePermission(Activity activity) {
        AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), activity.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Mutates the record passed in and returns that same object, which lets the public getDb
     * reassign pd without creating a new one.
     */
    private static PermissonData getDb(PermissonData pd, String name, String title, String info, String p) {

        pd.setName(name);
        pd.setTitle(title);
        pd.setInfo(info);
        pd.setP(p);
        return pd;
    }

    /**
     * Returns "1" when the permission counts as granted, "2" when a rationale should be shown,
     * and "0" otherwise.
     */
    private static String getInfo(String permission, Activity activity) {
        // Starts at "1" and keeps that value whenever checkSelfPermission does not report a
        // denial. Every special case below therefore runs only after a denied result.
        String info = "1";
        // The grant check uses the application context from QLAppHelper, while the rationale check
        // below uses the activity, because only an activity can answer the rationale question.
        if (ContextCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), permission) == PackageManager.PERMISSION_DENIED) {
            // A rationale result gives "2". The usage-stats and notification checks further down
            // sit outside this if/else, so they can still overwrite it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                info = "2";
            } else {
                // With no rationale, API 30 and later gives "0", except all-files storage, which
                // follows isExternalStorageManager. Below API 30 the result is "1". For example, a
                // denied CAMERA on API 29 with no rationale returns "1".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        if (Environment.isExternalStorageManager()) {
                            info = "1";
                        } else {
                            info = "0";
                        }
                    } else {
                        info = "0";
                    }
                } else {
                    info = "1";
                }
                // For overlay permission, canDrawOverlays replaces whatever the branch above
                // produced.
                if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    if (!Settings.canDrawOverlays(activity)) {
                        info = "0";
                    } else {
                        info = "1";
                    }
                }

                // Bluetooth scan or connect is forced to "0" above API 30 and to "1" otherwise,
                // whatever came before.
                if (permission.equals(Manifest.permission.BLUETOOTH_CONNECT) || permission.equals(Manifest.permission.BLUETOOTH_SCAN)) {
                    if (Build.VERSION.SDK_INT > 30) {
                        info = "0";
                    } else {
                        info = "1";
                    }
                }
            }

            // Runs for every denied usage-stats result, including the rationale path, and replaces
            // that result with the app-op outcome.
            if (permission.equals(Manifest.permission.PACKAGE_USAGE_STATS)) {
                if (checkUsagePermission(activity)) {
                    info = "1";
                } else {
                    info = "0";
                }
            }

            // A denied notification permission is overridden by the app's notification importance,
            // so notifications that are not blocked at that level still read as "1".
            if (permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                int importance = notificationManager.getImportance();
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    info = "0";
                } else {
                    info = "1";
                }
            }
        }

        return info;
    }


}
