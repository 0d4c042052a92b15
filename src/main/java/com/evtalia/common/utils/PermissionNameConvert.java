package com.evtalia.common.utils;

import android.content.Context;

import com.evtalia.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns permission strings into the names and explanations shown to the user.
 */
public final class PermissionNameConvert {

    /** Permission → {name, instructions (0 when it has none)}. */
    private static final Map<String, int[]> NAMES = new HashMap<>();

    static {
        put(R.string.common_permission_camera, 0, "android.permission.CAMERA");
        put(R.string.common_permission_microphone, R.string.common_permission_microphone_instructions, "android.permission.RECORD_AUDIO");
        put(R.string.common_permission_location, R.string.common_permission_location_instructions,
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        put(R.string.common_permission_location_background, R.string.common_permission_location_background_instructions,
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        put(R.string.common_permission_body_sensors, R.string.common_permission_body_sensors_instructions, "android.permission.BODY_SENSORS");
        put(R.string.common_permission_body_sensors_background, R.string.common_permission_body_sensors_background_instructions,
                "android.permission.BODY_SENSORS_BACKGROUND");
        put(R.string.common_permission_activity_recognition_api30, 0, "android.permission.ACTIVITY_RECOGNITION");
        put(R.string.common_permission_phone, R.string.common_permission_phone_instructions,
                "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.READ_PHONE_NUMBERS");
        put(R.string.common_permission_call_logs, R.string.common_permission_call_logs_instructions,
                "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
        put(R.string.common_permission_contacts, R.string.common_permission_contacts_instructions,
                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS");
        put(R.string.common_permission_calendar, 0, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        put(R.string.common_permission_sms, R.string.common_permission_sms_instructions,
                "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS");
        put(R.string.common_permission_storage, 0, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        put(R.string.common_permission_image_and_video, R.string.common_permission_img_file_access_instructions,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        put(R.string.common_permission_music_and_audio, 0, "android.permission.READ_MEDIA_AUDIO");
        put(R.string.common_permission_access_media_location, 0, "android.permission.ACCESS_MEDIA_LOCATION");
        put(R.string.common_permission_nearby_devices, R.string.common_permission_nearby_devices_instructions,
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.NEARBY_WIFI_DEVICES");
        put(R.string.common_permission_post_notifications, 0, "android.permission.POST_NOTIFICATIONS");
        put(R.string.common_permission_all_file_access, R.string.common_permission_all_file_access_instructions,
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        put(R.string.common_permission_display_over_other_apps, 0, "android.permission.SYSTEM_ALERT_WINDOW");
        put(R.string.common_permission_modify_system_settings, 0, "android.permission.WRITE_SETTINGS");
        put(R.string.common_permission_install_unknown_apps, 0, "android.permission.REQUEST_INSTALL_PACKAGES");
        put(R.string.common_permission_apps_with_usage_access, 0, "android.permission.PACKAGE_USAGE_STATS");
        put(R.string.common_permission_allow_notifications_access, 0, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE");
        put(R.string.common_permission_do_not_disturb_access, 0, "android.permission.ACCESS_NOTIFICATION_POLICY");
        put(R.string.common_permission_ignore_battery_optimize, 0, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        put(R.string.common_permission_alarms_reminders, 0, "android.permission.SCHEDULE_EXACT_ALARM");
        put(R.string.common_permission_vpn, 0, "android.permission.BIND_VPN_SERVICE");
        put(R.string.common_permission_picture_in_picture, 0, "android.permission.PICTURE_IN_PICTURE");
        put(R.string.common_permission_get_installed_apps, 0, "com.android.permission.GET_INSTALLED_APPS");
    }

    private PermissionNameConvert() {
    }

    private static void put(int name, int instructions, String... permissions) {
        for (String permission : permissions) {
            NAMES.put(permission, new int[]{name, instructions});
        }
    }

    /** The names of the permissions, joined into one text. */
    public static String getPermissionString(Context context, List<String> permissions) {
        return listToString(context, permissionsToNames(context, permissions));
    }

    /** The distinct names of the known permissions, in the order given. */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            int[] res = NAMES.get(permission);
            if (res != null) {
                String name = context.getString(res[0]);
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** Why the app needs the permissions: one line per distinct explanation, or their names. */
    public static String getPermissionInstructions(Context context, List<String> permissions) {
        List<String> lines = new ArrayList<>();
        for (String permission : permissions) {
            int[] res = NAMES.get(permission);
            if (res != null && res[1] != 0) {
                String line = context.getString(res[1]);
                if (!lines.contains(line)) {
                    lines.add(line);
                }
            }
        }
        return lines.isEmpty() ? getPermissionString(context, permissions) : String.join("\n", lines);
    }

    /** Joins the texts with the app's list separator, or names an unknown permission when empty. */
    public static String listToString(Context context, List<String> texts) {
        if (texts == null || texts.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        return String.join(context.getString(R.string.common_permission_comma), texts);
    }
}
