package com.evtalia.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.chad.library.adapter.base.BaseNodeAdapter
import com.evtalia.drivers.InitDb
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.m1.ConditionDialogFragment
import com.evtalia.main.ui.m1.M1BuildProgramActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The minimal builder: one condition and one result from its chooser, then a program named after the result. */
@Config(qualifiers = "w411dp-h1600dp")
class MinimalBuilderTest : MainTestBase() {

    @Before
    fun catalogue() = InitDb.init()

    /** Opens the chooser with [slot], takes the first plain driver and confirms its popup. */
    private fun choose(a: M1BuildProgramActivity, slot: View, take: (BaseDrive) -> Boolean = ::plain): BaseDrive {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the chooser's double-tap guard
        slot.performClick()
        settle()
        val chooser = a.supportFragmentManager.findFragmentByTag(ConditionDialogFragment.TAG) as ConditionDialogFragment
        val rv = chooser.binding!!.rcvCondition
        val adapter = rv.adapter as BaseNodeAdapter
        fun row(position: Int): View {
            rv.scrollToPosition(position); settle()
            return rv.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val category = adapter.data.indexOfFirst { n -> n is RootNode && n.childNode!!.any { take((it as ItemNode).baseModel as BaseDrive) } }
        if (adapter.data.getOrNull(category + 1) !is ItemNode) row(category).findViewById<View>(R.id.tv_category)!!.performClick()
        settle()
        val position = adapter.data.indexOfFirst { it is ItemNode && take(it.baseModel as BaseDrive) }
        row(position).findViewById<View>(R.id.m1_m2_item)!!.performClick()
        settle()
        // the parameter popup (its own window): confirm it as it stands
        windowView(R.id.btn_save_new).performClick()
        settle()
        return (adapter.data[position] as ItemNode).baseModel as BaseDrive
    }

    @Test
    fun aConditionAndAResultMakeAProgramNamedAfterTheResult() {
        val a = Robolectric.buildActivity(M1BuildProgramActivity::class.java).setup().get()
        choose(a, a.binding.flCondition)
        val result = choose(a, a.binding.flResult) as DriverOutDb
        assertEquals(result.id, a.binding.m1Drive.resultLabelData!!.id)

        a.binding.btnGenerateProgram.performClick()
        waitFor { LcAppDao.getAllAppList().isNotEmpty() }
        assertEquals(a.binding.m1Drive.resultLabelData!!.name + "01", LcAppDao.getAllAppList().single().appName)
    }

    @Test
    fun generatingWithNoConditionSaysSo() {
        val a = Robolectric.buildActivity(M1BuildProgramActivity::class.java).setup().get()
        a.binding.btnGenerateProgram.performClick()
        idle()
        assertEquals("条件不能为空", lastTip())
    }

    @Test
    fun theChoosersFooterOffersMoreConditionsOrMoreResults() {
        val a = Robolectric.buildActivity(M1BuildProgramActivity::class.java).setup().get()
        for ((slot, title) in listOf(a.binding.flCondition to "更多条件", a.binding.flResult to "更多结果")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the chooser's double-tap guard
            slot.performClick()
            settle()
            val chooser = a.supportFragmentManager.findFragmentByTag(ConditionDialogFragment.TAG) as ConditionDialogFragment
            val footer = (chooser.binding!!.rcvCondition.adapter as BaseNodeAdapter).footerLayout!!
            assertEquals(title, footer.findViewById<TextView>(R.id.tv_title)!!.text.toString())
            chooser.dismiss()
            settle()
        }
    }
}
