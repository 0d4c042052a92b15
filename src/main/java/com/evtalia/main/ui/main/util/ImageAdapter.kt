package com.evtalia.main.ui.main.util

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtalia.main.R
import com.evtalia.main.ui.ProgrammingPageActivity
import com.evtalia.main.ui.main.util.data.LbtData

/**
 * Pages of the slide banner: each shows its picture; a tap opens the banner's page.
 */
class ImageAdapter(private val activity: Activity?, private val list: List<LbtData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)) {}

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val iv = holder.itemView.findViewById<ImageView>(R.id.iv)!!
        Glide.with(iv).load(item.picture_url).into(iv)
        iv.setOnClickListener {
            activity?.startActivity(Intent(activity, ProgrammingPageActivity::class.java).putExtra("id", item.id).putExtra("ic", "1"))
        }
    }
}
