/*
 * Per-application, per-key sound detection analyzer whose operations all forward to b.c() with the
 * app context and a shared options parcel. create looks the analyzer up in a static cache keyed by
 * the application's unique key and the AnalyzerKey. On a miss it builds the analyzer and the
 * options, and it runs initialization on every call. Callers set a listener, then either drive
 * capture with startAudio and stopAudio or push frames with analyseFrameAsync, and call destroy
 * when done. The options field is static, so creating an analyzer for a new key replaces the
 * options every existing analyzer uses.
 */
package com.huawei.hms.mlsdk.sounddect.detection;

import android.os.Bundle;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.sounddect.common.SoundDectFrameParcel;
import com.huawei.hms.mlkit.sounddect.common.SoundDectOptionsParcel;
import com.huawei.hms.mlkit.sounddect.sdk.p.b;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.sounddect.MLSoundDetectListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 声音检测分析器，用于对输入的语音进行识别。
 */
public class MLSoundDectAnalyzer {

    private static final String TAG = "SD_MLSoundDectAnalyzer";

    /**
     * Rebuilt from the newest application's metadata on each cache miss and read by every
     * instance.
     */
    private static SoundDectOptionsParcel options;

    private static Map<AppSettingHolder<AnalyzerKey>, MLSoundDectAnalyzer> analyzerCache = new HashMap<>();

    private MLApplication application;

    /**
     * Reused across frames; created lazily in analyseFrameAsync and dropped by destroy.
     */
    private volatile SoundDectFrameParcel frameParcel;

    private MLSoundDectAnalyzer(MLApplication application) {
        this.application = application;
    }

    /**
     * 创建声音检测分析器
     *
     * @param application   {@link MLApplication}
     * @param analyzerKey   AnalyzerKey
     * @return {@link MLSoundDectAnalyzer}
     */
    public static MLSoundDectAnalyzer create(MLApplication application, AnalyzerKey analyzerKey) {
        SmartLog.i(TAG, "create");
        AppSettingHolder<AnalyzerKey> settingHolder = AppSettingHolder.create(application.getUniqueKey(), analyzerKey);
        MLSoundDectAnalyzer analyzer = analyzerCache.get(settingHolder);
        // Metadata and options are built only on a cache miss; a hit keeps the current static
        // options.
        if (analyzer == null) {
            analyzer = new MLSoundDectAnalyzer(application);
            analyzerCache.put(settingHolder, analyzer);

            Bundle metaData = application.toBundle();
            metaData.putString(
                    "com.huawei.hms.client.service.name:ml-computer-vision",
                    "ml-speech-semantics-sounddect:3.11.0.303");
            metaData.putString(
                    "com.huawei.hms.client.service.name:ml-speech-semantics",
                    "ml-speech-semantics-sounddect:3.11.0.303");
            options = new SoundDectOptionsParcel(metaData);
        }
        // Runs on cache hits and misses alike; a negative result is only logged, and the analyzer
        // is still returned.
        b.c().b(application.getAppContext());
        int result = b.c().a(options);
        if (result < 0) {
            SmartLog.e(TAG, "Initial failed.");
        }
        return analyzer;
    }

    /**
     * 开始声音检测，可以直接检测声音。
     */
    public void startAudio() {
        SmartLog.i(TAG, "startAudio");
        b.c().a(application.getAppContext(), options);
    }

    /**
     * 停止声音检测，与startAudio接口对应。
     */
    public void stopAudio() {
        SmartLog.i(TAG, "stopAudio");
        b.c().b();
    }

    /**
     * 设置回调监听器，包括语音识别成功或失败回调。
     *
     * @param listener {@link MLSoundDetectListener}
     */
    public void setSoundDectListener(MLSoundDetectListener listener) {
        SmartLog.i(TAG, "setSoundDectListener");
        b.c().a(listener, application.getAppContext(), options);
    }

    /**
     * 销毁分析器。
     */
    public void destroy() {
        SmartLog.i(TAG, "destroy");
        // The next analyseFrameAsync call creates a fresh parcel.
        frameParcel = null;
        b.c().c(application.getAppContext());
    }

    /**
     * 异步分析一帧音频数据。
     *
     * @param data 要分析的一帧音频数据
     */
    public void analyseFrameAsync(byte[] data) {
        // A null frame is rejected with IllegalArgumentException before anything is forwarded.
        if (data == null) {
            SmartLog.e(TAG, "asyncAnalyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }

        if (frameParcel == null) {
            frameParcel = new SoundDectFrameParcel();
        }
        // Reference assignment, so the parcel holds the caller's array itself rather than a copy.
        frameParcel.bytes = data;
        b.c().a(application.getAppContext(), options, frameParcel);
    }
}
