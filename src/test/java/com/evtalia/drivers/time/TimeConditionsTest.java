package com.evtalia.drivers.time;

import static com.evtalia.drivers.DriverTestSupport.exe;
import static com.evtalia.drivers.DriverTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.databinding.A3LayoutBindCycleBinding;
import com.evtalia.common.databinding.AdapterYmdOrHmsBinding;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.time.adapter.DateAdapter;
import com.evtalia.drivers.time.adapter.HMSAdapter;
import com.evtalia.drivers.time.adapter.YmdOrHmsAdapter;
import com.evtalia.drivers.time.bean.DateVarBean;
import com.evtalia.drivers.time.bean.FestivalBean;
import com.evtalia.drivers.time.bean.FestivalsEnum;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.drivers.time.bean.WeekBean;
import com.evtalia.drivers.time.cycle.CycleA3LayoutBind;
import com.evtalia.drivers.time.cycle.CycleA3Params;
import com.evtalia.drivers.time.cycle.CycleState;
import com.evtalia.drivers.time.holiday.HolidayA3LayoutBind;
import com.evtalia.drivers.time.holiday.HolidayA3Params;
import com.evtalia.drivers.time.holiday.HolidayState;
import com.evtalia.drivers.time.time.TimeA3LayoutBind;
import com.evtalia.drivers.time.time.TimeA3Params;
import com.evtalia.drivers.time.time.TimeManager;
import com.evtalia.drivers.time.week.WeekA3LayoutBind;
import com.evtalia.drivers.time.week.WeekA3Params;
import com.evtalia.drivers.time.week.WeekState;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.A3LayoutBindHolidayBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The date/time, custom repeat time, weekday and holiday conditions: each panel loads a stock row,
 * is edited and saved; each run answers for the clock as it stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeConditionsTest {

    @Before
    public void setUp() {
        DriverTestSupport.app();
    }

    @Test
    public void dateTimePanelSavesTheDelay() {
        DriverInDb driver = TimeManager.getDriverInDb("0D", "SJ0DI00011", "日期时间", 1, 0);
        DriverTestSupport.Panel<TimeA3LayoutBind> panel = open(new TimeA3LayoutBind(), driver);
        // the unit chooser starts closed, and the first tap on the unit text opens it
        assertFalse(panel.bind.mBinding.chooseTimeUnit.isShown());
        panel.bind.mBinding.tvTimeUnit.performClick();
        assertTrue(panel.bind.mBinding.chooseTimeUnit.isShown());
        panel.bind.mBinding.etDelay.setText("5");
        panel.save.performClick();
        assertSame(driver, panel.saved);
        TimeA3Params params = GsonUtil.toBean(driver.getParams(), TimeA3Params.class);
        assertEquals(5, params.getDelay());
        assertTrue(params.isUseDate() && params.isUseTime());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dateTimePanelIgnoresASecondTapOnARemovedTimeRow() {
        DriverInDb driver = TimeManager.getDriverInDb("0D", "SJ0DI00011", "日期时间", 1, 0);
        TimeA3Params params = GsonUtil.toBean(driver.getParams(), TimeA3Params.class);
        params.setTimeList(new ArrayList<>(Arrays.asList(new ThreeValBean(8, 0, 0), new ThreeValBean(12, 0, 0), new ThreeValBean(18, 0, 0))));
        driver.setParams(GsonUtil.toJson(params));
        RecyclerView rows = open(new TimeA3LayoutBind(), driver).bind.mBinding.rcvTimeSelection;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        View remove = ((BaseBindViewHolder<AdapterYmdOrHmsBinding>) rows.findViewHolderForAdapterPosition(1)).getBinding().ivRemove;
        remove.performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000); // the removed row stays on screen while it animates away
        remove.performClick();
        List<ThreeValBean> left = ((YmdOrHmsAdapter) rows.getAdapter()).getData();
        assertEquals(2, left.size());
        assertEquals(8, left.get(0).getVal0());
        assertEquals(18, left.get(1).getVal0());
    }

    @Test
    public void dateTimeRunHoldsInsideItsWindow() {
        Calendar now = Calendar.getInstance();
        DriverInDb driver = TimeManager.getDriverInDb("0D", "SJ0DI00011", "日期时间", 1, 0);
        TimeA3Params params = GsonUtil.toBean(driver.getParams(), TimeA3Params.class);
        params.setDateList(Collections.singletonList(new ThreeValBean(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))));
        params.setTimeList(Collections.singletonList(new ThreeValBean(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0)));
        params.setDelay(2); // minutes
        driver.setParams(GsonUtil.toJson(params));
        driver.setMonitorValue("set");
        assertEquals(1, new TimeManager().checkState(exe(driver, 101)));

        // the birthday reminder a year from now has not come yet
        DriverInDb birthday = TimeManager.getDriverInDb("01", "SJ00I00090", "生日提醒", 4, 0);
        params.setDateList(Collections.singletonList(new ThreeValBean(now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))));
        birthday.setParams(GsonUtil.toJson(params));
        birthday.setMonitorValue("set");
        assertEquals(0, new TimeManager().checkState(exe(birthday, 102)));
    }

    @Test
    public void dateTimeRunHoldsInsideAWindowOfMoreThan24Days() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -25);
        DriverInDb driver = TimeManager.getDriverInDb("0D", "SJ0DI00011", "日期时间", 1, 0);
        TimeA3Params params = GsonUtil.toBean(driver.getParams(), TimeA3Params.class);
        params.setDateList(Collections.singletonList(new ThreeValBean(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH))));
        params.setTimeList(Collections.singletonList(new ThreeValBean(0, 0, 0)));
        params.setDelay(30);
        params.setDelayUnit(3); // days
        driver.setParams(GsonUtil.toJson(params));
        driver.setMonitorValue("set");
        assertEquals(1, new TimeManager().checkState(exe(driver, 110)));
    }

    @Test
    public void repeatTimePanelSavesAndAnEveryMomentRowHolds() {
        DriverInDb driver = CycleState.getDriverInDb("0D", "SJ0DI00020", "自定义重复时间", 1000, 2);
        DriverTestSupport.Panel<CycleA3LayoutBind> panel = open(new CycleA3LayoutBind(), driver);
        A3LayoutBindCycleBinding binding = panel.bind.mBinding;
        binding.layoutDurationSetting.etDuration.setText("5");
        panel.save.performClick();
        assertSame(driver, panel.saved);
        assertEquals(5, GsonUtil.toBean(driver.getParams(), CycleA3Params.class).getDuration());
        assertEquals(1, new CycleState().checkState(exe(driver, 103)));
    }

    @Test
    public void repeatTimeRunFollowsTheChosenUnits() {
        Calendar now = Calendar.getInstance();
        DriverInDb driver = CycleState.getDriverInDb("0D", "SJ0DI00020", "自定义重复时间", 1000, 2);
        CycleA3Params params = GsonUtil.toBean(driver.getParams(), CycleA3Params.class);
        params.setHourList(Collections.singletonList(String.valueOf(now.get(Calendar.HOUR_OF_DAY))));
        params.setMinuteList(Collections.singletonList(String.valueOf(now.get(Calendar.MINUTE))));
        params.setSecondsList(Collections.singletonList("0"));
        params.setDuration(2);
        params.setDurationUnit("分");
        driver.setParams(GsonUtil.toJson(params));
        driver.setMonitorValue("每年 每月 每日 " + now.get(Calendar.HOUR_OF_DAY) + "时 ...");
        assertEquals(1, new CycleState().checkState(exe(driver, 104)));

        params.setYearList(Collections.singletonList(String.valueOf(now.get(Calendar.YEAR) + 1)));
        driver.setParams(GsonUtil.toJson(params));
        assertEquals(0, new CycleState().checkState(exe(driver, 105)));

        // a lunar row with year, month and day left as "each" starts on today's lunar date
        params.setYearList(null);
        params.setLunar(true);
        driver.setParams(GsonUtil.toJson(params));
        assertEquals(1, new CycleState().checkState(exe(driver, 111)));
    }

    @Test
    public void weekdayPanelSavesAndTodayHolds() {
        DriverInDb driver = WeekState.getDriverInDb("0D", "SJ0DI00030", "星期", 2000, 3);
        DriverTestSupport.Panel<WeekA3LayoutBind> panel = open(new WeekA3LayoutBind(), driver);
        panel.save.performClick();
        assertSame(driver, panel.saved);

        // today's weekday only, no week of month, from 00:00:00 for one day
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK); // 1 = Sunday
        WeekA3Params params = GsonUtil.toBean(driver.getParams(), WeekA3Params.class);
        List<WeekBean> weeks = WeekBean.getWeekList();
        for (WeekBean week : weeks) week.setChecked(week.getIndex() % 7 == today - 1);
        params.setWeekBeanList(weeks);
        params.setWhichWeekBeanList(null);
        params.setHmsBeanList(Collections.singletonList(new ThreeValBean(0, 0, 0)));
        params.setDuration(1);
        params.setDurationUnit("天");
        params.setVarIdMap(null);
        driver.setParams(GsonUtil.toJson(params));
        assertEquals(1, new WeekState().checkState(exe(driver, 106)));

        for (WeekBean week : weeks) week.setChecked(week.getIndex() % 7 == today % 7);
        params.setWeekBeanList(weeks);
        driver.setParams(GsonUtil.toJson(params));
        assertEquals(0, new WeekState().checkState(exe(driver, 107)));
    }

    @Test
    public void holidayPanelSavesTheTickedFestivalAndTheRunUsesItsWindow() {
        DriverInDb driver = HolidayState.getDriverInDb("0D", "SJ0DI00040", "节假日", 3000, 4);
        DriverTestSupport.Panel<HolidayA3LayoutBind> panel = open(new HolidayA3LayoutBind(), driver);
        A3LayoutBindHolidayBinding binding = panel.bind.mBinding;
        RecyclerView festivals = binding.includeTraditionFestivals.rvFestivals;
        festivals.measure(0, 0);
        festivals.layout(0, 0, 1000, 1000);
        festivals.getChildAt(1).performClick(); // 春节
        panel.save.performClick();
        HolidayA3Params params = GsonUtil.toBean(driver.getParams(), HolidayA3Params.class);
        assertEquals(FestivalsEnum.ZH_NEW_YEAR, params.getCheckedFestivalList().get(params.getCheckedFestivalList().size() - 1).getFestivalsEnum());

        // the lunar new year lies within a year of now, so a window from a year before it, two years
        // long, holds; a one-second window at its midnight does not
        FestivalBean newYear = new FestivalBean(FestivalsEnum.ZH_NEW_YEAR);
        newYear.setChecked(true);
        params.setCheckedFestivalList(Collections.singletonList(newYear));
        params.setHmsBean(new ThreeValBean(0, 0, 0));
        params.setVarIdMap(null);
        params.setLeadTime(366);
        params.setLeadTimeUnit("天");
        params.setDuration(732);
        params.setDurationUnit("天");
        driver.setParams(GsonUtil.toJson(params));
        assertEquals(1, new HolidayState().checkState(exe(driver, 108)));
        params.setLeadTime(0);
        params.setDuration(1);
        params.setDurationUnit("秒");
        driver.setParams(GsonUtil.toJson(params));
        assertEquals(0, new HolidayState().checkState(exe(driver, 109)));
    }

    /** Rows of a time list on a laid-out RecyclerView in an activity. */
    private static RecyclerView rowsOf(RecyclerView.Adapter<?> adapter, AppCompatActivity activity) {
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        activity.setContentView(rows);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows;
    }

    @Test
    public void dateRowDeleteTappedTwiceBeforeTheLayoutRemovesItOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DateAdapter adapter = new DateAdapter(activity, "年");
        adapter.setData(Arrays.asList(new DateVarBean(), new DateVarBean()));
        android.view.View delete = rowsOf(adapter, activity).getChildAt(1).findViewById(com.evtalia.common.R.id.btn_del_item);
        delete.performClick();
        delete.performClick();
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void hmsRowDeleteTappedTwiceBeforeTheLayoutRemovesItOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HMSAdapter adapter = new HMSAdapter(activity);
        adapter.setData(Arrays.asList(new ThreeValBean(8, 0, 0), new ThreeValBean(9, 0, 0)));
        android.view.View delete = rowsOf(adapter, activity).getChildAt(1).findViewById(com.evtalia.common.R.id.btn_del_item);
        delete.performClick();
        delete.performClick();
        assertEquals(1, adapter.getItemCount());
    }
}
