/*
 * Shows a history of finger-guessing results as list rows. Each ResultLogs item gets alternating
 * row backgrounds, a formatted timestamp, and fixed labels derived from its result and type codes.
 */
package com.evtalia.drivers.fingerGuessing

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.common.R
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.lib_drivers.databinding.AdapterHistoryRecordBinding
import java.text.SimpleDateFormat
import java.util.Date

class FgRecordAdapter(val context: Context) : BaseRecyclerViewAdapter<ResultLogs, AdapterHistoryRecordBinding>()  {
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterHistoryRecordBinding {
        return AdapterHistoryRecordBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterHistoryRecordBinding>,
        item: ResultLogs?,
        position: Int
    ) {
        // A null item returns early, so the recycled row keeps whatever text and background it
        // last had.
        if (item == null) return
        val binding = holder.binding
        // Even positions (0, 2, 4) get the drawable and odd ones a transparent color. Both
        // branches assign a background so recycled rows never keep a stale one.
        if ((position % 2) == 0) binding.root.background =
            context.getDrawable(R.drawable.bg_et_drive_name)
        else binding.root.background = ColorDrawable(context.getColor(R.color.transparent))
        // Date treats add_time as epoch milliseconds, and SimpleDateFormat formats it in the
        // default locale and time zone.
        val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.add_time))
        binding.tvTime.text = dateStr
        // Maps 0 to draw, 1 to win and 2 to loss; any other code shows an empty string.
        binding.tvResult.text = when (item.game_result) {
            0 -> {
                "平局"
            }
            1 -> {
                "赢了"
            }
            2 -> {
                "输了"
            }
            else -> ""
        }
        // Only type 1 counts as single-player; every other value is labelled multi-player.
        binding.tvType.text = if (item.type == 1) "单人" else "多人"
    }



}
