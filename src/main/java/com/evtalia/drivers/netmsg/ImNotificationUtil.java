/*
 * Posts a high-importance system notification showing the given text. Tapping it reopens the
 * caller's activity class with the "userID" extra. The channel and notification share a fixed ID,
 * and both are rebuilt on every call. Because the notification ID never changes, a new call
 * replaces the notification already shown. The pending intent is reused and updated, so the tap
 * always carries the latest user ID.
 */
package com.evtalia.drivers.netmsg;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.evtalia.common.R;
import com.evtalia.framework.helper.QLAppHelper;

public class ImNotificationUtil {

    /**
     * Only the activity's class is used; the intent and the notification are built from the
     * application context.
     */
    public static void Notification(String str,String userId,Activity activity){
        // 创建NotificationChannel（仅适用于Android 8.0及以上版本）
        NotificationChannel channel = null;
        // The channel ID is the text form of the same number later used as the notification ID.
        String channelId = String.valueOf(13318);
        String channelNameOrDescription = "轻连";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        channel = new NotificationChannel(channelId, channelNameOrDescription, importance);
        channel.setDescription(QLAppHelper.INSTANCE.getApplication().getPackageName() + ".notification.description");

        // This second call overrides the first, so the channel description shown in system
        // settings becomes the message text.
        channel.setDescription(str);

        NotificationManager notificationManager = QLAppHelper.INSTANCE.getApplication().getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        // 创建NotificationCompat.Builder对象
        NotificationCompat.Builder builder = new NotificationCompat.Builder(QLAppHelper.INSTANCE.getApplication(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("轻连")
                .setContentText(str)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        // 设置通知的点击事件
        Intent intent = new Intent(QLAppHelper.INSTANCE.getApplication(), activity.getClass());
        intent.putExtra("userID",userId);
        PendingIntent pendingIntent = null;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras with this userID. FLAG_IMMUTABLE sets the mutability that newer Android versions
        // require.
        pendingIntent = PendingIntent.getActivity(QLAppHelper.INSTANCE.getApplication(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // 显示通知
        NotificationManager notificationManager1 = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed ID means only one notification is visible at a time, holding the latest
        // message.
        notificationManager1.notify(13318, builder.build());

    }

}
