/*
 * Shows a horizontal row of TouchType options inside this layout and hides it when one is tapped.
 * The tapped type goes to the callback set by setOnItemClickListener. show and dismiss only change
 * the inflated root's visibility. setCurrentType passes the selected value on to the adapter.
 */
package com.evtalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.adapter.TouchTypeAdapter
import com.evtalia.common.constant.TouchType
import com.evtalia.common.databinding.PopupTouchTypeBinding
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible

class TouchTypePopWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = PopupTouchTypeBinding.inflate(LayoutInflater.from(context), this, true)
    private val touchTypes = TouchType.getTypes().toList()
    private var currentType = ""
    private var onItemClickListener: ((TouchType) -> Unit)? = null
    /**
     * The adapter gets the empty starting value here, so a later selection reaches it only through
     * setCurrentType.
     */
    private val adapter = TouchTypeAdapter(currentType)

    init {
        binding.rcvTypes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setData(touchTypes)
        binding.rcvTypes.adapter = adapter
        // The position is looked up in touchTypes, the same list given to setData. The callback
        // runs before dismiss, and the view still hides if no listener was set.
        adapter.setOnItemClickListener { _, position ->
            onItemClickListener?.invoke(touchTypes[position])
            dismiss()
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        adapter.setCurrentType(currentType)
    }

    fun setOnItemClickListener(onItemClick: (TouchType) -> Unit) {
        onItemClickListener = onItemClick
    }

    fun show() {
        binding.root.visible()
    }

    fun dismiss() {
        binding.root.gone()
    }
}
