package com.evtalia.drivers.tel;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Telephony;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.signal.SignalA3LayoutBind;
import com.evtalia.drivers.signal.SignalState;
import com.evtalia.drivers.tel.call.CallA3LayoutBind;
import com.evtalia.drivers.tel.call.CallA3Params;
import com.evtalia.drivers.tel.call.CallState;
import com.evtalia.drivers.tel.missed.MissedA3LayoutBind;
import com.evtalia.drivers.tel.missed.MissedState;
import com.evtalia.drivers.tel.sms.SmsA3LayoutBind;
import com.evtalia.drivers.tel.sms.SmsA3Params;
import com.evtalia.drivers.tel.sms.SmsState;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.A3LayoutBindCallBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls, sms, missed calls and signal strength on Robolectric's telephony: the state is set on the
 * telephony shadow, broadcast, or served by a provider, and the run reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelephonyDriversTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
    }

    /** One interpreter cycle, the previous one having started 5 s ago. */
    private static int run(BaseInDriver driver, DriverInDb row) {
        InterpreterConfig.START_TIME = System.currentTimeMillis();
        InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME - 5000 - ++cycles;
        return driver.checkState(DriverTestSupport.exe(row, 1));
    }

    /** Lets the receiver registration hop from the io thread to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Rows served for every query of a provider, whatever its selection. */
    public static class RowsProvider extends ContentProvider {
        static String[] columns;
        static Object[][] rows = new Object[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String s, String[] a) { return 0; }

        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The phone rings with a call from number. */
    private void ringFrom(String number) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void incomingCallAndThePanel() throws Exception {
        DriverInDb row = CallState.getDriverInDb("06", "SJ06I00010", "电话", 1, 0);
        CallState call = new CallState();
        settle();
        ringFrom("13800138000");
        assertEquals(1, run(call, row));
        call.onDestroy();

        DriverTestSupport.Panel<CallA3LayoutBind> panel = DriverTestSupport.open(new CallA3LayoutBind(), row);
        ((A3LayoutBindCallBinding) panel.bind.mBinding).itemOperator.setTabSelect(3);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"type\":4"));
    }

    @Test
    public void aCallFromAnotherNumberLeavesANumberFilteredTriggerOff() throws Exception {
        DriverInDb row = CallState.getDriverInDb("06", "SJ06I00010", "电话", 1, 0);
        CallA3Params params = GsonUtil.toBean(row.getParams(), CallA3Params.class);
        params.setPhoneNumberVarList(Collections.singletonList(new StringVarBean("13900139000")));
        row.setParams(GsonUtil.toJson(params));
        CallState call = new CallState();
        settle();
        ringFrom("13800138000");
        assertEquals(0, run(call, row));
        call.onDestroy();
    }

    /** An SMS-DELIVER pdu from number with a UCS-2 text. */
    private static byte[] deliverPdu(String number, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        out.write(number.length());
        out.write(0x91);
        String digits = number.length() % 2 == 0 ? number : number + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00);
        out.write(0x08);
        byte[] scts = {0x42, 0x21, 0x41, 0x21, 0x43, 0x00, 0x00};
        out.write(scts, 0, scts.length);
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    /** An SMS from number arrives. */
    private void receiveSms(String number, String text) {
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu(number, text)}));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void receivedSms() throws Exception {
        DriverInDb row = SmsState.getDriverInDb("06", "SJ07I00010", "短信", 1, 1000);
        row.setParams(row.getParams().replace("\"type\":0", "\"type\":1"));
        SmsState sms = new SmsState();
        settle();
        receiveSms("8613800138000", "在吗");
        assertEquals(1, run(sms, row));
        sms.onDestroy();
    }

    @Test
    public void receivedSmsMatchesItsSecondContentFilter() throws Exception {
        DriverInDb row = SmsState.getDriverInDb("06", "SJ07I00010", "短信", 1, 1000);
        SmsA3Params params = GsonUtil.toBean(row.getParams(), SmsA3Params.class);
        params.setType(1);
        params.setAnyPhoneNum(false);
        params.setSmsContents(Arrays.asList(new StringVarBean("验证码"), new StringVarBean("在吗")));
        row.setParams(GsonUtil.toJson(params));
        SmsState sms = new SmsState();
        settle();
        receiveSms("8613800138000", "在吗");
        assertEquals(1, run(sms, row));
        sms.onDestroy();
    }

    @Test
    public void sentSmsAndThePanel() throws Exception {
        RowsProvider.columns = new String[]{Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.DATE, Telephony.Sms.BODY};
        RowsProvider.rows = new Object[][]{{1, "13800138000", System.currentTimeMillis(), "到了"}};
        Robolectric.setupContentProvider(RowsProvider.class, "sms");
        DriverInDb row = SmsState.getDriverInDb("06", "SJ07I00010", "短信", 1, 1000);
        SmsState sms = new SmsState();
        settle();
        assertEquals(1, run(sms, row));
        sms.onDestroy();

        DriverTestSupport.Panel<SmsA3LayoutBind> panel = DriverTestSupport.open(new SmsA3LayoutBind(), row);
        panel.save.performClick();
        assertNotNull(panel.saved);
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"type\":0"));
    }

    @Test
    public void missedCallsAndThePanel() {
        RowsProvider.columns = new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE};
        long now = System.currentTimeMillis();
        RowsProvider.rows = new Object[][]{{"", "13800138000", CallLog.Calls.MISSED_TYPE, now - 60_000},
                {"", "13800138000", CallLog.Calls.MISSED_TYPE, now - 30_000}};
        Robolectric.setupContentProvider(RowsProvider.class, CallLog.AUTHORITY);
        DriverInDb row = MissedState.getDriverInDb("01", "SJ06I00050", "多次不接电话", 1, 3000);
        assertEquals(1, run(new MissedState(), row));

        DriverTestSupport.Panel<MissedA3LayoutBind> panel = DriverTestSupport.open(new MissedA3LayoutBind(), row);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"missedCount\":2"));
    }

    @Test
    public void weakSignalAndThePanel() throws Exception {
        DriverInDb row = SignalState.getDriverInDb("1A", "SJ29I00010", "手机信号", 3, 0);
        SignalState signal = new SignalState();
        settle();
        CellSignalStrength lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(-75).build();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(lte)).build());
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(signal, row));
        signal.onDestroy();

        DriverTestSupport.Panel<SignalA3LayoutBind> panel = DriverTestSupport.open(new SignalA3LayoutBind(), row);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"dbmStart\":70"));
    }
}
