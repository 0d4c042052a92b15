// Stand-in for the JPush Android SDK's JPushInterface (cn.jiguang.sdk:jpush, not served here): it issues
// this install's registration id (kept in the app's preferences) and hands it to the app's push service,
// the service declared with the action JPushMessageService.SERVICE_ACTION, as the SDK does on register.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        Intent intent = new Intent(JPushMessageService.SERVICE_ACTION).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            context.startService(new Intent(JPushMessageService.ACTION_REGISTRATION)
                    .setClassName(context, info.serviceInfo.name)
                    .putExtra(JPushMessageService.EXTRA_REGISTRATION_ID, getRegistrationID(context)));
        }
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
