package com.evtalia.drivers.var;

import static com.evtalia.drivers.DriverTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.evtalia.common.utils.CommonUtils;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.A3LayoutBindVarBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * The variable definition, on the condition and on the action side: the panel takes a type and a
 * default value and saves it as the variable's params; a number that doesn't parse is refused. Then
 * how a variable id resolves: the 23 built-ins, the store, and the monitoring copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VariableTest {

    @Before
    public void setUp() {
        DriverTestSupport.app();
    }

    @Test
    public void conditionSidePanelSavesATextVariable() {
        DriverInDb driver = VarA3LayoutBind.getDriverInDb("B0", "SJB0I00010", "变量", 0);
        DriverTestSupport.Panel<VarA3LayoutBind> panel = open(new VarA3LayoutBind(), driver);
        A3LayoutBindVarBinding binding = panel.bind.mBinding;
        binding.itemOperator.setTabSelect(1); // 文本变量
        binding.etDef.setText("hello");
        panel.save.performClick();
        assertSame(driver, panel.savedAs);
        VarParamsBean params = GsonUtil.toBean(driver.getParams(), VarParamsBean.class);
        assertEquals(1, params.getType());
        assertEquals("hello", params.getVal());
    }

    @Test
    public void actionSidePanelSavesANumberAndRefusesText() {
        DriverOutDb driver = VarA5LayoutBind.getDriverOutDb("B0", "SJB0O00010", "变量", 0);
        DriverTestSupport.Panel<VarA5LayoutBind> panel = open(new VarA5LayoutBind(), driver);
        A3LayoutBindVarBinding binding = panel.bind.mBinding;
        binding.etDef.setText("abc");
        panel.save.performClick();
        assertNull(panel.savedAs);
        binding.etDef.setText("3.5");
        panel.save.performClick();
        assertSame(driver, panel.savedAs);
        assertEquals("3.5", GsonUtil.toBean(driver.getParams(), VarParamsBean.class).getVal());
    }

    @Test
    public void variablesResolveFromBuiltInsAndTheStoreAndMonitoringKeepsItsOwnCopy() {
        assertEquals(23, SysVarGetter.getInstance().getTitles().size());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), GetVarParams.getIntVar(SysVarGetter.KeyId.DATE_YEAR));

        DriverInDb variable = VarA3LayoutBind.getDriverInDb("B0", "V_COUNT", "计数", 0);
        VarParamsBean value = new VarParamsBean();
        value.setVal("70000");
        variable.setParams(GsonUtil.toJson(value));
        DriverDao.insertOrUpdateDriverIn(variable);
        assertEquals(65535, GetVarParams.getIntVar("V_COUNT"));
        assertEquals("70000", DriverLog.getInstance().getVarMap().get("V_COUNT"));

        CommonUtils.INSTANCE.setIsMonitoring(true);
        try {
            assertEquals("70000", GetVarParams.getStrVar("V_COUNT"));
            assertTrue(DriverLog.getInstance().getVarMap().containsKey("V_COUNTapp_map_key_monitoring"));
            GetVarParams.cleanVarTempVal();
            assertFalse(DriverLog.getInstance().getVarMap().containsKey("V_COUNTapp_map_key_monitoring"));
        } finally {
            CommonUtils.INSTANCE.setIsMonitoring(false);
        }
    }

    @Test
    public void aNumberTheCalculatorStoredReadsAsText() {
        // the calculator keeps its result as a Double (ActionThereckoner); drivers read it as text
        DriverLog.getInstance().changeVar("V_SUM", 11.0);
        assertEquals("11.0", GetVarParams.getStrVar("V_SUM"));

        CommonUtils.INSTANCE.setIsMonitoring(true);
        try {
            DriverLog.getInstance().changeVar("V_SUM", 12.5);
            assertEquals("12.5", GetVarParams.getStrVar("V_SUM"));
        } finally {
            GetVarParams.cleanVarTempVal();
            CommonUtils.INSTANCE.setIsMonitoring(false);
        }
    }
}
