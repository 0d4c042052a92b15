package com.evtalia.drivers.newtime;

import static com.evtalia.drivers.DriverTestSupport.exe;
import static com.evtalia.drivers.DriverTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.evtalia.common.databinding.A5LayoutBindTimepieceBinding;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.newtime.timepiece.ActionTimepiece;
import com.evtalia.drivers.newtime.timepiece.TimepieceA5LayoutBind;
import com.evtalia.drivers.newtime.timepiece.TimerData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.common.databinding.A5LayoutBindNewtimeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The timer: the "timer reached" condition and the start/pause/reset action share one timer by
 * broId; each panel turns a new timer into that pair.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerTest {

    private static TimerData stock(String id) {
        return new TimerData(id, "创建定时器", "", "", 0, "10", 0, "秒", 0L, "1", "1", "", "", "1");
    }

    private static DriverInDb stockIn() {
        return A3Newtime.getDriverInDb("21", "SJ21I00010", "新建定时器", stock("SJ21I00010"), 3, "", 0);
    }

    private static DriverOutDb stockOut() {
        return ActionTimepiece.getDriverOutDb("21", "SJ21O00010", "新建定时器", "ic_new_time_normal_svg", stock("SJ21O00010"), 3, "", 0);
    }

    @Before
    public void setUp() {
        DriverTestSupport.app();
        DriverDao.insertOrUpdateDriverIn(stockIn());
        DriverDao.insertOrUpdateDriverOut(stockOut());
    }

    @Test
    public void actionPanelCreatesThePairWithTheThresholdInSeconds() {
        DriverOutDb driver = stockOut();
        driver.setParamsName("T1");
        DriverTestSupport.Panel<TimepieceA5LayoutBind> panel = open(new TimepieceA5LayoutBind(), driver);
        A5LayoutBindTimepieceBinding binding = (A5LayoutBindTimepieceBinding) panel.bind.mBinding;
        binding.etCustomName.setText("2");
        binding.include.rb22.performClick(); // 分
        panel.save.performClick();
        assertEquals(Boolean.TRUE, panel.savedAs);
        TimerData saved = GsonUtil.toBean(driver.getParams(), TimerData.class);
        assertEquals(120, saved.getNum());
        DriverInDb reached = DriverDao.getDriverInDbsByBroId(driver.getBroId()).get(0);
        assertEquals("到达", reached.getNameTip());

        // reopened and saved unchanged, the timer still runs two minutes
        DriverTestSupport.Panel<TimepieceA5LayoutBind> reopened = open(new TimepieceA5LayoutBind(), driver);
        assertEquals("2", ((A5LayoutBindTimepieceBinding) reopened.bind.mBinding).etCustomName.getTextStr());
        reopened.save.performClick();
        reached.setParams(driver.getParams());
        ExeDriverInDb run = exe(reached, 306);
        new A3Newtime().checkState(run);
        assertEquals("120", run.getMonitorValue());
    }

    @Test
    public void actionPanelKeepsTheThresholdWhenTheTypedNumberIsTooLongForInt() {
        DriverOutDb driver = stockOut();
        driver.setParamsName("T3");
        DriverTestSupport.Panel<TimepieceA5LayoutBind> panel = open(new TimepieceA5LayoutBind(), driver);
        A5LayoutBindTimepieceBinding binding = (A5LayoutBindTimepieceBinding) panel.bind.mBinding;
        binding.etCustomName.setText("3000000000");
        panel.save.performClick();
        assertEquals(Boolean.TRUE, panel.savedAs);
        assertEquals("10", GsonUtil.toBean(driver.getParams(), TimerData.class).getSecondval());
    }

    @Test
    public void editedTimerKeepsItsThresholdAndRunsWhenTheTypedNumberIsTooLongForInt() {
        DriverOutDb driver = stockOut();
        driver.setType(1);
        driver.setBroId(78L);
        DriverTestSupport.Panel<TimepieceA5LayoutBind> panel = open(new TimepieceA5LayoutBind(), driver);
        ((A5LayoutBindTimepieceBinding) panel.bind.mBinding).etCustomName.setText("3000000000");
        panel.save.performClick();
        assertEquals("10", GsonUtil.toBean(driver.getParams(), TimerData.class).getSecondval());
        assertEquals(1, new ActionTimepiece().changeState(exe(driver, 305), 1));
    }

    @Test
    public void editedTimerStaysBoundToItsVariableWhenSavedUnchanged() {
        DriverOutDb driver = stockOut();
        driver.setType(1);
        driver.setBroId(79L);
        TimerData data = stock("SJ21O00010");
        data.setSecondid("v_minutes");
        data.setSecondname("分钟数");
        data.setSecondval("3");
        data.setType("分");
        driver.setParams(GsonUtil.toJson(data));
        open(new TimepieceA5LayoutBind(), driver).save.performClick();
        assertEquals("v_minutes", GsonUtil.toBean(driver.getParams(), TimerData.class).getSecondid());
    }

    @Test
    public void conditionPanelCreatesThePair() {
        DriverInDb driver = stockIn();
        driver.setParamsName("T2");
        DriverTestSupport.Panel<NewtimeA3LayoutBind> panel = open(new NewtimeA3LayoutBind(), driver);
        A5LayoutBindNewtimeBinding binding = panel.bind.mBinding;
        binding.etCustomName.setText("3");
        binding.include.rb33.performClick(); // 时
        panel.save.performClick();
        assertEquals(Boolean.TRUE, panel.savedAs);
        assertEquals(3 * 3600, GsonUtil.toBean(driver.getParams(), TimerData.class).getNum());
        DriverOutDb start = DriverDao.getDriverOutDbsByBroId(driver.getBroId()).get(0);
        assertEquals(3 * 3600, GsonUtil.toBean(start.getParams(), TimerData.class).getNum());

        // reopened and saved unchanged, the timer still counts three hours
        DriverTestSupport.Panel<NewtimeA3LayoutBind> reopened = open(new NewtimeA3LayoutBind(), driver);
        assertEquals("3", reopened.bind.mBinding.etCustomName.getTextStr());
        reopened.save.performClick();
        ExeDriverInDb run = exe(driver, 307);
        new A3Newtime().checkState(run);
        assertEquals(String.valueOf(3 * 3600), run.getMonitorValue());
    }

    @Test
    public void conditionPanelTakesANumberVariableWithAFraction() {
        DriverInDb driver = stockIn();
        DriverTestSupport.Panel<NewtimeA3LayoutBind> panel = open(new NewtimeA3LayoutBind(), driver);
        A5LayoutBindNewtimeBinding binding = panel.bind.mBinding;
        VarParamsBean hours = new VarParamsBean(); // as the variable picker hands it over
        hours.setId("v_hours");
        hours.setName("时长");
        hours.setVal("1.5");
        binding.etCustomName.setTextVar(hours);
        binding.include.rb33.performClick(); // 时
        panel.save.performClick();
        assertEquals(Boolean.TRUE, panel.savedAs);
        assertEquals(5400, GsonUtil.toBean(driver.getParams(), TimerData.class).getNum());
    }

    @Test
    public void startedTimerIsReachedWhenItRunsOutAndResetClearsIt() throws InterruptedException {
        TimerData data = stock("SJ21O00010");
        data.setSecondval("1");
        DriverOutDb out = stockOut();
        out.setParams(GsonUtil.toJson(data));
        out.setBroId(77L);
        DriverInDb in = stockIn();
        in.setParams(GsonUtil.toJson(data));
        in.setBroId(77L);
        ExeDriverOutDb start = exe(out, 301);
        ExeDriverInDb reached = exe(in, 302);
        ActionTimepiece action = new ActionTimepiece();

        assertEquals(0, new A3Newtime().checkState(reached));
        assertEquals(1, action.changeState(start, 1));
        assertEquals(0, new A3Newtime().checkState(reached));
        assertEquals("1", reached.getCurrentValue());
        Thread.sleep(1100);
        action.changeState(start, 1);
        assertEquals(1, new A3Newtime().checkState(exe(in, 303)));

        // reset (code 3) drops the shared timer
        action.changeState(start, 1);
        data.setCode("3");
        action.changeState(exe(withParams(out, data), 304), 1);
        assertNull(QLAppHelper.INSTANCE.getAppMapValue("77"));
    }

    private static DriverOutDb withParams(DriverOutDb driver, TimerData data) {
        driver.setParams(GsonUtil.toJson(data));
        return driver;
    }
}
