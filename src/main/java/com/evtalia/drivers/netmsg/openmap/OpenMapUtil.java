package com.evtalia.drivers.netmsg.openmap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Opens a shared location (a marker named name at lat/lng) in the Baidu or Gaode map app through
 * their URI schemes; a toast says so when the app is not installed.
 */
public class OpenMapUtil {

    public static void openBaidu(Context context, String name, double lat, double lng) {
        open(context, "baidumap://map/marker?location=" + lat + "," + lng + "&title=" + Uri.encode(name)
                + "&content=" + Uri.encode(name) + "&src=" + context.getPackageName(), "百度地图");
    }

    public static void openGaode(Context context, String name, double lat, double lng) {
        open(context, "androidamap://viewMap?sourceApplication=" + context.getPackageName() + "&poiname="
                + Uri.encode(name) + "&lat=" + lat + "&lon=" + lng + "&dev=0", "高德地图");
    }

    private static void open(Context context, String uri, String appName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请先安装" + appName);
        }
    }
}
