package com.evtalia.drivers.app;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.constant.AppType;
import com.evtalia.common.model.AppInfoNoIcon;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.key.volume.MonitorView;
import com.evtalia.drivers.key.volume.VolumeA3LayoutBind;
import com.evtalia.drivers.key.volume.VolumeManager;
import com.evtalia.drivers.notification.AppNotificationListenerService;
import com.evtalia.drivers.notification.NotificationA3LayoutBind;
import com.evtalia.drivers.notification.NotificationManager;
import com.evtalia.drivers.notification.NotificationParams;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An app coming to the front, an app's notification, and the lock / volume keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppEventDriversTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
    }

    private static ExeDriverInDb cycle(DriverInDb row) {
        InterpreterConfig.START_TIME = System.currentTimeMillis();
        InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME - 5000 - ++cycles;
        return DriverTestSupport.exe(row, 1);
    }

    private static int run(BaseInDriver driver, DriverInDb row) {
        return driver.checkState(cycle(row));
    }

    /** WeChat installed with a launcher activity, as the app lists read them. */
    private void installWeChat() {
        installApp("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", "微信");
    }

    /** An app installed with a launcher activity, as the app lists read them. */
    private void installApp(String packageName, String activity, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /** Opens the panel, lets its app list load (a background scan) and saves. */
    private static DriverInDb loadAndSave(com.evtalia.drivers.all.BaseLayoutBind<?> bind, DriverInDb row) throws InterruptedException {
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(bind, row);
        for (int i = 0; i < 50 && panel.saved == null; i++) {
            Thread.sleep(20);
            panel.idle();
            panel.save.performClick();
        }
        return (DriverInDb) panel.saved;
    }

    @Test
    public void wechatOpened() throws Exception {
        installWeChat();
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        for (int interval : new int[]{UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_BEST}) {
            shadowOf(usage).addUsageStats(interval, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName("com.tencent.mm").setFirstTimeStamp(now - 50_000).setLastTimeStamp(now - 1000)
                    .setLastTimeUsed(now - 1000).setTotalTimeInForeground(40_000).build());
        }
        DriverInDb row = AppState.getDriverInDb("B3", "SJB3I00010", "当APP打开时", 0);
        assertEquals(1, run(new AppState(), row));
        assertTrue(loadAndSave(new AppA3LayoutBind(), row).getParams().contains("com.tencent.mm"));
    }

    @Test
    public void notificationFromAChosenApp() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AppNotificationListenerService.class).flattenToString());
        NotificationParams params = new NotificationParams();
        params.getAppList().add(new AppInfoNoIcon("微信", "com.tencent.mm", true, AppType.APP));
        DriverInDb row = NotificationManager.getDriverInDb("B3", "SJB3I00020", "APP推送通知时", 1000);
        row.setParams(GsonUtil.toJson(params));
        NotificationManager driver = new NotificationManager();

        AppNotificationListenerService listener = Robolectric.setupService(AppNotificationListenerService.class);
        Notification note = new Notification.Builder(app, "chat").setContentTitle("张三").setContentText("晚上吃饭").build();
        listener.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
                Process.myUid(), 0, note, Process.myUserHandle(), null, System.currentTimeMillis()));
        assertEquals(1, run(driver, row));
        // the notification is used up by the check that matched it
        assertEquals(0, run(driver, row));

        installWeChat();
        assertTrue(loadAndSave(new NotificationA3LayoutBind(), row).getParams().contains("com.tencent.mm"));
    }

    /** The notification condition on WeChat's notifications, as saved from its panel. */
    private static DriverInDb weChatNotificationRow() {
        NotificationParams params = new NotificationParams();
        params.getAppList().add(new AppInfoNoIcon("微信", "com.tencent.mm", true, AppType.APP));
        DriverInDb row = NotificationManager.getDriverInDb("B3", "SJB3I00020", "APP推送通知时", 1000);
        row.setParams(GsonUtil.toJson(params));
        return row;
    }

    /** Many apps installed: a keyword is typed and Save tapped while the app list still loads; the app chosen before is saved. */
    @Test
    public void notificationPanelUsedWhileItsAppListLoads() throws Exception {
        for (int i = 0; i < 1500; i++) {
            installApp("com.example.app" + i, "com.example.app" + i + ".Main", "应用" + i);
        }
        installWeChat();
        DriverInDb row = weChatNotificationRow();
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(new NotificationA3LayoutBind(), row);
        RecyclerView keywords = panel.activity.findViewById(com.evtalia.lib_drivers.R.id.rcv_notification);
        TextView keyword = keywords.getChildAt(0).findViewById(com.evtalia.lib_drivers.R.id.et_value);
        long end = System.currentTimeMillis() + 20_000;
        for (int i = 0; panel.saved == null && System.currentTimeMillis() < end; i++) {
            keyword.setText("吃饭" + i);
            panel.save.performClick();
            panel.idle();
        }
        assertTrue(((DriverInDb) panel.saved).getParams().contains("com.tencent.mm"));
    }

    /** A keyword typed in the panel's keyword row: only a notification holding it meets the condition. */
    @Test
    public void notificationKeywordTypedInThePanel() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AppNotificationListenerService.class).flattenToString());
        installWeChat();
        DriverInDb row = weChatNotificationRow();
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(new NotificationA3LayoutBind(), row);
        RecyclerView keywords = panel.activity.findViewById(com.evtalia.lib_drivers.R.id.rcv_notification);
        ((TextView) keywords.getChildAt(0).findViewById(com.evtalia.lib_drivers.R.id.et_value)).setText("吃饭");
        for (int i = 0; i < 50 && panel.saved == null; i++) {
            Thread.sleep(20);
            panel.idle();
            panel.save.performClick();
        }
        row.setParams(((DriverInDb) panel.saved).getParams());

        AppNotificationListenerService listener = Robolectric.setupService(AppNotificationListenerService.class);
        for (String text : new String[]{"明天开会", "晚上吃饭"}) {
            Notification note = new Notification.Builder(app, "chat").setContentTitle("张三").setContentText(text).build();
            listener.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
                    Process.myUid(), 0, note, Process.myUserHandle(), null, System.currentTimeMillis()));
            assertEquals(text.contains("吃饭") ? 1 : 0, run(new NotificationManager(), row));
        }
    }

    @Test
    public void lockKeyAndVolumeUpPresses() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.SYSTEM_ALERT_WINDOW);
        DriverInDb row = VolumeManager.getDriverInDb("39", "ic_shake_when_shake_svg", "SJ34I00090", "按键", 1, 2000);
        VolumeManager keys = new VolumeManager();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(keys, row));

        DriverInDb volumeUp = VolumeManager.getDriverInDb("39", "ic_shake_when_shake_svg", "SJ34I00090", "按键", 2, 2000);
        Field view = VolumeManager.class.getDeclaredField("mMonitorView");
        view.setAccessible(true);
        MonitorView monitor = (MonitorView) view.get(keys);
        monitor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        monitor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(1, run(keys, volumeUp));
        keys.onStop(cycle(row), new ArrayList<>());

        DriverTestSupport.Panel<VolumeA3LayoutBind> panel = DriverTestSupport.open(new VolumeA3LayoutBind(), volumeUp);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"n\":2"));
    }
}
