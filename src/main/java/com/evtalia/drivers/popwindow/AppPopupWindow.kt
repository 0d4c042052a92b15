/*
 * Shows a focusable popup of fixed width, with height following its content, that lists AppInfo
 * entries. Construction sets up the window, calls getAppData, then gives appList to an AppAdapter.
 * A tapped row sends its entry to onItemClick and closes the popup.
 */
package com.evtalia.drivers.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.databinding.PopupAppBinding
import com.evtalia.common.model.AppInfo
import com.evtalia.drivers.adapter.AppAdapter

class AppPopupWindow(
    private val context: Context,
    private val onItemClick: (AppInfo) -> Unit
) : PopupWindow() {
    private val TAG: String = "AppPopupWindow"
    val binding = PopupAppBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: AppAdapter
    private val appList = mutableListOf<AppInfo>()

    init {
        setBackgroundDrawable(
            ResourcesCompat.getDrawable(context.resources, com.evtalia.common.R.drawable.bg_et_drive_name, null)
        )
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = context.resources.getDimension(com.evtalia.framework.R.dimen.dp_114).toInt()
        isTouchable = true
        isFocusable = true
        contentView = binding.root
        // This runs before the adapter is built, so setData receives whatever appList holds at
        // this point.
        getAppData()
        binding.rcvApps.layoutManager = LinearLayoutManager(context)
        adapter = AppAdapter()
        adapter.setData(appList)
        binding.rcvApps.adapter = adapter
        // The entry is looked up in appList by position i, so appList must keep the same order as
        // the data given to the adapter.
        adapter.setOnItemClickListener { item, i ->
            onItemClick(appList[i])
            dismiss()
        }
    }

    private fun getAppData() {
    }
}
