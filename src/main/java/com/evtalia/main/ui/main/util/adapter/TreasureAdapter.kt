/*
 * Binds each BannerData row: the title goes into tv1, the introduce text into tv2, and the icon
 * URL is loaded by Glide into iv, with the launcher icon shown when loading fails.
 */
package com.evtalia.main.ui.main.util.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.main.R
import com.evtalia.main.ui.main.util.data.BannerData

class TreasureAdapter : BaseQuickAdapter<BannerData, BaseViewHolder>(R.layout.layout_treasure_item) {
    override fun convert(holder: BaseViewHolder, item: BannerData) {
        holder.setText(R.id.tv1, item.title)
        holder.setText(R.id.tv2, item.introduce)
        val requestOptions = RequestOptions()
        // No size override is set here, so Glide sizes the image from the target view's layout.
        Glide.with(context).load(item.icon_url).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)

            ).error(com.evtalia.common.R.mipmap.ic_launcher)
            .into(holder.getView<ImageView>(R.id.iv))
    }
}
