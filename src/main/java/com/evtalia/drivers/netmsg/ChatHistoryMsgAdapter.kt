/*
 * Fills each row of the chat session list. Each row shows the friend's circular avatar, remark
 * name, creation time, last message text and an unread count badge. The badge text caps at "99+",
 * and the badge is hidden when nothing is unread.
 */
package com.evtalia.drivers.netmsg

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.ImData
import com.evtalia.framework.glide.setUrlCircle
import com.evtalia.framework.R as FrameworkR
import com.evtalia.lib_drivers.R

class ChatHistoryMsgAdapter : BaseQuickAdapter<ImData, BaseViewHolder>(R.layout.adapter_chat_history_msgs_item) {
    override fun convert(holder: BaseViewHolder, item: ImData) {
        // 设置头像
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.im_friend.friend_user.avatar, FrameworkR.drawable.default_head, FrameworkR.drawable.default_head)
        holder.setText(R.id.tvName, item.im_friend.friend_remark)
        holder.setText(R.id.rvTime, item.create_time + " 创建")
        holder.setText(R.id.tvIm, item.last_message.msg_content)

        // Counts above 99 show as "99+". For example, 150 shows "99+" and 99 shows "99".
        if (item.unread_msg_number > 99) {
            holder.setText(R.id.tv_num, "99+")
        } else {
            holder.setText(R.id.tv_num, item.unread_msg_number.toString())
        }
        // Zero uses INVISIBLE rather than GONE, so the badge still keeps its space and rows stay
        // aligned. The nonzero branch sets the same text again and forces VISIBLE. That matters
        // because recycled holders may have been hidden by an earlier zero-count row.
        if (item.unread_msg_number==0) {
            holder.getView<AppCompatTextView>(R.id.tv_num).visibility = View.INVISIBLE
        } else {
            if (item.unread_msg_number > 99) {
                holder.setText(R.id.tv_num, "99+")
            } else {
                holder.setText(R.id.tv_num, item.unread_msg_number.toString())
            }
            holder.getView<AppCompatTextView>(R.id.tv_num).visibility = View.VISIBLE
        }
    }
}
