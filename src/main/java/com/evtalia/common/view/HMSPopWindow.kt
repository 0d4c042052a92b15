/*
 * An inline panel that lists every TimeUnitType from TimeUnitType.getUnits() in a horizontal
 * RecyclerView. Tapping an entry reports that type to the registered listener and then hides the
 * panel. show and dismiss only toggle the visibility of the inflated root and never open a
 * separate window. The highlighted type is passed on to the adapter.
 */
package com.evtalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.adapter.TimeUnitTypeAdapter
import com.evtalia.common.constant.TimeUnitType
import com.evtalia.common.databinding.PopupTouchTypeBinding
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible

class HMSPopWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayoutCompat(context,attrs,defStyleAttr){

    private val binding: PopupTouchTypeBinding =
        PopupTouchTypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The same list backs the adapter and the click lookup, so an adapter position maps straight
     * to a type.
     */
    private val timeUnitTypes = TimeUnitType.getUnits().toList()
    private var currentType = ""
    private val adapter: TimeUnitTypeAdapter


    init {
        binding.rcvTypes.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter starts with an empty current type until setCurrentType supplies one.
        adapter = TimeUnitTypeAdapter(currentType)
        adapter.setData(timeUnitTypes)
        binding.rcvTypes.adapter = adapter
        // If no listener is set, a tap still hides the panel.
        adapter.setOnItemClickListener { v, position ->
            onItemClickListener?.invoke(timeUnitTypes[position])
            dismiss()
        }
    }

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    /**
     * Forwards the type to the adapter. Call notifyDataSetChanged if the list has to redraw.
     */
    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        adapter.setCurrentType(currentType)
    }

    private var onItemClickListener: ((type: TimeUnitType) -> Unit)? = null

    fun setOnItemClickListener(onItemClick: (type: TimeUnitType) -> Unit) {
        onItemClickListener = onItemClick
    }

    fun show() {
        binding.root.visible()
    }

    fun dismiss() {
        binding.root.gone()
    }
}
