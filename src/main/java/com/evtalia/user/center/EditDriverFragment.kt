/*
 * Shows a grid of drivers for one DriveType, either condition or action, grouped into section
 * headers with their items, and lets the user toggle the visibility of a single item or of a whole
 * section. initData builds a flat section list from DriversServer data and wires the click
 * handling. Each toggle writes the model through DriverDao, recomputes the owning header's state
 * with getChildChecked and sends a total/checked summary to the parent EditDriversFragment through
 * updateParentViews. When the fragment pauses after any change, it posts an event asking for that
 * type's data to be saved remotely.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalia.common.constant.DriveType
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.user.R
import com.evtalia.user.center.editdrivers.EditDriverAdapter
import com.evtalia.user.center.editdrivers.EditDriverSection
import com.evtalia.user.databinding.ModuleFragmentEditDriverBinding
import com.evtalia.user.decoration.GridSectionAverageGapItemDecoration
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer

class EditDriverFragment : BaseDataBindFragment<ModuleFragmentEditDriverBinding>() {

    companion object {
        /**
         * Stores the type under the "data" key, which initData reads back. Because
         * updateParentViews casts parentFragment, the fragment must be hosted inside an
         * EditDriversFragment.
         */
        fun newInstance(driverType: DriveType) =
            EditDriverFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", driverType)
                }
            }
    }

    /**
     * Set once in initData; the non-null cast there requires the "data" argument.
     * updateParentViews and onPause branch on it.
     */
    private var driverType: DriveType? = null

    /**
     * Set by header and item clicks and never cleared; only onPause reads it, to decide whether to
     * post the save event.
     */
    private var isModified = false

    override fun initData() {
        driverType = arguments?.getSerializable("data") as DriveType
        mBinding?.apply {
            // The column count is fixed when initData runs: 5 in portrait, 7 in landscape.
            recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                if (CommonUtils.isPortrait()) {
                    5
                } else {
                    7
                }
            )
            recyclerView.addItemDecoration(
                GridSectionAverageGapItemDecoration(
                    2f, 2f, 4f, 3f
                )
            )
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
            // Flattens the roots into one header section followed by one section per kept child.
            // Roots with a null or empty child list add nothing. For example, a root with children
            // A (id equals originalId) and B (id differs) yields a header plus A, and B is removed
            // from the root.
            val adapter = EditDriverAdapter(R.layout.item_edit_driver_header, ArrayList<EditDriverSection>().apply {
                (
                        if (driverType == DriveType.CONDITION) {
                            DriversServer.getConditionData(null, null, 0L, null,
                                false, null, null)
                        } else {
                            DriversServer.getActionData(null, null, 0L, null,
                                false, null, null)
                        }
                        )
                    .map { item ->
                        if (item is RootNode && !item.childNode.isNullOrEmpty()) {
                            // Drop copies whose id differs from their original id
                            item.childNode!!.removeIf { child ->
                                val baseModel = (child as ItemNode).baseModel
                                // removeIf mutates the root's own childNode, so later
                                // getChildChecked calls and header toggles see only the remaining
                                // originals. Every child is cast to ItemNode here.
                                when (baseModel) {
                                    is DriverInDb -> baseModel.id != baseModel.originalId
                                    is DriverOutDb -> baseModel.id != baseModel.originalId
                                    else -> false
                                }
                            }
                            // The header's state is computed after the removal, so it reflects
                            // only the children that are left.
                            add(
                                EditDriverSection(
                                    true,
                                    getChildChecked(item.childNode),
                                    item
                                )
                            )
                            // Only children whose model class matches the tab's type get a row. A
                            // non-matching child stays in root.childNode and still counts in
                            // getChildChecked.
                            addAll(
                                item.childNode!!.filter { child ->
                                    if (child !is ItemNode) {
                                        false
                                    } else {
                                        val baseModel = child.baseModel
                                        if (driverType == DriveType.CONDITION) {
                                            baseModel is DriverInDb && baseModel.id == baseModel.originalId
                                        } else {
                                            baseModel is DriverOutDb && baseModel.id == baseModel.originalId
                                        }
                                    }
                                }.map { child ->
                                    EditDriverSection(
                                        false,
                                        getChildChecked(item.childNode),
                                        child
                                    )
                                }
                            )
                        }
                    }
            }).apply {
                // Any clickable view inside a row lands here. The row is resolved to either its
                // RootNode, for a header, or its ItemNode, for an item.
                setOnItemChildClickListener { a, v, p ->
                    val item = (a as EditDriverAdapter).getItem(p)
                    val root = if (item.isHeader) {
                        item.data as RootNode
                    } else {
                        null
                    }
                    val leaf = if (item.isHeader) {
                        null
                    } else {
                        item.data as ItemNode
                    }
                    when (v.id) {
                        R.id.image_view -> {
                            // Header cycle: NONE becomes FULL, while PARTIAL and FULL both become
                            // NONE, so a partly checked section is cleared first.
                            root?.let {
                                val childChecked = getChildChecked(it.childNode).run {
                                    when (this) {
                                        EditDriverSection.ChildChecked.NONE -> EditDriverSection.ChildChecked.FULL
                                        EditDriverSection.ChildChecked.PARTIAL -> EditDriverSection.ChildChecked.NONE
                                        EditDriverSection.ChildChecked.FULL -> EditDriverSection.ChildChecked.NONE
                                    }
                                }
                                item.childChecked = childChecked
                                // Applies the same visibility to every child in root.childNode,
                                // including children that have no row in this tab, and persists
                                // each one.
                                it.childNode?.forEach { child ->
                                    val baseModel = (child as ItemNode).baseModel
                                    val isVisible = childChecked == EditDriverSection.ChildChecked.FULL
                                    if (baseModel is DriverInDb) {
                                        baseModel.isVisible = isVisible
                                        DriverDao.updateDriverIn(baseModel, false)
                                    }
                                    if (baseModel is DriverOutDb) {
                                        baseModel.isVisible = isVisible
                                        DriverDao.updateDriverOut(baseModel, false)
                                    }
                                }
                                it.childNode?.apply {
                                    // Refreshes the header row and the size rows after it. For
                                    // example, a header at position 4 with 3 children refreshes
                                    // positions 4 to 7.
                                    notifyItemRangeChanged(
                                        p,
                                        size + 1
                                    )
                                }
                            }
                            // Set whenever the header image view is clicked, even when the clicked
                            // row is not a header.
                            isModified = true
                        }
                        R.id.cl_drive_in -> {
                            // Flips one model's isVisible and persists it, then redraws only that
                            // row.
                            leaf?.apply {
                                if (baseModel is DriverInDb) {
                                    (baseModel as DriverInDb).apply {
                                        isVisible = !isVisible
                                        DriverDao.updateDriverIn(this, false)
                                    }
                                }
                                if (baseModel is DriverOutDb) {
                                    (baseModel as DriverOutDb).apply {
                                        isVisible = !isVisible
                                        DriverDao.updateDriverOut(this, false)
                                    }
                                }
                                a.notifyItemChanged(p)
                            }
                            // Refresh the check state of the section header above the clicked item
                            for (i in p downTo 0) {
                                val node = a.getItem(i)
                                if (node.isHeader) {
                                    val data = node.data as RootNode
                                    node.childChecked = getChildChecked(data.childNode)
                                    a.notifyItemChanged(i)
                                    break
                                }
                            }
                            isModified = true
                        }
                    }
                    // Runs after every child click, whatever the view id, so the summary always
                    // matches the current models.
                    updateParentViews(
                        a
                    )
                }
            }
            recyclerView.adapter = adapter
            // The empty view shows only when no section was produced, for example when every root
            // had no children.
            viewEmptyData.visibility = if (adapter.data.isNotEmpty()) View.GONE else View.VISIBLE
            updateParentViews(adapter)
        }
    }

    /**
     * Counts the visible children and compares that count with the list size. No visible children,
     * an empty list or a null list gives NONE; all visible gives FULL. For example, 3 children
     * with 2 visible gives PARTIAL. Models that are neither DriverInDb nor DriverOutDb count as
     * not visible.
     */
    private fun getChildChecked(childNode: MutableList<BaseNode>?): EditDriverSection.ChildChecked {
        return childNode?.let {
            val childVisible = mutableListOf<BaseNode>().apply {
                it.forEach { node ->
                    val baseModel = (node as ItemNode).baseModel
                    val isVisible = when (baseModel) {
                        is DriverInDb -> {
                            baseModel.isVisible
                        }
                        is DriverOutDb -> {
                            baseModel.isVisible
                        }
                        else -> {
                            false
                        }
                    }
                    if (isVisible) {
                        add(node)
                    }
                }
            }
            if (childVisible.isEmpty()) {
                EditDriverSection.ChildChecked.NONE
            } else if (childVisible.size == it.size) {
                EditDriverSection.ChildChecked.FULL
            } else {
                EditDriverSection.ChildChecked.PARTIAL
            }
        } ?: let {
            EditDriverSection.ChildChecked.NONE
        }
    }

    private fun updateParentViews(adapter: EditDriverAdapter) {
        // The total counts every non-header row, whatever its model class.
        val total = adapter.data.count { section ->
            !section.isHeader
        }
        var checked = 0
        // checked counts only visible item rows whose model matches the type. For example, 12 rows
        // with 5 visible DriverInDb models give a condition summary of 12 total and 5 selected.
        // Any other type gets an empty label and a checked count of 0.
        val text = when (driverType) {
            DriveType.CONDITION -> {
                adapter.data.forEach { section ->
                    section.data.apply {
                        if (!section.isHeader) {
                            if (this is ItemNode) {
                                (baseModel as? DriverInDb)?.apply {
                                    if (isVisible) {
                                        checked++
                                    }
                                }
                            }
                        }
                    }
                }
                "条件"
            }
            DriveType.ACTION -> {
                adapter.data.forEach { section ->
                    section.data.apply {
                        if (!section.isHeader) {
                            if (this is ItemNode) {
                                (baseModel as? DriverOutDb)?.apply {
                                    if (isVisible) {
                                        checked++
                                    }
                                }
                            }
                        }
                    }
                }
                "结果"
            }
            else -> {
                ""
            }
        }
        // With a null type, nothing is sent to the parent.
        driverType?.run {
            (parentFragment as EditDriversFragment).updateText(
                this,
                "$text(共${total}个,已选${checked}个)"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Because isModified is never reset, every pause after the first change posts the event
        // again.
        if (isModified) {
            driverType?.apply {
                if (this == DriveType.CONDITION) {
                    EventBusUtil.sendEvent(
                        Event<Any>(
                            EventCode.EVENT_SAVE_CONDITION_TO_REMOTE
                        )
                    )
                } else if (this == DriveType.ACTION) {
                    EventBusUtil.sendEvent(
                        Event<Any>(
                            EventCode.EVENT_SAVE_ACTION_TO_REMOTE
                        )
                    )
                }
            }
        }
    }

    /**
     * All setup is done in initData.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }
}
