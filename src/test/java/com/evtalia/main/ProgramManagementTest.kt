package com.evtalia.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.Type
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.RecycleBinActivity
import com.evtalia.main.ui.fragment.DraftBoxFragment
import com.evtalia.main.ui.fragment.ProgramFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A plain screen hosting one management page, as the home page's tab does. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** My programs, drafts and the recycle bin. */
class ProgramManagementTest : MainTestBase() {

    private fun program(name: String, delTag: Int = 0) = LcAppDb().apply {
        appName = name; type = 2; enable = 0; userId = -1; this.delTag = delTag; updateTime = System.currentTimeMillis()
    }.also { it.save() }

    private fun host(fragment: Fragment): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    private fun rowChild(rv: RecyclerView, position: Int, id: Int): View {
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun enablingAProgramHandsItToTheRunner() {
        val stored = program("Torch at night")
        val page = ProgramFragment.newInstance("我的程序", 0)
        host(page)
        waitFor { (page.mBinding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        rowChild(page.mBinding!!.recyclerView, 0, R.id.toggle_button).performClick()
        waitFor { LcAppDao.getRunAppList().isNotEmpty() }

        assertEquals(listOf(stored.id), LcAppDao.getRunAppList().map { it.id })
        assertTrue(Interpreter.getInstance().appList.any { it.id == stored.id })
    }

    @Test
    fun aDraftContinuesInTheBuilder() {
        DraftBoxDao.insertOrUpdateDraftBox(DraftBoxDb().apply { appName = "Half done"; type = 2; updateTime = 1L; programmingList = "[]" })
        val page = DraftBoxFragment()
        val activity = host(page)
        waitFor { (page.mBinding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        rowChild(page.mBinding!!.recyclerView, 0, R.id.btn_continue_editing).performClick()

        val next = shadowOf(activity).nextStartedActivity!!
        assertEquals(BuildSimpleProgramActivity::class.java.name, next.component!!.className)
        assertEquals(Type.DRAFT_BOX, next.getSerializableExtra("type"))
    }

    @Test
    fun theRecycleBinRestoresAProgram() {
        program("Kept", delTag = 1)
        program("Gone", delTag = 1)
        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
        val rv = bin.mBinding.recyclerView
        idle()
        val kept = (0 until rv.adapter!!.itemCount).first {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_name)!!.text == "Kept"
        }
        rowChild(rv, kept, R.id.btn_continue_editing).performClick()
        idle()

        assertEquals(listOf("Kept"), LcAppDao.getAllAppList().map { it.appName })
        assertEquals(listOf("Gone"), LcAppDao.getAllDelAppList().map { it.appName })
        assertEquals(1, rv.adapter!!.itemCount)
    }
}
