/*
 * Lists deleted programs as rows whose action button is relabelled for restoring, with a type
 * label, update date, optional selection checkbox and icon strip. Each row's selection is kept in
 * its ProgramData, so it survives scrolling and can be read from the data list.
 */
package com.evtalia.main.ui.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.adapter.data.ProgramData

class RecycleBinAdapter : BaseQuickAdapter<ProgramData, BaseViewHolder>(R.layout.item_draft_box) {

    /**
     * Toggles checkbox visibility only when rows are next bound.
     */
    var selectMode = false
    override fun convert(holder: BaseViewHolder, item: ProgramData) {
        holder.setText(R.id.tv_name, item.lcAppDb.appName)
        // Overrides the layout's button text with a restore label, since the layout is shared.
        holder.setText(R.id.btn_continue_editing, "恢复程序")
        if (!item.lcAppDb.typeDes.isNullOrEmpty()) {
            holder.setText(R.id.tv_app_type, item.lcAppDb.typeDes)
        } else {
            // A non-empty typeDes is shown as is; otherwise the label comes from the type plus a
            // fixed suffix.
            holder.setText(R.id.tv_app_type, LcAppDb.getTypeStr(item.lcAppDb.type) + "创建")
        }
        // updateTime is read as epoch milliseconds and shown as a date only.
        holder.setText(R.id.tv_build_time, "${TimeUtils.millis2String(item.lcAppDb.updateTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}")

        if (selectMode) {
            holder.getView<CheckBox>(R.id.cb_selected).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.cb_selected).visibility = View.GONE
        }
        // Drop the listener of a recycled view so it does not write into the previous item
        holder.getView<CheckBox>(R.id.cb_selected).setOnCheckedChangeListener(null)
        // Safe to assign here because the old listener was just removed, so this does not write
        // into any item.
        holder.getView<CheckBox>(R.id.cb_selected).isChecked = item.isChecked
        // Records the user's choice in the item so it is restored on the next bind.
        holder.getView<CheckBox>(R.id.cb_selected).setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.getView<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager

        // Icons come from LcDbUtil.getDb for the row's LcAppDb and fill a new IconAdapter on each
        // bind.
        val lcAppIcons  = LcDbUtil.getDb(item.lcAppDb)
        val adapter = IconAdapter(context)
        holder.getView<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setList(lcAppIcons)
    }
}
