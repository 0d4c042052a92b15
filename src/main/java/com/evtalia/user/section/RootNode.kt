package com.evtalia.user.section

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * A category row with its driver rows; [baseModel] is its CategoryInDb or CategoryOutDb.
 */
class RootNode(override val childNode: MutableList<BaseNode>?, val baseModel: BaseModel) : BaseExpandNode()
