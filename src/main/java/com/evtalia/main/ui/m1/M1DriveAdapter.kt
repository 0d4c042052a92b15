/*
 * Shows category nodes and their driver items in one list. It picks a view type for each position
 * so that root rows and items use separate providers. The last item of each section gets a
 * distinct type so it can be drawn as the section's closing row.
 */
package com.evtalia.main.ui.m1

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode

class M1DriveAdapter(isMoreList: Boolean = false) : BaseNodeAdapter() {

    companion object {
        private const val ROOT_TYPE = 0
        private const val ITEM_TYPE = 1
        private const val ITEM_TYPE_LAST = 2
    }

    init {
        addFullSpanNodeProvider(M1RootNodeProvider(isMoreList))
        addNodeProvider(M1ItemNodeProvider(ITEM_TYPE))
        addNodeProvider(M1ItemNodeProvider(ITEM_TYPE_LAST))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is RootNode) {
            return ROOT_TYPE
        } else if (node is ItemNode) {
            // An item is last when it ends the list or the next node is a RootNode. For example,
            // [Root, Item, Item, Root, Item] gives types 0, 1, 2, 0, 2.
            return if (position == data.size - 1 || data[position + 1] is RootNode) ITEM_TYPE_LAST else ITEM_TYPE
        }
        // Any other node type maps to -1, which none of the providers registered here handles.
        return -1
    }

}
