/*
 * Shows a focusable popup of fixed width that lists every entry of FistsNumber.types and passes
 * the current type string to FistsNumberAdapter. A tap sends the entry at that position to
 * onItemClick and closes the popup. setCurrentType later pushes a new current type to both this
 * window and its adapter.
 */
package com.evtalia.drivers.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.constant.FistsNumber
import com.evtalia.common.databinding.PopupTouchTypeBinding
import com.evtalia.drivers.adapter.FistsNumberAdapter

class FistsNumberWindow(
    private var context: Context,
    private var currentType: String,
    private val onItemClick: (FistsNumber) -> Unit
) : PopupWindow() {
    val binding = PopupTouchTypeBinding.inflate(LayoutInflater.from(context))
    /**
     * The list is copied once, so the position the click listener receives points into the same
     * sequence that was given to the adapter.
     */
    private val touchTypes = FistsNumber.types.toList()
    private lateinit var adapter: FistsNumberAdapter

    init {
        setBackgroundDrawable(context.resources.getDrawable(com.evtalia.common.R.drawable.bg_et_drive_name, null))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = context.resources.getDimension(com.evtalia.framework.R.dimen.dp_100).toInt()
        isTouchable = true
        isFocusable = true
        contentView = binding.root
        binding.rcvTypes.layoutManager = LinearLayoutManager(context)
        adapter = FistsNumberAdapter(currentType)
        adapter.setData(touchTypes)
        binding.rcvTypes.adapter = adapter
        adapter.setOnItemClickListener { item, i ->
            onItemClick(touchTypes[i])
            dismiss()
        }
    }

    /**
     * The adapter is always assigned in init, so this can be called at any time after
     * construction.
     */
    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        adapter.setCurrentType(currentType)
    }
}
