package com.evtalia.main

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.fragment.SelectVariableFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The variable picker: the user's number variables on its second page; a tap hands one back. */
class VariablePickerTest : MainTestBase() {

    @Test
    fun aStoredNumberVariableIsOfferedAndATapHandsItBack() {
        DriverDao.insertOrUpdateDriverIn(DriverInDb().apply {
            id = "VAR_T1"; originalId = "VAR_T1"; categoryId = "B0"; name = "Counter"; type = 1
            params = GsonUtil.toJson(VarParamsBean().apply { type = VarParamsEnum.NUM.ordinal; setVal("5") })
        })
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val anchor = host.findViewById<View>(android.R.id.content)!!
        var picked: Pair<String, VarParamsBean>? = null
        ShowDialogUtils.showSelectAVariableDialog(anchor, anchor, Gravity.START, host, VarParamsEnum.NUM, null, 0, 0,
            Callback { picked = it }, -1, null, false, false)
        settle()
        windowView(R.id.cl_custom_variables).performClick()
        settle()

        val page = host.supportFragmentManager.fragments.filterIsInstance<SelectVariableFragment>().single { it.arguments?.getInt("type") == 1 }
        val rv = page.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.text_view)!!.performClick()
        assertEquals("VAR_T1", picked!!.second.id)
        assertEquals("Counter", picked!!.second.name)
    }
}
