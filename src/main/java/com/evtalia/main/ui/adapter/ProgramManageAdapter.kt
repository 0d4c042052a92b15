/*
 * Shows stored programs as rows with name, type label, last update date, enabled toggle, an
 * optional selection checkbox and a horizontal strip of icons. The selection state lives in each
 * ProgramData, so it survives view recycling. Icon taps are reported through BackListener with the
 * row's ProgramData.
 */
package com.evtalia.main.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ToggleButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.adapter.data.ProgramData
import com.evtalia.main.utils.simpleprogram.ProgramPresenter

class ProgramManageAdapter : BaseQuickAdapter<ProgramData, BaseViewHolder>(R.layout.layout_program_list_item1) {

    /**
     * Only controls checkbox visibility on the next bind; after changing it, call
     * notifyDataSetChanged or similar so the rows rebind.
     */
    var selectMode = false

    override fun convert(holder: BaseViewHolder, item: ProgramData) {
        holder.setText(R.id.tv_name, item.lcAppDb.appName)
        // A non-empty typeDes wins; otherwise the label comes from the numeric type plus a fixed
        // suffix.
        if (!item.lcAppDb.typeDes.isNullOrEmpty()) {
            holder.setText(R.id.tv_app_type, item.lcAppDb.typeDes)
        } else {
            holder.setText(R.id.tv_app_type, LcAppDb.getTypeStr(item.lcAppDb.type) + "创建")
        }
        // updateTime is read as epoch milliseconds and shown as year-month-day only.
        holder.setText(R.id.tv_build_time, "${TimeUtils.millis2String(item.lcAppDb.updateTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}")
        // Only enable == 1 shows as on; no change listener is attached, so the toggle only
        // displays the value.
        holder.getView<ToggleButton>(R.id.toggle_button).isChecked = item.lcAppDb.enable ==1
        if (selectMode) {
            holder.getView<CheckBox>(R.id.cb_selected).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.cb_selected).visibility = View.GONE
        }
        // Drop the listener of a recycled view so it does not write into the previous item
        holder.getView<CheckBox>(R.id.cb_selected).setOnCheckedChangeListener(null)
        // The checked state is restored from item.isChecked while no listener is attached, so
        // this assignment does not write back.
        if(item.isChecked){
            holder.getView<CheckBox>(R.id.cb_selected).isChecked = true
        }else{
            holder.getView<CheckBox>(R.id.cb_selected).isChecked = false
        }

        // Writes the user's choice back into the item, so the state is restored on rebind and can
        // be read from the data list.
        holder.getView<CheckBox>(R.id.cb_selected).setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
        }

        // A new layout manager and IconAdapter are created on every bind, so each row's icon strip
        // is rebuilt from scratch.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.getView<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        val lcAppIcons = ProgramPresenter.getLcAppIcons(item.lcAppDb)
        val adapter = IconAdapter(context)
        holder.getView<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setList(lcAppIcons)

        // Any icon tap reports the whole row's item; with no listener set, the tap is ignored.
        adapter.setListener {
            listener?.item(item)
        }
    }

    /**
     * Set through setListener and may be null.
     */
    private var listener: BackListener? = null

    fun setListener(listener: BackListener?) {
        this.listener = listener
    }

    interface BackListener {
        fun item(item: ProgramData)
    }
}
