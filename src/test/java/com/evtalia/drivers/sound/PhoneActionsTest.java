package com.evtalia.drivers.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.recorder.ActionRecorder;
import com.evtalia.drivers.recording.RecordingState;
import com.evtalia.drivers.resultcall.ActionResultcall;
import com.evtalia.drivers.ringing.ActionRinging;
import com.evtalia.drivers.ringing.RingingData;
import com.evtalia.drivers.vibration.RingerState;
import com.evtalia.drivers.vibration.RingerVibrateA3Params;
import com.evtalia.drivers.vibration.RingerVibrateEnum;
import com.evtalia.drivers.vibration.VibrateState;
import com.evtalia.drivers.vibrator.ActionVibrator;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * The phone's own actions on Robolectric's devices: ringtone loop, ring volume, vibration,
 * microphone recording and calls; and the conditions that watch ringing and recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneActionsTest {
    private Application app;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        ARouter.init(app);
    }

    /**
     * The run record of an action with its A5 rules parsed, as ExeDriverDao reads it back. Run ids
     * start at 901: driver logs live per class and id for the whole process, apart from other tests'.
     */
    static ExeDriverOutDb exe(DriverOutDb driver, int id) {
        ExeDriverOutDb exe = DriverTestSupport.exe(driver, 900 + id);
        exe.setA5ParamsBean(GsonUtil.toBean(driver.getA5Params(), A5ParamsBean.class));
        return exe;
    }

    static ExeDriverInDb exe(DriverInDb driver, int id) {
        return DriverTestSupport.exe(driver, 900 + id);
    }

    /** The next interpreter cycle: drivers read the device state logged since the last one. */
    private static void cycle() {
        InterpreterConfig.LAST_TIME = System.currentTimeMillis() - 100;
    }

    @Test
    public void soundLoopsTheRingtoneUntilStopped() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
        ActionSound sound = new ActionSound();
        ExeDriverOutDb play = exe(ActionSound.getDriverOutDb("12", "SJ12O00010", "播放声音", "ic_sound_normal_svg", 0, 0), 1);

        assertEquals(1, sound.changeState(play, 1));
        assertTrue(player[0].isPlaying());
        assertTrue(player[0].isLooping());
        assertEquals(AudioManager.STREAM_RING, shadowOf(player[0]).getTheAudioStreamType());

        sound.changeState(play, 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    @Test
    public void ringVolumeIsSetAsAFractionOfTheMaximum() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        DriverOutDb row = ActionRinging.getDriverOutDb("12", "SJ12O00050", "设置铃声大小", "ic_dx_normal_svg", 0, 2000);
        RingingData data = GsonUtil.toBean(row.getParams(), RingingData.class);
        data.setNum1(5);
        data.setMaxNum(10);
        row.setParams(GsonUtil.toJson(data));

        assertEquals(1, new ActionRinging().changeState(exe(row, 1), 1));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING) / 2, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void vibrationRunsUntilTheOffAction() {
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        ActionVibrator action = new ActionVibrator();
        ExeDriverOutDb on = exe(ActionVibrator.getDriverOutDb("14", "SJ12O00030", "开启振动", "ic_zd_normal_svg", 0, 0), 1);

        action.changeState(on, 1);
        assertTrue(shadowOf(vibrator).isVibrating());

        ExeDriverOutDb off = exe(ActionVibrator.getDriverOutDb("14", "SJ12O00040", "关闭振动", "ic_zdg_normal_svg", 4, 1000), 2);
        action.changeState(off, 1);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void recorderWritesTheMicrophoneToAFileAndTheConditionSeesIt() {
        ActionRecorder recorder = new ActionRecorder();
        ExeDriverOutDb start = exe(ActionRecorder.getDriverOutDb("11", "SJ11O00010", "开启手机录音", "ic_shake_normal_svg", 0, 0), 1);

        recorder.changeState(start, 1);
        File dir = new File(app.getExternalCacheDir(), "mlc");
        File[] users = dir.listFiles();
        assertNotNull(users);
        File[] files = users[0].listFiles((d, name) -> name.endsWith(".3gp"));
        assertEquals(1, files.length);

        ExeDriverOutDb stop = exe(ActionRecorder.getDriverOutDb("11", "SJ11O00020", "停止手机录音", "ic_top_normal_svg", 4, 1000), 2);
        recorder.changeState(stop, 1);
        // the stopped recorder was released: a new start records into a second file
        recorder.changeState(start, 0);
        recorder.changeState(start, 1);
        assertEquals(2, users[0].listFiles((d, name) -> name.endsWith(".3gp")).length);
    }

    @Test
    public void dialUsesTheNumberOrTheFallbackAndOnlyWhenIdle() {
        ActionResultcall call = new ActionResultcall();
        call.changeState(exe(ActionResultcall.getDriverOutDb("06", "SJ06O00010", "拨打电话", "ic_call_2_normal_svg", 0, 1, 0), 1), 1);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        new ActionResultcall().changeState(exe(ActionResultcall.getDriverOutDb("06", "SJ06O00040", "拨打110", "ic_call_2_normal_svg", 4, 4, 3000), 2), 1);
        assertEquals("tel:110", shadowOf(app).getNextStartedActivity().getDataString());

        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        new ActionResultcall().changeState(exe(ActionResultcall.getDriverOutDb("06", "SJ06O00050", "拨打120", "ic_call_2_normal_svg", 4, 5, 4000), 3), 1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A call rings with the phone in ringerMode, and the next cycle begins. */
    private void ringIn(int ringerMode) {
        app.getSystemService(AudioManager.class).setRingerMode(ringerMode);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        ShadowLooper.idleMainLooper();
        cycle();
    }

    @Test
    public void ringerConditionsTellRingFromVibrateMode() {
        RingerState ringing = new RingerState();
        VibrateState vibrating = new VibrateState();
        ExeDriverInDb rang = exe(RingerState.getDriverInDb("12", "SJ12I00010", "手机响铃时", 1, 0), 1);
        ExeDriverInDb buzzed = exe(VibrateState.getDriverInDb("12", "SJ12I00020", "手机振动时", 2, 1000), 2);
        cycle();
        assertEquals(0, ringing.checkState(rang)); // registers the receivers
        assertEquals(0, vibrating.checkState(buzzed));

        ringIn(AudioManager.RINGER_MODE_NORMAL);
        assertEquals(1, ringing.checkState(rang));
        assertEquals(0, vibrating.checkState(buzzed));
    }

    @Test
    public void theVibrateConditionStillHearsCallsOnceTheRingerConditionIsGone() {
        RingerState ringing = new RingerState();
        VibrateState vibrating = new VibrateState();
        cycle();
        ringing.checkState(exe(RingerState.getDriverInDb("12", "SJ12I00010", "手机响铃时", 1, 0), 3));
        ExeDriverInDb buzzed = exe(VibrateState.getDriverInDb("12", "SJ12I00020", "手机振动时", 2, 1000), 4);
        assertEquals(0, vibrating.checkState(buzzed));
        ringing.onDestroy(); // the ringer's only rule was deleted

        ringIn(AudioManager.RINGER_MODE_VIBRATE);
        assertEquals(1, vibrating.checkState(buzzed));
    }

    @Test
    public void anAlarmPutOffRingsTheConditionAtItsNewTime() throws InterruptedException {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        PendingIntent clock = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        long set = System.currentTimeMillis() + 2500;
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(set, clock), clock);
        DriverInDb row = RingerState.getDriverInDb("12", "SJ12I00010", "手机响铃时", 1, 0);
        RingerVibrateA3Params params = GsonUtil.toBean(row.getParams(), RingerVibrateA3Params.class);
        params.setSortType(RingerVibrateEnum.ALARM);
        row.setParams(GsonUtil.toJson(params));
        ExeDriverInDb alarm = exe(row, 5);
        RingerState ringing = new RingerState();
        assertEquals(0, ringing.checkState(alarm)); // registers the receiver, which notes the alarm
        // the user puts the alarm off by a moment
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(set + 1500, clock), clock);
        app.sendBroadcast(new Intent(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
        ShadowLooper.idleMainLooper();

        Thread.sleep(Math.max(0, set - System.currentTimeMillis()));
        assertEquals(0, ringing.checkState(alarm));
        Thread.sleep(Math.max(0, set + 1500 - System.currentTimeMillis()));
        assertEquals(1, ringing.checkState(alarm));
    }

    @Test
    public void recordingConditionFollowsTheActiveRecordings() {
        ExeDriverInDb on = exe(RecordingState.getDriverInDb("0A", "SJ11I00010", "手机录音", 1, 2000), 1);
        RecordingState state = new RecordingState();
        assertEquals(0, state.checkState(on));
        org.robolectric.shadows.ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        audio.setActiveRecordingConfigurations(java.util.Collections.singletonList(
                audio.createActiveRecordingConfiguration(0, MediaRecorder.AudioSource.MIC, "com.example.recorder")), true);
        assertEquals(1, state.checkState(on));
    }
}
