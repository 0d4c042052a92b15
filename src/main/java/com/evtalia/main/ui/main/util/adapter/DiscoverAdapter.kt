/*
 * Binds each DiscoverData row of a BaseQuickAdapter list: the title goes into tv1 and the icon URL
 * is loaded by Glide into the iv image view. The adapter keeps no state of its own; the list data
 * and context come from the BaseQuickAdapter base class.
 */
package com.evtalia.main.ui.main.util.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.main.R
import com.evtalia.main.adapter.util.DpUtil
import com.evtalia.main.ui.main.util.data.DiscoverData

class DiscoverAdapter :
    BaseQuickAdapter<DiscoverData, BaseViewHolder>(R.layout.layout_discover_item) {
    override fun convert(holder: BaseViewHolder, item: DiscoverData) {
        holder.setText(R.id.tv1, item.title)
        val requestOptions = RequestOptions()
        // Glide decodes the icon at 54dp square, converted to pixels, and shows the launcher icon
        // when loading fails.
        Glide.with(context).load(item.icon_url).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .override(DpUtil.dp2px(54), DpUtil.dp2px(54))
            .error(com.evtalia.common.R.mipmap.ic_launcher)
            .into(holder.getView<ImageView>(R.id.iv))
    }
}
