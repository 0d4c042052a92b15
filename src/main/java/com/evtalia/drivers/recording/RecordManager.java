/*
 * Tracks whether any audio recording is active on the device, as a 0/1 flag held by a lazily
 * created singleton. Two paths write the flag. getRecordingState polls the AudioManager's active
 * recording configurations. The registered AudioRecordingCallback overwrites the flag whenever the
 * system reports a configuration change. registerCallbackMain switches to the main thread before
 * registering, so the Handler created there is bound to the main looper.
 */
package com.evtalia.drivers.recording;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.os.Handler;

import com.evtalia.framework.helper.QLAppHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class RecordManager {

    /**
     * Starts at -1 until the first poll or callback; after that it only ever holds 0 (idle) or 1
     * (recording).
     */
    private int recordingState = -1;
    private AudioManager mAudioManager;
    private OnAudioRecordingCallback onAudioRecordingCallback;

    private static class SingletonInstance {
        /**
         * Holder-class idiom: the JVM initializes this nested class on the first getInstance call,
         * so the manager is built once and lazily without explicit locking.
         */
        private static final RecordManager instance = new RecordManager();
    }

    public static RecordManager getInstance() {
        return SingletonInstance.instance;
    }

    private RecordManager() {
        mAudioManager = (AudioManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);
        onAudioRecordingCallback = new OnAudioRecordingCallback();
    }

    public void registerCallbackMain() {
        Observable.just("record")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((v) -> {
                    registerCallback();
                });
    }

    /**
     * 监听录音服务
     */
    public void registerCallback() {
        // new Handler() binds to the calling thread's looper, and callbacks are delivered on that
        // thread; a thread without a looper would fail here.
        mAudioManager.registerAudioRecordingCallback(onAudioRecordingCallback, new Handler());
    }

    /**
     * 获取录音服务信息
     */
    public int getRecordingState() {
        List<AudioRecordingConfiguration> configurations = mAudioManager.getActiveRecordingConfigurations();
        // A null or empty list maps to 0, and one or more active configurations map to 1; this
        // overwrites whatever the callback stored last.
        if (configurations != null && configurations.size() > 0) {
            recordingState = 1;
        } else {
            recordingState = 0;
        }
        return recordingState;
    }

    public void setRecordingState(int recordingState) {
        this.recordingState = recordingState;
    }

    private static class OnAudioRecordingCallback extends AudioManager.AudioRecordingCallback {
        @Override
        public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
            super.onRecordingConfigChanged(configs);
            if (configs == null || configs.isEmpty()) {//设置空闲
                RecordManager.getInstance().setRecordingState(0);
            } else {
                RecordManager.getInstance().setRecordingState(1);
            }
        }
    }
}
