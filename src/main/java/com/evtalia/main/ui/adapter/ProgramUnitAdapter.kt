/*
 * Shows programs as rows with name, type label, last update date, enabled toggle and a horizontal
 * icon strip built from LcDbUtil.getDb. Icon taps are forwarded to an optional BackListener
 * together with the row's LcAppDb.
 */
package com.evtalia.main.ui.adapter

import android.widget.ToggleButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R

class ProgramUnitAdapter : BaseQuickAdapter<LcAppDb, BaseViewHolder>(R.layout.layout_my_program_item) {


    override fun convert(holder: BaseViewHolder, item: LcAppDb) {
        holder.setText(R.id.tv_name, item.appName)
        if (!item.typeDes.isNullOrEmpty()) {
            holder.setText(R.id.tv_app_type, item.typeDes)
        } else {
            // Unlike the management list, the fallback label has no suffix appended.
            holder.setText(R.id.tv_app_type, LcAppDb.getTypeStr(item.type))
        }
        holder.setText(R.id.tv_build_time, "${TimeUtils.millis2String(item.updateTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}")
        // Only enable == 1 shows as on; the toggle has no listener here, so it does not change the
        // record.
        holder.getView<ToggleButton>(R.id.toggle_button).isChecked = item.enable==1

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.getView<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager


        // The icon list is fetched again on each bind and fills a new IconAdapter.
        val lcAppIcons  = LcDbUtil.getDb(item)
        val adapter = IconAdapter(context)
        holder.getView<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setList(lcAppIcons)


        // A tap on any icon reports the row's LcAppDb, not the icon.
        adapter.setListener {
            listener?.item(item)
        }
    }

    /**
     * May be null, in which case icon taps do nothing.
     */
    private var listener: BackListener? = null

    fun setListener(listener: BackListener?) {
        this.listener = listener
    }

    interface BackListener {
        fun item(item: LcAppDb)
    }
}
