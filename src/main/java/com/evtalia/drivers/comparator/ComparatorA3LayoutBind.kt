/*
 * Provides the editor screen for a comparator driver. Each entry in a RecyclerView holds up to
 * three numeric operands, two comparison signs and an AND/OR operator that links it to the next
 * entry. loadData builds the list from saved params, or from one default entry, and wires the
 * spinner, click and keyboard callbacks. Those callbacks change the ComparatorBean in place,
 * refresh that adapter position and rebuild the subtitle. On save, the adapter's list goes back
 * into params, and the subtitle becomes the monitor value before the model is handed to the
 * callback.
 */
package com.evtalia.drivers.comparator

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.logI
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.SpinnerAdapter
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindComparatorBinding

/**
 * Inflates the shared no-parameter shell, and loadData merges the comparator list into it. All
 * editing goes through mAdapter's data list, which is the same list that is saved.
 */
internal class ComparatorA3LayoutBind : BaseLayoutBind<A3LayoutBindCommonNoParamBinding>() {
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindCommonNoParamBinding {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater)
    }

    /**
     * Holds the loaded or defaulted comparator list. loadData assigns it before the save button
     * can be clicked, so the non-null assertions in the save handler and at setList rely on that
     * order.
     */
    private var params: ComparatorBeans? = null
    /**
     * Initialized only in loadData. getSubTitle reads it, so calling getSubTitle before loadData
     * has created the adapter throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ComparatorAdapter

    /**
     * Flips the label between 与 and 或 and copies the new text into operator. Any label other than
     * 与 becomes 与, so a blank button turns to 与 on the first click.
     */
    private fun clickAndOrButton(button: Button, comparatorBean: ComparatorBean) {
        button.text = if (button.text == "与") "或" else "与"
        comparatorBean.operator = button.text.toString()
    }

    /**
     * Opens the numeric variable picker and on-screen keyboard for one operand slot of one entry.
     * dataIndex 1, 2 or 3 picks the data/double/useVar trio to edit. Any other value (0 comes from
     * unknown view ids) leaves the bean untouched but still refreshes the row and the subtitle.
     */
    private fun selectVariable(
        clickedView: View,
        comparatorAdapter: ComparatorAdapter,
        position: Int,
        comparatorBean: ComparatorBean,
        dataIndex: Int
    ) {
        // Two ways of filling the slot share this call: choosing a variable (the Callback) and
        // typing a literal (the KeyboardListener). useVarN records which one is active, and the
        // subtitle and emptiness checks read only that one.
        MainServiceProvider.selectVariable(clickedView, activity, VarParamsEnum.NUM, object : com.evtalia.interpreter.config.Callback {
            override fun call(data: Pair<String, VarParamsBean>) {
                // Choosing a variable stores the pair and switches the slot to variable mode. Any
                // typed doubleN text is kept but ignored while useVarN is true.
                if (dataIndex == 1) {
                    comparatorBean.data1 = data
                    comparatorBean.useVar1 = true
                } else if (dataIndex == 2) {
                    comparatorBean.data2 = data
                    comparatorBean.useVar2 = true
                } else if (dataIndex == 3) {
                    comparatorBean.data3 = data
                    comparatorBean.useVar3 = true
                }
                // Redraws only the edited row, then rebuilds the title so it matches the new
                // operand.
                comparatorAdapter.notifyItemChanged(position)
                setSubTitle(getSubTitle())
            }
        }, 1, object : KeyboardListener {
            override fun onNumberClick(num: String?) {
                // Ignores anything that is not purely digits, so keys that send several characters
                // are accepted only when every character is a digit.
                if (TextUtils.isDigitsOnly(num).not()) {
                    return
                }
                // Typing switches the slot to literal mode before the decimal check, so a digit
                // blocked by isLastCharDot still turns off variable mode. Example: "3.1" accepts
                // "4" to become "3.14", and a further digit is refused.
                if (dataIndex == 1) {
                    comparatorBean.useVar1 = false
                    if (!isLastCharDot(comparatorBean.double1)) {
                        comparatorBean.double1 = comparatorBean.double1 + num
                    }
                } else if (dataIndex == 2) {
                    comparatorBean.useVar2 = false
                    if (!isLastCharDot(comparatorBean.double2)) {
                        comparatorBean.double2 = comparatorBean.double2 + num
                    }
                } else if (dataIndex == 3) {
                    comparatorBean.useVar3 = false
                    if (!isLastCharDot(comparatorBean.double3)) {
                        comparatorBean.double3 = comparatorBean.double3 + num
                    }
                }
                comparatorAdapter.notifyItemChanged(position)
                setSubTitle(getSubTitle())
            }

            // Backspace acts on whichever source is active. In variable mode it replaces the pair
            // with an empty one and leaves useVarN true, so the slot then counts as empty. In
            // literal mode it drops one character, and an empty string stays empty.
            override fun onBackClick() {
                if (dataIndex == 1) {
                    if (comparatorBean.useVar1) {
                        comparatorBean.data1 = Pair("", VarParamsBean())
                    } else {
                        comparatorBean.double1 = removeLastChar(comparatorBean.double1)
                    }
                } else if (dataIndex == 2) {
                    if (comparatorBean.useVar2) {
                        comparatorBean.data2 = Pair("", VarParamsBean())
                    } else {
                        comparatorBean.double2 = removeLastChar(comparatorBean.double2)
                    }
                } else if (dataIndex == 3) {
                    if (comparatorBean.useVar3) {
                        comparatorBean.data3 = Pair("", VarParamsBean())
                    } else {
                        comparatorBean.double3 = removeLastChar(comparatorBean.double3)
                    }
                }
                comparatorAdapter.notifyItemChanged(position)
                setSubTitle(getSubTitle())
            }

            // Only "." is accepted, and only when the literal has no dot yet, so "1.2" cannot
            // become "1.2.". Adding a dot also switches the slot to literal mode.
            override fun onSymbolsClick(symbol: String?) {
                if (symbol != ".") {
                    return
                }
                if (dataIndex == 1) {
                    if (comparatorBean.double1.isEmpty() || comparatorBean.double1.contains(symbol).not()) {
                        comparatorBean.double1 = comparatorBean.double1 + symbol
                        comparatorBean.useVar1 = false
                    }
                } else if (dataIndex == 2) {
                    if (comparatorBean.double2.isEmpty() || comparatorBean.double2.contains(symbol).not()) {
                        comparatorBean.double2 = comparatorBean.double2 + symbol
                        comparatorBean.useVar2 = false
                    }
                } else if (dataIndex == 3) {
                    if (comparatorBean.double3.isEmpty() || comparatorBean.double3.contains(symbol).not()) {
                        comparatorBean.double3 = comparatorBean.double3 + symbol
                        comparatorBean.useVar3 = false
                    }
                }
                comparatorAdapter.notifyItemChanged(position)
                setSubTitle(getSubTitle())
            }

        })
    }

    /**
     * Gives the entry an empty third operand. checkData3NotNull still treats it as absent until a
     * variable with a non-empty value or a literal is entered.
     */
    private fun addData3(comparatorBean: ComparatorBean) {
        comparatorBean.data3 = Pair("", VarParamsBean())
    }

    /**
     * Removes the third operand completely. Clearing double3 as well keeps a stale literal from
     * reappearing through getSubTitleData3 when useVar3 is false.
     */
    private fun clearData3(comparatorBean: ComparatorBean) {
        comparatorBean.data3 = null
        comparatorBean.double3 = ""
    }

    /**
     * Builds a fresh entry with empty operands, both signs set to ">", operator 与 and no third
     * operand (data3 null).
     */
    private fun addOneLine(): ComparatorBean {
        return ComparatorBean(
            Pair("", VarParamsBean()),
            "",
            "",
            "",
            sign1 = ">",
            data2 = Pair("", VarParamsBean()),
            sign2 = ">",
            data3 = null,
            operator = "与",
        )
    }

    /**
     * Order matters here: the tip and layout are set up first, then params is loaded or defaulted,
     * then the adapter is built over params' list. The subtitle is computed only at the end, once
     * mAdapter exists.
     */
    override fun loadData(callback: BaseLayoutBind.Callback) {
        setA3TipText("比较器在编程中的用途主要是对两个或者多个数据进行比较，其状态就是比较的结果；通俗的说，它就是一个开关，根据比较的结果改变开关的状态。")
        val binding = A3LayoutBindComparatorBinding.inflate(
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        )
        // Mounts the comparator layout into the base view. Save-as is hidden just below, so the
        // save button is the only way out.
        visibleMergeView(null, null, true, null, binding.root, false, null)
        btnSaveAs.visibility = View.INVISIBLE
        btnSave.setOnClickListener {
            // Copies the adapter's current list back into params before persisting, so row inserts
            // and removals made through the adapter are included.
            params!!.comparatorBeans = mAdapter.data
            setParams(params)
            logI(params.toString(), this::class.java.simpleName)
            logI(model.toString(), this::class.java.simpleName)
            // The cast assumes model is a DriverInDb here. setMonitorValue stores the same text
            // the title shows, so the saved monitor value matches what the user last saw.
            setScope(model as DriverInDb)
            setMonitorValue(getSubTitle())
            callback.saveAs(model)
        }
        // A missing or empty saved list is replaced with one default entry, so the adapter never
        // starts empty.
        params = getParams(ComparatorBeans::class.java)
        if (params == null || params!!.comparatorBeans.isEmpty()) {
            params = ComparatorBeans(1, mutableListOf(addOneLine()))
        }
        val recyclerView = binding.recyclerView
        mAdapter = ComparatorAdapter(
            object : ComparatorAdapter.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long,
                    comparatorAdapter: ComparatorAdapter,
                    comparatorAdapterPosition: Int,
                ) {
                    logI(
                        "position = $position comparatorAdapterPosition = $comparatorAdapterPosition ${
                            comparatorAdapter.getItem(
                                comparatorAdapterPosition
                            )
                        }",
                        javaClass.simpleName
                    )
                    // The spinner's id decides which sign changes: sign1 sits between operands 1
                    // and 2, and sign2 between 2 and 3. The bean is changed in place, so no
                    // adapter refresh is needed, only a new title.
                    val text = (parent as Spinner).selectedItem.toString()
                    when ((parent.id)) {
                        R.id.btn_comparators_sign_1 -> {
                            comparatorAdapter.getItem(comparatorAdapterPosition).sign1 = text
                        }
                        R.id.btn_comparators_sign_2 -> {
                            comparatorAdapter.getItem(comparatorAdapterPosition).sign2 = text
                        }
                    }
                    setSubTitle(getSubTitle())
                }
            }, object : ComparatorAdapter.OnClickListener {
                override fun onClick(
                    et1: PopEditText,
                    position: Int,
                    comparatorAdapter: ComparatorAdapter,
                ) {
                    // Maps the tapped field to its operand slot. An unrecognised id yields 0,
                    // which selectVariable treats as a no-op edit.
                    val dataIndex = when (et1.id) {
                        R.id.et_comparators_data_1 -> {
                            1
                        }
                        R.id.et_comparators_data_2 -> {
                            2
                        }
                        R.id.et_comparators_data_3 -> {
                            3
                        }
                        else -> {
                            0
                        }
                    }

                    selectVariable(
                        et1,
                        comparatorAdapter,
                        position,
                        comparatorAdapter.getItem(position),
                        dataIndex
                    )
                }

            }, SpinnerAdapter.createFromResource(recyclerView.context, ComparatorOperator.operators)
        )
        // The adapter now holds params' list, so params and the screen edit the same beans until
        // save copies the list back.
        mAdapter.setList(params!!.comparatorBeans)

        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Spaces rows 12dp apart using a fully transparent divider.
            divider(Color.parseColor("#00000000"), 12f.dp2px(), false)
            // The change duration of 1 makes notifyItemChanged redraws after each keystroke nearly
            // instant while keeping change animations enabled.
            adapter = mAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                true
            (itemAnimator as SimpleItemAnimator).changeDuration = 1
            mAdapter.animationEnable = true

        }

        // Child clicks are delivered only for ids registered here, and the when block below
        // handles each of them.
        mAdapter.addChildClickViewIds(
            R.id.et_comparators_data_1,
            R.id.et_comparators_data_2,
            R.id.et_comparators_data_3,
            R.id.btn_line_operator_and_or,
            R.id.btn_add_row,
            R.id.btn_del_row,
            R.id.btn_add_column,
            R.id.btn_del_column
        )
        // position is the tapped entry. The row buttons edit that entry's third operand, and the
        // column buttons insert or remove the entry just after it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val comparatorAdapter = adapter as ComparatorAdapter
            val comparatorBean = comparatorAdapter.getItem(position)
            when (view.id) {
                R.id.et_comparators_data_1 -> {
                    selectVariable(
                        view,
                        comparatorAdapter,
                        position,
                        comparatorAdapter.getItem(position),
                        1
                    )
                }
                R.id.et_comparators_data_2 -> {
                    selectVariable(
                        view,
                        comparatorAdapter,
                        position,
                        comparatorAdapter.getItem(position),
                        2
                    )
                }
                R.id.et_comparators_data_3 -> {
                    selectVariable(
                        view,
                        comparatorAdapter,
                        position,
                        comparatorAdapter.getItem(position),
                        3
                    )
                }
                R.id.btn_line_operator_and_or -> {
                    // 与 或
                    clickAndOrButton((view as Button), comparatorBean)
                    // The operator only affects the joiner in the title, so no row refresh is
                    // needed.
                    setSubTitle(getSubTitle())

                }
                // These branches refresh the whole list, because the entry's layout changes when a
                // third operand appears or disappears.
                R.id.btn_add_row -> {
                    addData3(comparatorBean)
                    adapter.notifyDataSetChanged()
                }
                R.id.btn_del_row -> {
                    clearData3(comparatorBean)
                    adapter.notifyDataSetChanged()
                }
                // Inserting at position + 1 puts the new default entry directly below the tapped
                // one, whichever entry was tapped.
                R.id.btn_add_column -> {
                    // 增加一列
                    comparatorAdapter.data.add(position + 1, addOneLine())
                    adapter.notifyDataSetChanged()
                }
                // Only the entry after the tapped one can be removed. The tapped entry itself is
                // never removed, so with a single entry nothing happens.
                R.id.btn_del_column -> {
                    // 移除一行
                    if (position + 1 < comparatorAdapter.data.size) {
                        adapter.removeAt(position + 1)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            logI(comparatorAdapter.data.toString(), "setOnItemChildClickListener")
        }
        // Sets the initial title from the loaded entries.
        setSubTitle(getSubTitle())

    }

    /**
     * Returns the string minus its last character. An empty string is returned unchanged, so
     * repeated backspaces stop safely at "".
     */
    fun removeLastChar(str: String): String {
        if (str.isEmpty()) {
            return str
        }
        return str.substring(0, str.length - 1)
    }

    /**
     * True when a dot is third from the end, meaning two digits already follow it. This caps
     * literals at two decimals. Example: "3.14" gives index 1 '.', which is true. "3.1" gives
     * index 0 '3', which is false, so another digit is allowed. Strings shorter than 3 are never
     * blocked.
     */
    fun isLastCharDot(str: String): Boolean {
        if (str.length >= 3) {
            return str[str.length - 3] == '.'
        }
        return false
    }

    //动态生成 订阅目录 显示在 标题上面
    internal fun getSubTitle(): String {
        // Builds the title from the entries that can be compared. Each one gives optional "data1
        // sign1", then data2, then optional "sign2 data3". Example: "5" > "3" with 与, followed by
        // "2" < "1", gives "5>3 且 2<1".
        val binding = mBinding
        val data = mAdapter.data
        val subTitle = StringBuilder()
        data.forEachIndexed { index, comparatorBean ->
            if (checkOneLineCanCompare(comparatorBean)) {
                if (checkData1NotNull(comparatorBean)) {
                    subTitle.append(getSubTitleData1(comparatorBean))
                        .append(comparatorBean.sign1)
                }
                // checkOneLineCanCompare has already confirmed data2, so it is appended
                // unconditionally.
                subTitle.append(getSubTitleData2(comparatorBean))
                if (checkData3NotNull(comparatorBean)) {
                    subTitle.append(comparatorBean.sign2)
                }
                if (checkData3NotNull(comparatorBean)) {
                    subTitle.append(getSubTitleData3(comparatorBean))
                }
            }

            // The joiner depends on the current entry's operator but on whether the last entry is
            // comparable, not the current one. So an incomplete last entry suppresses every
            // joiner, and an incomplete middle entry still gets one.
            if (index < data.size - 1 && checkOneLineCanCompare(data.last())) {
                subTitle.append(if (comparatorBean.operator == "与") " 且 " else " 或 ")
            }

        }


        return subTitle.toString()
    }

    /**
     * The three getSubTitleData functions share one rule: in variable mode they show the
     * variable's name, but only if its value is non-empty; in literal mode they show the typed
     * text. Otherwise they return "". So a chosen variable with an empty value shows nothing.
     */
    private fun getSubTitleData1(comparatorBean: ComparatorBean): String {
        return if (comparatorBean.useVar1 && comparatorBean.data1?.second?.`val`
                .isNullOrEmpty().not()
        ) {
            comparatorBean.data1?.second?.name ?: ""
        } else if (comparatorBean.useVar1.not() && comparatorBean.double1.isNullOrEmpty()
                .not()
        ) {
            comparatorBean.double1
        } else {
            ""
        }
    }

    private fun getSubTitleData2(comparatorBean: ComparatorBean): String {
        return if (comparatorBean.useVar2 && comparatorBean.data2?.second?.`val`
                .isNullOrEmpty().not()
        ) {
            comparatorBean.data2?.second?.name ?: ""
        } else if (comparatorBean.useVar2.not() && comparatorBean.double2.isNullOrEmpty()
                .not()
        ) {
            comparatorBean.double2
        } else {
            ""
        }
    }

    private fun getSubTitleData3(comparatorBean: ComparatorBean): String {
        return if (comparatorBean.useVar3 && comparatorBean.data3?.second?.`val`
                .isNullOrEmpty().not()
        ) {
            comparatorBean.data3?.second?.name ?: ""
        } else if (comparatorBean.useVar3.not() && comparatorBean.double3.isNullOrEmpty()
                .not()
        ) {
            comparatorBean.double3
        } else {
            ""
        }
    }

    /**
     * These checks mirror the getSubTitleData rule: a slot counts as filled only if its active
     * source has content, meaning a non-empty variable value or a non-empty literal.
     */
    private fun checkData1NotNull(comparatorBean: ComparatorBean): Boolean {
        if (comparatorBean.useVar1 && comparatorBean.data1?.second?.`val`.isNullOrEmpty()
                .not()
        ) {
            return true
        } else if (comparatorBean.useVar1.not() && comparatorBean.double1.isNullOrEmpty()
                .not()
        ) {
            return true
        }
        return false
    }

    private fun checkData2NotNull(comparatorBean: ComparatorBean): Boolean {
        if (comparatorBean.useVar2 && comparatorBean.data2?.second?.`val`.isNullOrEmpty()
                .not()
        ) {
            return true
        } else if (comparatorBean.useVar2.not() && comparatorBean.double2.isNullOrEmpty()
                .not()
        ) {
            return true
        }
        return false
    }

    private fun checkData3NotNull(comparatorBean: ComparatorBean): Boolean {
        if (comparatorBean.useVar3 && comparatorBean.data3?.second?.`val`.isNullOrEmpty()
                .not()
        ) {
            return true
        } else if (comparatorBean.useVar3.not() && comparatorBean.double3.isNullOrEmpty()
                .not()
        ) {
            return true
        }
        return false
    }

    /**
     * An entry is comparable when operand 2 is filled and at least one of operands 1 or 3 is
     * filled, since each sign needs operand 2 on one side.
     */
    private fun checkOneLineCanCompare(comparatorBean: ComparatorBean): Boolean {
        return checkData2NotNull(comparatorBean) && (checkData1NotNull(comparatorBean) || checkData3NotNull(
            comparatorBean
        ))
    }

}
