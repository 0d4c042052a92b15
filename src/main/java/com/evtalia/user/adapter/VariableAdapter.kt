/*
 * Binds (key, VarParamsBean) pairs to rows, and convert reads only the VarParamsBean. A bean with
 * no sensor entries shows as a name and a single value. A bean with sensor entries hides tv_value,
 * shows the cl_xyz group, and fills tv_x, tv_y and tv_z with one two-color label each, chosen by
 * the axis text in each entry's name.
 */
package com.evtalia.user.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.user.R

class VariableAdapter: BaseQuickAdapter<Pair<String,VarParamsBean>, BaseViewHolder>(R.layout.item_variable_fragment_page){

    override fun convert(holder: BaseViewHolder, item: Pair<String,VarParamsBean>) {
        val varParamsBean = item.second
        // The two setGone calls are complementary, so exactly one of cl_xyz and tv_value is
        // visible for a given bean.
        holder.setGone(R.id.cl_xyz,varParamsBean.sensorBeans.isNullOrEmpty())
        holder.setGone(R.id.tv_value,!varParamsBean.sensorBeans.isNullOrEmpty())
        if (varParamsBean.sensorBeans.isNullOrEmpty()) {
            holder?.setText(
                R.id.tv_name,
                varParamsBean.name
            )
            holder?.setText(
                R.id.tv_value,
                varParamsBean.`val`
            )
        } else {
            // Each sensor entry fills at most one axis view. An entry that names no axis is
            // skipped, and a later entry for the same axis overwrites an earlier one.
            for (pair in varParamsBean.sensorBeans.orEmpty()) {
                // Every uppercase X, Y or Z and every 轴 is removed anywhere in the name, so the
                // shared row label drops the axis marker. For example, a name ending in "X轴" loses
                // both characters.
                holder.setText(R.id.tv_name,varParamsBean.name.replace("X", "").replace(
                    "Y",
                    ""
                ).replace("Z", "").replace("轴", ""))
                // The tests run in X, Y, Z order, so a name containing more than one axis text
                // fills only tv_x.
                if (pair.second.name.contains("X轴")) {
                    val str = "X轴："+pair.second.`val`
                    val spannableStringBuilder = SpannableStringBuilder(
                        str
                    )
                    // The prefix is 3 characters (axis letter, 轴 and the full-width colon), so
                    // 0..3 colors the label and 3..length colors the value. With a value of "1.5",
                    // the string has 6 characters and the second span covers 3..6.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#5E6064")),
                        0,
                        3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#9499A1")),
                        3,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.tv_x,spannableStringBuilder)
                } else if (pair.second.name.contains("Y轴")) {
                    val str = "Y轴："+pair.second.`val`
                    val spannableStringBuilder = SpannableStringBuilder(
                        str
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#5E6064")),
                        0,
                        3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#9499A1")),
                        3,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.tv_y,spannableStringBuilder)
                } else if (pair.second.name.contains("Z轴")) {
                    val str = "Z轴："+pair.second.`val`
                    val spannableStringBuilder = SpannableStringBuilder(
                        str
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#5E6064")),
                        0,
                        3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#9499A1")),
                        3,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.tv_z,spannableStringBuilder)
                }
            }
        }
    }
}
