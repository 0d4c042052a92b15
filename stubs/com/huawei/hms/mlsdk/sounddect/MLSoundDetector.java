// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: the detector the app starts and stops, run through the analyzer of
// com.huawei.hms.mlsdk.sounddect.detection and the engine stand-in mlkit.sounddect.sdk.p.b.
package com.huawei.hms.mlsdk.sounddect;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hms.mlkit.sounddect.sdk.p.b;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.sounddect.detection.MLSoundDectAnalyzer;
import com.huawei.hms.mlsdk.sounddect.detection.MLSoundDectAnalyzerFactory;

/**
 * Listens to the microphone and reports each sound type it hears (0 laughter … 12 boiling water).
 */
public class MLSoundDetector {
    public static final String RESULTS_RECOGNIZED = "results_detector";

    private MLSoundDetectListener listener;
    private MLSoundDectAnalyzer analyzer;

    private MLSoundDetector() {
    }

    public static MLSoundDetector createSoundDetector() {
        return new MLSoundDetector();
    }

    public void setSoundDetectListener(MLSoundDetectListener listener) {
        this.listener = listener;
    }

    /**
     * False without the microphone permission or when the recorder cannot start.
     */
    public boolean start(Context context) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        MLApplication.initialize(context);
        analyzer = MLSoundDectAnalyzerFactory.getInstance().getSoundDectAnalyzer();
        analyzer.setSoundDectListener(listener);
        analyzer.startAudio();
        return b.c().d();
    }

    public void stop() {
        if (analyzer != null) {
            analyzer.stopAudio();
            analyzer.destroy();
            analyzer = null;
        }
    }
}
