/*
 * Shows a flat list of ImgOrVideo entries in which entries flagged isHead become date section
 * headers and the rest become thumbnail tiles. StickyDecoration uses the same list to pin the
 * current section's date at the top. getItemViewType, getHeaderPositionForItem and bindHeaderData
 * all read isHead and timeData from that list, so the caller must place each header before its
 * items. Selection state is kept on each ImgOrVideo and reported through onSelect, while plain
 * taps go to onItemClick.
 */
package com.evtalia.main.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtalia.common.adapter.StickyDecoration
import com.evtalia.framework.ext.setVisible
import com.evtalia.main.R
import com.evtalia.main.databinding.AdapterImgOrVideoBinding
import com.evtalia.main.databinding.AdapterImgOrVideoHeaderBinding
import com.evtalia.user.bean.ImgOrVideo
import java.text.SimpleDateFormat

class ImgOrVideoAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyDecoration.SectionStickyHeaderListener {

    /**
     * This flag is read at bind time, so a change only shows on rows bound afterwards.
     */
    private var isCanChoose = false
    private var onItemClick: ((item: ImgOrVideo) -> Unit)? = null
    private var onSelect: ((item: ImgOrVideo) -> Unit)? = null

    private val data = mutableListOf<ImgOrVideo>()

    fun setIsCanChoose(isCanChoose: Boolean) {
        this.isCanChoose = isCanChoose
    }

    /**
     * Replaces the contents of the same list instance that every callback indexes into.
     */
    fun setData(list: List<ImgOrVideo>) {//更新全部数据
        data.clear()
        data.addAll(list)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) {
            HEADER
        } else {
            ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == HEADER) {
            val binding = AdapterImgOrVideoHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = AdapterImgOrVideoBinding.inflate(layoutInflater, parent, false)
            return ProductViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(data[position])
        } else if (holder is ProductViewHolder) {
            holder.bind(data[position], position)
        }
    }

    override fun getItemCount() = data.size


    /**
     * Walks backwards to the nearest header; position 0 is never tested and is the fallback. With
     * headers at 0 and 3, item 5 checks 5, 4 and 3 and returns 3, while item 2 checks 2 and 1 and
     * returns 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition
        while (position > 0) {
            if (isHeader(position)) {
                headerPosition = position
                break
            }
            position -= 1
        }
        return headerPosition
    }

    /**
     * Every header uses the same decoration layout, whatever its position.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.adapter_img_or_video_decoration
    }

    /**
     * Compares the header's timeData with today's date formatted as yyyy年MM月dd日; a match shows
     * "今天", and any other value is shown as stored.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        val video = data[headerPosition]
        val tvName = header.findViewById<AppCompatTextView>(R.id.tv_time)
        tvName?.text = SimpleDateFormat("yyyy年MM月dd日").format(System.currentTimeMillis())
            .let { if (video.timeData == it) "今天" else video.timeData }

    }

    /**
     * Indexes data directly, so itemPosition must be within 0 until data.size.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return data[itemPosition].isHead

    }

    inner class HeaderViewHolder(private val binding: AdapterImgOrVideoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(imgOrVideo: ImgOrVideo) {
            binding.tvTime.text = imgOrVideo.timeData

        }
    }

    inner class ProductViewHolder(private val binding: AdapterImgOrVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(imgOrVideo: ImgOrVideo, position: Int) {
            binding.apply {
                ivVideoPlay.setVisible(imgOrVideo.isVideo)
                tvName.text = imgOrVideo.name
                // Center-crops the image first and then rounds its corners with a 20 pixel radius.
                val options: RequestOptions = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(20))
                Glide.with(context).load(imgOrVideo.imgBitmap)
                    .apply(options)
                    .into(ivImg)
                ivCheck.setVisible(isCanChoose)
                ivCheck.isSelected = imgOrVideo.isSelected
                // Toggles the view's selected flag, copies it onto the item so rebinding restores
                // it, and then calls onSelect with the updated item.
                ivCheck.setOnClickListener {
                    ivCheck.isSelected = !ivCheck.isSelected
                    imgOrVideo.isSelected =
                        ivCheck.isSelected
                    onSelect?.invoke(imgOrVideo)
                }
                root.setOnClickListener {
                    onItemClick?.invoke(imgOrVideo)
                }
            }
        }
    }

    fun setOnItemClick(onItemClick: ((item: ImgOrVideo) -> Unit)) {
        this.onItemClick = onItemClick
    }

    fun setOnSelect(onSelect: ((item: ImgOrVideo) -> Unit)) {
        this.onSelect = onSelect
    }

    companion object {
        /**
         * These view-type values are returned by getItemViewType and checked in
         * onCreateViewHolder.
         */
        const val HEADER = 0
        const val ITEM = 1
    }
}
