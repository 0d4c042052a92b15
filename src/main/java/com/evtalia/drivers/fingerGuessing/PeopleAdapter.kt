/*
 * Binds a list of RoomMember items into rows showing avatar, gesture icon, name and one role or
 * status badge. The base adapter calls getViewBinding to inflate a row and onBindDefViewHolder to
 * fill it. Each bind reloads both images through Glide with disk caching turned off. A long press
 * always reports the row position through onLongPress, while a tap reaches onClick only when the
 * kick label is showing.
 */
package com.evtalia.drivers.fingerGuessing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtalia.common.utils.logI
import com.evtalia.framework.R
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.visible
import com.evtalia.lib_drivers.databinding.AdapterPeopleBinding
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class PeopleAdapter(
    val context: Context,
    val onLongPress: (Int) -> Unit,
    val onClick: (Int) -> Unit,
) : BaseRecyclerViewAdapter<RoomMember, AdapterPeopleBinding>() {
    private val TAG = "PeopleAdapter"
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = AdapterPeopleBinding.inflate(layoutInflater, parent, false)

    @SuppressLint("CheckResult")
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterPeopleBinding>,
        item: RoomMember?,
        position: Int
    ) {
        // A null item returns early, so the row keeps whatever an earlier bind left in it.
        if (item == null) return
        logI(TAG, "item: $item")
        val binding = holder.binding
        //头像
        var builder = if (item.avatar.isEmpty()) {
            Glide.with(context).load(R.drawable.default_head).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            Glide.with(context).load(item.avatar).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        // Members marked isFaill get a grayscale avatar.
        if (item.isFaill) builder.apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
        builder.into(binding.ivHead)
        //类型
        if (item.gesture > 0) {
            binding.ivType.visible()
            Glide.with(context).load(GameData.getMultipleById(item.gesture)?.resId).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivType)
        } else binding.ivType.gone()

        //名称
        binding.tvName.text = item.username

        // The three badge blocks run in order and later ones win: an owner with isCanDelete true
        // ends up showing only the kick label.
        if (item.member_type == 1) {//房主
            binding.ivHomeowner.visible()
            binding.tvHomeOwner.visible()
            binding.tvHasPrepare.gone()
            binding.tvKickingPeople.gone()
        } else {
            binding.ivHomeowner.gone()
            binding.tvHomeOwner.gone()
        }
        // Only a non-owner with status 1 shows the ready label.
        if (item.member_game_status == 1 && item.member_type != 1) {
            binding.tvHasPrepare.visible()
            binding.tvHomeOwner.gone()
            binding.ivHomeowner.gone()
            binding.tvKickingPeople.gone()
        } else {
            binding.tvHasPrepare.gone()
        }
        // Runs last, so the kick label overrides every other badge.
        if (item.isCanDelete) {
            binding.tvKickingPeople.visible()
            binding.tvHomeOwner.gone()
            binding.ivHomeowner.gone()
            binding.tvHasPrepare.gone()
        } else binding.tvKickingPeople.gone()

        // The position is captured at bind time.
        binding.root.setOnLongClickListener {
            this.onLongPress(position)
            true
        }
        binding.root.setOnClickListener {
            // The kick label's visibility gates the tap, so only kickable members trigger onClick.
            if (binding.tvKickingPeople.isVisible()) onClick(position)
        }
    }
}
