package com.evtalia.user

import android.widget.TextView
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.user.center.VariableDisplayFragment
import com.evtalia.user.center.VariableFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class VariableDisplayTest : UserTestBase() {

    @Test
    fun theTextTabShowsTheCustomTextVariables() {
        DriverDao.insertOrUpdateDriverIn(DriverInDb().apply {
            id = "SJB0I90001"; categoryId = "B0"; type = 1; name = "greeting"
            clazzPath = "x.Var"; params = """{"type":1,"val":"hello"}"""
        })
        val display = VariableDisplayFragment()
        host(display)
        display.mBinding!!.tvTextVariables.performClick()
        fun textPage() = display.childFragmentManager.fragments.filterIsInstance<VariableFragment>()
            .firstOrNull { it.requireArguments().getInt("type") == 1 }
        waitFor { textPage() != null }
        val page = textPage()!!
        val list = page.mBinding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("greeting", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("hello", row.findViewById<TextView>(R.id.tv_value)!!.text.toString())
        assertFalse(row.findViewById<TextView>(R.id.tv_x)!!.isShown)
    }
}
