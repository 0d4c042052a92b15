/*
 * Binds permission rows, showing each row's name and title plus a status label whose text and
 * color come from the info code.
 */
package com.evtalia.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.main.R
import com.evtalia.main.adapter.data.PermissonData

class PermissionAdapter() :
    BaseQuickAdapter<PermissonData, BaseViewHolder>(R.layout.layout_permission_item) {
    override fun convert(holder: BaseViewHolder, item: PermissonData) {
        holder.setText(R.id.tv1, item.name)
        holder.setText(R.id.tv2, item.title)
        // Info "0" shows an enable prompt, "1" an enabled label and "2" a denied label plus the
        // tv4 view. Any other value leaves tv3 and tv4 as the previously bound row set them,
        // because view holders are reused.
        when {
            item.info.equals("0") -> {
              holder.getView<TextView>(R.id.tv3).text="开启"
                holder.getView<TextView>(R.id.tv3).setTextColor(Color.parseColor("#3777FD"))

                holder.getView<TextView>(R.id.tv4).visibility=View.GONE
            }
            item.info.equals("1") -> {
                holder.getView<TextView>(R.id.tv3).text="已开启"
                holder.getView<TextView>(R.id.tv3).setTextColor(Color.parseColor("#04B697"))

                holder.getView<TextView>(R.id.tv4).visibility=View.GONE
            }
            item.info.equals("2") -> {
                holder.getView<TextView>(R.id.tv3).text="已禁止"
                holder.getView<TextView>(R.id.tv3).setTextColor(Color.parseColor("#EF5150"))

                holder.getView<TextView>(R.id.tv4).visibility=View.VISIBLE

            }
        }
    }
}
