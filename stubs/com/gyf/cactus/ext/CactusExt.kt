// Stand-in for Cactus (com.gyf.cactus:cactus, a keep-alive library not served here): cactus() shows the
// ongoing notification on the given channel and starts the keep-alive work, which calls each callback
// with the number of times the work has started; cactusUpdateNotification() changes that notification.
package com.gyf.cactus.ext

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

class Cactus {
    internal var pendingIntent: PendingIntent? = null
    internal var channelId = "cactus"
    internal var channelName = "cactus"
    internal val callbacks = mutableListOf<(Int) -> Unit>()

    fun setPendingIntent(pendingIntent: PendingIntent) = apply { this.pendingIntent = pendingIntent }
    fun setChannelId(channelId: String) = apply { this.channelId = channelId }
    fun setChannelName(channelName: String) = apply { this.channelName = channelName }
    fun isDebug(debug: Boolean) = this
    fun setBackgroundMusicEnabled(enabled: Boolean) = this
    fun setCrashRestartUIEnabled(enabled: Boolean) = this
    fun addCallback(callback: (times: Int) -> Unit) = apply { callbacks.add(callback) }
}

class NotificationConfig {
    internal var title: String? = null
    internal var content: String? = null

    fun setTitle(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
}

private const val NOTIFICATION_ID = 0x0ca7
private var config = Cactus()
private var times = 0

fun cactus(context: Context, block: Cactus.() -> Unit) {
    config = Cactus().apply(block)
    notify(context, NotificationConfig())
    Handler(Looper.getMainLooper()).post {
        times++
        config.callbacks.forEach { it(times) }
    }
}

fun cactusUpdateNotification(context: Context, block: NotificationConfig.() -> Unit) {
    notify(context, NotificationConfig().apply(block))
}

private fun notify(context: Context, notification: NotificationConfig) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(NotificationChannel(config.channelId, config.channelName, NotificationManager.IMPORTANCE_LOW))
    }
    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, config.channelId)
    else Notification.Builder(context)
    builder.setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync)
        .setContentTitle(notification.title).setContentText(notification.content)
        .setContentIntent(config.pendingIntent).setOngoing(true)
    manager.notify(NOTIFICATION_ID, builder.build())
}
