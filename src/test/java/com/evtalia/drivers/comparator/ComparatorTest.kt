package com.evtalia.drivers.comparator

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.drivers.DriverTestSupport
import com.evtalia.drivers.DriverTestSupport.exe
import com.evtalia.drivers.DriverTestSupport.open
import com.evtalia.drivers.all.BaseLayoutUtils
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The comparator: its panel adds a row and saves; its run combines rows of > < = ≠ ≥ ≤ with 与/或.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComparatorTest {

    @Before
    fun setUp() {
        DriverTestSupport.app()
    }

    @Test
    fun panelAddsARowAndSaves() {
        val driver = ComparatorDrive.getDriverInDb("20", "SJ20I00010", 1, 0)
        val panel = open(ComparatorA3LayoutBind(), driver)
        val rows = BaseLayoutUtils.findViewByType(panel.activity.window.decorView, RecyclerView::class.java)!!
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(0).findViewById<View>(R.id.btn_add_column)!!.performClick()
        panel.save.performClick()
        assertSame(driver, panel.savedAs)
        assertEquals(2, GsonUtil.toBean(driver.params, ComparatorBeans::class.java).comparatorBeans.size)
    }

    private fun row(a: String, sign1: String, b: String, operator: String = "与", sign2: String = ">", c: String = "") =
        ComparatorBean(Pair("", VarParamsBean()), a, b, c, false, false, false, sign1, Pair("", VarParamsBean()), sign2,
            if (c.isEmpty()) null else Pair("", VarParamsBean()), operator)

    private fun run(vararg rows: ComparatorBean): Int {
        val driver = ComparatorDrive.getDriverInDb("20", "SJ20I00010", 1, 0)
        driver.params = GsonUtil.toJson(ComparatorBeans(1, rows.toMutableList()))
        return ComparatorDrive().checkState(exe(driver, 200 + rows.size))
    }

    @Test
    fun eachSignComparesItsTwoSides() {
        assertEquals(1, run(row("5", ">", "3")))
        assertEquals(0, run(row("3", ">", "5")))
        assertEquals(1, run(row("3", "<", "5")))
        assertEquals(1, run(row("2.50", "=", "2.5")))
        assertEquals(0, run(row("2", "≠", "2")))
        assertEquals(1, run(row("2", "≥", "2")))
        assertEquals(0, run(row("3", "≤", "2")))
        assertEquals(1, run(row("1", "<", "2", sign2 = "<", c = "3")))
        assertEquals(0, run(row("1", "<", "3", sign2 = "<", c = "2")))
    }

    @Test
    fun rowsJoinWithAndOr() {
        assertEquals(0, run(row("5", ">", "3", "与"), row("1", ">", "2")))
        assertEquals(1, run(row("5", ">", "3", "或"), row("1", ">", "2")))
        assertEquals(1, run(row("1", ">", "2", "或"), row("2", "<", "3")))
        assertEquals(1, run(row("1", ">", "2", "与"), row("2", "<", "3", "或"), row("1", "=", "1"))) // (1>2 且 2<3) 或 1=1
    }

    @Test
    fun aBuiltInVariableIsReadWhenTheRowRuns() {
        val year = SysVarGetter.getInstance().getVarInfoById(SysVarGetter.KeyId.DATE_YEAR, true)
        val bean = ComparatorBean(Pair("ID", year), "", "2000", "", true, false, false, "≥", Pair("", VarParamsBean()), ">", null, "与")
        year.`val` = "1999" // the value when picked; the run reads the current one
        assertEquals(1, run(bean))
    }
}
