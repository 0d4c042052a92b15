package com.evtalia.user.section

import com.chad.library.adapter.base.entity.node.BaseNode
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * A driver row of a category list; [baseModel] is its DriverInDb or DriverOutDb.
 */
class ItemNode(val baseModel: BaseModel) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
