/*
 * Binds the header row of a category group, for either an input or an output category. The
 * header's shape follows the expanded state. Expanded headers round only their top corners and
 * show a divider, so they join the item rows below. Collapsed headers are fully rounded and hide
 * the divider.
 */
package com.evtalia.main.ui.m1

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.main.R
import com.evtalia.user.section.RootNode

class M1RootNodeProvider(private val isMoreList: Boolean = false) : BaseNodeProvider() {
    /**
     * The fixed view type 0 matches ROOT_TYPE in M1DriveAdapter.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.rcv_item_m1_program_root

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as RootNode
        // The name stays null when the model is neither category type, and that null is what gets
        // set as the header text.
        var name: String? = null
        if (node.baseModel is CategoryInDb) {
            val inDb = node.baseModel as CategoryInDb
            // Expanded: the header is open at the bottom and connects to the first item row.
            if (inDb.isExpanded) {
                helper.setBackgroundResource(R.id.tv_category, R.drawable.shape_bg_white_top_corner_9)
                helper.setVisible(R.id.view_line, true)
            } else {
                helper.setBackgroundResource(R.id.tv_category, R.drawable.shape_bg_white_corner_9)
                helper.setVisible(R.id.view_line, false)
            }
            name = inDb.name
        } else if (node.baseModel is CategoryOutDb) {
            // This mirrors the input-category branch above for output categories.
            val outDb = node.baseModel as CategoryOutDb
            if (outDb.isExpanded) {
                helper.setBackgroundResource(R.id.tv_category, R.drawable.shape_bg_white_top_corner_9)
                helper.setVisible(R.id.view_line, true)
            } else {
                helper.setBackgroundResource(R.id.tv_category, R.drawable.shape_bg_white_corner_9)
                helper.setVisible(R.id.view_line, false)
            }
            name = outDb.name
        }
        helper.setText(R.id.tv_category, name)
    }
}
