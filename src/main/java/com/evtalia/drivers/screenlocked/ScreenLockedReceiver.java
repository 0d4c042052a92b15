/*
 * Records screen lock and unlock broadcasts as fresh lock-state and phone-open logs in the
 * DriverLog singleton, where drivers poll them. Callers reach one shared instance through
 * getInstance. register and unregister work as a pair, because register does nothing while a
 * listener is still held.
 */
package com.evtalia.drivers.screenlocked;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.sleep.getup.GetupLog;
import com.evtalia.framework.helper.QLAppHelper;

public class ScreenLockedReceiver extends BroadcastReceiver {
    /**
     * This is the listener actually registered with QLAppHelper. It is a separate object from the
     * singleton, and it is non-null only while registration is active.
     */
    ScreenLockedReceiver screenLockedReceiver;

    private ScreenLockedReceiver() {
    }

    public static ScreenLockedReceiver getInstance() {
        return SingletonInstance.instance;
    }

    private static class SingletonInstance {
        private static final ScreenLockedReceiver instance = new ScreenLockedReceiver();
    }

    public void register() {
        // The null check means repeated calls register once until unregister clears the field.
        if (screenLockedReceiver == null) {
            screenLockedReceiver = new ScreenLockedReceiver();
            QLAppHelper.INSTANCE.registerDriverListener(new String[]{
                    Intent.ACTION_SCREEN_OFF,//屏幕锁住会接收该广播
                    Intent.ACTION_SCREEN_ON,//屏幕打开会接收该广播
                    Intent.ACTION_USER_PRESENT//解锁的广播
            }, screenLockedReceiver);
        }
    }

    public void unregister() {
        if (screenLockedReceiver != null) {
            QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{
                    Intent.ACTION_SCREEN_OFF,
                    Intent.ACTION_SCREEN_ON,
                    Intent.ACTION_USER_PRESENT
            }, screenLockedReceiver);
            // Clearing the field lets a later register call register again.
            screenLockedReceiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Screen off marks the screen as locked and the phone as not open. Each event builds new
        // log objects instead of changing earlier ones.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            //屏幕锁住了
            ScreenlockedLog screenlockedLog = new ScreenlockedLog();
            screenlockedLog.setLocked(true);
            DriverLog.getInstance().setScreenLockedLog(screenlockedLog);

            //同时记录手机未打开
            GetupLog getupLog = new GetupLog();
            getupLog.setOpenPhone(false);
            DriverLog.getInstance().setGetupLog(getupLog);

        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            //屏幕打开了
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            //解锁了
            ScreenlockedLog screenlockedLog = new ScreenlockedLog();
            // Only unlock (USER_PRESENT) clears the locked flag. Screen-on records nothing, so a
            // screen lit on the lock screen still reads as locked.
            screenlockedLog.setLocked(false);
            DriverLog.getInstance().setScreenLockedLog(screenlockedLog);

            //同时记录手机已打开，屏幕未锁代表可操作
            GetupLog getupLog = new GetupLog();
            getupLog.setOpenPhone(true);
            DriverLog.getInstance().setGetupLog(getupLog);
        }
    }
}
