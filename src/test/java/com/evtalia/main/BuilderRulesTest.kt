package com.evtalia.main

import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalia.drivers.InitDb
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Rules the two builders rest on: the stored program's shape, its way back to the grid, the last driver kept. */
class BuilderRulesTest : MainTestBase() {

    @Before
    fun catalogue() = InitDb.init()

    private fun drives(nodes: List<BaseNode>) = nodes.flatMap { (it as RootNode).childNode ?: emptyList() }.map { (it as ItemNode).baseModel as BaseDrive }

    private fun minimal(name: String, second: DriverInDb? = null): LcAppDb {
        val condition = drives(DriversServer.getConditionData(true)).first(::plain) as DriverInDb
        val action = drives(DriversServer.getActionData(true)).first(::plain) as DriverOutDb
        var made: LcAppDb? = null
        BuildProgramUtils.buildM1Program(condition, second, action, name, null, null, null) { made = it }
        return made!!
    }

    @Test
    fun aMinimalProgramIsOneBlockWithItsSlotsInOrder() {
        val one = minimal("One")
        assertEquals(1, one.blocks.size)
        // operators (then, and) carry no slot: -1
        assertEquals(listOf(0, 2), one.blocks[0].drivers.map { it.lcDbPos }.filter { it >= 0 })

        val two = drives(DriversServer.getConditionData(true)).filter(::plain)[1] as DriverInDb
        val both = minimal("Both", two)
        assertEquals(listOf(0, 1, 2), both.blocks[0].drivers.map { it.lcDbPos }.filter { it >= 0 })
        assertEquals(one.blocks[0].drivers.size + 2, both.blocks[0].drivers.size) // the second condition and its AND
    }

    @Test
    fun aStoredProgramComesBackToTheGridWithItsDrivers() {
        val made = minimal("Round trip")
        val placed = BuildProgramUtils.lcAppDbToProgrammingAreaEntities(made).map { it.model }.filter { !it.isNull }
        val stored = made.blocks[0].drivers.filter { it.type == -1 || it.type == 1 }
            .map { if (it.type == -1) it.exeInDriver.diver.id else it.exeOutDriver.diver.id }
        assertEquals(stored.toSet(), placed.map { if (it is DriverInDb) it.id else (it as DriverOutDb).id }.toSet())
    }

    @Test
    fun theLastConditionLeftCannotBeRemoved() {
        val all = DriversServer.getConditionData(true)
        val first = drives(all).first() as DriverInDb
        assertFalse(ProgramPresenter.checkNotCanDel(first, all))
        val onlyIt = all.filterIsInstance<RootNode>().filter { r -> r.childNode!!.any { (it as ItemNode).baseModel == first } }
            .map { r -> RootNode(mutableListOf<BaseNode>(r.childNode!!.first { (it as ItemNode).baseModel == first }), r.baseModel) }
        assertTrue(ProgramPresenter.checkNotCanDel(first, onlyIt))
        assertEquals(app.getString(R.string.it_can_t_be_delete_anymore), lastTip())
    }
}
