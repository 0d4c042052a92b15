/*
 * Wraps one sound detector that all EnvironManager instances share through a usage count. Creating
 * the singleton starts detection at once; start only counts users. Once stop brings the count to
 * zero it stops the detector and drops the singleton, so the next getInstance creates a fresh
 * detector. Each successful detection is recorded in DriverLog for getState to read.
 */
package com.evtalia.drivers.asr.environ;

import android.os.Bundle;

import com.huawei.hms.mlsdk.sounddect.MLSoundDetectListener;
import com.huawei.hms.mlsdk.sounddect.MLSoundDetector;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.log.LogUtil;

public class MLSoundManager implements MLSoundDetectListener{
    private static volatile MLSoundManager instance;
    MLSoundDetector mSoundDetector;
    /**
     * Number of active users: it starts at 0 and rises by one with each start call.
     */
    private int startTime = 0;

    public MLSoundManager(){
        mSoundDetector = MLSoundDetector.createSoundDetector();
        mSoundDetector.setSoundDetectListener(this);
        boolean isStarted = mSoundDetector.start(QLAppHelper.INSTANCE.getApplication());
        if (!isStarted) {
            LogUtil.INSTANCE.d("语音识别启动失败！");
        }
        startTime = 0;
    }


    /**
     * Double-checked locking on the volatile field means concurrent first callers still create a
     * single instance.
     */
    public static MLSoundManager getInstance() {
        if (instance == null) {
            synchronized (MLSoundManager.class) {
                if (instance == null) {
                    instance = new MLSoundManager();
                }
            }
        }
        return instance;
    }


    public void start() {
        startTime++;
    }

    public void stop() {
        startTime--;
        if (startTime <= 0) {
            mSoundDetector.stop();
            mSoundDetector = null;
            instance = null;
        }
    }

    @Override
    public void onSoundSuccessResult(Bundle bundle) {
        // The detected code is read from the results_detector key and the same int is passed to
        // DriverLog.
        int result = bundle.getInt("results_detector");
        DriverLog.getInstance().putEnvironLog(result);
        LogUtil.INSTANCE.d("听到声音："+result);
    }

    @Override
    public void onSoundFailResult(int i) {
        LogUtil.INSTANCE.d("听到声音失败"+i);
    }
}
