// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: the detection engine behind MLSoundDectAnalyzer (its SDK name is b), which
// records the microphone and classifies each frame from its level and pitch.
package com.huawei.hms.mlkit.sounddect.sdk.p;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;

import com.huawei.hms.mlkit.sounddect.common.SoundDectFrameParcel;
import com.huawei.hms.mlkit.sounddect.common.SoundDectOptionsParcel;
import com.huawei.hms.mlsdk.sounddect.MLSoundDetectListener;
import com.huawei.hms.mlsdk.sounddect.MLSoundDetector;
import com.huawei.hms.mlsdk.sounddect.detection.AudioRecordManager;

/**
 * Sound types: a frame of short sharp peaks (a peak of 10000 or more, at least 4 times the frame's
 * RMS) is a knock (10); a low-pitched sound (below 300 Hz) above 50 dB is snoring (2); any other
 * sound of 75 dB or more is a shout (4); quieter sounds are none. The same type is reported at most
 * once a second.
 */
public class b {
    private static final b INSTANCE = new b();
    private static final int SAMPLE_RATE = 32000;
    private static final int SNORE = 2;
    private static final int SHOUT = 4;
    private static final int KNOCK = 10;

    private MLSoundDetectListener listener;
    private AudioRecordManager recorder;
    private HandlerThread thread;
    private boolean running;
    private int lastType = -1;
    private long lastTime;

    public static b c() {
        return INSTANCE;
    }

    /**
     * Initialises the engine for the application.
     */
    public void b(Context context) {
    }

    /**
     * Loads the options; 0 on success.
     */
    public int a(SoundDectOptionsParcel options) {
        return options == null ? -1 : 0;
    }

    public synchronized void a(MLSoundDetectListener listener, Context context, SoundDectOptionsParcel options) {
        this.listener = listener;
    }

    /**
     * Starts recording; each frame is classified as it arrives.
     */
    public synchronized void a(Context context, SoundDectOptionsParcel options) {
        if (running) {
            return;
        }
        thread = new HandlerThread("sound-detect");
        thread.start();
        recorder = new AudioRecordManager(thread.getLooper());
        recorder.setListener(listener);
        recorder.setFrameCallback(this::classify);
        running = recorder.start() == 0;
        if (!running) {
            thread.quitSafely();
        }
    }

    /**
     * Whether recording runs.
     */
    public synchronized boolean d() {
        return running;
    }

    /**
     * Stops recording.
     */
    public synchronized void b() {
        running = false;
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
    }

    /**
     * Releases the engine.
     */
    public synchronized void c(Context context) {
        b();
        listener = null;
    }

    /**
     * Classifies one frame the app hands in.
     */
    public void a(Context context, SoundDectOptionsParcel options, SoundDectFrameParcel frame) {
        classify(frame.bytes);
    }

    private void classify(byte[] pcm) {
        int n = pcm.length / 2;
        if (n == 0) {
            return;
        }
        double sum = 0;
        int crossings = 0;
        int peak = 0;
        short prev = 0;
        for (int i = 0; i < n; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
            peak = Math.max(peak, Math.abs(s));
            if (i > 0 && (s >= 0) != (prev >= 0)) {
                crossings++;
            }
            prev = s;
        }
        double rms = Math.sqrt(sum / n);
        double db = 20 * Math.log10(rms + 1);
        double pitch = crossings * SAMPLE_RATE / (2.0 * n);
        int type = peak >= 10000 && peak >= 4 * rms ? KNOCK : db < 50 ? -1 : pitch < 300 ? SNORE : db >= 75 ? SHOUT : -1;
        MLSoundDetectListener l;
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (type < 0 || (type == lastType && now - lastTime < 1000) || listener == null) {
                return;
            }
            lastType = type;
            lastTime = now;
            l = listener;
        }
        Bundle result = new Bundle();
        result.putInt(MLSoundDetector.RESULTS_RECOGNIZED, type);
        l.onSoundSuccessResult(result);
    }
}
