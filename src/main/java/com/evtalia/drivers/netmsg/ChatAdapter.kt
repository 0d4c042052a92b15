/*
 * Shows chat messages in four row kinds: own text, other text, own location, other location. The
 * init block maps each entity type to its layout. convert then fills that layout by the holder's
 * view type. Text rows show the message and the sender avatar. Location rows show the coordinates,
 * a fixed location picture and the avatar.
 */
package com.evtalia.drivers.netmsg

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.framework.glide.setUrlRound
import com.evtalia.lib_drivers.R

class ChatAdapter(data: MutableList<ChatMultipleEntity>) :
    BaseMultiItemQuickAdapter<ChatMultipleEntity, BaseViewHolder>(data) {
    init {
        // 1: 我方文字, 4: 我方位置, 3: 对方位置, 2: 对方文字
        addItemType(ChatMultipleEntity.TEXT_ME, R.layout.activity_chat_item_me_text)
        addItemType(ChatMultipleEntity.IMG_ME, R.layout.activity_chat_item_me_img)
        addItemType(ChatMultipleEntity.IMG_SHE, R.layout.activity_chat_item_she_img)
        addItemType(ChatMultipleEntity.TEXT_SHE, R.layout.activity_chat_item_she_text)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMultipleEntity) {

        val messageLogItem = item.messageLogItem
        // The branches match raw numbers, not the ChatMultipleEntity constants. They only fill the
        // right layout if those constants equal 1, 2, 3 and 4 as in the init comment. Any other
        // type leaves the row unfilled.
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_msg, messageLogItem.msg_content)
                val view = holder.getView<ImageView>(R.id.iv_header)
                // The avatar is loaded with round corners of radius 10, the same for every row
                // kind.
                view.setUrlRound(messageLogItem.sender_user.avatar, 10)
            }
            2 -> {
                holder.setText(R.id.tv_msg, messageLogItem.msg_content)
                val view = holder.getView<ImageView>(R.id.iv_header)
                view.setUrlRound(messageLogItem.sender_user.avatar, 10)
            }
            // Own and other location rows are filled the same way; only their layouts differ.
            4 -> {
                holder.setText(
                    R.id.tv_latitude_longitude,
                    "坐标点 - 经度:${messageLogItem.msg_longitude}${"  纬度:${messageLogItem.msg_latitude}"}"
                )
                val ivPicture = holder.getView<ImageView>(R.id.iv_picture)
                ivPicture.setImageResource(R.drawable.pic_chat_location)
                val iv_header = holder.getView<ImageView>(R.id.iv_header)
                iv_header.setUrlRound(messageLogItem.sender_user.avatar, 10)
            }
            3 -> {
                holder.setText(
                    R.id.tv_latitude_longitude,
                    "坐标点 - 经度:${messageLogItem.msg_longitude}${"  纬度:${messageLogItem.msg_latitude}"}"
                )
                val iv_picture = holder.getView<ImageView>(R.id.iv_picture)
                iv_picture.setImageResource(R.drawable.pic_chat_location)
                val iv_header = holder.getView<ImageView>(R.id.iv_header)
                iv_header.setUrlRound(messageLogItem.sender_user.avatar, 10)
            }
        }
    }
}
