package com.evtalia.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.common.utils.ImageUtil
import com.evtalia.main.R
import com.evtalia.main.adapter.data.IconData

/**
 * The icon strip of a draft row: conditions on blue, the action on green, each after its joint
 * (iv1 between conditions, the arrow iv2 before the action).
 */
class IconAdapters(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<IconData>()

    fun setList(list: List<IconData>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_icon, parent, false)) {}

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val action = item.type == "2"
        holder.itemView.findViewById<View>(R.id.iv1)?.visibility = if (position > 0 && !action) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.iv2)?.visibility = if (position > 0 && action) View.VISIBLE else View.GONE
        holder.itemView.findViewById<ImageView>(R.id.iv3)?.apply {
            background = GradientDrawable().apply {
                setColor(Color.parseColor(if (action) "#04B697" else "#3777FD"))
                cornerRadius = 12f
            }
            setImageDrawable(ImageUtil.getColoredA2IconDrawable(context, item.icon, A2IconColorType.SAVE_AS))
        }
    }
}
