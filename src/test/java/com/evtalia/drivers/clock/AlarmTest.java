package com.evtalia.drivers.clock;

import static com.evtalia.drivers.DriverTestSupport.exe;
import static com.evtalia.drivers.DriverTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.AlarmClock;

import com.evtalia.common.databinding.A5LayoutBindOutBinding;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.clock.out.ActionOut;
import com.evtalia.drivers.clock.out.OutA5LayoutBind;
import com.evtalia.drivers.clock.out.OutData;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The alarm action: its panel sets a daily 07:30 alarm; its run hands the alarm to the clock app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmTest {

    @Test
    public void panelSavesADailyAlarmAndTheRunHandsItToTheClockApp() {
        Application app = DriverTestSupport.app();
        DriverOutDb driver = ActionOut.getDriverOutDb("B4", "SJB4O00010", "闹钟", 0);
        DriverTestSupport.Panel<OutA5LayoutBind> panel = open(new OutA5LayoutBind(), driver);
        A5LayoutBindOutBinding binding = (A5LayoutBindOutBinding) panel.bind.mBinding;
        binding.R5ruRb2.performClick();
        binding.etCustomName2.setText("7");
        binding.etCustomName3.setText("30");
        binding.rb2.performClick(); // every day
        binding.et.setText("Wake");
        panel.save.performClick();
        assertSame(driver, panel.saved);
        OutData data = GsonUtil.toBean(driver.getParams(), OutData.class);
        assertEquals("1", data.getInfo());

        assertEquals(1, new ActionOut().changeState(exe(driver, 401), 1));
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(7, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(30, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), alarm.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS));
        assertTrue(alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE).startsWith("Wake"));
        assertTrue(alarm.getBooleanExtra(AlarmClock.EXTRA_SKIP_UI, false));
    }

    @Test
    public void minutesLaterCountFromNowAndStateZeroSetsNothing() {
        Application app = DriverTestSupport.app();
        DriverOutDb driver = ActionOut.getDriverOutDb("B4", "SJB4O00010", "闹钟", 0); // 15 minutes later
        new ActionOut().changeState(exe(driver, 402), 0);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        Calendar expected = Calendar.getInstance();
        new ActionOut().changeState(exe(driver, 403), 1);
        expected.add(Calendar.SECOND, 10);
        expected.add(Calendar.MINUTE, 15);
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.get(Calendar.HOUR_OF_DAY), alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(expected.get(Calendar.MINUTE), alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
    }

    @Test
    public void theTimerShownWhenSwitchingBackFromAClockTimeIsTheOneSaved() {
        DriverTestSupport.app();
        DriverOutDb driver = ActionOut.getDriverOutDb("B4", "SJB4O00010", "闹钟", 0); // 15 minutes later
        DriverTestSupport.Panel<OutA5LayoutBind> first = open(new OutA5LayoutBind(), driver);
        ((A5LayoutBindOutBinding) first.bind.mBinding).R5ruRb2.performClick(); // a clock time instead
        first.save.performClick();
        DriverTestSupport.Panel<OutA5LayoutBind> again = open(new OutA5LayoutBind(), driver);
        ((A5LayoutBindOutBinding) again.bind.mBinding).R5ruRb1.performClick(); // back to the timer
        again.save.performClick();
        assertEquals("15", String.valueOf(GsonUtil.toBean(driver.getParams(), OutData.class).getTime().getVal()));
    }
}
