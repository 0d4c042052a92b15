/*
 * Records the device screen to an MP4 file after the user grants capture permission through the
 * system consent screen. The start button only launches that consent screen. onActivityResult then
 * builds a MediaProjection, sets up a MediaRecorder sized to the display, and mirrors the screen
 * into the recorder's input surface through a VirtualDisplay. The stop button and onDestroy share
 * one teardown, which releases the recorder, the virtual display and the projection in that order
 * and nulls each field so it can run again.
 */
package com.evtalia.main.ui;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.evtalia.main.R;

import java.io.IOException;

public class ScreenRecorderActivity extends AppCompatActivity {

    /**
     * Obtained once in onCreate; it is used both to build the consent intent and to turn the
     * granted result into a MediaProjection.
     */
    private MediaProjectionManager mProjectionManager;
    /**
     * Non-null only while a capture is set up; the teardown uses these three fields to decide what
     * still needs releasing.
     */
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private MediaRecorder mMediaRecorder;

    private Button mStartButton;
    private Button mStopButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_recorder);

        mProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

        mStartButton = findViewById(R.id.start_button);
        mStopButton = findViewById(R.id.stop_button);

        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScreenRecording();
            }
        });

        mStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopScreenRecording();
            }
        });
    }

    private void startScreenRecording() {
        Intent intent = mProjectionManager.createScreenCaptureIntent();
        // 1025 is the request code that onActivityResult checks, so both values must match or the
        // grant is ignored.
        startActivityForResult(intent, 1025);
    }

    /**
     * Each resource is null-checked, so this can run when nothing, or only part, has been set up,
     * as after a failed prepare or a second call.
     */
    private void stopScreenRecording() {
        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopScreenRecording();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1025 || resultCode != RESULT_OK) {
            return;
        }

        // Any recording still running is torn down before the fields are replaced, so a second
        // grant does not leave the old recorder, display or projection held.
        stopScreenRecording();
        mMediaProjection = mProjectionManager.getMediaProjection(resultCode, data);
        if (mMediaProjection == null) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int dpi = metrics.densityDpi;

        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Recorder size and virtual display size both come from the same display metrics, so
        // captured frames match the mirrored display one to one.
        mMediaRecorder.setVideoSize(width, height);
        mMediaRecorder.setVideoFrameRate(30);
        // 3 * 1024 * 1024 = 3,145,728 bits per second.
        mMediaRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
        // The file name is the same every time, inside the app's external cache directory.
        mMediaRecorder.setOutputFile(getExternalCacheDir().getAbsolutePath() + "/screen_record.mp4");

        try {
            // prepare must succeed before getSurface is called below, because the recorder's input
            // surface exists only after preparing.
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
            // The recorder is already released and nulled here, so this call only stops the
            // projection.
            stopScreenRecording();
            return;
        }

        // AUTO_MIRROR makes the virtual display copy the default display's content into the
        // recorder's surface.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenRecorder",
                width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mMediaRecorder.getSurface(), null, null);

        // Recording starts last, after the surface is attached to the virtual display.
        mMediaRecorder.start();
    }
}
