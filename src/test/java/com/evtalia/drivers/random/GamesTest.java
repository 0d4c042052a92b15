package com.evtalia.drivers.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.dice.ActionDice;
import com.evtalia.drivers.dice.DiceActivity;
import com.evtalia.drivers.fingerGuessing.FingerGuessingActivity;
import com.evtalia.drivers.fingerGuessing.FingerGuessingManager;
import com.evtalia.drivers.fingerGuessing.GameData;
import com.evtalia.drivers.random.basicrandom.BasicRandomActivity;
import com.evtalia.drivers.random.basicrandom.Params;
import com.evtalia.drivers.random.basicrandom.RandomResultDriveOut;
import com.evtalia.drivers.random.basicrandom.WhenRandomDriveIn;
import com.evtalia.drivers.random.divination.DivinationActivity;
import com.evtalia.drivers.random.divination.DivinationDriveOut;
import com.evtalia.drivers.random.divination.DivinationParams;
import com.evtalia.drivers.random.lottery.LotteryActivity;
import com.evtalia.drivers.random.lottery.LotteryState;
import com.evtalia.drivers.random.turntable.TurnTableData;
import com.evtalia.drivers.random.turntable.TurnTableItemData;
import com.evtalia.drivers.random.turntable.TurntableActivity;
import com.evtalia.drivers.reckoner.TheReckoner;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.dao.DivinationDao;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DivinationDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * The small tools the actions open (the divination draw, rock-paper-scissors, the lottery) and
 * the rules they and the calculator rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamesTest {
    private Application app;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        Utils.init(app);
    }

    private static ExeDriverOutDb exe(DriverOutDb driver) {
        ExeDriverOutDb exe = DriverTestSupport.exe(driver, 901);
        exe.setA5ParamsBean(GsonUtil.toBean(driver.getA5Params(), A5ParamsBean.class));
        return exe;
    }

    @Test
    public void divinationActionDrawsALotFromTheAssetsAndKeepsItInHistory() {
        DriverOutDb row = DivinationDriveOut.Companion.getDriverOutDb("R0", "SJR0O00010", DivinationParams.Type.DivinationAction);
        new DivinationDriveOut().changeState(exe(row), 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DivinationActivity.class.getName(), started.getComponent().getClassName());

        DivinationActivity divination = Robolectric.buildActivity(DivinationActivity.class, started).setup().get();
        assertFalse(divination.mBinding.tvResultDivinationOrder.isShown()); // no lot before the draw
        divination.mBinding.btnStart.performClick();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        DivinationDb lot = (DivinationDb) QLAppHelper.INSTANCE.getAppMapValue("SJR0O00010");
        assertTrue(Arrays.asList(DivinationParams.Companion.getYiJing64LevelArray()).contains(lot.getLevel()));
        assertEquals(lot.getName(), DivinationDao.getDivinationHistoryList().get(0).getName());
        assertTrue(divination.mBinding.btnStart.isEnabled());
        assertEquals(lot.getName(), divination.mBinding.tvResultDetailOrder.getText().toString());
        assertTrue(divination.mBinding.tvResultDetailOrder.isShown());
    }

    @Test
    public void fingerGuessingActionOpensTheGameWhichPlaysARound() {
        new FingerGuessingManager().changeState(exe(FingerGuessingManager.getDriverOutDb("R1", "SJR1O00010", "猜拳")), 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FingerGuessingActivity.class.getName(), started.getComponent().getClassName());

        FingerGuessingActivity game = Robolectric.buildActivity(FingerGuessingActivity.class, started).setup().get();
        // the hands to pick from show only when the player punches by hand
        assertFalse(game.mBinding.ivHandShitou.isShown());
        game.mBinding.btnStart.performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, game.mBinding.rcvRecord.getAdapter().getItemCount());
    }

    @Test
    public void aSharedRoomLinkOpensTheGameOnceWithTheRoom() {
        ExeDriverOutDb action = exe(FingerGuessingManager.getDriverOutDb("R1", "SJR1O00010", "猜拳"));
        LcDriverDb token = new LcDriverDb();
        token.setExeOutDriver(action);
        LcBlockDb block = new LcBlockDb();
        block.setDrivers(Collections.singletonList(token));
        LcAppDb program = new LcAppDb();
        program.setBlocks(Collections.singletonList(block));

        FingerGuessingActivity.Companion.startFromH5(app, GsonUtil.toJson(program), 42);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("h5", started.getStringExtra("startType"));
        assertEquals(42, started.getIntExtra("roomId", 0));
        assertEquals(action.getParams(), started.getStringExtra("db"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void diceActionShowsAsManyDiceAsItsCount() throws Exception {
        new ActionDice().changeState(exe(ActionDice.getDriverOutDb("R0", "SJR0O00010", "摇骰子")), 1);
        DiceActivity dice = Robolectric.buildActivity(DiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        int shown = 0;
        for (int row = 1; row <= 6; row++) {
            for (int i = 1; i <= row; i++) {
                if (dice.findViewById(com.evtalia.lib_drivers.R.id.class.getField("li" + row + "Iv" + i).getInt(null)).isShown()) shown++;
            }
        }
        assertEquals(3, shown);
    }

    @Test
    public void lotteryActionOpensTheDrawInItsDefaultStartMode() {
        new LotteryState().changeState(exe(LotteryState.getDriverOutDb("R2", "SJR2O00010", "彩票")), 1);
        assertEquals(LotteryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWheelSpinsWhenEveryShownProbabilityIsBelowOne() {
        ARouter.init(app); // the user service names the history's key
        TurnTableData data = new TurnTableData();
        data.setDisplayPro(true);
        data.getRandomTermList().add(new TurnTableItemData("苹果", 0.5f, null, false));
        data.getRandomTermList().add(new TurnTableItemData("香蕉", 0.5f, null, false));
        Intent intent = new Intent(app, TurntableActivity.class).putExtra("random_turntable_db", GsonUtil.toJson(data));
        TurntableActivity wheel = Robolectric.buildActivity(TurntableActivity.class, intent).setup().get();

        TextView begin = wheel.findViewById(com.evtalia.lib_drivers.R.id.tv_begin);
        begin.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("运行中", begin.getText().toString());
        assertFalse(begin.isEnabled());
    }

    @Test
    public void aRandomNumberConditionDrawsBetweenTheBoundsItsVariablesHold() {
        DriverInDb row = WhenRandomDriveIn.Companion.getDriverInDb("R3", "SJR3I00010", "随机数");
        Params params = GsonUtil.toBean(row.getParams(), Params.class);
        params.getNumber().setLeftBoundUseVar(true); // the typed bounds stay 1 and 100
        params.getNumber().setLeftBoundVar(variable("random-low", 500.0)); // as the calculator action stores its result
        params.getNumber().setRightBoundUseVar(true);
        params.getNumber().setRightBoundVar(variable("random-high", "500"));
        params.getNumber().setTriggerEqualNumber("500");
        params.getNumber().setTriggerLeftBound("500");
        params.getNumber().setTriggerRightBound("500");
        assertEquals(1, checkRandom(row, params));
    }

    @Test
    public void aRandomNumberConditionComparesTheDrawWithTheNumbersItsVariablesHold() {
        DriverInDb row = WhenRandomDriveIn.Companion.getDriverInDb("R3", "SJR3I00010", "随机数");
        Params params = GsonUtil.toBean(row.getParams(), Params.class);
        Params.Number number = params.getNumber();
        number.setLeftBound("7"); // every draw is 7
        number.setRightBound("7");
        number.setTriggerLeftBound("8"); // the typed trigger stays 1, or 8 to 100
        number.setTriggerEqualNumberUseVar(true);
        number.setTriggerEqualNumberVar(variable("random-seven", 7.0));
        assertEquals(1, checkRandom(row, params)); // equal to 7
        number.setTriggerEqualNumberUseVar(false);
        number.setIstTriggerLeftBoundUseVar(true);
        number.setTriggerLeftBoundVar(variable("random-six", "6"));
        assertEquals(1, checkRandom(row, params)); // 6 to 100
        number.setIstTriggerRightBoundUseVar(true);
        number.setTriggerRightBoundVar(number.getTriggerLeftBoundVar());
        assertEquals(0, checkRandom(row, params)); // 6 to 6
    }

    /** A number variable holding value, as the variable picker hands it to the random panel. */
    private static Pair<String, VarParamsBean> variable(String id, Object value) {
        VarParamsBean bean = new VarParamsBean();
        bean.setId(id);
        DriverLog.getInstance().changeVar(id, value);
        return new Pair<>("", bean);
    }

    private static int checkRandom(DriverInDb row, Params params) {
        row.setParams(GsonUtil.toJson(params));
        return new WhenRandomDriveIn().checkState(DriverTestSupport.exe(row, 902));
    }

    @Test
    public void theRandomNumberActionsScreenDrawsBetweenTheBoundsItsVariablesHold() {
        DriverOutDb row = RandomResultDriveOut.Companion.getDriverOutDb("R0", "SJR0O00040", "随机数");
        Params params = GsonUtil.toBean(row.getParams(), Params.class);
        params.getNumber().setLeftBoundUseVar(true); // the typed bounds stay 1 and 100
        params.getNumber().setLeftBoundVar(variable("random-screen-bound", "500"));
        params.getNumber().setRightBoundUseVar(true);
        params.getNumber().setRightBoundVar(params.getNumber().getLeftBoundVar());
        row.setParams(GsonUtil.toJson(params));
        new RandomResultDriveOut().changeState(exe(row), 1);
        BasicRandomActivity screen = Robolectric.buildActivity(BasicRandomActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // it starts, then runs by itself
        assertEquals("500", screen.mBinding.tvResult.getText().toString());
    }

    @Test
    public void rockPaperScissorsRules() {
        // rock 1 beats scissors 2, scissors beat paper 3, paper beats rock
        for (int own = 1; own <= 3; own++) {
            assertEquals(0, GameData.INSTANCE.isWin(own, own));
        }
        assertEquals(1, GameData.INSTANCE.isWin(1, 2));
        assertEquals(1, GameData.INSTANCE.isWin(2, 3));
        assertEquals(1, GameData.INSTANCE.isWin(3, 1));
        assertEquals(2, GameData.INSTANCE.isWin(2, 1));
        assertEquals(2, GameData.INSTANCE.isWin(3, 2));
        assertEquals(2, GameData.INSTANCE.isWin(1, 3));
    }

    @Test
    public void calculatorExpressionsFollowOperatorPrecedence() {
        assertEquals(11, TheReckoner.jisuanStr("5+3*2"), 0);
        assertEquals(-4, TheReckoner.jisuanStr("-3-1"), 0);
        assertEquals(1.5, TheReckoner.jisuanStr("6/4"), 0);
        assertEquals(2, TheReckoner.jisuanStr("17%5"), 0);
        assertEquals(-6, TheReckoner.jisuanStr("2*-3"), 0);
        assertEquals(3.5E10, TheReckoner.jisuanStr("1.0E10+2.5E10"), 0);
        assertThrows(NumberFormatException.class, () -> TheReckoner.jisuanStr("5+"));
        assertThrows(NumberFormatException.class, () -> TheReckoner.jisuanStr("5 x 2"));
    }
}
