/*
 * Builds the editable list of random options for the turntable. Each option holds either typed
 * text or a bound variable. Only the last row shows an add button, and only while the list is
 * below mLimitCount. Delete buttons appear on every row except a lone one. Add, remove and text
 * edits update data first or together with the owner's callbacks set through setListener. popType
 * chooses how a field is filled: a variable picker on the pop click, or a tap that opens a
 * keyboard popup through openPopup.
 */
package com.evtalia.drivers.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtalia.common.databinding.AdapterRandomTermBinding
import com.evtalia.common.event.BaseTextWatcher
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.keyboard.contacts.ContactData
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.random.turntable.TurnTableItemData
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum

open class RandomTermAdapter(private val activity: Activity) :
    BaseRecyclerViewAdapter<TurnTableItemData, AdapterRandomTermBinding>() {
    /**
     * When true, the next numeric key clears the field before appending. It is reset after one
     * use.
     */
    internal var firstEnter = false
    /**
     * 0 means the field's pop click opens a string variable picker. Any other value makes the
     * field non-focusable and opens keyboard type 2 through openPopup.
     */
    private var popType = 0
    /**
     * The add button stays hidden once itemCount reaches this value.
     */
    private var mLimitCount = 10

    // add监听
    private var onAdd: ((TurnTableItemData) -> Unit)? = null

    // remove监听
    private var onRemove: ((Int) -> Unit)? = null

    // 内容变化监听
    private var onItemContentChange: ((Int, TurnTableItemData) -> Unit)? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterRandomTermBinding {
        return AdapterRandomTermBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterRandomTermBinding>, item: TurnTableItemData?,
        position: Int
    ) {
        val binding: AdapterRandomTermBinding = holder.binding
        item?.let {
            // A bound variable is fetched again by its id through GetVarParams, so the row shows
            // that lookup's current bean. Otherwise the plain text is shown.
            val varParams = item.varParamsBean
            if (varParams != null) {
                val varParamsBean = GetVarParams.getVarParamsBean(varParams.id)
                binding.edtValue.setTextVar(varParamsBean)
            } else {
                binding.edtValue.setText(item.randomTerm)
            }

            // Example: with 3 items, row 2 gets both add and delete. With a single item, only add
            // is shown. With 10 items, or on any row that is not last, only delete is shown.
            if (mLimitCount != itemCount && position == itemCount - 1) {
                binding.btnAddItem.visibility = View.VISIBLE
                if (itemCount != 1) {
                    binding.btnDelItem.visibility = View.VISIBLE
                } else {
                    binding.btnDelItem.visibility = View.GONE
                }
            } else {
                binding.btnAddItem.visibility = View.GONE
                binding.btnDelItem.visibility = View.VISIBLE
            }
            addTextWatcher(holder, binding.edtValue, object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Clearing the text also drops any bound variable, so the option falls back to
                    // empty text.
                    if (TextUtils.isEmpty(s)) {
                        data[holder.adapterPosition]?.randomTerm = ""
                        data[holder.adapterPosition]?.varParamsBean = null
                    } else {
                        data[holder.adapterPosition]?.randomTerm = "$s"
                    }
                    // Reports the holder's current position, not the bind-time one, so it stays
                    // correct after rows shift.
                    onItemContentChange?.invoke(holder.adapterPosition, getItem(holder.adapterPosition)!!)
                }
            })
            // While a field is focused, its row is marked selected and both buttons are hidden. On
            // losing focus, the same visibility rule as at bind is applied again.
            binding.edtValue.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.llOption.isSelected = true
                        binding.btnAddItem.gone()
                        binding.btnDelItem.gone()
                    } else {
                        binding.llOption.isSelected = false
                        if (mLimitCount != itemCount && position == itemCount - 1) {
                            binding.btnAddItem.visible()
                            binding.btnAddItem.visibility = View.VISIBLE
                            if (itemCount != 1) {
                                binding.btnDelItem.visible()
                            } else {
                                binding.btnDelItem.gone()
                            }
                        } else {
                            binding.btnAddItem.gone()
                            binding.btnDelItem.visible()
                        }
                    }
                }

            binding.btnDelItem.setOnClickListener {
                // The owner is told before removal, while the item is still at that position. The
                // position is the one captured at bind time.
                onRemove?.invoke(position)
                data.removeAt(position)
                notifyDataSetChanged()
            }
            binding.btnAddItem.setOnClickListener {
                // The same new empty item is passed to onAdd and appended, so both sides hold one
                // instance.
                val itemData = TurnTableItemData()
                onAdd?.invoke(itemData)
                data.add(itemData)
                notifyDataSetChanged()
            }
            if (popType == 0) {
                binding.edtValue.setPopClickListener {
                    MainServiceProvider.selectVariable(
                        it,
                        activity,
                        VarParamsEnum.STR,
                        { (_, bean) ->
                            if (bean != null) {
                                binding.edtValue.setTextVar(bean)
                                StringBuilder().append(data[position]?.randomTerm).append("").toString()
                                // Stores the picked variable on the item, while the field shows it
                                // through setTextVar.
                                data[position]?.varParamsBean = bean
                            }
                        })
                }
            } else {
                // Keeps the soft keyboard from opening, since input comes from the popup keyboard
                // that openPopup installs.
                binding.edtValue.setFocusable(false)
                openPopup(2, VarParamsEnum.STR, holder.binding.edtValue)
            }
        }
    }

    /**
     * Open so subclasses can change how a tap is handled. A picked variable replaces the field
     * text, and the key listener below edits the text directly.
     */
    protected open fun openPopup(
        keyboardType: Int,
        varParamsEnum: VarParamsEnum?,
        editText: PopEditText,
    ) {
        editText.setOnClickListener {
            editText.setSelected(true)
            MainServiceProvider.selectVariable(
                it, activity, varParamsEnum, { (_, bean) ->
                    bean?.let { it1 -> editText.setTextVar(it1) }
                }, keyboardType, object : KeyboardListener {
                    override fun onSelectContact(contactData: ContactData) {
                        editText.setText("")
                        // Replaces the field with the contact as "name：number".
                        editText.setText(java.lang.String.format("%s：%s", contactData.name, contactData.number))
                    }

                    override fun onNumberClick(num: String) {
                        // Non-numeric keys are ignored. If the field holds a variable, it is
                        // cleared first, so the digits replace it.
                        if (RegularUtil.IsNum(num)) {
                            if (firstEnter) {
                                firstEnter = false
                                editText.setText("")
                            }
                            if (editText.isVar) {
                                editText.setTextVar(null)
                                editText.setText("")
                            }
                            editText.append(num)
                        }
                    }

                    override fun onBackClick() {
                        // Deletes the last character and does nothing on an empty field.
                        editText.text?.let { et ->
                            if (et.isNotEmpty()) {
                                editText.setText(
                                    editText.text.toString().substring(0, editText.text!!.length - 1)
                                )
                            }
                        }
                    }
                }, true
            )
        }
    }

    /**
     * Returns false and shows a tip if any option has empty text. An empty list returns true.
     */
    fun checkIsHaveItem(): Boolean {
        if (data.any { it.randomTerm.isEmpty() }) {
            TipsToast.showTips("请填写选项！")
            return false
        } else {
            return true
        }
    }

    /**
     * Read only in onBindDefViewHolder, so it takes effect on the next bind.
     */
    open fun setPopType(popType: Int) {
        this.popType = popType
    }

    /**
     * Replaces all three callbacks at once. Passing null turns that notification off.
     */
    fun setListener(
        onAdd: ((TurnTableItemData) -> Unit)?,
        onRemove: ((Int) -> Unit)?,
        onItemContentChange: ((Int, TurnTableItemData) -> Unit)?
    ) {
        this.onAdd = onAdd
        this.onRemove = onRemove
        this.onItemContentChange = onItemContentChange
    }
}
