package com.evtalia.main.ui.elementlibrary

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.DraggableModule
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode

/**
 * The element library's list: category rows over their drivers; rows can be dragged to reorder.
 */
class ElementLibraryAdapter : BaseNodeAdapter(), DraggableModule {
    init {
        addFullSpanNodeProvider(ElementLibraryRootProvider())
        addNodeProvider(ElementLibraryItemProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int) = when (data[position]) {
        is RootNode -> 0
        is ItemNode -> 1
        else -> -1
    }
}
