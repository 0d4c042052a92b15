package com.evtalia.drivers.video.recording;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.evtalia.common.provider.UserServiceProvider;
import com.evtalia.common.utils.eventbus.Event;
import com.evtalia.common.utils.eventbus.EventBusUtil;
import com.evtalia.common.utils.eventbus.EventCode;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.photograph.MsgListener;
import com.evtalia.framework.base.BaseDataBindActivity;
import com.evtalia.lib_drivers.databinding.RecordingActivityBinding;

import java.io.File;

/**
 * Records a video for the video action from the moment the preview shows until a "Video" message
 * or the button stops it; the file goes where the video list reads (DCIM/camera/qilian/video/<user
 * md5>), is scanned into the gallery and EVENT_VIDEO_STOP is posted.
 */
public class RecordingActivity extends BaseDataBindActivity<RecordingActivityBinding> implements TextureView.SurfaceTextureListener {

    private Camera camera;
    private MediaRecorder recorder;
    private File file;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.textureView1.setSurfaceTextureListener(this);
        mBinding.recording.setOnClickListener(v -> finish());
        LiveBundle.getInstance().addSimpleMsgListener("Video", new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object msg) {
                finish();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        try {
            camera = Camera.open();
            camera.setPreviewTexture(surface);
            camera.startPreview();
            camera.unlock();
            file = new File(new File(Environment.getExternalStorageDirectory(), "DCIM/camera/qilian/video/" + UserServiceProvider.INSTANCE.getUserIdMD5()),
                    "VID_" + System.currentTimeMillis() + ".mp4");
            file.getParentFile().mkdirs();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /** Stops and saves the recording, if one runs. */
    private void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
                MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"video/mp4"}, null);
                EventBusUtil.INSTANCE.sendEvent(new Event<>(EventCode.EVENT_VIDEO_STOP));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopRecording();
        LiveBundle.getInstance().removeNullMsgListener("Video");
        super.onDestroy();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
