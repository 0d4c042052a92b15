/*
 * Edits a growable list of NotifyKeyword rows, each holding either typed text or a picked
 * variable, with add and delete buttons. Binding fills the field from the keyword and sets the
 * first row's and/or link to NULL. It also sets button visibility from the row's place and the
 * limit. Text watchers and the variable picker write edits back into the keyword at the holder's
 * current adapter position. setHint and setPopType are read during binding, so they affect rows
 * bound after the call.
 */
package com.evtalia.drivers.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtalia.common.constant.AddOr
import com.evtalia.common.event.BaseTextWatcher
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.notification.NotifyKeyword
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.isVisible
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.databinding.AdapterNotificationBinding

open class NotificationAdapter(private val activity: Activity) :
    BaseRecyclerViewAdapter<NotifyKeyword, AdapterNotificationBinding>() {

    /**
     * Invoked by the second text watcher after each stored edit; null means nobody is told.
     */
    private var onItemTextChange: (() -> Unit)? = null
    /**
     * At 0 each row gets the variable picker on tvVariable; any other value leaves that view
     * without a click listener set here.
     */
    private var popType: Int = 0

    private var mHint: String = ""
    /**
     * Row count at which the last row hides its add button; 0 or less turns the limit off.
     */
    private var mLimitCount = 5


    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterNotificationBinding {
        return AdapterNotificationBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterNotificationBinding>,
        item: NotifyKeyword?,
        position: Int
    ) {
        item?.let {

            holder.binding.apply {
                // An empty hint keeps the layout's own hint.
                if (mHint.isNotEmpty()) {
                    edtValue.hint = mHint
                }

                // A keyword holding a variable is shown by looking its bean up again by id; one
                // without a variable shows its plain name.
                it.varParamsBean?.let {
                    edtValue.setTextVar(GetVarParams.getVarParamsBean(it.id))
                } ?: edtValue.setText(item.name)

                // The first keyword has no and/or link
                if (position == 0) data[position]?.apply {
                    andOr = AddOr.NULL
                }

                // Worked example with the limit of 5: one row shows only add; with three rows,
                // rows 0 and 1 show only delete and row 2 shows both; with five rows the last row
                // shows only delete.
                if (data.size == 1) {
                    btnDelItem.visibility = View.GONE
                    btnAddItem.visibility = View.VISIBLE
                } else if (position == itemCount - 1) {
                    btnDelItem.visibility = View.VISIBLE

                    // Hide the add button once the limit is reached
                    if (mLimitCount > 0 && itemCount == mLimitCount) {
                        btnAddItem.invisible()
                    } else {
                        btnAddItem.visibility = View.VISIBLE
                    }
                } else {
                    btnDelItem.visibility = View.VISIBLE
                    btnAddItem.invisible()
                }

                btnAddItem.isClickable = btnAddItem.isVisible

                // Empty text clears both name and variable; otherwise plain text is saved as name,
                // while text shown as a variable is not written here.
                addTextWatcher(holder, edtValue, object : BaseTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        s.run {
                            if (s.isEmpty())
                                // holder.adapterPosition is read at edit time, so the write
                                // targets the row's present index rather than the one it was bound
                                // at.
                                data[holder.adapterPosition]?.apply {
                                    name = null
                                    varParamsBean = null
                                } else if (!edtValue.isVar)
                                data[holder.adapterPosition]?.name = s.toString()
                        }
                    }

                })

                btnDelItem.setOnClickListener {
                    // Removes the index captured at bind time, then rebinds all rows so the
                    // buttons and the first row's and/or link are recomputed.
                    data.removeAt(position)
                    notifyDataSetChanged()
                }
                btnAddItem.setOnClickListener {
                    // Appends an empty keyword at the end; the rebind moves the add button onto
                    // the new last row.
                    data.add(NotifyKeyword())
                    notifyDataSetChanged()
                }

                holder.binding.edtValue.setShowPopup(false)
                if (popType == 0) {
                    holder.binding.tvVariable.setOnClickListener {
                        MainServiceProvider.selectVariable(
                            it,
                            activity,
                            VarParamsEnum.STR,
                            object : Callback {
                                // The picked bean replaces any typed text: name is cleared and the
                                // bean stored, so the keyword holds only the variable.
                                override fun call(data: Pair<String, VarParamsBean>) {
                                    holder.binding.edtValue.setTextVar(data.second)
                                    getData()[holder.adapterPosition]!!.name =
                                        null
                                    getData()[holder.adapterPosition]!!.varParamsBean =
                                        data.second
                                }
                            }
                        )


                    }
                }

                // Unlike the first watcher, this one also stores the field's bean when its text is
                // a variable, and it notifies onItemTextChange after every change, clearing
                // included.
                addTextWatcher(holder, holder.binding.edtValue, object : BaseTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        if (TextUtils.isEmpty(s)) {
                            getData()[holder.adapterPosition]!!.name = null
                            getData()[holder.adapterPosition]!!.varParamsBean = null
                        } else if (!holder.binding.edtValue.isVar) {
                            getData()[holder.adapterPosition]!!.name =
                                s.toString()
                        } else {
                            getData()[holder.adapterPosition]!!.varParamsBean =
                                holder.binding.edtValue.varParamsBean
                        }

                        onItemTextChange?.invoke()
                    }
                })


            }
        }
    }


    /**
     * Only stored; rows use it the next time they are bound.
     */
    fun setHint(mHint: String) {
        this.mHint = mHint
    }

    open fun setPopType(popType: Int) {
        this.popType = popType
    }

    fun setOnItemTextChange(onItemTextChange: () -> Unit) {
        this.onItemTextChange = onItemTextChange
    }
}
