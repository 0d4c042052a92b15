/*
 * Binds box list rows to their title, introduction and usage count.
 */
package com.evtalia.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.main.R
import com.evtalia.main.utils.http.db.BoxData

class TreasureHouseAdapter() :
    BaseQuickAdapter<BoxData, BaseViewHolder>(R.layout.layout_treasure_house_item) {
    override fun convert(holder: BaseViewHolder, item: BoxData) {
        holder.setText(R.id.nameTv, item.title)
        holder.setText(R.id.InfoTv, item.introduce)
        // The count is placed inside a label; for example, actual_users 12 shows "12人使用".
        holder.setText(R.id.Tv,"${ item.actual_users}人使用")


    }
}
