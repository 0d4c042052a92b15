package com.evtalia.drivers.photograph.take;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.provider.UserServiceProvider;
import com.evtalia.common.utils.eventbus.Event;
import com.evtalia.common.utils.eventbus.EventBusUtil;
import com.evtalia.common.utils.eventbus.EventCode;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.photograph.MsgListener;
import com.evtalia.drivers.photograph.PhotographData;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.base.BaseDataBindActivity;
import com.evtalia.lib_drivers.databinding.TakeActivityBinding;

import java.io.File;

/**
 * Takes the photos of the photograph action (params in extra "db"): one photo, or with info "1"
 * num2 photos num1 type-units apart. Each photo is saved where the photo list reads (qlP... under
 * DCIM/camera/qilian/img/<user md5>), scanned into the gallery and EVENT_IMAGE_SUC is posted. A
 * "Take" message or the button ends it.
 */
public class TakeActivity extends BaseDataBindActivity<TakeActivityBinding> implements TextureView.SurfaceTextureListener {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Camera camera;
    /** Photos still to take. */
    private int left = 1;
    /** Milliseconds between two photos. */
    private long interval;

    @Override
    public void initView(Bundle savedInstanceState) {
        PhotographData data = GsonUtils.fromJson(getIntent().getStringExtra("db"), PhotographData.class);
        if (data != null && "1".equals(data.getInfo())) {
            left = Math.max(1, value(data.getNum2()));
            interval = Utils.computeDuration(value(data.getNum1()), data.getType());
        }
        mBinding.textureView.setSurfaceTextureListener(this);
        mBinding.takePicture.setOnClickListener(v -> finish());
        LiveBundle.getInstance().addSimpleMsgListener("Take", new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object msg) {
                finish();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
    }

    /** A literal (no variable id) or the variable's current value. */
    private static int value(VarParamsData v) {
        return TextUtils.isEmpty(v.getId()) ? v.getValByUnit() : GetVarParams.getIntVar(v.getId());
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        try {
            camera = Camera.open();
            camera.setPreviewTexture(surface);
            camera.startPreview();
            shoot();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void shoot() {
        if (camera == null || isFinishing()) return;
        camera.takePicture(null, null, (bytes, cam) -> {
            File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/camera/qilian/img/" + UserServiceProvider.INSTANCE.getUserIdMD5());
            File file = new File(dir, "qlP" + System.currentTimeMillis() + ".jpg");
            if (FileIOUtils.writeFileFromBytesByStream(file, bytes)) {
                MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
                EventBusUtil.INSTANCE.sendEvent(new Event<>(EventCode.EVENT_IMAGE_SUC));
            }
            if (--left > 0) {
                cam.startPreview();
                handler.postDelayed(this::shoot, interval);
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        LiveBundle.getInstance().removeNullMsgListener("Take");
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.release();
            camera = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
