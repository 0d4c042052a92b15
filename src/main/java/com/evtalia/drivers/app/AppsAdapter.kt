/*
 * Shows a list of apps as selectable rows and reports clicks to an optional listener. setList
 * replaces the adapter's copy of the list, and add prepends items; both redraw the whole list.
 * Binding shows either the app's icon, loaded through Glide, or a placeholder, and mirrors the
 * item's isSelect flag. A click flips isSelect on the shared AppInfo object itself, redraws that
 * row and passes the object to the listener.
 */
package com.evtalia.drivers.app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtalia.common.constant.AppType
import com.evtalia.common.model.AppInfo
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.RcvItemAppBinding

class AppsAdapter(private val mContext: Context) : RecyclerView.Adapter<AppsAdapter.SelectHolder>() {

    var num: Int = -1

    private val appList = mutableListOf<AppInfo>()

    /**
     * A null list throws at !!; the list is copied, but the AppInfo objects stay shared with the
     * caller.
     */
    fun setList(list: List<AppInfo>?) {
        num = -1
        appList.clear()
        appList.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * New items go to the front, so existing rows shift down by datas.size; a null argument throws
     * at !!.
     */
    fun add(datas: List<AppInfo>?) {
        appList.addAll(0, datas!!)
        notifyDataSetChanged()

    }


    inner class SelectHolder(private val binding: RcvItemAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(pos: Int) {
            val data = appList[position]
            binding.apply {

                // The icon view is shown only for AppType.APP items.
                if (data.appType == AppType.APP) {
                    ivAppIcon.visible()
                } else {
                    ivAppIcon.invisible()
                }
                tvAppName.text = data.appName
                // A null appIcon shows the placeholder drawable; otherwise Glide loads it with a
                // 20-pixel corner radius.
                if (data.appIcon == null) {
                    ivAppIcon.setImageResource(R.drawable.selector_ring_of_a4)
                } else {
                    Glide.with(mContext)
                        .load(data.appIcon)
                        .apply(
                            RequestOptions()
                                .transform(RoundedCorners(20))
                        )
                        .into(binding.ivAppIcon)
                }
                root.isSelected = data.isSelect
                tvAppName.isSelected = data.isSelect
                // The listener receives the item after isSelect has flipped; the row refresh uses
                // pos captured at bind time.
                root.setOnClickListener {
                    data.isSelect = !data.isSelect
                    notifyItemChanged(pos)
                    onItemClickListener?.onItemClick(data)
                }
            }
        }
    }

    /**
     * When null, clicks still toggle selection and redraw the row.
     */
    private var onItemClickListener: AppListener? = null

    fun setOnItemClickListener(onItemClickListener: AppListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface AppListener {
        fun onItemClick(appInfo: AppInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectHolder {
        // Inflated with attachToRoot = false, because RecyclerView attaches item views itself.
        val binding = RcvItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        return appList.size
    }

}
