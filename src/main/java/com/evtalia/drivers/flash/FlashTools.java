/*
 * Singleton that drives the phone torch through CameraManager on camera id 0 and reports its
 * state. The real state comes from DriverLog, which the torch callback updates on the main thread.
 * open and close check it, cancel any pending auto-close timer, then set the torch mode. toggle is
 * the public entry point. An open with isTimer set and a positive time schedules a close on a
 * Timer thread.
 */
package com.evtalia.drivers.flash;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.Timer;
import java.util.TimerTask;

public class FlashTools {
    private FlashTools() {

    }

    /**
     * Holder class: the JVM creates the instance on the first getInstance call, and class
     * initialisation makes that thread-safe.
     */
    private static class SingletonInstance {
        private static final FlashTools instance = new FlashTools();
    }

    public static FlashTools getInstance() {
        return FlashTools.SingletonInstance.instance;
    }

    /**
     * Set by open and close, while getFlashState reads DriverLog instead.
     */
    private int status = 0; // 标记当前状态(0:熄灭,1:点亮)

    private Timer mTimer;

    /**
     * Synchronized because close can run on the Timer thread while callers on other threads open
     * or close the torch.
     */
    private synchronized void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private Camera mCamera;

    private Camera.Parameters mParameters;

    private CameraManager mCameraManager;//创建相机管理

    private void createCameraManager() {
        if (mCameraManager == null) {
            mCameraManager = (CameraManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.CAMERA_SERVICE);
        }
    }

    /**
     * Opens the legacy camera only while no parameters have been fetched.
     */
    private void createCamera() {
        if (mParameters == null) {
            mCamera = Camera.open();
            mParameters = mCamera.getParameters();
        }
        if (mCameraManager == null)
            mCameraManager = (CameraManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * 开启闪光灯
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void open(boolean isTimer, long time) {
        // Skipped when the torch is on or its state is unknown. Before any callback has logged a
        // state, getFlashState returns -1, so open does nothing.
        if ((getFlashState() != 1) && (getFlashState() != -1)) {
            try {
                if (mCameraManager == null) {
                    createCameraManager();
                }
                cancelTimer();
                mCameraManager.setTorchMode("0", true);
                if (time > 0)
                    toggleDelayed(isTimer, time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            status = 1;
        }
    }

    /**
     * 关闭照明灯
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void close() {
        try {
            if (mCameraManager == null) {
                createCameraManager();
            }
            // Closing runs whatever the logged state is, and it clears a pending timer first.
            cancelTimer();
            mCameraManager.setTorchMode("0", false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        status = 0;
    }

    /**
     * 定时器关闭
     */
    private void toggleDelayed(boolean isTimer, long time) {
        if (isTimer) {
            // Each call starts its own Timer thread; a later open or close cancels the pending one.
            cancelTimer();
            // The delay is in milliseconds, as Timer.schedule takes it.
            Timer timer = new Timer();
            synchronized (this) {
                mTimer = timer;
            }
            timer.schedule(new TimerTask() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void run() {
                    close();
                }
            }, time);
        }
    }

    /**
     * 状态切换
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void toggle(int type, boolean isTimer, long time) {
        // Types other than 0 and 1 are ignored.
        if (type == 1) {
            open(isTimer, time);
        } else if (type == 0) {
            close();
        }
    }

    /**
     * 获取手电筒真实状态
     */
    public int getFlashState() {
        // Returns 1 or 0 from the last torch callback, or -1 if none has been logged.
        if (DriverLog.getInstance().getFlashStateLog() != null)
            return DriverLog.getInstance().getFlashStateLog().getState();
        return -1;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void registerTorchCallback() {
        if (mCameraManager == null) {
            createCameraManager();
        }
        // Each change replaces DriverLog's state with a new log, 1 for enabled and 0 for disabled,
        // whatever the cameraId. The Handler runs the callback on the main looper.
        mCameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
            /**
             * 当前手电筒状态
             * @param cameraId 手电筒ID
             * @param enabled 是否开启
             */
            @Override
            public void onTorchModeChanged(@NonNull String cameraId, boolean enabled) {
                super.onTorchModeChanged(cameraId, enabled);

                FlashStateLog flashStateLog = new FlashStateLog();
                flashStateLog.setState(enabled ? 1 : 0);

                DriverLog.getInstance().setFlashStateLog(flashStateLog);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    /**
     * Only drops references; the next open, close or register call builds a new CameraManager.
     */
    public void destroyFlash() {
        if (mCameraManager != null) {
            mCameraManager = null;
            mParameters = null;
            mCamera = null;
        }
    }


}
