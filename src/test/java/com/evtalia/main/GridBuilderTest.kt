package com.evtalia.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.Type
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.Event
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.drivers.InitDb
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The grid builder: lists, placing, the parameter popup and saving (a tall screen leaves the lists room). */
@Config(qualifiers = "w411dp-h1600dp")
class GridBuilderTest : MainTestBase() {

    @Before
    fun catalogue() = InitDb.init()

    private fun open(type: Type = Type.BUILD_SIMPLE_PROGRAM) = Robolectric.buildActivity(
        BuildSimpleProgramActivity::class.java, Intent().putExtra("type", type)
    ).setup().get().also { idle() }

    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the first category holding a plain driver and taps that driver once. */
    private fun tapPlain(adapter: DriveAdapter, rv: RecyclerView): BaseDrive {
        val category = adapter.data.indexOfFirst { node -> node is RootNode && node.childNode!!.any { plain((it as ItemNode).baseModel as BaseDrive) } }
        row(rv, category).findViewById<View>(R.id.tv_category)!!.performClick()
        idle()
        val position = adapter.data.indexOfFirst { it is ItemNode && plain(it.baseModel as BaseDrive) }
        row(rv, position).findViewById<View>(R.id.cl_drive_in)!!.performClick()
        pause(400)
        return (adapter.data[position] as ItemNode).baseModel as BaseDrive
    }

    private fun placed(a: BuildSimpleProgramActivity) =
        (a.mBinding.programmingRecyclerView.adapter as ProgrammingAreaAdapter).data.map { it.model }.filter { !it.isNull }

    @Test
    fun pickingAConditionAndAnActionPlacesThemAndSavingStoresTheNamedProgram() {
        val a = open()
        val condition = tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView) as DriverInDb
        val action = tapPlain(a.actionAdapter, a.mBinding.actionRecyclerView) as DriverOutDb
        val onGrid = placed(a)
        assertTrue(onGrid.any { it is DriverInDb && it.id == condition.id })
        assertTrue(onGrid.any { it is DriverOutDb && it.id == action.id })

        a.mBinding.etName.setText("Morning")
        a.mBinding.btnBuildTheProgram.performClick()
        waitFor { LcAppDao.getAllAppList().any { it.appName == "Morning" } }
        val saved = LcAppDao.getAllAppList().single { it.appName == "Morning" }
        assertEquals(1, saved.blocks.size)
    }

    @Test
    fun aDoubleTapOnAListedDriverOpensItsParameterPopup() {
        val a = open()
        val rv = a.mBinding.conditionRecyclerView
        val drive = tapPlain(a.conditionAdapter, rv)
        val position = a.conditionAdapter.data.indexOfFirst { it is ItemNode && it.baseModel == drive }
        val cell = row(rv, position).findViewById<View>(R.id.cl_drive_in)!!
        cell.performClick()
        cell.performClick()
        idle()
        val popup = a.dialog
        assertNotNull(popup)
        assertEquals(R.id.cl_root_condition, popup!!.contentView.id)
    }

    @Test
    fun eachEntryLoadsTheProgramItIsHanded() {
        fun opened(type: Type, json: String): String {
            val a = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java,
                Intent().putExtra("type", type).putExtra("jsonIsNull", false)).setup().get()
            EventBusUtil.sendEvent(Event(1100, json))
            idle()
            return a.mBinding.etName.text.toString()
        }
        val app = GsonUtils.toJson(LcAppDb().apply { appName = "Edited"; type = 2 })
        assertEquals("Edited", opened(Type.PROGRAM_FROM_PROGRAM_MANAGEMENT, app))
        assertEquals("Edited", opened(Type.TREASURE_VAULT, app))
        assertEquals("Draft", opened(Type.DRAFT_BOX, GsonUtils.toJson(DraftBoxDb().apply { appName = "Draft"; programmingList = "[]" })))
    }

    @Test
    fun editingASavedProgramKeepsTheParametersItWasNotGivenAgain() {
        val a = open()
        tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView)
        tapPlain(a.actionAdapter, a.mBinding.actionRecyclerView)
        fun saved() = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false } // its loading closes
        a.mBinding.etName.setText("Own")
        a.mBinding.btnBuildTheProgram.performClick()
        saved()
        fun condition() = LcAppDao.getAllAppList().single().blocks.single().drivers.first { it.type == -1 }.exeInDriver
        // as its parameter popup stored them
        val own = com.google.gson.JsonParser.parseString(condition().params).asJsonObject.apply { addProperty("delay", 5) }.toString()
        condition().apply { params = own; monitorValue = "own"; update() }

        val edit = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java,
            Intent().putExtra("type", Type.PROGRAM_FROM_PROGRAM_MANAGEMENT).putExtra("jsonIsNull", false)).setup().get()
        EventBusUtil.sendEvent(Event(1100, GsonUtils.toJson(LcAppDao.getAllAppList().single())))
        idle()
        edit.mBinding.btnBuildTheProgram.performClick()
        saved()
        assertEquals(own, condition().params)
        assertEquals("own", condition().monitorValue)
    }

    @Test
    fun leavingANewProgramKeepsItAsADraft() {
        val a = open()
        tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView)
        a.onBackPressed()

        assertTrue(a.isFinishing)
        assertEquals(1, DraftBoxDao.getDraftBoxList().size)
    }
}
