package com.evtalia.interpreter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import com.evtalia.drivers.airplane.AirPlaneState;
import com.evtalia.drivers.insound.SoundState;
import com.evtalia.drivers.key.volume.VolumeManager;
import com.evtalia.drivers.newcounter.ActionNewcounter;
import com.evtalia.drivers.newcounter.NewCounterData;
import com.evtalia.drivers.onOff.OnOffAction;
import com.evtalia.drivers.onOff.OnOffLog;
import com.evtalia.drivers.power.PowerSaveModeState;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.dao.OperatorDao;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.main.utils.DbFlowUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Programs saved as the builder saves them (DbFlowUtils) run on the interpreter's loop with real
 * catalogue drivers: system-state conditions (airplane mode, power saving, silent mode), the
 * counter and the auxiliary-switch actions, which keep their state under their pair id.
 */
public class InterpreterRunTest extends DbTestBase {
    private static final long PAIR = 77L;

    @Before
    public void seedCatalogue() {
        QLAppHelper.INSTANCE.init(app, false, new LinkedHashMap<>());
        OperatorDao.createOperatorData();
        DriverDao.insertOrUpdateDriverIn(AirPlaneState.getDriverInDb("12", "SJ15I00010", "飞行模式", 1, 4000));
        DriverDao.insertOrUpdateDriverIn(PowerSaveModeState.getDriverInDb("12", "SJ13I00010", "省电模式", 1, 3000));
        DriverDao.insertOrUpdateDriverIn(SoundState.getDriverInDb("12", "SJ12I00030", "静音模式", 2000));
        DriverOutDb onOff = OnOffAction.getDriverOutDb("B1", "SJB1O00010", "新建条件辅助开关", "", 0);
        onOff.setBroId(PAIR);
        DriverDao.insertOrUpdateDriverOut(onOff);
        DriverOutDb counter = ActionNewcounter.getDriverOutDb("23", "SJ23O00010", "新建计数器", "ic_counter_normal_svg",
                new NewCounterData("SJ23O00010", "", "", "9", 0, 0, "0", 0L, "1"), 3, "", 0);
        counter.setBroId(PAIR);
        DriverDao.insertOrUpdateDriverOut(counter);
    }

    @After
    public void stopLoop() throws InterruptedException {
        Interpreter.getInstance().stopWhile();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("Interpreter".equals(thread.getName())) thread.join(5000);
        }
        Interpreter.getInstance().setAppList(new ArrayList<>());
    }

    private static LcDriverDb condition(String id) {
        return DbFlowUtils.getLcDriverCondition(DbFlowUtils.getExeInDriver(DriverDao.getDriverInDbById(id)));
    }

    private static LcDriverDb op(OperatorEnum operator) {
        LcDriverDb db = new LcDriverDb();
        db.setType(0);
        db.setExeId(OperatorDao.getOperatorId(operator));
        return db;
    }

    /** Saves one block of tokens ending in "= action", numbered as BuildProgramUtils numbers them, and starts the loop. */
    private static int saveAndRun(String name, String action, LcDriverDb... conditions) {
        List<LcDriverDb> tokens = DbFlowUtils.getLcDrivers(conditions);
        tokens.add(DbFlowUtils.getLcDriverOperatorOut());
        tokens.add(DbFlowUtils.getLcDriverAction(DbFlowUtils.getExeOutDriver(DriverDao.getDriverOutDbById(action))));
        for (int j = 0; j < tokens.size(); j++) tokens.get(j).setOrderNum(j);
        assertTrue(DbFlowUtils.addSimpleLcApp(name, DbFlowUtils.getLcBlocks(DbFlowUtils.getLcBlockDb(tokens)), null, null, 0L));
        Interpreter.getInstance().setAppList(LcAppDao.getRunAppList());
        Interpreter.getInstance().doWhile();
        return LcAppDao.getRunAppList().get(0).getId();
    }

    private static Object pair() {
        return QLAppHelper.INSTANCE.getAppMapValue(String.valueOf(PAIR));
    }

    private static boolean switchOn() {
        return pair() != null && ((OnOffLog) pair()).isLastOpen();
    }

    private static boolean counted(String num) {
        return pair() != null && ((NewCounterData) pair()).getNum().equals(num);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private void airplane(int on) {
        Settings.System.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, on);
    }

    @Test
    public void theActionCountsEachTimeTheConditionTurnsTrueUntilTheProgramIsDisabled() throws Exception {
        int id = saveAndRun("airplane counter", "SJ23O00010", condition("SJ15I00010"));
        airplane(1);
        waitFor(() -> counted("1"));
        airplane(0);
        Thread.sleep(1200);
        airplane(1);
        waitFor(() -> counted("2"));

        // as the program list's switch does it
        assertTrue(LcAppDao.updateLcAppEnableById(id, false));
        Interpreter.getInstance().setAppList(LcAppDao.getRunAppList());
        airplane(0);
        Thread.sleep(1200);
        airplane(1);
        Thread.sleep(1200);
        // the counter's stop dropped its count, and no later cycle called it again
        assertNull(pair());
    }

    @Test
    public void orAndParenthesesCombineTheConditions() throws Exception {
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(power).setIsPowerSaveMode(true);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // airplane OR ( power saving AND silent ) = switch
        saveAndRun("grouped", "SJB1O00010", condition("SJ15I00010"), op(OperatorEnum.OR), op(OperatorEnum.START),
                condition("SJ13I00010"), op(OperatorEnum.AND), condition("SJ12I00030"), op(OperatorEnum.END));
        waitFor(() -> pair() != null);
        assertFalse(switchOn());

        // 1 OR (1 AND 0): on only because the group is worked out first
        airplane(1);
        waitFor(InterpreterRunTest::switchOn);
        airplane(0);
        waitFor(() -> !switchOn());
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        waitFor(InterpreterRunTest::switchOn);
    }

    @Test
    public void theLockKeyFiresItsProgram() throws Exception {
        DriverDao.insertOrUpdateDriverIn(VolumeManager.getDriverInDb("39", "ic_shake_when_shake_svg", "SJ34I00090", "按键", 1, 2000));
        saveAndRun("lock key counter", "SJ23O00010", condition("SJ34I00090"));
        // pressed until the loop has made the condition and it has seen a press
        waitFor(() -> {
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            return counted("1");
        });
    }

    @Test
    public void anOperatorWithoutItsRowDoesNotEndTheLoop() throws Exception {
        // an operator whose row is gone is passed over: the loop lives on and the action follows
        LcDriverDb missing = op(OperatorEnum.AND);
        missing.setExeId(99);
        saveAndRun("missing operator", "SJB1O00010", condition("SJ15I00010"), missing);
        airplane(1);
        waitFor(InterpreterRunTest::switchOn);
    }
}
