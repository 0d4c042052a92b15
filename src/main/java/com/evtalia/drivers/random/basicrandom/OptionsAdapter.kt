/*
 * Shows each option of a random draw as a row with an editable value and a ratio. Edits are
 * written back into the Option objects, and adds, removes and content changes are reported through
 * the callbacks given to setListener. convert fills a row from its Option and decides which add
 * and delete buttons show. onBindViewHolder runs convert through super, then wires the delete key,
 * the buttons and the variable picker for the same position. A row shows its typed content, or its
 * variable's name when isUseVar is set; editing or deleting in the field turns it back to typed
 * content.
 */
package com.evtalia.drivers.random.basicrandom

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evtalia.common.event.BaseTextWatcher
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindRandomBasicApplicationItemBinding

/**
 * 选项的列表适配器
 */
open class OptionsAdapter(val activity: Activity, private val isA3: Boolean) :
    BaseQuickAdapter<Params.Options.Option, BaseDataBindingHolder<A3LayoutBindRandomBasicApplicationItemBinding>>(
        R.layout.a3_layout_bind_random_basic_application_item
    ) {

    /**
     * Row count at which the last row's add button is hidden.
     */
    private val maxSize = 10
    private var onAdd: ((option: Params.Options.Option) -> Unit)? = null
    private var onRemove: ((position: Int) -> Unit)? = null
    private var onItemContentChange: ((position: Int, option: Params.Options.Option) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<A3LayoutBindRandomBasicApplicationItemBinding>,
        item: Params.Options.Option
    ) {
        holder.dataBinding?.let { binding ->
            val itemPosition = holder.layoutPosition

            if (!isA3) {
                binding.btnAddItem.setImageDrawable(ResourceUtils.getDrawable(com.evtalia.common.R.drawable.ic_add_green))
            }

            (binding.etValue.tag as? TextWatcher)?.apply {
                binding.etValue.removeTextChangedListener(this)
            }

            // The new watcher is attached only after setText, so filling the field here does not
            // count as an edit.
            if (item.isUseVar) {
                binding.etValue.setText(item.varBean?.name)
            } else {
                binding.etValue.setText(item.content)
            }
            logI(item.toString())
            val etValueTextWatcher = object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    logI("position=$itemPosition afterText: $s")
                    val text = s.toString()
                    // The first edit to a shown variable turns the row back into plain text. Only
                    // the characters that differ from or extend the variable name are kept as content.
                    if (item.isUseVar) {
                        val varName = item.varBean?.name ?: ""
                        // The typed characters that differ within the name's length are kept, and
                        // drop adds any typed past it: name "abc" edited to "abXc" gives "X" plus
                        // "c", so content becomes "Xc".
                        item.content = findDifference(varName, "$s") + "$s".drop(varName.length)
                        item.isUseVar = false
                        // Rebinds the row so the field shows the new content instead of the
                        // variable name.
                        notifyItemChanged(itemPosition)
                    } else {
                        item.content = text
                    }
                    // itemPosition is the layout position captured when this row was bound.
                    onItemContentChange?.invoke(itemPosition, getItem(itemPosition))
                }
            }

            binding.etValue.addTextChangedListener(etValueTextWatcher)
            // Kept in the tag so the next convert on this holder can detach it.
            binding.etValue.tag = etValueTextWatcher

            binding.etProbability.setText(item.ratio)

            // Only the last row can show the add button, and it is hidden once there are maxSize
            // rows; delete shows on every row except when there is a single row.
            if (itemPosition == data.size - 1) {
                binding.btnDelItem.visible()
                if (data.size == maxSize) {
                    binding.btnAddItem.invisible()
                } else {
                    binding.btnAddItem.visible()
                }

                if (data.size == 1) {
                    binding.btnDelItem.invisible()
                } else {
                    binding.btnDelItem.visible()
                }
            } else {
                binding.btnDelItem.visible()
                binding.btnAddItem.invisible()
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<A3LayoutBindRandomBasicApplicationItemBinding>,
        position: Int
    ) {
        // super calls convert, so the row's text and buttons are set before the listeners below
        // are attached; these listeners use the position passed here.
        super.onBindViewHolder(holder, position)
        getItem(position).let { item ->
            holder.dataBinding?.let { binding ->
                binding.etValue.setOnKeyListener { v, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                        // Delete on a row showing a variable drops the variable and consumes the
                        // key, so no character of the shown name is removed; on typed text it
                        // returns false and the field deletes as usual.
                        if (item.isUseVar) {
                            item.isUseVar = false
                            notifyItemChanged(holder.layoutPosition)
                            onItemContentChange?.invoke(
                                position,
                                getItem(position)
                            )
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }

                binding.btnDelItem.setOnClickListener {
                    // The row before may now be the last one, so it is rebound to update its add
                    // and delete buttons.
                    removeAt(position)
                    if (position > 0) {
                        notifyItemChanged(position - 1)
                    }
                    onRemove?.invoke(position)
                }

                binding.btnAddItem.setOnClickListener {
                    val newOption = Params.Options.Option()
                    // The add button shows only on the last row, so the row at position is the
                    // former last one; rebinding it hides its add button.
                    addData(newOption)
                    notifyItemChanged(position)
                    if (position > 0) {
                        notifyItemChanged(position - 1)
                    }
                    onAdd?.invoke(newOption)
                }

                binding.etValue.setPopClickListener {
                    // Offers string variables; only a non-null selected bean switches the row to
                    // show that variable.
                    MainServiceProvider.selectVariable(it, activity, VarParamsEnum.STR) {
                        it.second?.apply {
                            item.varBean = this
                            item.isUseVar = true
                            notifyItemChanged(position)
                            onItemContentChange?.invoke(position, getItem(position))
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects str2's characters that differ from str1 at the same index, up to the shorter
     * length: ("ab", "xb") gives "x", and extra characters in either string are ignored.
     */
    fun findDifference(str1: String, str2: String): String {
        val length = str1.length.coerceAtMost(str2.length)
        var difference: String = ""
        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                difference += str2[i]
            }
        }
        return difference
    }

    /**
     * Replaces all three callbacks at once; a null argument removes that callback.
     */
    fun setListener(
        onAdd: ((option: Params.Options.Option) -> Unit)?,
        onRemove: ((position: Int) -> Unit)?,
        onItemContentChange: ((position: Int, option: Params.Options.Option) -> Unit)?
    ) {
        this.onAdd = onAdd
        this.onRemove = onRemove
        this.onItemContentChange = onItemContentChange
    }
}
