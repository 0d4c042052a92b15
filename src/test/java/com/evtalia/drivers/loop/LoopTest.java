package com.evtalia.drivers.loop;

import static com.evtalia.drivers.DriverTestSupport.exe;
import static com.evtalia.drivers.DriverTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.databinding.A5LayoutBindLoopBinding;
import com.evtalia.common.databinding.AdapterLoopExeContentBinding;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The loop action: its panel picks what to repeat and how often; its run repeats a driver N times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopTest {

    /** An action that only counts how often it was run. */
    public static class CountingAction extends BaseOutDriver {
        static final AtomicInteger RUNS = new AtomicInteger();

        @Override
        public int changeState(ExeDriverOutDb outDriverDb, int state) {
            RUNS.incrementAndGet();
            return state;
        }

        @Override
        protected int handleA5RU(ExeDriverOutDb outDriverDb, int state) {
            return state;
        }
    }

    private static DriverOutDb action(String id, String name, String category, String params) {
        DriverOutDb driver = new DriverOutDb();
        driver.setId(id);
        driver.setName(name);
        driver.setCategoryId(category);
        driver.setType(0);
        driver.setDelFlag(0);
        driver.setParams(params);
        driver.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driver.setClazzPath(CountingAction.class.getName());
        driver.setFunName("changeState");
        return driver;
    }

    @Before
    public void setUp() {
        DriverTestSupport.app();
    }

    @Test
    public void runRepeatsTheChosenDriver() throws InterruptedException {
        DriverDao.insertOrUpdateDriverOut(action("T_SHOT", "截屏", "09", "{}"));
        DriverOutDb loop = LoopAction.getDriverOutDb("33", "SJ33O00010", "新建循环器", 0);
        LoopParams params = GsonUtil.toBean(loop.getParams(), LoopParams.class);
        params.putExecutionTimeToMap("T_SHOT", 3, 0);
        loop.setParams(GsonUtil.toJson(params));
        CountingAction.RUNS.set(0);
        new LoopAction().startLoop(exe(loop, 501), 1);
        for (int i = 0; i < 50 && CountingAction.RUNS.get() < 3; i++) Thread.sleep(20);
        Thread.sleep(50);
        assertEquals(3, CountingAction.RUNS.get());
    }

    @Test
    public void panelMultipliesANestedLoopAndKeepsItsProgramEntries() {
        LoopParams inner = new LoopParams();
        inner.setLoopExeList(new java.util.ArrayList<>());
        inner.putExecutionTimeToMap("5", 2, 1); // program 5, twice
        DriverDao.insertOrUpdateDriverOut(action("T_INNER", "新建循环器", "33", GsonUtil.toJson(inner)));

        DriverOutDb loop = LoopAction.getDriverOutDb("33", "SJ33O00010", "新建循环器", 0);
        DriverTestSupport.Panel<LoopA5LayoutBind> panel = open(new LoopA5LayoutBind(), loop);
        A5LayoutBindLoopBinding binding = panel.bind.mBinding;
        RecyclerView rows = binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper();
        binding.peEditNumber.setText("3");
        panel.save.performClick();
        assertSame(loop, panel.savedAs);
        LoopParams saved = GsonUtil.toBean(loop.getParams(), LoopParams.class);
        assertEquals("T_INNER", saved.getLoopExeList().get(0).getId());
        assertEquals(3, saved.getLoopTime());
        assertEquals(Integer.valueOf(6), saved.getExecutionTimeMap().get("5"));
        assertEquals(Integer.valueOf(1), saved.getExecutionResultMap().get("5"));
    }

    @Test
    public void aLoopWhoseActionWasDeletedStillSaves() {
        DriverOutDb loop = LoopAction.getDriverOutDb("33", "SJ33O00010", "新建循环器", 0);
        LoopParams params = GsonUtil.toBean(loop.getParams(), LoopParams.class);
        params.setLoopExeList(new java.util.ArrayList<>(java.util.Collections.singletonList(new LoopBean("截屏", "T_DELETED", 0))));
        loop.setParams(GsonUtil.toJson(params));
        DriverTestSupport.Panel<LoopA5LayoutBind> panel = open(new LoopA5LayoutBind(), loop);
        RecyclerView rows = panel.bind.mBinding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper();
        panel.save.performClick();
        assertSame(loop, panel.savedAs);
        assertEquals("T_DELETED", GsonUtil.toBean(loop.getParams(), LoopParams.class).getLoopExeList().get(0).getId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondTapOnARemovedRowIsIgnored() {
        DriverTestSupport.Panel<LoopA5LayoutBind> panel = open(new LoopA5LayoutBind(), LoopAction.getDriverOutDb("33", "SJ33O00010", "新建循环器", 0));
        RecyclerView rows = panel.bind.mBinding.recyclerView;
        LoopAdapter adapter = (LoopAdapter) rows.getAdapter();
        for (int i = 0; i <= 2; i++) { // the add icon of the last row, twice: three rows
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 1000);
            if (i < 2) ((BaseBindViewHolder<AdapterLoopExeContentBinding>) rows.findViewHolderForAdapterPosition(i)).getBinding().ivAdd.performClick();
        }
        List<LoopBean> before = new ArrayList<>(adapter.getData());
        View remove = ((BaseBindViewHolder<AdapterLoopExeContentBinding>) rows.findViewHolderForAdapterPosition(1)).getBinding().ivRemove;
        remove.performClick();
        remove.performClick(); // before the list lays out again, the removed row is still there
        assertEquals(Arrays.asList(before.get(0), before.get(2)), adapter.getData());
    }
}
