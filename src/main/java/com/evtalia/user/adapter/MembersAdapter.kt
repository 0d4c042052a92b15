package com.evtalia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.NameBean
import com.evtalia.user.R

/**
 * The team members of the about-us page, by name.
 */
class MembersAdapter : BaseQuickAdapter<NameBean, BaseViewHolder>(R.layout.layout_about_us_item) {
    override fun convert(holder: BaseViewHolder, item: NameBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
