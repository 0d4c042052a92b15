/*
 * Renders a category (root) row of the element library tree for a RootNode holding a CategoryInDb
 * or CategoryOutDb. The row at layout position 0 carries an expand/collapse toggle whose label
 * comes from isExpanded. Other rows reuse the same CheckBox as a delete button, shown only in
 * my-resource mode. The visibility of the edit icon and the checkbox depends on both that mode and
 * the model's isVisibleIcon.
 */
package com.evtalia.main.ui.elementlibrary

import android.graphics.Color
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.framework.ext.compoundDrawable
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.main.R
import com.evtalia.user.section.RootNode

class ElementLibraryRootProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.layout_group1_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val rootNode = item as RootNode
        val baseModel = rootNode.baseModel
        var name: String? = null
        var categoryHidden = false
        var end = false
        val cbVisible = helper.getView<CheckBox>(R.id.cb_visible)
        if (baseModel is CategoryInDb) {
            // My-resource mode shows name; other modes show originalName.
            name = if (isMyResourceSelection()) baseModel.name else baseModel.originalName
            categoryHidden = baseModel.isVisibleIcon
            end = baseModel.isExpanded
            // Text, color and drawable are set on both paths because the CheckBox is recycled
            // between the first row and later rows.
            if (helper.layoutPosition == 0) {
                cbVisible.text = if (end) "折叠分类" else "展开分类"
                cbVisible.setTextColor(Color.parseColor("#FF3777FD"))
                cbVisible.compoundDrawable(
                    0,
                    0,
                    com.evtalia.common.R.drawable.icon_arrow2_up_down_3777fd_selector,
                    0
                )
            } else {
                cbVisible.text = ""
                cbVisible.setTextColor(Color.parseColor("#FF3777FD"))
                cbVisible.compoundDrawable(0, 0, com.evtalia.common.R.drawable.icon_del_program_units, 0)
            }
        } else if (baseModel is CategoryOutDb) {
            name = if (isMyResourceSelection()) baseModel.name else baseModel.originalName
            categoryHidden = baseModel.isVisibleIcon
            if (helper.layoutPosition == 0) {
                cbVisible.text = if (baseModel.isExpanded) "折叠分类" else "展开分类"
                cbVisible.setTextColor(Color.parseColor("#04b697"))
                cbVisible.compoundDrawable(
                    0,
                    0,
                    com.evtalia.common.R.drawable.icon_arrow2_up_down_04b697_selector,
                    0
                )
            } else {
                cbVisible.text = ""
                cbVisible.setTextColor(Color.parseColor("#04b697"))
                cbVisible.compoundDrawable(0, 0, com.evtalia.common.R.drawable.icon_del_program_units, 0)
            }
        }


        helper.setText(R.id.tv_category, name)
        // Together these two steps make iv_edit visible only in my-resource mode when
        // isVisibleIcon is true.
        helper.setGone(R.id.iv_edit, !isMyResourceSelection())
        if (!categoryHidden) {
            helper.setGone(R.id.iv_edit, true)
        }
        // view_end is hidden on the first row and shown on all others.
        helper.setGone(R.id.view_end, helper.layoutPosition == 0)
        // The checkbox stays visible on row 0 as the toggle; on other rows it appears as the
        // delete button only under the same condition as iv_edit.
        if (helper.layoutPosition == 0 || (isMyResourceSelection() && categoryHidden)) {
            cbVisible.visible()
        } else {
            cbVisible.gone()
        }
    }

    //resourceSelection 为 "2" 时为我的资源选择
    private fun isMyResourceSelection(): Boolean {
        // Returns false for any host other than ElementLibraryActivity.
        if (context is ElementLibraryActivity) {
            return (context as ElementLibraryActivity).resourceSelection == "2"
        }
        return false
    }
}
