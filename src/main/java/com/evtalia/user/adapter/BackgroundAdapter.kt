/*
 * Shows a list of drawable resource ids, one per row, each set as the image of background_view.
 */
package com.evtalia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.user.R

class BackgroundAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.module_background_item) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.background_view, item)
    }
}
