/*
 * Captures 32 kHz mono 16-bit PCM from the voice-recognition microphone source and hands
 * fixed-size frames to a FrameCallback. start builds the AudioRecord, begins recording and posts
 * one message. That message's handler runs a blocking read loop on the looper given to the
 * constructor. The loop holds that looper's thread until running is cleared, the record is gone,
 * the callback is null or a read fails. stop clears running and releases the record from the
 * caller's thread, so audioRecord and running are shared across threads. Set the listener before
 * start to receive its failure codes.
 */
package com.huawei.hms.mlsdk.sounddect.detection;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.sounddect.MLSoundDetectListener;

public class AudioRecordManager {

    private static final String TAG = "SD_AudioRecordManager";

    // Message that starts the blocking read loop on the handler's looper
    private static final int MSG_READ_AUDIO = 1192227;

    private AudioRecord audioRecord;

    /**
     * Written by start and stop on the caller's thread and read by the loop on the looper thread,
     * hence volatile.
     */
    private volatile boolean running;

    private Handler handler;

    /**
     * Sized in start to the platform minimum buffer size; each read asks for exactly bufferSize
     * bytes.
     */
    private byte[] buffer = null;

    private int bufferSize = 0;

    private FrameCallback frameCallback;

    private MLSoundDetectListener listener;

    /**
     * The looper's thread runs the read loop, which blocks it until capture ends.
     */
    public AudioRecordManager(Looper looper) {
        handler = new Handler(looper, callback);
    }

    /**
     * Probes the mic with a throwaway recorder. The result is true only when the recorder was
     * stopped before startRecording and reported recording right after. An IllegalStateException
     * yields false, and the finally block releases the recorder in every case.
     */
    public static boolean isMicAvailable() {
        AudioRecord audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                32000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                32000);
        boolean isAvailable = false;
        try {
            boolean canRecord = (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED);
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            } else {
                isAvailable = canRecord;
            }
            audioRecord.stop();
        } catch (IllegalStateException e) {
            SmartLog.e(TAG, "isMicAvailable startRecording error");
        } finally {
            audioRecord.release();
        }
        return isAvailable;
    }

    /**
     * Returns 0 when already running or when recording started. It returns -1 when construction or
     * startRecording fails, after reporting the default code 12203 to any listener.
     */
    public int start() {
        if (running) {
            return 0;
        }
        boolean initAudioRecordSuccess = false;
        try {
            bufferSize = AudioRecord.getMinBufferSize(32000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
                    32000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize);
            buffer = new byte[bufferSize];
            initAudioRecordSuccess = true;
        } catch (IllegalArgumentException e) {
            SmartLog.e(TAG, "initAudioRecord error");
            if (listener != null) {
                listener.onSoundFailResult(ErrorCodeMapper.getDefaultErrorCode());
            }
        }
        if (!initAudioRecordSuccess) {
            return -1;
        }
        try {
            audioRecord.startRecording();
            // running must already be true when the message is handled, or the loop condition
            // fails and the loop exits at once.
            running = true;
            handler.sendEmptyMessage(MSG_READ_AUDIO);
            return 0;
        } catch (IllegalStateException e) {
            SmartLog.e(TAG, "startRecording error");
            if (listener != null) {
                listener.onSoundFailResult(ErrorCodeMapper.getDefaultErrorCode());
            }
            return -1;
        }
    }

    public void stop() {
        // Cleared first so the loop exits after its current read; nulling audioRecord also makes
        // the loop's next snapshot break.
        running = false;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
                SmartLog.e(TAG, "stopAudio error");
            }
        }
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        // A null callback is only logged and is still stored, which ends the read loop at its next
        // check.
        if (frameCallback == null) {
            SmartLog.e(TAG, "AudioRecordManager:setFrameCallback param invalid");
        }
        this.frameCallback = frameCallback;
    }

    public void setListener(MLSoundDetectListener listener) {
        this.listener = listener;
    }

    public interface FrameCallback {
        void onFrame(byte[] buf);
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_READ_AUDIO) {
                while (frameCallback != null && running) {
                    // Snapshot of the field, since stop may set it to null from another thread.
                    AudioRecord record = audioRecord;
                    if (record == null) {
                        break;
                    }
                    int readLen = record.read(buffer, 0, bufferSize);
                    // A negative result is an error and ends the loop. onFrame only gets a buffer
                    // that this read filled completely.
                    if (readLen < 0) {
                        SmartLog.e(TAG, "read audio error: " + readLen);
                        break;
                    }
                    FrameCallback cb = frameCallback;
                    if (readLen == bufferSize && cb != null) {
                        cb.onFrame(buffer);
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage also run, as Handler.Callback
            // specifies.
            return false;
        }
    };
}
