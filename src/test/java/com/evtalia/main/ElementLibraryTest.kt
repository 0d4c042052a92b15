package com.evtalia.main

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.drivers.InitDb
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.ui.elementlibrary.ElementLibraryActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The element library: its two radio pairs, hiding and showing a driver for the builders, renaming a category. */
@Config(qualifiers = "w411dp-h1600dp")
class ElementLibraryTest : MainTestBase() {

    @Before
    fun catalogue() = InitDb.init()

    private fun open(resources: String) = Robolectric.buildActivity(ElementLibraryActivity::class.java,
        Intent().putExtra("ResourceSelection", resources).putExtra("ConditionResults", "1")).setup().get().also { settle() }

    private fun tap(a: ElementLibraryActivity, position: Int, id: Int) {
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)!!
        rv.scrollToPosition(position)
        settle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
        settle()
    }

    /** Whether the builders' condition list offers driver [id]. */
    private fun offered(id: String) = DriversServer.getConditionData(true)
        .flatMap { (it as RootNode).childNode ?: emptyList() }.any { ((it as ItemNode).baseModel as DriverInDb).id == id }

    @Test
    fun eachPairOfRadiosKeepsOneChecked() {
        val home = homePage()
        finger(home.window.decorView, home.findViewById(com.evtalia.common.R.id.centerIcon)!!)
        val chooser = ShadowDialog.getLatestDialog()
        finger(chooser.window!!.decorView, chooser.findViewById(R.id.yskTv)!!)
        val a = Robolectric.buildActivity(ElementLibraryActivity::class.java, started(home)).setup().get().also { settle() }
        val pairs = a.mBinding.let { listOf(listOf(it.rbCondition, it.rbAction), listOf(it.rbAllResources, it.rbMyResources)) }
        for (radio in pairs.flatten()) {
            finger(a.window.decorView, radio)
            settle()
            assertTrue(radio.isChecked)
            assertEquals(listOf(1, 1), pairs.map { pair -> pair.count { it.isChecked } })
        }
    }

    @Test
    fun hidingADriverTakesItOffTheBuildersAndShowingItBringsItBack() {
        val a = open("1")
        val data = a.mBinding.recyclerView.adapter.let { (it as com.chad.library.adapter.base.BaseNodeAdapter).data }
        fun at(id: String) = data.indexOfFirst { it is ItemNode && (it.baseModel as DriverInDb).id == id }
        fun shown(d: DriverInDb) = d.isVisible && d.type == 0
        val category = data.indexOfFirst { n -> n is RootNode && n.childNode!!.any { shown((it as ItemNode).baseModel as DriverInDb) } }
        tap(a, category, R.id.cl_root)
        val id = data.filterIsInstance<ItemNode>().map { it.baseModel as DriverInDb }.first(::shown).id
        assertTrue(offered(id))

        tap(a, at(id), R.id.iv_visible)
        assertFalse(offered(id))
        tap(a, at(id), R.id.iv_visible)
        assertTrue(offered(id))
    }

    @Test
    fun searchingAllResourcesFindsAConditionByName() {
        val a = open("1")
        a.mBinding.editText.setText("摇一摇")
        settle()
        val found = (a.mBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseNodeAdapter).data
            .filterIsInstance<RootNode>().flatMap { it.childNode!! }.map { ((it as ItemNode).baseModel as DriverInDb).name }
        assertTrue(found.toString(), "摇一摇时" in found)
    }

    @Test
    fun aCategoryInMyResourcesCanBeRenamed() {
        val a = open("2")
        val data = (a.mBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseNodeAdapter).data
        val position = data.indexOfFirst { it is RootNode && it.baseModel is CategoryInDb && data.indexOf(it) > 0 }
        val category = (data[position] as RootNode).baseModel as CategoryInDb
        tap(a, position, R.id.iv_edit)

        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(com.evtalia.user.R.id.et_name)!!.setText("Lights")
        dialog.findViewById<View>(com.evtalia.user.R.id.tv_confirm)!!.performClick()
        settle()
        assertEquals("Lights", CategoryDao.getCategoryInIncludeSub().single { it.id == category.id }.name)
    }
}
