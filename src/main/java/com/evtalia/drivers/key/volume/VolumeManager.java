/*
 * Polls for a configured key event and returns 1 from getState when it has happened, otherwise 0.
 * A screen on or off broadcast counts as a lock-screen key press. Volume up and volume down are
 * timed from callbacks of a 1×1 non-touchable MonitorView overlay that getState adds on first use.
 * The onClick1/onClick2 pair and the onClick3/onClick4 pair record press times and an info flag in
 * fields that getState reads to tell a short press (under 2000 ms) from a long one (over 2000 ms).
 * onStop removes the overlay, clears the times and unregisters the receiver, while getDriverInDb
 * builds the stored record for this driver.
 */
package com.evtalia.drivers.key.volume;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.evtalia.common.utils.L;
import com.evtalia.common.utils.PermissionUtil;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

public class VolumeManager extends BaseInDriver {


    /**
     * Set to 1 by the receiver on screen on or off, and cleared by getState when n is 1, so each
     * screen change is reported once.
     */
    private int screenEvent = 0;
    private MonitorView mMonitorView;
    private WindowManager mWindowManager;
    /**
     * Stays true until the first onClick1 after a reset. That call records resultTime and later
     * calls only refresh entTime; onClick2 sets it back to true.
     */
    private boolean ClickB1 = true;
    /**
     * Plays the same role for onClick3 and onClick4, using resultTime1 and entTime1.
     */
    private boolean ClickB2 = true;
    private long resultTime = 0;
    private long resultTime1 = 0;
    private long entTime = 0;
    private long entTime1 = 0;
    /**
     * Holds "0" while a press is open. onClick2 sets "1" to mark its end, and getState consumes
     * that mark.
     */
    private String info = "0";
    private String info1 = "0";


    public VolumeManager() {
        setCurrentValue("无按键操作");
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    screenEvent = 1;
                }
            };
            // Both screen actions feed the same receiver, and onStop unregisters it with the same
            // action array.
            QLAppHelper.INSTANCE.registerDriverListener(new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}, receiver);
        }
    }


    @Override
    public void onDestroy() {

    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        // Params are parsed on every poll, so a change to the stored JSON takes effect on the next
        // call.
        VolumeParams volumeParams = GsonUtil.toBean(exeDriverInDb.getParams(), VolumeParams.class);
        L.e("jsonjsonVolume", "---" + volumeParams);
        int n = volumeParams.getN();
        int type = volumeParams.getType();
        // Called on every poll, but it does its work only while mWindowManager is null.
        showWindow();
        if (n == 1) {
            if (screenEvent == 1) {
                screenEvent = 0;
                setCurrentValue("短按【锁屏键】");
                // The interpreter's thread has no Looper, so the revert is posted to the main
                // one. The label reverts after 500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setCurrentValue("无按键操作");
                    }
                }, 500);

                return 1;
            }
        } else if (n == 2) {
            if (type == 0) {
                // A short press is checked only after onClick2 has set info to "1". For example,
                // resultTime 10000 with entTime 10800 gives 800 < 2000 and returns 1, while a 2500
                // ms hold resets info without firing. Either way info returns to "0", so the same
                // release is not counted twice.
                if (info.equals("1")) {
                    if (entTime - resultTime < 2000) {
                        info = "0";
                        return 1;
                    }
                    info = "0";
                }
            } else {
                // A long press fires while the press is still open (info "0") once more than 2000
                // ms have passed since resultTime, and a resultTime of 0 means no press is
                // recorded. For example, resultTime 10000 and a poll at 12100 gives 2100 > 2000
                // and returns 1. Zeroing resultTime stops the same hold from firing again.
                if (type == 1 && info.equals("0")) {
                    if (resultTime == 0) {

                    } else {
                        if (System.currentTimeMillis() - resultTime > 2000) {

                            resultTime = 0;
                            return 1;
                        }
                    }
                }
            }

        } else if (n == 3) {
            // Applies the same short and long rules to volume down, using resultTime1, entTime1
            // and info1.
            if (type == 0) {
                if (info1.equals("1")) {
                    if (entTime1 - resultTime1 < 2000) {
                        info1 = "0";
                        return 1;
                    }
                    info1 = "0";
                }
            } else if (type == 1 && info1.equals("0")) {
                if (resultTime1 == 0) {

                } else {
                    if (System.currentTimeMillis() - resultTime1 > 2000) {

                        resultTime1 = 0;
                        return 1;
                    }

                }
            }

        }

        return 0;
    }


    private void showWindow() {
        if (mWindowManager == null) {
            // The manager is assigned before the permission check below. If the overlay permission
            // is missing, the view is not added and later polls do not retry until hideWindow
            // clears mWindowManager.
            mWindowManager = (WindowManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.WINDOW_SERVICE);
            mMonitorView = new MonitorView(QLAppHelper.INSTANCE.getApplication());
            mMonitorView.setOnItemClickCallback(new MonitorView.Back() {
                @Override
                public void onClick1() {

                    setCurrentValue("【音量+】");
                    if (ClickB1) {
                        ClickB1 = false;
                        resultTime = System.currentTimeMillis();
                        info = "0";
                    } else {
                        entTime = System.currentTimeMillis();
                        info = "0";
                    }

                }

                @Override
                public void onClick2() {
                    ClickB1 = true;
                    info = "1";
                    entTime = System.currentTimeMillis();
                    // After 800 ms the label reverts to no key operation and both times are
                    // zeroed, ready for the next press.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCurrentValue("无按键操作");

                            resultTime = 0;
                            entTime = 0;
                        }
                    }, 800);


                }

                @Override
                public void onClick3() {
                    setCurrentValue("【音量-】");
                    if (ClickB2) {
                        ClickB2 = false;
                        resultTime1 = System.currentTimeMillis();
                        info1 = "0";
                    } else {
                        entTime1 = System.currentTimeMillis();
                        info1 = "0";
                    }
                }

                @Override
                public void onClick4() {
                    ClickB2 = true;
                    entTime1 = System.currentTimeMillis();
                    info1 = "1";
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultTime1 = 0;
                            entTime1 = 0;
                            setCurrentValue("无按键操作");

                        }
                    }, 800);
                }
            });
            // The overlay is 1×1 and FLAG_NOT_TOUCHABLE, so touches pass through it.
            // TYPE_APPLICATION_OVERLAY needs the SYSTEM_ALERT_WINDOW permission, which is checked
            // below and also listed by getDriverInDb.
            final WindowManager.LayoutParams LayoutParameters = new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);

            Runnable mainList = () -> {
                if (PermissionUtil.INSTANCE.isGranted(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    mWindowManager.addView(mMonitorView, LayoutParameters);
                }
            };

            new Thread(() -> new Handler(Looper.getMainLooper()).post(mainList)).start();


        }

    }


    private void hideWindow() {

        try {
            resultTime = 0;
            resultTime1 = 0;
            entTime = 0;
            entTime1 = 0;
            // Nulling mWindowManager lets the next showWindow build a new view. Exceptions from
            // removeView, such as for a view that was never added, are caught and printed.
            if (mWindowManager != null) {
                mWindowManager.removeView(mMonitorView);
                mWindowManager = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver receiver;

    @Override
    public void onStop(ExeDriverInDb model, ArrayList<ExeDriverInDb> allDrivers) {
        super.onStop(model, allDrivers);
        // The window and times are cleared first, then the receiver is unregistered and dropped.
        hideWindow();
        QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}, receiver);
        receiver = null;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        // Delegates to the shared A4Manager with this driver's A4 log and parsed A4 params.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    /**
     * Static factory for a key driver's stored DriverInDb. All three icons share the given icon,
     * the overlay permission is stored as JSON, the params come from new VolumeParams(id, 0, n),
     * and the class name plus "checkState" name the driver. The monitor value starts as the
     * short-press lock-screen label whatever n is, and the settings panel's save rewrites it.
     */
    public static DriverInDb getDriverInDb(String categoryId, String icon, String id, String name, int n, int orderNum) {
        DriverInDb d = new DriverInDb();
        d.setId(id);
        d.setCategoryId((categoryId));
        d.setOriginalCategoryId((categoryId));
        d.setName(name);
        d.setIcon(icon);
        d.setIconFocus(d.getIcon());
        d.setIconSave(d.getIcon());
        d.setIconM1("ic_key_translation_m1");
        d.setParamsIconBg("#FF5B55D8");
        d.setIsForce(0);
        //权限
        d.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}));
        d.setType(0);
        VolumeParams params = new VolumeParams(id, 0, n);
        //参数
        d.setParams(GsonUtil.toJson(params));
        A4ParamBean a4ParamsBean = new A4ParamBean();
        a4ParamsBean.setModelType(1);
        d.setA4Params(GsonUtil.toJson(a4ParamsBean));
        d.setClazzPath(VolumeManager.class.getName());
        d.setFunName("checkState");
        d.setDelFlag(0);
        d.setRemark("remark");
        d.setPriority(3);
        d.setMonitorValue("短按【锁屏键】");
        d.setOrderNum(orderNum);
        // The original category and order number are copied from the same inputs as the current
        // ones.
        d.setOriginalOrderNum(orderNum);

        return d;
    }


}
