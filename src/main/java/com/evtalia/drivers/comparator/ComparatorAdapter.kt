/*
 * Binds comparator rows in a list. Each row has up to three value fields, one or two sign spinners
 * and an and/or operator label. In convert, the fields are filled from the bean, either as a typed
 * number or as a chosen variable's name, and the buttons are shown or hidden by the row's position
 * and by whether data3 exists. onBindViewHolder runs convert through super, then attaches the
 * listeners. Field icon clicks and spinner picks are passed to the two callback interfaces with
 * this adapter and the row index, so the caller can update the bean.
 */
package com.evtalia.drivers.comparator

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.utils.logI
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.base.SpinnerAdapter
import com.evtalia.framework.utils.DisplayUtil
import com.evtalia.lib_drivers.R

/**
 *    desc   : 比较器适配器
 */
class ComparatorAdapter(
    private val onItemSelectedListener: OnItemSelectedListener,
    private val onClickListener: OnClickListener,
    private val operatorSpinnerAdapter: SpinnerAdapter?
) : BaseQuickAdapter<ComparatorBean, BaseViewHolder>(R.layout.a3_layout_bind_comparator_item) {


    /**
     * Fills the three fields, the operator label and the spinner selections, then sets button
     * visibility from the row count and this row's position.
     */
    override fun convert(holder: BaseViewHolder, item: ComparatorBean) {
        val et1 = holder.getView<PopEditText>(R.id.et_comparators_data_1)
        val et2 = holder.getView<PopEditText>(R.id.et_comparators_data_2)
        val et3 = holder.getView<PopEditText>(R.id.et_comparators_data_3)
        setData(item, et1)
        setData(item, et2)
        setData(item, et3)

        holder.setText(R.id.btn_line_operator_and_or, item.operator)
        holder.itemView.apply {
            // The spinners live inside itemView, so they are found on the view itself.
            val btn1 = findViewById<Spinner>(R.id.btn_comparators_sign_1)!!
            val btn2 = findViewById<Spinner>(R.id.btn_comparators_sign_2)!!
            logI("sign1 = ${item.sign1}, index = ${ComparatorOperator.getOperatorIndex(item.sign1)}")
            logI("sign2 = ${item.sign2}, index = ${ComparatorOperator.getOperatorIndex(item.sign2)}")

            // Every row's spinners share one adapter, so each spinner index maps the same way to a
            // sign through ComparatorOperator.getOperatorIndex.
            btn1.adapter = operatorSpinnerAdapter
            btn2.adapter = operatorSpinnerAdapter

            btn1.dropDownVerticalOffset = DisplayUtil.dpToPx(30)
            btn2.dropDownVerticalOffset = DisplayUtil.dpToPx(30)

            btn1.setSelection(ComparatorOperator.getOperatorIndex(item.sign1))
            btn2.setSelection(ComparatorOperator.getOperatorIndex(item.sign2))
        }

        // A non-null data3 marks a three-operand row: the second sign spinner, the third field and
        // the delete-row button show, and add-row hides. With data3 null it is the reverse.
        holder.setGone(R.id.btn_add_row, item.data3 != null)
        holder.setGone(R.id.btn_comparators_sign_2, item.data3 == null)
        holder.setGone(R.id.et_comparators_data_3, item.data3 == null)
        holder.setGone(R.id.btn_del_row, item.data3 == null)
        // With four rows, the and/or label shows on rows 0 to 2 only, since nothing follows the
        // last row.
        holder.setVisible(R.id.btn_line_operator_and_or, holder.layoutPosition != data.size - 1)
        holder.setGone(R.id.btn_del_column, data.size <= 1)
        // Add-column shows only on the last row: size 3 with position 2 gives 3 == 3.
        holder.setGone(R.id.btn_add_column, data.size != holder.layoutPosition + 1)
        // Delete-column ends up shown on every row except the last.
        holder.setGone(R.id.btn_del_column, data.size == holder.layoutPosition + 1)
    }

    /**
     * Picks the bean fields that match the view id, so one method serves all three inputs.
     */
    private fun setData(item: ComparatorBean, et1: PopEditText) {
        when (et1.id) {
            R.id.et_comparators_data_1 -> {
                // In number mode the stored string is shown as typed. In variable mode the field
                // is blank until a pair with a non-null first is set, then it shows the second
                // part's name.
                if (!item.useVar1) {
                    et1.setText(item.double1)
                } else {
                    if (item.data1?.first == null) {
                        et1.setText("")
                    } else {
                        et1.setText(item.data1!!.second.name)
                    }
                }
            }
            R.id.et_comparators_data_2 -> {
                if (!item.useVar2) {
                    et1.setText(item.double2)
                } else {
                    if (item.data2?.first == null) {
                        et1.setText("")
                    } else {
                        et1.setText(item.data2!!.second.name)
                    }
                }
            }
            R.id.et_comparators_data_3 -> {
                if (!item.useVar3) {
                    et1.setText(item.double3)
                } else {
                    if (item.data3?.first == null) {
                        et1.setText("")
                    } else {
                        et1.setText(item.data3!!.second.name)
                    }
                }
            }
        }
        // Styling runs after setText because it reads the text just written.
        when (et1.id) {
            R.id.et_comparators_data_1 -> {
                // Empty fields get 14f so the hint is larger, and filled ones get 12f. For
                // example, double1 "3.5" with useVar1 false gives "3.5" at 12f in the number
                // color.
                if (et1.text.isNullOrEmpty()) {
                    et1.textSize = 14f
                } else {
                    et1.textSize = 12f
                }
                // Variable names and typed numbers get different colors so the two modes can be
                // told apart.
                if (item.useVar1) {
                    et1.setTextColor(Color.parseColor("#3777FD"))
                } else {
                    et1.setTextColor(Color.parseColor("#5E6064"))
                }
            }
            R.id.et_comparators_data_2 -> {
                if (et1.text.isNullOrEmpty()) {
                    et1.textSize = 14f
                } else {
                    et1.textSize = 12f
                }
                if (item.useVar2) {
                    et1.setTextColor(Color.parseColor("#3777FD"))
                } else {
                    et1.setTextColor(Color.parseColor("#5E6064"))
                }
            }
            R.id.et_comparators_data_3 -> {
                if (et1.text.isNullOrEmpty()) {
                    et1.textSize = 14f
                } else {
                    et1.textSize = 12f
                }
                if (item.useVar3) {
                    et1.setTextColor(Color.parseColor("#3777FD"))
                } else {
                    et1.setTextColor(Color.parseColor("#5E6064"))
                }
            }
        }
    }

    /**
     * super calls convert first, so the spinner selections are set before these listeners are
     * attached. Listeners are reassigned on every bind, so a recycled view reports its current
     * row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.apply {
            val et1 = findViewById<PopEditText>(R.id.et_comparators_data_1)!!
            val et2 = findViewById<PopEditText>(R.id.et_comparators_data_2)!!
            val et3 = findViewById<PopEditText>(R.id.et_comparators_data_3)!!

            // Clicks pass position captured at bind time, and the view passed in tells the caller
            // which of the three fields was tapped.
            et1.popImage.setOnClickListener {
                onClickListener.onClick(et1, position, this@ComparatorAdapter)
            }
            et2.popImage.setOnClickListener {
                onClickListener.onClick(et2, position, this@ComparatorAdapter)
            }
            et3.popImage.setOnClickListener {
                onClickListener.onClick(et3, position, this@ComparatorAdapter)
            }

            val btn1 = findViewById<Spinner>(R.id.btn_comparators_sign_1)!!
            val btn2 = findViewById<Spinner>(R.id.btn_comparators_sign_2)!!

            btn1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    p: Int,
                    id: Long
                ) {
                    // This uses holder.layoutPosition read when the pick happens, not the
                    // bind-time position.
                    onItemSelectedListener.onItemSelected(
                        parent,
                        view,
                        p,
                        id,
                        this@ComparatorAdapter,
                        holder.layoutPosition
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            btn2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    p: Int,
                    id: Long
                ) {
                    onItemSelectedListener.onItemSelected(
                        parent,
                        view,
                        p,
                        id,
                        this@ComparatorAdapter,
                        holder.layoutPosition
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Called when a field's pop image is tapped, with the field, its row and this adapter.
     */
    interface OnClickListener {
        fun onClick(et1: PopEditText, position: Int, comparatorAdapter: ComparatorAdapter)
    }

    /**
     * 给条件选择按钮设置点击事件
     */
    interface OnItemSelectedListener {
        /**
         * Forwards a spinner pick with the adapter and the row position, so the caller can write
         * the chosen sign back into that row's bean.
         */
        fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
            comparatorAdapter: ComparatorAdapter,
            comparatorAdapterPosition: Int
        )
    }
}
