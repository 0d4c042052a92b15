/*
 * Binds each pair to an item_select_variable row, showing the bean's name and styling the row by
 * isSelected; the pair's String part is not read.
 */
package com.evtalia.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.main.R
import kotlin.Pair

class SelectVariableAdapter : BaseQuickAdapter<Pair<String, VarParamsBean>, BaseViewHolder>(R.layout.item_select_variable) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, VarParamsBean>) {
        holder.setText(R.id.text_view, item.second.name)
        // Both styles are set in either state, so a recycled row drops the previous item's
        // selected look.
        holder.setBackgroundResource(R.id.text_view,if (item.second.isSelected) com.evtalia.common.R.drawable.bg_item_select_variable_selected else com.evtalia.common.R.drawable.bg_item_select_variable)
        holder.setTextColorRes(R.id.text_view,if (item.second.isSelected) R.color.white else com.evtalia.common.R.color.color_393A3C)
    }
}
