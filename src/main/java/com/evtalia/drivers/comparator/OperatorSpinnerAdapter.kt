/*
 * Supplies the six comparison signs from ComparatorOperator to a spinner, showing each sign as one
 * text item.
 */
package com.evtalia.drivers.comparator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.evtalia.common.R
import com.evtalia.common.databinding.SpinnerAdapterItemBinding
import com.evtalia.common.databinding.SpinnerTextItemBinding

class OperatorSpinnerAdapter(context: Context) :
    ArrayAdapter<String>(context, R.layout.spinner_adapter_item, ComparatorOperator.operators) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each call inflates a new binding rather than reusing convertView; the closed spinner
        // uses the text-item layout.
        val binding = SpinnerTextItemBinding.inflate(LayoutInflater.from(context))
        binding.tvItemName.text = getItem(position)
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The open list uses the adapter-item layout, which is also the resource passed to
        // ArrayAdapter.
        val binding = SpinnerAdapterItemBinding.inflate(LayoutInflater.from(context))
        binding.tvItemName.text = getItem(position)
        return binding.root
    }
}
