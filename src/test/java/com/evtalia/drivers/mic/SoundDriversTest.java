package com.evtalia.drivers.mic;

import android.Manifest;
import android.app.Application;
import android.media.AudioRecord;

import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.asr.asrText.AsrTextA3LayoutBind;
import com.evtalia.drivers.asr.asrText.AsrTextManager;
import com.evtalia.drivers.asr.environ.EnvironA3LayoutBind;
import com.evtalia.drivers.asr.environ.EnvironManager;
import com.evtalia.drivers.mic.decibelChange.DecibelChangeA3LayoutBind;
import com.evtalia.drivers.mic.decibelChange.DecibelChangeManager;
import com.evtalia.drivers.mic.noise.NoiseA3LayoutBind;
import com.evtalia.drivers.mic.noise.NoiseManager;
import com.evtalia.drivers.sleep.SleepA3LayoutBind;
import com.evtalia.drivers.sleep.SleepState;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.tencent.qcloud.asr.mixed.inner.C_ASRController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sound conditions on Robolectric's microphone (ShadowAudioRecord fed with a chosen waveform): the
 * level meter, the sound detector's stand-in and the speech recognizer's stand-in hear it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundDriversTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The microphone hears sample(i) for the i-th 16-bit sample of every read. */
    private static void hear(IntUnaryOperator sample) {
        hear(sample, Integer.MAX_VALUE);
    }

    /**
     * As hear(sample) for the first frames byte reads; each later one fails as a dead recorder's does.
     * A stopped recorder reads nothing, as on a phone.
     */
    private static void hear(IntUnaryOperator sample, int frames) {
        int[] reads = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) return 0;
                if (reads[0]++ >= frames) return AudioRecord.ERROR_DEAD_OBJECT;
                for (int i = 0; i + 1 < size; i += 2) {
                    int s = sample.applyAsInt(i / 2);
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                return size;
            }

            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                ByteBuffer b = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                b.position(0);
                for (int i = 0; i < size / 2; i++) b.putShort((short) sample.applyAsInt(i));
                return size;
            }
        });
    }

    /** Polls the condition cycle after cycle, as the interpreter does, until it holds or 3 s pass. */
    private static int poll(BaseInDriver driver, DriverInDb row) throws InterruptedException {
        long start = System.currentTimeMillis() - 5000;
        int state = 0;
        for (int i = 0; i < 30 && state == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            InterpreterConfig.LAST_TIME = start - ++cycles;
            state = driver.checkState(DriverTestSupport.exe(row, 1));
        }
        return state;
    }

    private static void saves(com.evtalia.drivers.all.BaseLayoutBind<?> bind, DriverInDb row, String expected) {
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(bind, row);
        panel.save.performClick();
        assertNotNull(panel.saved);
        String params = ((DriverInDb) panel.saved).getParams();
        assertTrue(params, params.contains(expected));
    }

    /**
     * Saves the panel with each field bound to a number variable of 120, reopens it and types
     * numbers[i] over fields[i] on the keypad: a backspace drops the variable, then the number is
     * typed.
     */
    @SafeVarargs
    private static <B extends BaseLayoutBind<?>> void typeOverVariable(Supplier<B> panelOf, DriverInDb row, String[] numbers, Function<B, PopEditText>... fields) {
        DriverInDb var = new DriverInDb();
        var.setId("VAR_" + row.getId());
        var.setCategoryId("B0");
        var.setName("阈值");
        var.setType(1);
        var.setParams("{\"type\":" + VarParamsEnum.NUM.ordinal() + ",\"val\":\"120\"}");
        DriverDao.insertOrUpdateDriverIn(var);
        DriverTestSupport.Panel<B> panel = DriverTestSupport.open(panelOf.get(), row);
        for (Function<B, PopEditText> field : fields) {
            field.apply(panel.bind).setTextVar(DriverDao.getVarParamsById(var.getId()));
        }
        panel.save.performClick();

        panel = DriverTestSupport.open(panelOf.get(), row);
        for (int i = 0; i < fields.length; i++) {
            PopEditText field = fields[i].apply(panel.bind);
            assertTrue(field.isVar());
            field.setText("");
            field.setText(numbers[i]);
        }
        panel.save.performClick();
    }

    @Test
    public void soundLouderThan60dB() throws Exception {
        hear(i -> i % 2 == 0 ? 20000 : -20000);
        DriverInDb row = AmbientSoundManager.getDriverInDb("0F", "SJ0FI00040", "环境音识别", 1000);
        AmbientSoundManager ambient = new AmbientSoundManager();
        assertEquals(1, poll(ambient, row));
        ambient.onDestroy();
        saves(new MicA3LayoutBind(), row, "60");
    }

    /** Two programs listen to the room; when one stops, the other still hears it. */
    @Test
    public void soundIsStillHeardAfterAnotherProgramStopsListening() throws Exception {
        DriverInDb row = AmbientSoundManager.getDriverInDb("0F", "SJ0FI00040", "环境音识别", 1000);
        AmbientSoundManager first = new AmbientSoundManager();
        AmbientSoundManager second = new AmbientSoundManager();
        first.onDestroy();
        DriverLog.getInstance().decibelLogs = null;
        hear(i -> i % 2 == 0 ? 20000 : -20000);
        int state = poll(second, row);
        second.onDestroy();
        assertEquals(1, state);
    }

    /** A noise condition saved with its threshold from a variable is edited to a typed 70 dB. */
    @Test
    public void aTypedThresholdReplacesTheVariableTheFieldWasBoundTo() throws Exception {
        DriverInDb row = NoiseManager.getDriverInDb("0F", "SJ0FI00050", "噪音");
        typeOverVariable(NoiseA3LayoutBind::new, row, new String[]{"70", "2"}, b -> b.mBinding.etDecibel, b -> b.mBinding.etSoundNum);

        hear(i -> i % 2 == 0 ? 20000 : -20000);
        NoiseManager noise = new NoiseManager();
        int state = poll(noise, row);
        noise.onDestroy();
        assertEquals(1, state);
        // reopened, the panel shows the typed count, not the variable
        assertEquals("2", DriverTestSupport.open(new NoiseA3LayoutBind(), row).bind.mBinding.etSoundNum.getTextStr());
    }

    /** A decibel-change condition saved with its threshold from a variable is edited to a typed 30 dB. */
    @Test
    public void aTypedChangeThresholdReplacesTheVariableTheFieldWasBoundTo() throws Exception {
        DriverInDb row = DecibelChangeManager.getDriverInDb("0F", "SJ0FI00060", "分贝变化");
        typeOverVariable(DecibelChangeA3LayoutBind::new, row, new String[]{"30"}, b -> b.mBinding.etDecibel);

        // loud and quiet reads in turn, about 86 and 40 dB
        int[] reads = {0};
        hear(i -> (i == 0 ? ++reads[0] : reads[0]) % 2 == 0 ? 20000 : 100);
        DecibelChangeManager change = new DecibelChangeManager();
        int state = poll(change, row);
        change.onDestroy();
        assertEquals(1, state);
    }

    /** An ambient-sound condition saved with its source count from a variable is edited to a typed 1. */
    @Test
    public void aTypedSourceCountReplacesTheVariableTheFieldWasBoundTo() throws Exception {
        DriverInDb row = AmbientSoundManager.getDriverInDb("0F", "SJ0FI00040", "环境音识别", 1000);
        // the source count is the only check on
        AmbientSoundParams params = new AmbientSoundParams();
        params.setSoundSource(true);
        row.setParams(GsonUtil.toJson(params));
        typeOverVariable(MicA3LayoutBind::new, row, new String[]{"1"}, b -> b.mBinding.etSoundNum);

        hear(i -> i % 256 == 0 ? 24000 : 0);
        AmbientSoundManager ambient = new AmbientSoundManager();
        int state = poll(ambient, row);
        ambient.onDestroy();
        assertEquals(1, state);
    }

    @Test
    public void knockOnTheDoor() throws Exception {
        hear(i -> i % 256 == 0 ? 24000 : 0);
        DriverInDb row = EnvironManager.getDriverInDb("0F", "SJ0FI00020", "环境音类型", 0);
        EnvironManager environ = new EnvironManager();
        assertEquals(1, poll(environ, row));
        environ.onDestroy();
        saves(new EnvironA3LayoutBind(), row, "[10]");
    }

    @Test
    public void shoutFromAMicrophoneThatThenDiesIsHeardOnce() throws Exception {
        hear(i -> i % 2 == 0 ? 20000 : -20000, 1);
        DriverInDb row = EnvironManager.getDriverInDb("0F", "SJ0FI00020", "环境音类型", 0);
        row.setParams("{\"eventList\":[4]}");
        EnvironManager environ = new EnvironManager();
        assertEquals(1, poll(environ, row));
        // the next cycle, two seconds on, asks for shouts heard since this one
        InterpreterConfig.LAST_TIME = System.currentTimeMillis();
        Thread.sleep(2000);
        int later = environ.checkState(DriverTestSupport.exe(row, 1));
        environ.onDestroy();
        assertEquals(0, later);
    }

    @Test
    public void snoringAtNight() throws Exception {
        // a 100 Hz hum, as the detector samples at 32 kHz
        hear(i -> (int) (5000 * Math.sin(2 * Math.PI * 100 * i / 32000.0)));
        DriverInDb row = SleepState.getDriverInDb("01", "SJ35I00010", "睡眠检测", 1, 4000);
        SleepState sleep = new SleepState();
        assertEquals(1, poll(sleep, row));
        sleep.onDestroy();
        saves(new SleepA3LayoutBind(), row, "\"type\":1");
    }

    @Test
    public void snoringOutsideADaytimeWindowIsNotReported() throws Exception {
        hear(i -> (int) (5000 * Math.sin(2 * Math.PI * 100 * i / 32000.0)));
        DriverInDb row = SleepState.getDriverInDb("01", "SJ35I00010", "睡眠检测", 1, 4000);
        // a window from start to end, start below end, that leaves out the current hour
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        row.setParams("{\"type\":1,\"startTime\":" + (hour < 12 ? hour + 1 : 0) + ",\"endTime\":" + (hour < 12 ? 23 : hour - 1) + "}");
        SleepState sleep = new SleepState();
        assertEquals(0, poll(sleep, row));
        sleep.onDestroy();
    }

    /** The offline recognizer's licence check refuses here, so the keyword condition never fires. */
    @Test
    public void keywordConditionStaysOffWithoutTheRecognizersLicence() throws Exception {
        // the offline model the recognizer loads from the app's files
        try (FileOutputStream model = new FileOutputStream(new File(app.getFilesDir(), "xnetNew_ch_libwxvoiceembedlvcsr.bin"))) {
            model.write(1);
        }
        hear(i -> (int) (8000 * Math.sin(2 * Math.PI * 300 * i / 16000.0)));
        DriverInDb row = AsrTextManager.getDriverInDb("00", "SJ00I00040", "听到某关键字时", 2000);
        AsrTextManager asr = new AsrTextManager();
        C_ASRController.hear("快来人救命呀");
        assertEquals(0, poll(asr, row));
        saves(new AsrTextA3LayoutBind(), row, "救命");
    }
}
