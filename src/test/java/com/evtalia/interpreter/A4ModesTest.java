package com.evtalia.interpreter;

import static org.junit.Assert.assertEquals;

import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.data.InDriverLog;
import com.evtalia.interpreter.manager.A4Manager;

import org.junit.Test;

/**
 * The trigger modes a condition's A4 settings choose, applied to its state history as the loop
 * hands it over: on, off, rise, fall, change, hold and frequency.
 */
public class A4ModesTest {

    /** A history of states, the newest last, all recorded in the current cycle or (old) before it. */
    private static InDriverLog history(boolean old, int... states) {
        long now = System.currentTimeMillis();
        InterpreterConfig.START_TIME = old ? now + 60_000 : now - 1;
        InterpreterConfig.LAST_TIME = now - 60_000;
        InDriverLog log = new InDriverLog();
        for (int state : states) log.getLogs().add(new InDriverLog.Log(state));
        return log;
    }

    private static int run(A4ParamBean a4, boolean old, int... states) {
        return A4Manager.getInstance().handleA4ST(history(old, states), a4);
    }

    private static A4ParamBean mode() {
        A4ParamBean a4 = new A4ParamBean();
        a4.setCheckOn(false);
        return a4;
    }

    @Test
    public void onOffRiseFallAndChange() {
        assertEquals(1, run(new A4ParamBean(), true, 0, 1));
        assertEquals(0, run(new A4ParamBean(), true, 1, 0));

        A4ParamBean off = mode();
        off.setCheckOff(true);
        assertEquals(1, run(off, true, 0));
        assertEquals(0, run(off, true, 1));

        A4ParamBean rise = mode();
        rise.setCheckUp(true);
        assertEquals(1, run(rise, false, 0, 1));
        assertEquals(0, run(rise, true, 0, 1)); // on since an earlier cycle: no longer a rise

        A4ParamBean fall = mode();
        fall.setCheckDown(true);
        assertEquals(1, run(fall, false, 1, 0));
        assertEquals(0, run(fall, false, 0, 1));

        A4ParamBean change = mode();
        change.setCheckChange(true);
        assertEquals(1, run(change, false, 1, 0));
        assertEquals(0, run(change, true, 1, 0));
    }

    @Test
    public void holdAndFrequency() throws InterruptedException {
        A4ParamBean hold = new A4ParamBean();
        hold.setOnHoldTime(1);
        InDriverLog on = history(true, 1);
        assertEquals(0, A4Manager.getInstance().handleA4ST(on, hold));
        Thread.sleep(1100);
        assertEquals(1, A4Manager.getInstance().handleA4ST(on, hold));

        // turned on twice within 10 s
        A4ParamBean twice = mode();
        twice.setOnFrequency(new A4ParamBean.Frequency(10, 2, 0));
        assertEquals(1, run(twice, true, 1, 0, 1));
        assertEquals(0, run(twice, true, 0, 1, 1));
    }
}
