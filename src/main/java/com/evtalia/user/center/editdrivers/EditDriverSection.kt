/*
 * One list row: whether it is a header, the header's child-selection state, and the node the
 * adapter renders.
 */
package com.evtalia.user.center.editdrivers

import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.entity.node.BaseNode

class EditDriverSection(
    override var isHeader: Boolean, var childChecked: ChildChecked,
    val data: BaseNode
) :
    SectionEntity {

    /**
     * 定义子项关联状态
     */
    enum class ChildChecked {
        NONE,
        PARTIAL, // 部分选中
        FULL
    }
}
