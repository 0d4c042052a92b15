package com.evtalia.drivers.onOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.InitDb;
import com.evtalia.common.view.A2MergeView;
import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.BaseLayoutUtils;
import com.evtalia.drivers.capturescreen.CaptureScreenA3Params;
import com.evtalia.drivers.photograph.PhotographA5LayoutBind;
import com.evtalia.drivers.photograph.PhotographData;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.drivers.newcounter.A3NewCounter;
import com.evtalia.drivers.newcounter.ActionNewcounter;
import com.evtalia.drivers.outpopup.ActionOutPopUp;
import com.evtalia.drivers.popup.PopupState;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.db.BaseDrive;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings panels of this part's catalogue rows, found by class path with the builder's rule
 * (ProgramPresenter.getDriverClazzPath: row package + capitalised last segment + A3/A5LayoutBind)
 * and driven as the parameter popup drives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutputPanelsTest {

    private static final String[] CONDITIONS = {"SJ0AI00010", "SJ10I00020", "SJ11I00010", "SJ12I00010",
            "SJ12I00020", "SJ17I00010", "SJ17I00030"};
    private static final String[] ACTIONS = {"SJ07O00010", "SJ06O00010", "SJ06O00020", "SJ12O00050", "SJ10O00010",
            "SJ10O00030", "SJ16O00010", "SJ16O00101", "SJ16O00110"};

    @Before
    public void setUp() {
        DriverTestSupport.app();
        InitDb.init();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static DriverTestSupport.Panel<BaseLayoutBind> open(BaseDrive row) throws Exception {
        String path = row instanceof DriverInDb ? ((DriverInDb) row).getClazzPath() : ((DriverOutDb) row).getClazzPath();
        String pkg = path.substring(0, path.lastIndexOf('.'));
        String last = pkg.substring(pkg.lastIndexOf('.') + 1);
        String panel = pkg + "." + Character.toUpperCase(last.charAt(0)) + last.substring(1)
                + (row instanceof DriverInDb ? "A3LayoutBind" : "A5LayoutBind");
        BaseLayoutBind bind = (BaseLayoutBind) Class.forName(panel).getDeclaredConstructor().newInstance();
        return DriverTestSupport.open(bind, (BaseModel) row);
    }

    @Test
    public void everyPanelLoadsItsRowAndSavesIt() throws Exception {
        for (String id : CONDITIONS) {
            BaseDrive row = DriverDao.getDriverInDbById(id);
            DriverTestSupport.Panel<BaseLayoutBind> panel = open(row);
            panel.save.performClick();
            assertSame(id, row, panel.saved == null ? panel.savedAs : panel.saved);
        }
        for (String id : ACTIONS) {
            BaseDrive row = DriverDao.getDriverOutDbById(id);
            DriverTestSupport.Panel<BaseLayoutBind> panel = open(row);
            panel.save.performClick();
            assertSame(id, row, panel.saved == null ? panel.savedAs : panel.saved);
        }
        // the calculator refuses to save until its result variable is chosen
        DriverTestSupport.Panel<BaseLayoutBind> calculator = open(DriverDao.getDriverOutDbById("SJ32O00010"));
        calculator.save.performClick();
        assertNull(calculator.saved);
        assertNull(calculator.savedAs);
    }

    /** Saving a "new ..." template creates the condition and the action of one pair (shared broId). */
    private static void createsAPair(BaseDrive template, String conditionClass, String actionClass) throws Exception {
        if (template instanceof DriverInDb) ((DriverInDb) template).setParamsName("对" + template.hashCode());
        else ((DriverOutDb) template).setParamsName("对" + template.hashCode());
        DriverTestSupport.Panel<BaseLayoutBind> panel = open(template);
        panel.save.performClick();
        assertEquals(template.toString(), Boolean.TRUE, panel.saved == null ? panel.savedAs : panel.saved);
        Long broId = template instanceof DriverInDb ? ((DriverInDb) template).getBroId() : ((DriverOutDb) template).getBroId();
        assertEquals(conditionClass, DriverDao.getDriverInDbsByBroId(broId).get(0).getClazzPath());
        assertEquals(actionClass, DriverDao.getDriverOutDbsByBroId(broId).get(0).getClazzPath());
    }

    @Test
    public void newTemplatesCreateTheirLinkedPairs() throws Exception {
        createsAPair(DriverDao.getDriverInDbById("SJB1I00010"), OnOffManager.class.getName(), OnOffAction.class.getName());
        createsAPair(DriverDao.getDriverOutDbById("SJB1O00010"), OnOffManager.class.getName(), OnOffAction.class.getName());
        createsAPair(DriverDao.getDriverOutDbById("SJ23O00010"), A3NewCounter.class.getName(), ActionNewcounter.class.getName());
        createsAPair(DriverDao.getDriverInDbById("SJ24I00010"), PopupState.class.getName(), ActionOutPopUp.class.getName());
    }

    @Test
    public void panelsEditTheirParams() throws Exception {
        DriverInDb torch = DriverDao.getDriverInDbById("SJ0AI00010");
        DriverTestSupport.Panel<BaseLayoutBind> panel = open(torch);
        BaseLayoutUtils.INSTANCE.findViewByType(panel.save.getRootView(), A2MergeView.class).selectRadioButtonAtPosition(1);
        panel.save.performClick();
        assertEquals(0, GsonUtil.toBean(torch.getParams(), BaseA3Params.class).getType());
        assertEquals("关闭", torch.getMonitorValue());

        DriverInDb recording = DriverDao.getDriverInDbById("SJ17I00030");
        panel = open(recording);
        BaseLayoutUtils.INSTANCE.findViewByType(panel.save.getRootView(), A2MergeView.class).selectRadioButtonAtPosition(1);
        panel.save.performClick();
        assertEquals(CaptureScreenA3Params.TYPE_SCREEN_RECORDING_OFF, GsonUtil.toBean(recording.getParams(), CaptureScreenA3Params.class).getType());

        DriverOutDb photo = DriverDao.getDriverOutDbById("SJ10O00030");
        panel = open(photo);
        android.view.View singleShot = ((PhotographA5LayoutBind) panel.bind).mBinding.getRoot()
                .findViewById(com.evtalia.common.R.id.checkbox22).findViewById(com.evtalia.common.R.id.tv1);
        singleShot.performClick(); // shown checked for the stock "0": off, then on again
        singleShot.performClick();
        panel.save.performClick();
        assertEquals("2", GsonUtil.toBean(photo.getParams(), PhotographData.class).getInfo());
    }
}
