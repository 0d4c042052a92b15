package com.evtalia.main.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.DraggableModule
import com.evtalia.main.ui.adapter.section.RootNodeProvider
import com.evtalia.main.ui.adapter.section.SecondNodeProvider
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode

/**
 * The grid builder's condition or action list: category rows (type 0) over their drivers
 * (type 1); rows can be dragged to reorder.
 */
class DriveAdapter : BaseNodeAdapter(), DraggableModule {
    init {
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int) = when (data[position]) {
        is RootNode -> 0
        is ItemNode -> 1
        else -> -1
    }
}
