/*
 * Output driver that, when triggered, can speak a text aloud and shows an ongoing notification
 * that counts down once per second, with voice, cancel and affirm buttons. changeState runs the
 * base check and loads PopupA3Params from the record, or from the app-wide map under the broId
 * key, which holds the copy being counted down. It then persists a fresh start time and count and
 * hands off to openNotification. Each tick rewrites the notification and saves the remaining
 * count. Completion, a button press or onDestroy ends the countdown and removes the notification,
 * and the popupIdle flag allows only one countdown per instance at a time.
 */
package com.evtalia.drivers.outpopup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.tts.TextToSpeech;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.R;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.popup.PopupA3Params;
import com.evtalia.drivers.popup.PopupLog;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ActionOutPopUp extends BaseOutDriver {

    /**
     * Cleared when a countdown starts and set again only by that countdown's completion or
     * cancellation; openNotification does nothing while it is false.
     */
    private boolean popupIdle = true;
    private TextToSpeech mSpeech;
    /**
     * Used both as the notification id and, as a string, as the channel id, so every countdown
     * updates and cancels the same notification.
     */
    private static int NotificationId = 10086;
    /**
     * Request code for the next PendingIntent, incremented per button so that each intent is a
     * separate PendingIntent. With one shared code and FLAG_IMMUTABLE, an earlier intent with the
     * same action would be returned with its old text extra.
     */
    private int count = 1;
    /**
     * Subscription of the running countdown; disposing it runs the doOnCancel branch of
     * openNotification.
     */
    private Disposable mDisposable;

    public ActionOutPopUp() {
        mSpeech = new TextToSpeech(QLAppHelper.INSTANCE.getApplication(), new TTSListener());
    }

    /**
     * Builds a default record whose preset popup parameters and default A5 parameters are stored
     * as JSON. Its class path and function name point at this class's changeState.
     */
    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String icon, int orderNum) {
        PopupA3Params params = new PopupA3Params(id, name, new VarParamsData("", "10"),
                "10", "秒", new VarParamsData("", ""), false, 0L);

        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(id);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setIconFocus(icon);
        driverOutDb.setParamsIconBg("#FF5B55D8");
        driverOutDb.setIsForce(0);
        driverOutDb.setType(3);
        driverOutDb.setIconSave(icon);
        driverOutDb.setParams(GsonUtil.toJson(params));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath(ActionOutPopUp.class.getName());
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);

        return driverOutDb;
    }

    @Override
    public int changeState(ExeDriverOutDb outDriver, int index) {
        int runOk = super.changeState(outDriver, index);
        // broId keys the in-memory copy of the parameters that the countdown callbacks share.
        String broId = outDriver.getDiver().getBroId().toString();
        PopupA3Params pop = GsonUtils.fromJson(outDriver.getParams(), PopupA3Params.class);
        L.e("jsonjsonPop1", "---" + pop.isVoiceBroadcast() + "---" + pop);
        Object appMapValue = QLAppHelper.INSTANCE.getAppMapValue(broId);
        // A cached object wins over the stored JSON; it is the same instance that a running
        // countdown updates on each tick.
        if (appMapValue != null) {
            pop = (PopupA3Params) appMapValue;
        }
        L.e("jsonjsonPop2", "---" + pop.isVoiceBroadcast() + "---" + pop);
        // Everything below runs only when the base changeState returns 1; the result is returned
        // unchanged either way.
        if (runOk == 1) {
            pop.setStatusTime(System.currentTimeMillis());
            // The remaining count restarts at the full configured value before any notification is
            // shown.
            pop.setNum1(String.valueOf(pop.getNum().getValByUnit2()));
            outDriver.setParams(GsonUtil.toJson(pop));
            outDriver.save();
            QLAppHelper.INSTANCE.putAppMapValue(broId, pop);
            if (pop.isVoiceBroadcast()) {
                if (mSpeech != null) {
                    // QUEUE_FLUSH drops anything still being spoken, so the new text starts at
                    // once.
                    mSpeech.speak(String.valueOf(pop.getText().getVal()), TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    mSpeech = new TextToSpeech(QLAppHelper.INSTANCE.getApplication(), new TTSListener());
                    mSpeech.speak(String.valueOf(pop.getText().getVal()), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
            // Whole seconds between now and the stored start time; each value is truncated to int
            // before subtracting.
            int statusTime = (int) (System.currentTimeMillis() / 1000) - (int) (pop.getStatusTime() / 1000);
            // A configured count of 0 still opens the notification for one tick: with value 0,
            // num1 is "0" and openNotification gets s = 1.
            if (Integer.parseInt(pop.getNum1()) == 0) {
                openNotification(outDriver, pop, 1, broId);
            } else if (statusTime > (pop.getNum().getValByUnit2())) {
                pop.setStatusTime(0);
                pop.setNum1(String.valueOf(pop.getNum().getValByUnit2()));
                outDriver.setParams(GsonUtil.toJson(pop));
                outDriver.save();
                QLAppHelper.INSTANCE.putAppMapValue(broId, pop);
            } else {
                int s;
                // Any other unit is taken as minutes, so a value of 2 gives 120 ticks.
                if (pop.getSecondsUnit().equals("秒")) {
                    s = pop.getNum().getValByUnit2();
                } else {
                    s = pop.getNum().getValByUnit2() * 60;
                }
                openNotification(outDriver, pop, s, broId);
            }
        }
        return runOk;
    }

    /**
     * a5 判断当前状态
     */
    @Override
    protected int handleA5RU(ExeDriverOutDb outDriver, int index) {
        // Delegates to A5Manager with the index, the base class's A5 log and the record's A5
        // parameters.
        return A5Manager.getInstance().handleA5RU(index, getA5Log(), outDriver.getA5ParamsBean());
    }

    private void openNotification(ExeDriverOutDb outDriver, PopupA3Params pop, int s, String broId) {
        // A trigger that arrives while a countdown runs is ignored entirely, without restarting or
        // extending the countdown.
        if (popupIdle) {
            popupIdle = false;
            // interval emits 0, 1, 2 and so on, one second apart, and take(s) stops after s
            // values. For s = 10 the notification shows 10 down to 1 and completes after about ten
            // seconds.
            mDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(s)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            Long value = s - aLong;
                            // Each tick re-posts the notification and stores the remaining count,
                            // so a later changeState that reads the cache sees how far the
                            // countdown has got.
                            setNotification(pop.getParamsName(), String.valueOf(pop.getText().getVal()), value.intValue());
                            pop.setNum1(String.valueOf(value));
                            outDriver.setParams(GsonUtil.toJson(pop));
                            outDriver.save();
                            QLAppHelper.INSTANCE.putAppMapValue(broId, pop);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Completion resets the start time and count, drops the cached copy,
                            // and logs state 1 when autoExecute is set, otherwise 0.
                            popupIdle = true;
                            pop.setStatusTime(0);
                            pop.setNum1(String.valueOf(pop.getNum().getValByUnit2()));
                            outDriver.setParams(GsonUtil.toJson(pop));
                            outDriver.save();
                            QLAppHelper.INSTANCE.removeAppMapValue(broId);
                            if (pop.isAutoExecute()) {
                                savePopupLog(1);
                            } else {
                                savePopupLog(0);
                            }
                            cancelPop();
                        }
                    })
                    .doOnCancel(new Action() {
                        @Override
                        public void run() throws Throwable {
                            // Runs on dispose from a button press or from onDestroy. It resets the
                            // record like completion does but writes no log here; the cancel and
                            // affirm handlers log before disposing.
                            popupIdle = true;
                            pop.setStatusTime(0);
                            pop.setNum1(String.valueOf(pop.getNum().getValByUnit2()));
                            outDriver.setParams(GsonUtil.toJson(pop));
                            outDriver.save();
                            cancelPop();
                        }
                    }).subscribe();
        }

    }

    private void setNotification(String name, String content, int value) {

        // The receiver is registered, not exported, for the three button actions, and the button
        // intents are limited to this package to match.
        IntentFilter filter = new IntentFilter();
        filter.addAction("voice");
        filter.addAction("cancel");
        filter.addAction("affirm");
        ContextCompat.registerReceiver(QLAppHelper.INSTANCE.getApplication(), broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder mBuilder = new Notification.Builder(QLAppHelper.INSTANCE.getApplication());

        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setTicker("轻连");
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(Notification.PRIORITY_DEFAULT);

        RemoteViews remoteView = new RemoteViews(QLAppHelper.INSTANCE.getApplication().getPackageName(), R.layout.custom_notification_layout);
        Notification n = mBuilder.build();
        n.bigContentView = remoteView;
        L.e("jsonjson", "---" + name + "---" + content);
        remoteView.setTextViewText(R.id.ResTv, content);
        // Each button carries the displayed text in the "y" extra, and the voice handler speaks
        // that text back.
        remoteView.setOnClickPendingIntent(R.id.VoiceIv, getActivityPendingIntent("voice", content));
        remoteView.setOnClickPendingIntent(R.id.CancelTv, getActivityPendingIntent("cancel", content));
        remoteView.setOnClickPendingIntent(R.id.AffirmTv, getActivityPendingIntent("affirm", content));
        // The counter text is the remaining value followed by "s", for example 7s.
        remoteView.setTextViewText(R.id.numTv, (value == 0 ? "0" : value) + "s");

        mBuilder.setCustomContentView(remoteView);


        NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NotificationId), "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(notificationChannel);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mBuilder.setChannelId(String.valueOf(NotificationId));
        Notification notification = mBuilder.build();
        // Notifying with the same id replaces the previous tick's notification in place.
        manager.notify(NotificationId, notification);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // requireNonNull throws on a null action; the filter registered in setNotification
            // admits only these three actions.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "voice":
                    String y = intent.getStringExtra("y");
                    mSpeech.speak(y, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case "cancel":
                    // Logging before dispose matters here, because doOnCancel writes no log of its
                    // own.
                    savePopupLog(0);
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    break;
                case "affirm":
                    savePopupLog(1);
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    break;
            }
        }
    };

    /**
     * Builds a broadcast PendingIntent for the given action; setPackage keeps it within this app
     * so that the not-exported receiver gets it.
     */
    private PendingIntent getActivityPendingIntent(String action, String y) {

        Intent buttonIntent = new Intent(action);
        buttonIntent.setPackage(QLAppHelper.INSTANCE.getApplication().getPackageName());
        buttonIntent.putExtra("y", y);
        return PendingIntent.getBroadcast(QLAppHelper.INSTANCE.getApplication(), count++, buttonIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void cancelPop() {
        try {
            QLAppHelper.INSTANCE.getApplication().unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered yet: onDestroy disposed the countdown before its first tick.
        }
        NotificationManager manager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the single countdown notification, whichever tick posted it last.
        manager.cancel(NotificationId);
    }

    private void savePopupLog(int state) {
        // Reuses the shared PopupLog when DriverLog holds one, otherwise starts a new one. State 1
        // comes from affirm or from completion with autoExecute; state 0 comes from cancel or from
        // completion without it.
        PopupLog popupLog = DriverLog.getInstance().getPopupLog();
        if (popupLog == null) {
            popupLog = new PopupLog();
        }
        popupLog.setTime(System.currentTimeMillis());
        popupLog.setPopup(false);
        popupLog.setState(state);
        DriverLog.getInstance().setPopupLog(popupLog);
    }

    class TTSListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            // The status argument is not checked; setup depends only on mSpeech being assigned
            // when onInit runs.
            if (mSpeech != null) {
                int ttsMax = mSpeech.isLanguageAvailable(Locale.CHINESE);
                int maxSpeechInputLength = TextToSpeech.getMaxSpeechInputLength();
                // Only an exact LANG_AVAILABLE result applies Chinese. The country-level results,
                // which are higher values, leave the engine's language as it was.
                if (ttsMax == TextToSpeech.LANG_AVAILABLE) {
                    mSpeech.setLanguage(Locale.CHINESE);
                    mSpeech.setSpeechRate(1.0f);
                    mSpeech.setPitch(1.0f);
                    mSpeech.getDefaultEngine();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing triggers doOnCancel, which resets the record, unregisters the receiver and
        // cancels the notification, all before speech is shut down.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mSpeech != null) {
            mSpeech.stop();
            mSpeech.shutdown();
        }
        super.onDestroy();
    }
}
