/*
 * Shows feedback pictures in a list whose last entry is a placeholder, not a real picture. convert
 * gives each real picture a rounded image and a delete button that removes it and saves the list
 * as JSON in MMKV. addData re-binds the placeholder once the list is full, and getPicUrlListStr
 * leaves the placeholder out of its output.
 */
package com.evtalia.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.utils.GsonUtil
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.glide.setUrlRound
import com.evtalia.framework.utils.DisplayUtil
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.R
import com.evtalia.user.bean.FeedbackPicBean

class FeedbackPicAdapter: BaseQuickAdapter<FeedbackPicBean, BaseViewHolder>(R.layout.item_feedback_pic) {

    override fun convert(holder: BaseViewHolder, item: FeedbackPicBean) {
        // The last item is the "add picture" placeholder
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.iv_del, false)
            holder.setImageResource(R.id.iv_pic, R.mipmap.ic_feedback_add_pic)
            // With 4 entries (3 pictures plus the placeholder), the add image is hidden.
            if (data.size >= 4) {
                holder.setVisible(R.id.iv_pic, false)
            } else {
                holder.setVisible(R.id.iv_pic, true)
            }
        } else {
            holder.setVisible(R.id.iv_del, true)
            holder.getView<View>(R.id.iv_del).onClick {
                remove(item)
                // The saved JSON is the whole current list, placeholder included.
                MMKVUtils.putString("feedback_image_list", GsonUtil.toJson(data))

            }
            holder.getView<ImageView>(R.id.iv_pic).setUrlRound(
                item.picPath,
                DisplayUtil.dpToPx(2)
            )
        }

        holder.getView<View>(R.id.iv_pic).onClick {
            // Every row, the placeholder too, forwards taps on iv_pic to the child-click listener
            // with its position.
            setOnItemChildClick(holder.getView<View>(R.id.iv_pic), holder.layoutPosition)
        }
    }

    override fun addData(position: Int, data: FeedbackPicBean) {
        super.addData(position, data)
        // The placeholder was bound while the list was smaller, so it is re-bound to run the size
        // check again. For example, 3 entries plus one added gives 4 and notifies position 3.
        if (itemCount >= 4) {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun getPicUrlListStr() : String{
        // Returns an empty string when the list holds only the placeholder or nothing.
        return if (data.size <= 1){
            ""
        }else{
            data.subList(0,data.size - 1).toJson()
        }
    }

}
