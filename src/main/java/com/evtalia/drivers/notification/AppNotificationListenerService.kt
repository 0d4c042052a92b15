package com.evtalia.drivers.notification

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.evtalia.drivers.all.DriverLog

/**
 * Listens to the notifications other apps post and keeps the latest one in DriverLog, where
 * NotificationManager matches it against its app and keyword rules.
 */
class AppNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val extras = sbn.notification.extras
        DriverLog.getInstance().notificationLog = NotificationLog().apply {
            packageName = sbn.packageName
            title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
            content = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
            tickerText = sbn.notification.tickerText?.toString() ?: ""
        }
    }
}
