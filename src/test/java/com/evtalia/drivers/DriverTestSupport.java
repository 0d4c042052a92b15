package com.evtalia.drivers;

import android.app.Application;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.evtalia.common.constant.DriverFrom;
import com.evtalia.common.view.A2MergeView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.db.BaseAppData;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What the driver tests share: the app set up as QLApplication.onCreate does it, run records built
 * as the program builder builds them, and a settings panel opened as the parameter popup opens it.
 */
public final class DriverTestSupport {

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        QLAppHelper.INSTANCE.init(app, false, new LinkedHashMap<>());
        BaseAppData.init(app);
        TipsToast.INSTANCE.init(app);
        return app;
    }

    /** The run record of a stored condition, as the builder makes it (DbFlowUtils, BuildProgramUtils). */
    public static ExeDriverInDb exe(DriverInDb driver, int id) {
        ExeDriverInDb exe = new ExeDriverInDb();
        exe.setId(id);
        exe.setInId(driver.getId());
        exe.setName(driver.getName());
        exe.setParams(driver.getParams());
        exe.setA4Params(driver.getA4Params());
        exe.setMonitorValue(driver.getMonitorValue());
        exe.setDiver(driver);
        return exe;
    }

    /** The run record of a stored action, as the builder makes it (DbFlowUtils, BuildProgramUtils). */
    public static ExeDriverOutDb exe(DriverOutDb driver, int id) {
        ExeDriverOutDb exe = new ExeDriverOutDb();
        exe.setId(id);
        exe.setOutId(driver.getId());
        exe.setName(driver.getName());
        exe.setParams(driver.getParams());
        exe.setA5Params(driver.getA5Params());
        exe.setMonitorValue(driver.getMonitorValue());
        exe.setDiver(driver);
        return exe;
    }

    /** A settings panel with its Save / Save-as buttons and what they handed back. */
    @SuppressWarnings("rawtypes")
    public static class Panel<B extends BaseLayoutBind> implements BaseLayoutBind.Callback {
        public B bind;
        public AppCompatActivity activity;
        public Button save, saveAs;
        public Object saved, savedAs;

        @Override
        public void save(Object model) {
            saved = model;
        }

        @Override
        public void saveAs(Object object) {
            savedAs = object;
        }

        public void idle() {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Calls the panel in the order A3TwoDialog / A5Dialog do: child layout, model, activity, origin,
     * common views (under a merge header), sibling lists, loadData.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <B extends BaseLayoutBind> Panel<B> open(B bind, BaseModel model) {
        Panel<B> panel = new Panel<>();
        panel.bind = bind;
        panel.activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(panel.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new A2MergeView(panel.activity));
        android.view.View child = bind.getChildLayout(panel.activity.getLayoutInflater());
        if (child != null) root.addView(child);
        panel.save = new Button(panel.activity);
        panel.saveAs = new Button(panel.activity);
        root.addView(panel.save);
        root.addView(panel.saveAs);
        NestedScrollView scroll = new NestedScrollView(panel.activity);
        scroll.addView(root);
        panel.activity.setContentView(scroll);
        bind.setModel(model);
        bind.setActivity(panel.activity);
        bind.initDialogWhereFrom(DriverFrom.AREA_LIST_OF_DRIVERS);
        bind.initCommonView(panel.save, panel.saveAs, null, scroll);
        bind.setBroDrivers(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        bind.loadData(panel);
        panel.idle();
        return panel;
    }

    private DriverTestSupport() {
    }
}
