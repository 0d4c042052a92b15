package com.evtalia.drivers.outpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.newcounter.A3NewCounter;
import com.evtalia.drivers.newcounter.ActionNewcounter;
import com.evtalia.drivers.newcounter.NewCounterData;
import com.evtalia.drivers.onOff.OnOffAction;
import com.evtalia.drivers.onOff.OnOffManager;
import com.evtalia.drivers.popup.PopupState;
import com.evtalia.drivers.reckoner.ActionThereckoner;
import com.evtalia.drivers.reckoner.TheReckonerData;
import com.evtalia.drivers.reckoner.TheReckonersData;
import com.evtalia.drivers.reckoner.VariableData;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The actions that feed the program's own conditions: the countdown pop-up and its answer, the
 * counter, the calculator writing a variable, the auxiliary switch. Each pair shares a broId, as
 * the panels create them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramActionsTest {
    private Application app;
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Run ids start at 901: driver logs live per class and id for the whole process, apart from other tests'. */
    private static ExeDriverOutDb exe(DriverOutDb driver, long broId, int id) {
        driver.setBroId(broId);
        ExeDriverOutDb exe = DriverTestSupport.exe(driver, 900 + id);
        exe.setA5ParamsBean(GsonUtil.toBean(driver.getA5Params(), A5ParamsBean.class));
        return exe;
    }

    private static ExeDriverInDb exe(DriverInDb driver, long broId, int id) {
        driver.setBroId(broId);
        return DriverTestSupport.exe(driver, 900 + id);
    }

    /** The next interpreter cycle. */
    private static void cycle() {
        InterpreterConfig.LAST_TIME = System.currentTimeMillis() - 100;
    }

    @Test
    public void popupCountsDownInANotificationAndItsAnswerReachesThePopupCondition() {
        ExeDriverOutDb popup = exe(ActionOutPopUp.getDriverOutDb("24", "SJ24O00010", "新建询问弹窗", "ic_use_tip_popup_normal_svg", 0), 11L, 1);
        ExeDriverInDb answered = exe(PopupState.getDriverInDb("24", "SJ24I00010", "新建询问弹窗", 1, 0), 11L, 2);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        cycle();
        new ActionOutPopUp().changeState(popup, 1);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(0, new PopupState().checkState(answered));

        app.sendBroadcast(new Intent("affirm").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        cycle();
        assertEquals(1, new PopupState().checkState(answered));
    }

    @Test
    public void counterCountsRisingEdgesToItsTargetAndResets() {
        NewCounterData three = new NewCounterData("SJ23O00010", "", "", "3", 0, 0, "0", 0L, "1");
        ExeDriverOutDb count = exe(ActionNewcounter.getDriverOutDb("23", "SJ23O00010", "新建计数器", "ic_counter_normal_svg", three, 5, "", 0), 22L, 1);
        ExeDriverInDb reached = exe(A3NewCounter.getDriverInDb("23", "SJ23I00010", "新建计数器", three, 5, "", 0), 22L, 2);
        ActionNewcounter counter = new ActionNewcounter();
        A3NewCounter condition = new A3NewCounter();
        for (int i = 0; i < 2; i++) {
            counter.changeState(count, 1);
            counter.changeState(count, 0);
        }
        assertEquals(0, condition.checkState(reached));
        counter.changeState(count, 1);
        assertEquals(1, condition.checkState(reached));

        NewCounterData reset = new NewCounterData("SJ23O00010", "", "", "3", 0, 0, "0", 0L, "2");
        new ActionNewcounter().changeState(exe(ActionNewcounter.getDriverOutDb("23", "SJ23O00011", "重置计数器", "ic_counter_normal_svg", reset, 5, "", 0), 22L, 3), 1);
        assertEquals(0, condition.checkState(reached));
    }

    @Test
    public void calculatorWritesTheResultIntoItsVariable() {
        DriverOutDb row = ActionThereckoner.getDriverOutDb("32", "SJ32O00010", "新建计算器", "ic_use_tip_popup_normal_svg", 3, 0);
        TheReckonerData data = GsonUtil.toBean(row.getParams(), TheReckonerData.class);
        data.setVarParamsData1(new VarParamsData("结果", "0", "", "v_result", 1));
        data.setVarParamsData2(new VarParamsData("", "5", "", "", 0));
        data.setTheReckonersData(Arrays.asList(
                new TheReckonersData(new VariableData("", "", "3", 1, 1), "+"),
                new TheReckonersData(new VariableData("v_x", "x", "2", 1, 1), "*")));
        row.setParams(GsonUtil.toJson(data));
        DriverLog.getInstance().changeVar("v_x", "2");

        new ActionThereckoner().changeState(exe(row, 0L, 1), 1);
        assertEquals(11.0, (Double) GetVarParams.getObjVar("v_result"), 0);
    }

    @Test
    public void switchActionSetsTheSwitchConditionOfItsPair() {
        ExeDriverOutDb on = exe(OnOffAction.getDriverOutDb("B1", "SJB1O00010", "新建条件辅助开关", "", 0), 33L, 1);
        ExeDriverInDb isOn = exe(OnOffManager.getDriverInDb("B1", "SJB1I00010", "新建条件辅助开关", "", 0), 33L, 2);
        OnOffAction action = new OnOffAction();
        action.changeState(on, 1);
        assertEquals(1, new OnOffManager().checkState(isOn));
        action.changeState(on, 0);
        assertEquals(0, new OnOffManager().checkState(isOn));
    }
}
