/*
 * Tells a RecyclerView DiffUtil when two rows, each a whole list of LcDriverDb, count as the same
 * row and when a row must be redrawn. Row identity is decided by list size alone. Content equality
 * walks both lists in step and asks checkSame about each pair of drivers.
 */
package com.evtalia.main.ui.m1

import androidx.recyclerview.widget.DiffUtil
import com.evtalia.interpreter.db.LcDriverDb

class DiffM2MonitorCallback : DiffUtil.ItemCallback<List<LcDriverDb>>() {
    override fun areItemsTheSame(
        oldItem: List<LcDriverDb>,
        newItem: List<LcDriverDb>
    ): Boolean {
        // Two non-empty lists of equal length count as the same row, e.g. sizes 3 and 3; an empty
        // list never matches anything, even another empty list.
        return oldItem.isNotEmpty() && newItem.isNotEmpty() && oldItem.size == newItem.size//同一项
    }

    override fun areContentsTheSame(
        oldItem: List<LcDriverDb>,
        newItem: List<LcDriverDb>
    ): Boolean {
        if (oldItem.size != newItem.size) {
            return false
        } else {
            // The sizes are equal here, so the same index is valid in both lists.
            for (index in oldItem.indices) {
                if (!checkSame(oldItem[index], newItem[index])) {
                    return false
                }
            }
        }
        return true
    }

    override fun getChangePayload(
        oldItem: List<LcDriverDb>,
        newItem: List<LcDriverDb>
    ): Any? {
        // With no payload, a changed row is rebound in full.
        return null
    }

    /**
     * Only monitorValue is compared, picked by the old driver's type. Null on either side, or any
     * type other than -1 and 1, counts as unchanged.
     */
    fun checkSame(oldItem: LcDriverDb?, newItem: LcDriverDb?): Boolean {
        if (oldItem != null && newItem != null) {
            // -1: input driver, 1: output driver
            when (oldItem.type) {
                -1 -> {
                    if (oldItem.exeInDriver.monitorValue != newItem.exeInDriver.monitorValue) {
                        return false
                    }
                }

                1 -> {
                    if (oldItem.exeOutDriver.monitorValue != newItem.exeOutDriver.monitorValue) {
                        return false
                    }
                }
            }
        }
        return true
    }

}
