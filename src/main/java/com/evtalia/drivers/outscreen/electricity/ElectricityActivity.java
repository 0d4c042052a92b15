/*
 * Shows a full-screen page that can appear over the lock screen. It closes on whichever comes
 * first: a countdown built from the data's count and unit, or the key gesture chosen by the data's
 * db index. The key handlers and the screen broadcast receiver share keyIdle, firstTime and djNum
 * to detect gestures within a 2000 ms window. Every close in this code goes through setFinish,
 * which unregisters the receiver, tells ActionElectricity through LiveBundle not to relaunch, and
 * then finishes.
 */
package com.evtalia.drivers.outscreen.electricity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.framework.base.BaseActivity;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.lib_drivers.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ElectricityActivity extends BaseActivity {

    private int num = 0;
    private int djNum = 0;

    private boolean keyIdle = true;

    private long firstTime;

    private ElectricityData electricityData;
    private LinearLayout li;


    /**
     * Hold gesture: the first ACTION_DOWN opens the window and ACTION_UP closes it. Only a second
     * down event that comes before any up and within 2000 ms, as when a held key repeats, finishes
     * the page.
     */
    private void onTouch(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyIdle) {
                keyIdle = false;
                firstTime = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - firstTime < 2000) {//时间间隔范围
                    keyIdle = true;
                    setFinish();
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            keyIdle = true;
            firstTime = System.currentTimeMillis();
        }
    }

    /**
     * Multi-press gesture counted on ACTION_UP, with djNum counting releases from the first. With
     * n = 3, releases at 0, 800 and 1500 ms finish on the third. A release more than 2000 ms after
     * the first only resets the count, without starting a new window.
     */
    private void OnClick(KeyEvent event, int n) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            djNum++;
            if (keyIdle) {
                keyIdle = false;
                firstTime = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - firstTime < 2000 && djNum >= n) {
                    keyIdle = true;
                    djNum = 0;
                    setFinish();
                } else if (System.currentTimeMillis() - firstTime > 2000) {
                    keyIdle = true;
                    djNum = 0;
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed so the page cannot be left that way. Volume keys still go to super
        // after the gesture check.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回键
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {

            // Indexes 0 and 1 are holds on volume up and volume down. Indexes 2/3 and 4/5 are two
            // or three presses on volume up and volume down. Indexes 6 and 7 are handled by the
            // receiver in initView.
            if (electricityData.getDb() == 0) {
                onTouch(event);
            } else if (electricityData.getDb() == 2) {
                OnClick(event, 2);
            } else if (electricityData.getDb() == 3) {
                OnClick(event, 3);
            }

        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {

            if (electricityData.getDb() == 1) {
                onTouch(event);
            } else if (electricityData.getDb() == 4) {
                OnClick(event, 2);
            } else if (electricityData.getDb() == 5) {
                OnClick(event, 3);
            }

        }


        return super.dispatchKeyEvent(event);
    }


    private BroadcastReceiver receiver;

    public void setFinish() {
        try {
            if (receiver != null) {
                // If unregistering fails, the error is printed and ignored, so the message and
                // finish below still run.
                QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT}, receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LiveBundle.getInstance().sendSimpleMsg("ActionElectricity", "1");

        finish();
    }


    @Override
    public int getLayoutResId() {
        // These flags let the page show over the lock screen, turn the screen on and keep it on
        // while the page is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        return R.layout.electricity_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setRequestedOrientation(getPortrait());
        String db = getIntent().getStringExtra("db");
        electricityData = GsonUtils.fromJson(db, ElectricityData.class);

        li = findViewById(R.id.li);

        String type = electricityData.getType();

        // "秒" counts seconds and "分" is multiplied by 60, so 15 with "分" gives 900 ticks. Any
        // other unit leaves num at 0. A value that is not an integer string makes parseInt throw.
        if (type.equals("秒")) {
            num = Integer.parseInt(String.valueOf(electricityData.getNum().getVal()));
        } else if (type.equals("分")) {
            num = 60 * Integer.parseInt(String.valueOf(electricityData.getNum().getVal()));
        }


        // Ticks once a second for num ticks. Completion arrives on the main thread and calls
        // setFinish; with num 0 this happens at once.
        Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .take(num)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        setFinish();
                    }
                })
                .subscribe();


        if (electricityData.getDb() == 6 || electricityData.getDb() == 7) {//通过亮灭屏广播统计电源键按下次数
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each screen-off, screen-on or user-present broadcast counts as one step.
                    // Index 6 finishes on the second step and index 7 on the third, within 2000 ms
                    // of the first. A step after that resets the count.
                    djNum++;
                    if (keyIdle) {
                        keyIdle = false;
                        firstTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - firstTime < 2000) {
                            if (electricityData.getDb() == 6) {
                                if (djNum >= 2) {
                                    keyIdle = true;
                                    djNum = 0;
                                    setFinish();
                                }
                            } else if (electricityData.getDb() == 7) {
                                if (djNum >= 3) {
                                    keyIdle = true;
                                    djNum = 0;
                                    setFinish();
                                }
                            }

                        } else if (System.currentTimeMillis() - firstTime > 2000) {
                            keyIdle = true;
                            djNum = 0;
                        }
                    }
                }
            };

            QLAppHelper.INSTANCE.registerDriverListener(new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT}, receiver);

        }

    }
}
