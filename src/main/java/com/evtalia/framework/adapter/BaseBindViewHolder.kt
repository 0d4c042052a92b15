package com.evtalia.framework.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder over an item's ViewBinding.
 */
open class BaseBindViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
