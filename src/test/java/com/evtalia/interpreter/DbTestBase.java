package com.evtalia.interpreter;

import android.app.Application;

import com.evtalia.interpreter.db.BaseAppData;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the database the way QLApplication does (BaseAppData.init, MMKV for the user id), on a
 * plain Application so that no SDK start-up runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class DbTestBase {
    protected Application app;

    @Before
    public void startDatabase() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        BaseAppData.init(app);
    }

    /** A catalogue condition row, as the drivers' getDriverInDb build it. */
    protected static DriverInDb conditionRow(String id, String categoryId, String name) {
        DriverInDb driver = new DriverInDb();
        driver.setId(id);
        driver.setCategoryId(categoryId);
        driver.setName(name);
        driver.setClazzPath("com.example.Condition");
        driver.setFunName("checkState");
        driver.setParams("{\"type\":0,\"val\":\"1\"}");
        return driver;
    }

    /** A catalogue action row, as the drivers' getDriverOutDb build it. */
    protected static DriverOutDb actionRow(String id, String categoryId, String name) {
        DriverOutDb driver = new DriverOutDb();
        driver.setId(id);
        driver.setCategoryId(categoryId);
        driver.setName(name);
        driver.setClazzPath("com.example.Action");
        driver.setFunName("changeState");
        driver.setParams("{}");
        return driver;
    }
}
