/*
 * Samples the microphone as 16-bit mono PCM at 44.1 kHz and turns each read into a level in
 * decibels relative to one sample unit, pushing positive levels into the shared DriverLog. One
 * lazily built instance is shared by its users. start and stop count those users through runTime:
 * a start while the recorder is idle begins recording and launches a polling loop on a single
 * background thread, and the last stop releases the recorder and drops the instance. The recorder
 * is built only if RECORD_AUDIO is granted when the instance is constructed; otherwise start and
 * stop do nothing.
 */
package com.evtalia.drivers.mic.decibel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.app.ActivityCompat;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 分贝计算器
 */
public class DecibelCalculator {

    private static final int SAMPLE_RATE = 44100; // 采样率
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO; // 单声道
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT; // 16位PCM编码
    /**
     * Count of start calls minus stop calls. Reaching zero or below in stop tears the recorder
     * down.
     */
    public int runTime = 0;


    private static DecibelCalculator instance;

    private AudioRecord audioRecord;
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Platform minimum buffer size in bytes for this format. Each getDecibel call reads one buffer
     * of this size.
     */
    private final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);

    private DecibelCalculator() {
        // Without the permission, audioRecord stays null, so every start, stop and getDecibel call
        // on this instance has no effect.
        if (ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                bufferSize
        );
    }

    /**
     * Returns the shared instance, building it on first use. After the last stop clears it, the
     * next call builds a new recorder.
     */
    public static DecibelCalculator getInstance() {
        if (instance == null) {
            synchronized (DecibelCalculator.class) {
                if (instance == null) {
                    instance = new DecibelCalculator();
                }
            }
        }
        return instance;
    }

    public void start() {
        if (audioRecord != null) {
            runTime++;
            // A second start while already recording only raises the count, so one polling loop
            // runs per recorder.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.startRecording();
                executor.execute(() -> {
                    // The loop takes a reading about every 200 ms. It ends once stop sets
                    // audioRecord to null.
                    while (audioRecord != null) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        float decibel = getDecibel();
                        // Only positive levels are logged. A failed read gives -1, an exception
                        // gives 0, and an average amplitude of 1 or less gives a level of 0 or
                        // below.
                        if (decibel > 0) {
                            DriverLog.getInstance().addDecibelLog(new DecibelLog(decibel));
                        }
                    }
                });
            }
        }
    }

    public void stop() {
        if (audioRecord != null) {
            runTime--;
            // The recorder is stopped and released only when the last user stops. Clearing
            // instance makes the next getInstance build a new recorder and check permission again.
            if (runTime <= 0) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                instance = null;
            }
        }
    }

    public float getDecibel() {
        try {
            byte[] buffer = new byte[bufferSize];
            short[] shortBuffer = new short[buffer.length / 2];
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read > 0) {
                // 16位小端PCM：低字节按无符号处理
                for (int i = 0; i < read; i += 2) {
                    // Joins two bytes into one sample: the high byte keeps its sign and the low
                    // byte is masked to unsigned. For example, bytes 0x34 then 0x12 give 0x1234,
                    // which is 4660.
                    shortBuffer[i / 2] = (short) ((buffer[i + 1] << 8 | (buffer[i] & 0xff)) & 0xffff);
                }
                float sum = 0;
                for (short s : shortBuffer) {
                    sum += Math.abs(s);
                }
                // Average absolute amplitude over the samples actually read. Unfilled entries in
                // shortBuffer stay zero and add nothing to sum. An average of 1000 gives
                // 20·log10(1000) = 60.
                double averageAmplitude = sum / (read / 2);
                return (float) (20 * Math.log10(averageAmplitude));
            }
            return -1;
        } catch (Exception ignored) {
        }
        return 0;
    }
}
