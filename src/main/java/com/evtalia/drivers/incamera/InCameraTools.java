/*
 * Camera status probes. isCameraUsebyApp decides whether another app holds the camera by trying to
 * open the default camera and treating a failure as "in use". When the open succeeds, it releases
 * the camera before returning.
 */
package com.evtalia.drivers.incamera;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import com.evtalia.framework.helper.QLAppHelper;

import java.util.List;

public class InCameraTools {
    public InCameraTools() {

    }

    /**
     * 遍历手机内所有已经启动的进程，查找包名为 com.android.camera 的摄像头进程
     */
    private void getCameraIsOpen() {
        ActivityManager manager = (ActivityManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : list) {
            if(appProcess.processName.equals("com.android.camera")){
            }

        }
    }

    /**
     * Returns true only when Camera.open throws a RuntimeException. On success, finally releases
     * the handle so the probe does not keep the camera. If there is no back-facing camera,
     * Camera.open returns null and the result is false.
     */
    public boolean isCameraUsebyApp() {
        Camera camera = null;

        try {
            camera = Camera.open();
            Log.e("Camera", "Status_off");

        } catch (RuntimeException e) {
            Log.e("Camera", "Status_off");
            return true;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return false;
    }

    public int getCameraState() {
        return 0;
    }

}
