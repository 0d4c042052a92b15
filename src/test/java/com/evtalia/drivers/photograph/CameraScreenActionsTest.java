package com.evtalia.drivers.photograph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.TextureView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.evtalia.common.utils.eventbus.Event;
import com.evtalia.common.utils.eventbus.EventBusUtil;
import com.evtalia.common.utils.eventbus.EventCode;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.capturescreen.CaptureScreenDrive;
import com.evtalia.drivers.incamera.InCameraDrive;
import com.evtalia.drivers.outcamera.ActionOutCamera;
import com.evtalia.drivers.outled.LedActivity;
import com.evtalia.drivers.outled.OutLedDrive;
import com.evtalia.drivers.outled.OutLedParams;
import com.evtalia.drivers.outlockscreen.LockScreenActivity;
import com.evtalia.drivers.outlockscreen.OutLockScreenDrive;
import com.evtalia.drivers.outlockscreen.OutLockScreenParams;
import com.evtalia.drivers.outlockscreen.TYPE;
import com.evtalia.drivers.outscreen.electricity.ActionElectricity;
import com.evtalia.drivers.outscreen.electricity.ElectricityActivity;
import com.evtalia.drivers.photograph.take.TakeActivity;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.video.ActionVideo;
import com.evtalia.drivers.video.recording.RecordingActivity;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.user.utils.FileUtils;

import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * The camera and screen actions: photo and video screens, the camera hook message, the lock
 * screen, the LED text screen and the "no battery" screen; and the photo and screenshot
 * conditions, fed by a media store that reports a new file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraScreenActionsTest {
    private Application app;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        Utils.init(app); // ActivityUtils starts from the top activity of this app, not a former test's
        ARouter.init(app); // the user service names the user's photo and video folders
    }

    /** Run ids start at 901: driver logs live per class and id for the whole process, apart from other tests'. */
    private static ExeDriverOutDb exe(DriverOutDb driver, int id) {
        return DriverTestSupport.exe(driver, 900 + id);
    }

    private static void previewShows(TextureView view) {
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 16);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void photoActionOpensTheCameraScreenWhichTakesTheChosenPhotos() {
        DriverOutDb row = ActionPhotograph.getDriverOutDb("10", "SJ10O00030", "自拍", "ic_zp_normal_svg", 1000);
        PhotographData params = GsonUtil.toBean(row.getParams(), PhotographData.class);
        params.setInfo("1"); // every 1 second, 2 photos
        params.setNum1(new VarParamsData("", "1", "", "", 0));
        params.setNum2(new VarParamsData("", "2", "", "", 0));
        row.setParams(GsonUtil.toJson(params));

        new ActionPhotograph().changeState(exe(row, 1), 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TakeActivity.class.getName(), started.getComponent().getClassName());

        TakeActivity take = Robolectric.buildActivity(TakeActivity.class, started).setup().get();
        Heard heard = new Heard();
        EventBusUtil.INSTANCE.register(heard);
        previewShows(take.mBinding.textureView);
        assertEquals(1, FileUtils.INSTANCE.getImg().size()); // program management's photo list
        assertFalse(take.isFinishing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, FileUtils.INSTANCE.getImg().size());
        assertTrue(take.isFinishing());
        EventBusUtil.INSTANCE.unregister(heard);
        assertEquals(java.util.List.of(EventCode.EVENT_IMAGE_SUC, EventCode.EVENT_IMAGE_SUC), heard.codes); // the red dot
    }

    /** What program management's tabs hear. */
    public static class Heard {
        final java.util.List<Integer> codes = new java.util.ArrayList<>();

        @Subscribe
        public void on(Event<Object> event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void videoActionRecordsUntilTheStopActionIntoTheVideoList() throws Exception {
        ActionVideo video = new ActionVideo();
        video.changeState(exe(ActionVideo.getDriverOutDb("15", "SJ10O00040", "开启录像", "ic_kqlx_normal_svg", 0, 0), 1), 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordingActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<RecordingActivity> screen = Robolectric.buildActivity(RecordingActivity.class, started).setup();
        RecordingActivity recording = screen.get();
        previewShows(recording.mBinding.textureView1);
        Field field = RecordingActivity.class.getDeclaredField("recorder");
        field.setAccessible(true);
        MediaRecorder recorder = (MediaRecorder) field.get(recording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());

        Files.write(new File(shadowOf(recorder).getOutputPath()).toPath(), new byte[8]); // the camera's frames

        Heard heard = new Heard();
        EventBusUtil.INSTANCE.register(heard);
        video.changeState(exe(ActionVideo.getDriverOutDb("15", "SJ10O00050", "关闭录像", "ic_gblx_normal_svg", 4, 1000), 2), 1);
        ShadowLooper.idleMainLooper();
        assertTrue(recording.isFinishing());
        screen.destroy();
        assertEquals(java.util.List.of(EventCode.EVENT_VIDEO_STOP), heard.codes);
        assertEquals(1, FileUtils.INSTANCE.getVideos().size());
    }

    @Test
    public void cameraActionReachesTheCameraHook() {
        Object[] got = new Object[1];
        LiveBundle.getInstance().addSimpleMsgListener("OutCamera", new MsgListener.SimpleMsgListener<Object>() {
            @Override
            public void onMsg(Object msg) {
                got[0] = msg;
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        new ActionOutCamera().changeState(exe(ActionOutCamera.getDriverOutDb("10", "SJ10O00010", "开启相机", "ic_xj_normal_svg", 0), 1), 1);
        assertEquals("101", got[0]);
        LiveBundle.getInstance().removeNullMsgListener("OutCamera");
    }

    @Test
    public void lockScreenActionLocksThePhone() {
        new OutLockScreenDrive().changeState(exe(OutLockScreenDrive.Companion.getDriverOutDb("16", "SJ16O00010", TYPE.LOCK_SCREEN, 0), 1), 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, LockScreenActivity.AdminReceiver.class));
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void antiAddictionLockCoversTheScreenUntilItsTimeIsUp() {
        DriverOutDb row = OutLockScreenDrive.Companion.getDriverOutDb("16", "SJ16O00010", TYPE.LOCK_SCREEN, 0);
        OutLockScreenParams params = GsonUtil.toBean(row.getParams(), OutLockScreenParams.class);
        params.setNormalLock(false);
        params.setAntiAddictionLock(true);
        params.setAntiAddictionLong("2");
        row.setParams(GsonUtil.toJson(params));
        new OutLockScreenDrive().changeState(exe(row, 1), 1);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.view.WindowManager.class));
        assertEquals(1, windows.getViews().size());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, windows.getViews().size());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void ledActionShowsItsTextFullScreen() {
        DriverOutDb row = OutLedDrive.Companion.getDriverOutDb("19", "SJ16O00101", com.evtalia.drivers.outled.TYPE.DISPLAY_FULL_SCREEN_TEXT, 0);
        OutLedParams params = GsonUtil.toBean(row.getParams(), OutLedParams.class);
        params.setLedContent("下班啦");
        row.setParams(GsonUtil.toJson(params));
        assertEquals(1, new OutLedDrive().changeState(exe(row, 1), 1));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LedActivity.class.getName(), started.getComponent().getClassName());

        LedActivity led = Robolectric.buildActivity(LedActivity.class, started).setup().get();
        com.evtalia.drivers.outled.MarqueeTextView screen = led.mBinding.scrollingView;
        assertEquals("下班啦", screen.getText().toString());
        // the text fills the screen and its first frame already shows it
        assertEquals(led.mBinding.clRoot.getHeight(), screen.getHeight());
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(frame));
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p == screen.getCurrentTextColor()));
    }

    @Test
    public void noBatteryActionOpensTheBlackScreen() {
        new ActionElectricity().changeState(exe(ActionElectricity.getDriverOutDb("26", "SJ16O00110", "显示没电", "ic_xsmd_svg", 0), 1), 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ElectricityActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("db"));
        assertNotNull(Robolectric.buildActivity(ElectricityActivity.class, started).setup().get());
    }

    /** The media store's newest file: a camera photo or a screenshot. */
    public static class Media extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.RELATIVE_PATH});
            c.addRow(new Object[]{path, System.currentTimeMillis() / 1000, "DCIM/"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Waits for the media observers' thread, then for what they posted to the main thread. */
    private static void mediaAdded(Application app, Uri collection, String path) throws InterruptedException {
        Media.path = path;
        app.getContentResolver().notifyChange(Uri.withAppendedPath(collection, "7"), null);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void photoAndScreenshotConditionsSeeNewFiles() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        InCameraDrive camera = new InCameraDrive();
        ExeDriverInDb photoTaken = DriverTestSupport.exe(InCameraDrive.Companion.getDriverInDb("0A", "SJ10I00020", 2, 1000), 901);
        CaptureScreenDrive screen = new CaptureScreenDrive();
        ExeDriverInDb screenshot = DriverTestSupport.exe(CaptureScreenDrive.Companion.getDriverInDb("16", "SJ17I00010", 1, 1000), 902);
        assertEquals(0, camera.checkState(photoTaken));
        assertEquals(0, screen.checkState(screenshot));

        mediaAdded(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/storage/emulated/0/DCIM/Camera/IMG_1.jpg");
        assertEquals(1, camera.checkState(photoTaken));
        assertEquals(0, screen.checkState(screenshot));

        mediaAdded(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/storage/emulated/0/Pictures/Screenshots/S_1.png");
        assertEquals(1, screen.checkState(screenshot));
        camera.onDestroy();
        screen.onDestroy();
    }
}
