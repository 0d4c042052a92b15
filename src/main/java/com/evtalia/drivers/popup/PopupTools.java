/*
 * Shows one ongoing custom notification with voice, cancel and confirm buttons and a seconds
 * countdown, then records the answer in DriverLog's popup log. A lazily created singleton owns the
 * broadcast receiver, the text-to-speech engine and the countdown timer. setNotificationMain
 * switches to the main thread and calls setNotification, which registers the receiver if needed,
 * posts the notification and restarts the timer. Button taps come back as package-scoped
 * broadcasts, while the timer rewrites the remaining seconds on each tick.
 */
package com.evtalia.drivers.popup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.widget.RemoteViews;

import com.evtalia.common.R;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class PopupTools {
    private TextToSpeech mSpeech;
    /**
     * Only one timer is held; starting a new one cancels the previous one, so two countdowns never
     * write into the same notification.
     */
    private MCountDownTimer mMCountDownTimer;
    private boolean mReceiverRegistered;
    private static final String VOICE_BROADCAST_TEXT = "VOICE_BROADCAST_TEXT";// 语音播报文本
    private static final String NOTIFY_VOICE = "NOTIFY_VOICE";//语音播报广播
    private static final String NOTIFY_CANCEL = "NOTIFY_CANCEL";
    private static final String NOTIFY_OK = "NOTIFY_OK";
    private static final String CHANNEL_ID = "0011";// 渠道id
    private final static int NOTIFICATION_ID = 10075;// 通知栏id

    private PopupTools() {

    }

    /**
     * The instance is created when getInstance first touches this holder class, and JVM class
     * initialization ensures that happens once even across threads.
     */
    private static class SingletonInstance {
        private static final PopupTools instance = new PopupTools();
    }

    public static PopupTools getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * 主线程设置通知栏
     *
     * @param text  标题
     * @param count 时长
     */
    public void setNotificationMain(String text, int count) {
        // The single item only switches threads: emission runs on the IO scheduler and delivery on
        // the main thread. The notification is therefore built, and the CountDownTimer created, on
        // a thread whose Looper can run the timer's callbacks.
        Observable.just("notify")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> setNotification(text, count));
    }

    /**
     * 设置通知栏
     *
     * @param text  标题
     * @param count 时长
     */
    public void setNotification(String text, int count) {
        // The receiver is registered only when it is not already registered, and only the OK action unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFY_VOICE);
        filter.addAction(NOTIFY_CANCEL);
        filter.addAction(NOTIFY_OK);
        if (!mReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                QLAppHelper.INSTANCE.getApplication().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                QLAppHelper.INSTANCE.getApplication().registerReceiver(broadcastReceiver, filter);
            }
            mReceiverRegistered = true;
        }
        NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(QLAppHelper.INSTANCE.getApplication());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTicker("hello world");
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setPriority(Notification.PRIORITY_DEFAULT);

        RemoteViews remoteViews = new RemoteViews(QLAppHelper.INSTANCE.getApplication().getPackageName(), R.layout.custom_notification_layout);
        // The same RemoteViews serve as both the expanded and the collapsed content, so the text,
        // button intents and count label set below apply to both.
        builder.setCustomBigContentView(remoteViews);

        remoteViews.setTextViewText(R.id.ResTv, text);
        remoteViews.setOnClickPendingIntent(R.id.VoiceIv, getActivityPendingIntent(NOTIFY_VOICE, text));// 语音播放
        remoteViews.setOnClickPendingIntent(R.id.CancelTv, getActivityPendingIntent(NOTIFY_CANCEL, text));
        remoteViews.setOnClickPendingIntent(R.id.AffirmTv, getActivityPendingIntent(NOTIFY_OK, text));
        // The label shows the starting count, e.g. a count of 10 gives "10s", and the timer below
        // then runs for 10000 ms with 1000 ms ticks.
        remoteViews.setTextViewText(R.id.numTv, (count == 0 ? 0 : count) + "s");

        builder.setCustomContentView(remoteViews);

        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "popup_channel",
                NotificationManager.IMPORTANCE_DEFAULT);

        // Creating a channel whose id already exists does not add a second one, so calling this on
        // every post keeps a single channel with this id.
        manager.createNotificationChannel(notificationChannel);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setChannelId(CHANNEL_ID);
        // The fixed id replaces any popup notification already showing rather than stacking
        // another one.
        manager.notify(NOTIFICATION_ID, builder.build());
        startCountDownTimer(count * 1000L, 1000L);
    }

    /**
     * Builds a broadcast PendingIntent limited to this app's package that carries the text. All
     * three buttons use request code 1, but their actions differ, so the system keeps three
     * separate intents. FLAG_UPDATE_CURRENT puts the newest text into each one on every post.
     */
    private static PendingIntent getActivityPendingIntent(String action, String text) {
        Intent intent = new Intent(action);
        intent.setPackage(QLAppHelper.INSTANCE.getApplication().getPackageName());
        intent.putExtra(VOICE_BROADCAST_TEXT, text);
        return PendingIntent.getBroadcast(QLAppHelper.INSTANCE.getApplication(), 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 广播监听
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws if a broadcast arrives without an action; any other action
            // falls through the switch and does nothing.
            switch (Objects.requireNonNull(intent.getAction())) {
                case NOTIFY_VOICE:
                    String text = intent.getStringExtra(VOICE_BROADCAST_TEXT);
                    speak(text);
                    break;
                case NOTIFY_CANCEL:
                    // Cancel records state 0, stops the countdown and removes the notification,
                    // but leaves the receiver registered, so the next setNotification skips
                    // registration.
                    savePopupLog(0);
                    PopupTools.getInstance().cancelCountDownTimer();
                    NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(PopupTools.NOTIFICATION_ID);
                    break;
                case NOTIFY_OK:
                    // OK records state 1 and is the only branch that unregisters the receiver and
                    // clears the flag, so the next setNotification registers it again.
                    savePopupLog(1);
                    QLAppHelper.INSTANCE.getApplication().unregisterReceiver(broadcastReceiver);
                    mReceiverRegistered = false;
                    PopupTools.getInstance().cancelCountDownTimer();
                    NotificationManager okManager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                    okManager.cancel(PopupTools.NOTIFICATION_ID);
                    break;
            }
        }
    };

    /**
     * 语音播放功能
     */
    public void speak(String text) {
        // The first call creates the engine and speaks from its init listener once that reports
        // SUCCESS; later calls speak at once. QUEUE_FLUSH drops anything still queued, so a
        // repeated tap restarts the message.
        if (mSpeech == null) {
            mSpeech = new TextToSpeech(QLAppHelper.INSTANCE.getApplication(), i -> {
                if (i == TextToSpeech.SUCCESS) {
                    if (mSpeech != null) {
                        mSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "100");
                    }
                }
            });
        } else {
            mSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "100");
        }

    }

    private void startCountDownTimer(long millsInFuture, long countDownInterval) {
        if (mMCountDownTimer != null) {
            mMCountDownTimer.cancel();
        }
        mMCountDownTimer = new MCountDownTimer(millsInFuture, countDownInterval);
        mMCountDownTimer.start();
    }

    private void cancelCountDownTimer() {
        if (mMCountDownTimer != null) {
            mMCountDownTimer.cancel();
        }
    }

    /**
     * 定时器实现通知栏时长
     */
    private static class MCountDownTimer extends CountDownTimer {

        public MCountDownTimer(long millsInFuture, long countDownInterval) {
            super(millsInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Remaining milliseconds are cut to whole seconds, e.g. 9500 ms shows as "9s".
            long affair = l / 1000;
            NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            for (StatusBarNotification statusBarNotification : activeNotifications) {
                if (statusBarNotification.getId() == NOTIFICATION_ID) {
                    // Only the expanded view of the posted notification is edited, then the
                    // notification is re-posted under the same id; a notification without that
                    // view is left untouched.
                    if (statusBarNotification.getNotification().bigContentView != null) {
                        statusBarNotification.getNotification().bigContentView.setTextViewText(R.id.numTv, affair + "s");
                        manager.notify(NOTIFICATION_ID, statusBarNotification.getNotification());
                    }
                }
            }
        }

        /**
         * 定时结束取消通知栏
         */
        @Override
        public void onFinish() {
            // Timing out records state 1, the same as OK, and removes the notification, while the
            // receiver stays registered.
            PopupTools.getInstance().savePopupLog(1);
            NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(PopupTools.NOTIFICATION_ID);
        }
    }

    /**
     * Reuses the existing log or creates a new one. It stamps the current time, which PopupState
     * compares with the last run time, marks the log as not popped up and stores the given state.
     */
    private void savePopupLog(int state) {
        PopupLog popupLog = DriverLog.getInstance().getPopupLog();
        if (popupLog == null) {
            popupLog = new PopupLog();
        }
        popupLog.setTime(System.currentTimeMillis());
        popupLog.setPopup(false);
        popupLog.setState(state);
        DriverLog.getInstance().setPopupLog(popupLog);
    }

    /**
     * Reports whether a notification with the popup id is currently posted; any exception while
     * querying is printed and treated as false.
     */
    public boolean isHasNotify() {
        try {
            NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (activeNotification.getId() == NOTIFICATION_ID) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
