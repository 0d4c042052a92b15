package com.evtalia.drivers.fingerGuessing

import com.evtalia.lib_drivers.R

/**
 * Rock-paper-scissors rules and pictures. Gesture ids: 1 rock, 2 scissors, 3 paper. Result ids:
 * 0 draw, 1 win, 2 loss (of the left/own hand), 3 the face-off shown while the hands shuffle.
 */
object GameData {

    class Item(val id: Int, val resId: Int)

    private val left = listOf(Item(1, R.drawable.ic_shitou_left), Item(2, R.drawable.ic_jiandao_left), Item(3, R.drawable.ic_bu_left))
    private val right = listOf(Item(1, R.drawable.ic_shitou_right), Item(2, R.drawable.ic_jiandao_right), Item(3, R.drawable.ic_bu_right))
    private val multiple = listOf(Item(1, R.drawable.ic_shitou_head), Item(2, R.drawable.ic_jiandao_head), Item(3, R.drawable.ic_bu_head))
    private val results = listOf(Item(0, R.drawable.ic_draw), Item(1, R.drawable.ic_win), Item(2, R.drawable.ic_lose), Item(3, R.drawable.ic_vs))

    fun getLeftById(id: Int) = left.firstOrNull { it.id == id }

    fun getRightById(id: Int) = right.firstOrNull { it.id == id }

    fun getMultipleById(id: Int) = multiple.firstOrNull { it.id == id }

    fun getResultById(id: Int) = results.firstOrNull { it.id == id }

    /**
     * The result for [own] against [other]: rock beats scissors, scissors beat paper, paper beats
     * rock.
     */
    fun isWin(own: Int, other: Int): Int = when ((other - own + 3) % 3) {
        0 -> 0
        1 -> 1
        else -> 2
    }
}
