/*
 * Builds the rows for editing each turntable option's share of 100, with one number field per
 * option. Options marked isChange keep the value the user typed. At every bind, count() totals
 * those fixed values, and each unmarked option shows an equal part of what remains. Tapping a
 * field opens the variable picker with a number keyboard. The keys edit the text in place and cap
 * it so the fixed values never pass 100. Confirming with onKeyDown saves the value and rebinds
 * every row, so the remaining options are shared out again.
 */
package com.evtalia.drivers.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.evtalia.common.databinding.AdapterRandomProbabilityBinding
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.logI
import com.evtalia.drivers.random.turntable.TurnTableItemData
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.interpreter.config.VarParamsEnum

open class ProbabilityAdapter(private val activity: Activity) :
    BaseRecyclerViewAdapter<TurnTableItemData, AdapterRandomProbabilityBinding>() {
    private val TAG = "ProbabilityAdapter"

    /**
     * Sum of the probabilities of the isChange items only. count() rebuilds it at each bind, and
     * the first key press after a tap lowers it.
     */
    internal var probabilitySum = 0f
    /**
     * Number of isChange items, used to split what is left among the others.
     */
    private var probabilityCount = 0

    /**
     * Set when a field is tapped, so the next digit replaces the shown text instead of being
     * appended.
     */
    internal var mCleanTag = false

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRandomProbabilityBinding {
        return AdapterRandomProbabilityBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterRandomProbabilityBinding>,
        item: TurnTableItemData?, position: Int
    ) {
        val binding: AdapterRandomProbabilityBinding = holder.binding
        item?.let {
            // Recomputed for every row, so each bind sees totals that match the current data.
            count()
            binding.tvRandomTerm.text = it.randomTerm
            logI("item: $item ")
            binding.edtProbability.setShowPopup(false)
            if (it.isChange) {
                binding.edtProbability.setText("${it.probability}")
            } else {
                // Example: fixed values 20 and 30 give a sum of 50 and a count of 2. With
                // defItemCount 5, each of the other options shows (100 - 50) / 3 ≈ 16.67.
                val num = (100 - probabilitySum) / (defItemCount - probabilityCount)
                binding.edtProbability.setText("$num")
            }
            // Writes the parsed field back, so unchanged items also store their computed share.
            data[position].probability = binding.edtProbability.textStr.toFloat()
            binding.edtProbability.setOnClickListener { v ->
                mCleanTag = true
                //弹出类型：2
                MainServiceProvider.selectVariable(
                    v, activity,
                    VarParamsEnum.NUM, { (_, bean) ->
                        bean?.let { varParams -> binding.edtProbability.setTextVar(varParams) }
                    },
                    2, object : KeyboardListener {
                        override fun onNumberClick(num: String) {
                            if (mCleanTag) {
                                // Only isChange items were counted in probabilitySum. Removing
                                // this item's old value leaves the sum of the other fixed items,
                                // which the cap below checks against.
                                if (data[holder.adapterPosition].isChange) {
                                    probabilitySum -= binding.edtProbability.textStr.toFloat()
                                }
                                mCleanTag = false
                                binding.edtProbability.setText(num)
                            } else {
                                if (RegularUtil.isFloatNumber(num)) {
                                    binding.edtProbability.append(num)
                                }
                            }
                            // Example: the other fixed items total 70 and the field now reads 50.
                            // 120 is over 100, so the field is reset to 30.0 and the limit is
                            // shown as a toast.
                            if (binding.edtProbability.textStr.toFloat() + probabilitySum > 100) {
                                val maxProbabilityValue = 100 - probabilitySum
                                binding.edtProbability.setText("$maxProbabilityValue")
                                ToastUtils.showShort("当前最大可设置数值为$maxProbabilityValue")
                            }
                            data[holder.adapterPosition].isChange = true
                        }

                        // Drops the last character. The value is saved to data only in onKeyDown.
                        override fun onBackClick() {
                            mCleanTag = false
                            if (binding.edtProbability.textStr.isNotEmpty()) {
                                binding.edtProbability.setText(
                                    binding.edtProbability.textStr.substring(
                                        0, binding.edtProbability.textStr.length - 1
                                    )
                                )
                            }
                            data[holder.adapterPosition].isChange = true
                        }

                        override fun onKeyDown() {
                            // An empty or non-numeric entry becomes 0 before it is parsed.
                            if (binding.edtProbability.textStr.isEmpty() || !RegularUtil.IsNum(
                                    binding.edtProbability.textStr
                                )
                            ) {
                                binding.edtProbability.setText("0")
                            }
                            data[holder.adapterPosition].probability =
                                binding.edtProbability.textStr.toString().toFloat()
                            // A full rebind runs count() again, so every unchanged row shares out
                            // the new remainder.
                            notifyDataSetChanged()
                        }
                    })
            }
        }
    }

    /**
     * add, remove and change each rebind the whole list, so the shares are recomputed.
     */
    fun add(itemData: TurnTableItemData) {
        data.add(itemData)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    fun change(position: Int, itemData: TurnTableItemData) {
        data[position] = itemData
        notifyDataSetChanged()
    }

    private fun count() {
        probabilitySum = 0f
        probabilityCount = 0
        data.forEach {
            if (it.isChange) {
                probabilitySum += it.probability
                probabilityCount++
            }
        }
    }
}
