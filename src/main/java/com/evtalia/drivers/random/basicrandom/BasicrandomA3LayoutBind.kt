/*
 * Binds a settings panel for a basic random value, used as a condition or, when isCondition is
 * false, as an instruction. The panel offers a number range, a character string or weighted
 * options. loadData fetches one Params object and fills the views from it. It then wires listeners
 * that write every edit back into that same object, and Save or Save As pushes it back with
 * setParams. Number fields take typed digits or a chosen variable and are clamped on each
 * keystroke, and option probabilities are capped so all ratios together stay within 100. Every
 * change to the option list rebuilds the trigger spinner from the options that have content. The
 * params, optionsAdapter and isSpinnerInit fields are shared across all of these callbacks, so
 * loadData has to run before any of them fires.
 */
package com.evtalia.drivers.random.basicrandom

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.logI
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.outled.Spinner
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.compoundDrawable
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.DisplayUtil
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindRandomBasicApplicationBinding

/**
 * A3布局绑定
 * 基础随机作为判断条件，全数字作为判断条件；全字符作为判断条件；全选项作为判断条件；
 */
open class BasicrandomA3LayoutBind(private val isCondition: Boolean = true): BaseLayoutBind<A3LayoutBindRandomBasicApplicationBinding>() {
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindRandomBasicApplicationBinding {
        return A3LayoutBindRandomBasicApplicationBinding.inflate(layoutInflater)
    }

    /**
     * The one Params object that every listener edits and that the save buttons hand to setParams;
     * it stays null if getParams finds nothing, and the helpers that read it then do nothing.
     */
    internal var params: Params? = null
    /**
     * Starts true and is cleared on the first onItemSelected callback, which is swallowed so the
     * spinner's automatic first selection does not overwrite the stored trigger option; it is
     * never reset, so only that first callback for this binder's lifetime is skipped.
     */
    private var isSpinnerInit = true

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun loadData(callback: BaseLayoutBind.Callback) {
        mBinding.apply {
            // In instruction mode the trigger rows are hidden and the run-page choice replaces the
            // result-page choice; all toggles get green end icons, and the settings headers get
            // the green expand style.
            if (!isCondition) {// 作为指令
                llCharacter.visible()
                // 作为指令：不显示  触发条件
                llNumberTrigger.gone()
                llOptionTrigger.gone()
                // 隐藏结果栏目按钮，显示运行栏目按钮
                cbDisplayResultPage.gone()
                cbDisplayRunPage.visible()

                // 设置右侧图标样式
                val resIdRadioButton = com.evtalia.common.R.drawable.icon_radio_button_green_selector
                val resIdCheckBox = com.evtalia.common.R.drawable.icon_checkbox_green_selector
                setGreenExpandOrCollapse(randomAppBasicSettings.cbExpand)
                setGreenExpandOrCollapse(randomAppAdvancedSettings.cbExpand)
                setDrawableEnd(cbNumber, resIdRadioButton)
                setDrawableEnd(cbCharacter, resIdRadioButton)
                setDrawableEnd(cbOptions, resIdRadioButton)
                setDrawableEnd(cbCharacterTypeNumber, resIdCheckBox)
                setDrawableEnd(cbCharacterLowercase, resIdCheckBox)
                setDrawableEnd(cbCharacterUppercase, resIdCheckBox)
                setDrawableEnd(cbRunsAuto, resIdRadioButton)
                setDrawableEnd(cbDisplayRunPage, resIdRadioButton)
                setDrawableEnd(cbDisplayResultPage, resIdRadioButton)
            }

            // When no Params is available, nothing below runs: no listeners are attached and the
            // views keep their layout defaults.
            val p = getParams(Params::class.java)
            params = p
            if (p != null) {
                // 设置基础设置的选项
                when (p.type) {
                    // setChecked also sets p.type again and shows only the section for that type;
                    // with an unmatched type no section is made visible here.
                    Params.Type.Number -> setChecked(cbNumber)
                    Params.Type.Character -> setChecked(cbCharacter)
                    Params.Type.Options -> setChecked(cbOptions)
                    else -> {}
                }
                // 设置折叠展开
                randomAppBasicSettings.cbExpand.isChecked = p.isBasicSettingsUnfold
                randomAppAdvancedSettings.cbExpand.isChecked = p.isAdvancedSettingsUnfold
                // 基础设置展开栏目绑定
                toggleViewVisibility(randomAppBasicSettings.cbExpand, llBasicLayout)
                // 高级设置展开栏目绑定
                toggleViewVisibility(randomAppAdvancedSettings.cbExpand, llAdvancedLayout)
                randomAppBasicSettings.tvAdvancedSettings.text = "基础设置"

                // 点击数字
                cbNumber.click { setChecked(it) }
                // 点击字符
                cbCharacter.click { setChecked(it) }
                // 点击选项
                cbOptions.click { setChecked(it) }
                // 设置绑定
                cbCharacterTypeNumber.isChecked = p.character.cbNumber
                cbCharacterLowercase.isChecked = p.character.cbLowercase
                cbCharacterUppercase.isChecked = p.character.cbUppercase
                // 字符类型至少保留一种
                cbCharacterTypeNumber.setOnCheckedChangeListener { _, isChecked ->
                    if (!cbCharacterLowercase.isChecked && !cbCharacterUppercase.isChecked && !cbCharacterTypeNumber.isChecked){
                        // 重置状态为选中
                        cbCharacterTypeNumber.isChecked = true
                        TipsToast.showTips("类型不能为空哦")
                        return@setOnCheckedChangeListener
                    }
                    p.character.cbNumber = isChecked
                }
                cbCharacterLowercase.setOnCheckedChangeListener { _, isChecked ->
                    if (!cbCharacterLowercase.isChecked && !cbCharacterUppercase.isChecked && !cbCharacterTypeNumber.isChecked){
                        // 重置状态为选中
                        cbCharacterLowercase.isChecked = true
                        TipsToast.showTips("类型不能为空哦")
                        return@setOnCheckedChangeListener
                    }
                    p.character.cbLowercase = isChecked
                }
                cbCharacterUppercase.setOnCheckedChangeListener { _, isChecked ->
                    if (!cbCharacterLowercase.isChecked && !cbCharacterUppercase.isChecked && !cbCharacterTypeNumber.isChecked){
                        // 重置状态为选中
                        cbCharacterUppercase.isChecked = true
                        TipsToast.showTips("类型不能为空哦")
                        return@setOnCheckedChangeListener
                    }
                    p.character.cbUppercase = isChecked
                }

                //设置组件的初始选中状态
                val checkedId = if(p.isAutoRun) cbRunsAuto.id else if(p.isDisplayRunPage) cbDisplayRunPage.id else if(p.isDisplayResultPage) cbDisplayResultPage.id else -1
                radioGroup.check(checkedId)
                // 设置选项卡组建的值
                radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    p.isAutoRun = false
                    p.isDisplayRunPage = false
                    p.isDisplayResultPage = false
                    when (checkedId) {
                        R.id.cb_runs_auto -> p.isAutoRun = true
                        R.id.cb_display_run_page -> p.isDisplayRunPage = true
                        R.id.cb_display_result_page ->p.isDisplayResultPage = true
                    }
                }

                // 另存为
                btnSaveAs.click {
                    // The expand states are copied into p only at save time, because toggling the
                    // headers does not touch p. p and this.params are the same object, so
                    // setParams receives every edit made by the listeners.
                    if (!checkParams(p)) {
                        null
                    } else {
                        p.isBasicSettingsUnfold = randomAppBasicSettings.cbExpand.isChecked
                        p.isAdvancedSettingsUnfold = randomAppAdvancedSettings.cbExpand.isChecked
                        setParams(this@BasicrandomA3LayoutBind.params)
                        callback.saveAs(model)
                    }
                }
                // 保存
                btnSave.click {
                    if (!checkParams(p)) {
                        null
                    } else {
                        p.isBasicSettingsUnfold = randomAppBasicSettings.cbExpand.isChecked
                        p.isAdvancedSettingsUnfold = randomAppAdvancedSettings.cbExpand.isChecked
                        setParams(this@BasicrandomA3LayoutBind.params)
                        callback.save(model)
                    }
                }

                // 初始化此布局下设置的控件绑定， 点击触发选项绑定下拉框选项
                initSpinners(this, p)

                // 整数类型-绑定区间类型点击事件，用于切换类型 【整数类型】
                etNumberLeftBound.click { selectVariable(it, p) }
                setVarEditText(etNumberLeftBound, p.number.leftBound, p.number.isLeftBoundUseVar, p.number.leftBoundVar)
                etNumberRightBound.click { selectVariable(it, p) }
                setVarEditText(etNumberRightBound, p.number.rightBound, p.number.isRightBoundUseVar, p.number.rightBoundVar)
                // 整数触发类型-绑定区间类型点击事件，用于切换类型 【整数触发类型】
                etNumberTriggerEqual.click { selectVariable(it, p) }
                setVarEditText(etNumberTriggerEqual, p.number.triggerEqualNumber, p.number.isTriggerEqualNumberUseVar, p.number.triggerEqualNumberVar)
                etNumberTriggerLeftBound.click { selectVariable(it, p) }
                setVarEditText(etNumberTriggerLeftBound, p.number.triggerLeftBound, p.number.istTriggerLeftBoundUseVar, p.number.triggerLeftBoundVar)
                etNumberTriggerRightBound.click { selectVariable(it, p) }
                setVarEditText(etNumberTriggerRightBound, p.number.triggerRightBound, p.number.istTriggerRightBoundUseVar, p.number.triggerRightBoundVar)

                // 字符类型-绑定区间类型点击事件，用于切换类型 【字符类型】
                etCharacterSize.click { selectVariable(it, p) }
                setVarEditText(etCharacterSize, p.character.size, p.character.isSizeUseVar, p.character.sizeVar)

                // 选项绑定
                initAdapter()
            }
        }
    }

    /**
     * Built in initAdapter; its data list is copied back into p.options.items from the adapter
     * listeners.
     */
    internal var optionsAdapter: OptionsAdapter? = null
    private fun initAdapter() {
        mBinding.apply {
            rvOptions.apply {
                val p = params
                if (p == null) {
                    return
                }
                // The adapter gets the isCondition flag, so it can lay out rows differently for
                // the condition and instruction modes.
                optionsAdapter = OptionsAdapter(activity, isCondition)
                rvOptions.adapter = optionsAdapter

                optionsAdapter?.apply {
                    // Only the probability field is registered for child clicks; a click opens the
                    // numeric keyboard bound to that row's option and index.
                    addChildClickViewIds(R.id.et_probability)
                    setOnItemChildClickListener { adapter, view, position ->
                        val option = (adapter as OptionsAdapter).getItem(position)
                        when (view.id) {
                            R.id.et_probability -> {
                                val v = view as PopEditText
                                selectVariableProbability(v, params!!, option, position)
                            }
                        }
                        logI(adapter.data.toString(), "setOnItemChildClickListener")
                    }
                    // The first two callbacks copy the adapter's current list into p.options.items
                    // and then rebuild the spinner; the third only rebuilds the spinner. This
                    // keeps the trigger choices in step with the rows.
                    setListener({
                        p.options.items = optionsAdapter?.data ?: arrayListOf()
                        initSpinners(mBinding, params!!)
                    }, {
                        p.options.items = optionsAdapter?.data ?: arrayListOf()
                        initSpinners(mBinding, params!!)
                    }, { _, _ ->
                        initSpinners(mBinding, params!!)
                    })
                    // An empty list gets one default option, so the adapter shows at least one
                    // editable row.
                    if (p.options.items.isEmpty()) {
                        // 初始化一个数据
                        p.options.items.add(Params.Options.Option())
                    }
                    setList(p.options.items)
                }
            }
        }
    }
    /**
     * Opens the numeric keyboard for one option's probability. The variable-chosen callback is
     * empty, so only digit and backspace keys change option.ratio, and each change is re-capped
     * through getProbabilityLimited using the row index.
     */
    private fun selectVariableProbability(editText: EditText,params: Params, option: Params.Options.Option, index: Int) {
        MainServiceProvider.selectVariable(
            editText, activity, VarParamsEnum.NUM, null,
            { varName ->
            }, 2, object :
                KeyboardListener {
                override fun onNumberClick(number: String) {
                    // Keys that are not plain digits are ignored.
                    if (!TextUtils.isDigitsOnly(number)) {
                        return
                    }
                    editText.apply {
                        when (id) {
                            R.id.et_probability -> {
                                // Appends the digit, shows it, then stores the capped text. For
                                // example, if the other rows hold 30 and 50, typing 1 then 5 gives
                                // 15, and another 5 gives 155, which is capped to 20.
                                option.ratio += number
                                setText(option.ratio)
                                option.ratio = getProbabilityLimited(this, index)
                            }
                        }
                    }
                }

                override fun onBackClick() {
                    editText.apply {
                        when (id) {
                            R.id.et_probability -> {
                                // Deleting the last digit of "7" leaves "", which
                                // getProbabilityLimited turns into an empty field and an empty
                                // ratio.
                                option.ratio = removeLastChar(option.ratio)
                                setText(option.ratio)
                                option.ratio = getProbabilityLimited(this, index)
                            }
                        }
                    }
                }

                override fun onSymbolsClick(symbol: String) {
                }
            }, true
        )
    }

    /**
     * 控制概率不超过剩余可用值
     */
    @SuppressLint("SetTextI18n")
    internal fun getProbabilityLimited(editText: EditText, currentIndex: Int): String {
        // 获取当前编辑框的数字
        val number = editText.text.toString().toIntOrNull()
        // 如果数字为 null，清空编辑框
        if (number == null) {
            // Text that is empty, not numeric, or too large for an Int (such as "99999999999")
            // parses to null and clears the field.
            editText.setText("")
        } else {
            // 取当前输入数字和最大可用数字的最小值，保证不超过最大可用数字
            val limitedNumber = minOf(number, getMaxProbability(params?.options, currentIndex))
            // 取限制后的数字和 0 的最大值，保证不小于 0
            val regularizedNumber = maxOf(0, limitedNumber)
            editText.setText(regularizedNumber.toString())
        }
        // 返回处理后的编辑框文本
        return editText.text.toString()
    }

    /**
     * 获取最大可用数字
     */
    private fun getMaxProbability(options: Params.Options?, currentIndex: Int): Int {
        // 初始最大可用数字为 100
        var maxNumber = 100
        // The cap is 100 minus the ratios of every other row; empty or non-numeric ratios count as
        // 0. For ratios "40", "" and "25" with currentIndex 2, the result is 100 - 40 - 0 = 60.
        // With no options it stays 100.
        options?.items?.forEachIndexed { index, option ->
            if (index != currentIndex) {
                val itemNumber = option.ratio.toIntOrNull() ?: 0
                maxNumber -= itemNumber
            }
        }
        return maxNumber
    }

    /**
     * 选择变量
     */
    private fun selectVariable(editText: PopEditText, params: Params) {
        // The first callback handles a chosen variable and the keyboard listener handles typed
        // digits. Both dispatch on the id of the field that was clicked and write into the
        // matching Params fields.
        MainServiceProvider.selectVariable(
            editText, activity, VarParamsEnum.NUM, { varName ->
                mBinding?.apply {
                    val number = params.number
                    val character = params.character
                    val options = params.options
                    // 整数类型
                    when (editText.id) {
                        // Choosing a variable stores the name-and-value pair and switches the
                        // field to variable mode.
                        etNumberLeftBound.id -> {
                            number.leftBoundVar = varName
                            number.isLeftBoundUseVar = true
                        }
                        etNumberRightBound.id -> {
                            number.rightBoundVar = varName
                            number.isRightBoundUseVar = true
                        }
                        etNumberTriggerLeftBound.id -> {
                            number.triggerLeftBoundVar = varName
                            number.istTriggerLeftBoundUseVar = true
                        }

                        etNumberTriggerRightBound.id -> {
                            number.triggerRightBoundVar = varName
                            number.istTriggerRightBoundUseVar= true
                        }
                        etNumberTriggerEqual.id -> {
                            number.triggerEqualNumberVar = varName
                            number.isTriggerEqualNumberUseVar = true
                        }
                        etCharacterSize.id -> {
                            character.sizeVar = varName
                            character.isSizeUseVar = true
                        }
                    }
                    // Shows the variable's value clamped to 1..999999999, or an empty field when
                    // that value is not numeric.
                    setVarEditText(editText, "", true, varName)
                }
            }, 2, object : KeyboardListener {
                override fun onNumberClick(num: String) {
                    // Non-digit keys are ignored.
                    if (!TextUtils.isDigitsOnly(num)) {
                        return
                    }
                    mBinding?.apply {
                        val number = params.number
                        val character = params.character
                        val options = params.options
                        editText.apply {
                            when (id) {
                                etNumberLeftBound.id -> {
                                    // Typing a digit switches the field back to literal mode but
                                    // keeps the stored variable pair. The digit is appended and
                                    // clamped, so "99999999" plus "9" stays 999999999, one more
                                    // "9" is clamped to 999999999, and a lone "0" becomes "1".
                                    number.isLeftBoundUseVar = false
                                    number.leftBound += num
                                    number.leftBound = getLimitedValue(number.leftBound)
                                    setVarEditText(this, number.leftBound)
                                }
                                etNumberRightBound.id -> {
                                    number.isRightBoundUseVar = false
                                    number.rightBound += num
                                    number.rightBound = getLimitedValue(number.rightBound)
                                    setVarEditText(this, number.rightBound)
                                }
                                etNumberTriggerLeftBound.id -> {
                                    number.istTriggerLeftBoundUseVar = false
                                    number.triggerLeftBound += num
                                    number.triggerLeftBound = getLimitedValue(number.triggerLeftBound)
                                    setVarEditText(this, number.triggerLeftBound)
                                }

                                etNumberTriggerRightBound.id -> {
                                    number.istTriggerRightBoundUseVar = false
                                    number.triggerRightBound += num
                                    number.triggerRightBound = getLimitedValue(number.triggerRightBound)
                                    setVarEditText(this, number.triggerRightBound)
                                }
                                etNumberTriggerEqual.id -> {
                                    number.isTriggerEqualNumberUseVar = false
                                    number.triggerEqualNumber += num
                                    number.triggerEqualNumber = getLimitedValue(number.triggerEqualNumber)
                                    setVarEditText(this, number.triggerEqualNumber)
                                }
                                etCharacterSize.id -> {
                                    character.isSizeUseVar = false
                                    character.size += num
                                    // Character length has its own range: "10" plus "5" gives 105,
                                    // which is clamped to 100.
                                    character.size = getLimitedValue(character.size, 1L, 100L)
                                    setVarEditText(this, character.size)
                                }
                            }
                        }
                    }
                }

                override fun onBackClick() {
                    mBinding?.apply {
                        val number = params.number
                        val character = params.character
                        val options = params.options
                        editText.apply {
                            when (id) {
                                etNumberLeftBound.id -> {
                                    // In variable mode, backspace replaces the variable with an
                                    // empty name and a fresh VarParamsBean and empties the field,
                                    // but the use-variable flag stays true until a digit is typed.
                                    // In literal mode it drops the last character without
                                    // clamping.
                                    if (number.isLeftBoundUseVar) {
                                        number.leftBoundVar = Pair("", VarParamsBean())
                                        setText("")
                                    } else {
                                        number.leftBound = removeLastChar(number.leftBound)
                                        setText(number.leftBound)
                                    }
                                }
                                etNumberRightBound.id -> {
                                    if (number.isRightBoundUseVar) {
                                        number.rightBoundVar = Pair("", VarParamsBean())
                                        setText("")
                                    } else {
                                        number.rightBound = removeLastChar(number.rightBound)
                                        setText(number.rightBound)
                                    }
                                }
                                etNumberTriggerLeftBound.id -> {
                                    if (number.istTriggerLeftBoundUseVar) {
                                        number.triggerLeftBoundVar = Pair("", VarParamsBean())
                                        setText("")
                                    } else {
                                        number.triggerLeftBound = removeLastChar(number.triggerLeftBound)
                                        setText(number.triggerLeftBound)
                                    }
                                }

                                etNumberTriggerRightBound.id -> {
                                    if (number.istTriggerRightBoundUseVar) {
                                        number.triggerRightBoundVar = Pair("", VarParamsBean())
                                        setText("")
                                    } else {
                                        number.triggerRightBound = removeLastChar(number.triggerRightBound)
                                        setText(number.triggerRightBound)
                                    }
                                }
                                etNumberTriggerEqual.id -> {
                                    if (number.isTriggerEqualNumberUseVar) {
                                        number.triggerEqualNumberVar = Pair("", VarParamsBean())
                                        setText("")
                                    } else {
                                        number.triggerEqualNumber = removeLastChar(number.triggerEqualNumber)
                                        setText(number.triggerEqualNumber)
                                    }
                                }
                                etCharacterSize.id -> {
                                    if (character.isSizeUseVar) {
                                        character.sizeVar = Pair("", VarParamsBean())
                                        setText("")
                                    } else {
                                        character.size = removeLastChar(character.size)
                                        setText(character.size)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onSymbolsClick(symbol: String) {
                }
            }
        )
    }

    /**
     * With the default arguments the text is shown as-is; only variable mode applies clamping.
     */
    private fun setVarEditText(editText: EditText, text: String, isUseVar: Boolean = false, pair: Pair<String, VarParamsBean>? = null) {
        // 使用变量时显示限制后的变量值，否则直接显示文本
        val content = if (isUseVar) getLimitedValue(pair?.second?.`val`) else text
        editText.setText(content)
    }

    private fun getLimitedValue(content: String?, min: Long = 1, max: Long = 999999999): String {
        // Null, non-numeric or Long-overflowing input gives "". Otherwise the value is clamped
        // into [min, max]: with the defaults, "0" becomes "1" and "1234567890" becomes
        // "999999999".
        val parseLong = content?.toLongOrNull() ?: return ""
        return maxOf(min, minOf(parseLong, max)).toString()
    }

    fun removeLastChar(str: String): String {
        // An empty string is returned unchanged, so repeated backspace on an empty field is
        // harmless.
        if (str.isEmpty()) {
            return str
        }
        return str.substring(0, str.length - 1)
    }

    /**
     * 绑定选项下拉框选项
     */
    internal fun initSpinners(binding: A3LayoutBindRandomBasicApplicationBinding, p: Params) {
        val options = p.options
        // 使用 filter 过滤出 isUseVar 或 content.isNotEmpty() 的元素
        val filteredItems = options.items.filter { it.isUseVar || it.content.isNotEmpty() }.toMutableList()

        // 初始化触发选项下拉框
        binding.spinnerTriggerOption.let {
            initSpinners(it, filteredItems) { item ->
                // 选项变化时打印日志
                logI(item.toString())
            }
            // 在下拉框的选项中查找与 triggerOption.id 一致的项
            val selectedIndex = filteredItems.indexOfFirst { it.id == options.triggerOption?.id }
            logI("selectedIndex=$selectedIndex")
            if (selectedIndex != -1) {
                // 将 Spinner 的选中项设置为 selectedIndex 索引处的选项
                binding.spinnerTriggerOption?.setSelection(selectedIndex);
            }
            binding.spinnerTriggerOption.isSelected = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSpinners(spinner: Spinner, arrays: MutableList<Params.Options.Option>, onItemSelected: (Params.Options.Option) -> Unit) {
        // 注意 这里传递的是activity
        spinner.apply {
            // The adapter is rebuilt on every call, so the spinner always reflects the filtered
            // list passed in.
            adapter = OptionSpinnerAdapter(activity, arrays, this)
            // The drop-down opens 32dp below the spinner and is 150dp wide, converted to pixels
            // for the current display.
            dropDownVerticalOffset = DisplayUtil.dpToPx(32)
            dropDownWidth = DisplayUtil.dpToPx(150)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    logI("onItemSelected")
                    // Skips only the first callback ever received; see isSpinnerInit.
                    if (isSpinnerInit) {
                        isSpinnerInit = false
                        return
                    }
                    // With no row view nothing is stored; otherwise the option at that position
                    // becomes params.options.triggerOption before the caller's callback runs.
                    view?.apply {
                        val item = (this as TextView).text.toString()
                        logI("onItemSelected22")
                        params?.apply {
                            // 将 触发选对应选项的保存到params 中
                            options.triggerOption = spinner.adapter.getItem(position) as Params.Options.Option
                        }
                        onItemSelected.invoke(spinner.adapter.getItem(position) as Params.Options.Option)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    // 单选
    private fun setChecked(checkedBox: CheckBox) {
        // Behaves like a radio group for the three type boxes. It unchecks all three, hides every
        // type section, then sets the type and shows the matching section. In instruction mode the
        // trigger row stays hidden. If params is null, only the clicked box changes.
        params?.apply {
            mBinding?.apply {
                cbNumber.isChecked = false
                cbCharacter.isChecked = false
                cbOptions.isChecked = false
                goneViews(llNumber, llNumberTrigger, clCharacter, rvOptions, llOptionTrigger)
                when (checkedBox.id) {
                    R.id.cb_number -> {
                        type = Params.Type.Number
                        visibleViews(llNumber, llNumberTrigger)
                        if (!isCondition) {
                            // 作为指令：不显示 数字触发
                            goneViews(llNumberTrigger)
                        }
                    }
                    R.id.cb_character -> {
                        type = Params.Type.Character
                        visibleViews(clCharacter)
                    }
                    R.id.cb_options -> {
                        type = Params.Type.Options
                        visibleViews(rvOptions, llOptionTrigger)
                        if (!isCondition) {
                            // 作为指令：不显示 选项触发
                            goneViews(llOptionTrigger)
                        }
                    }
                }
            }
        }
        // The clicked box ends up checked whatever its toggled state was, so clicking the current
        // type again keeps it selected.
        checkedBox.isChecked = true
    }

    private fun visibleViews(vararg views: View) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    private fun goneViews(vararg views: View) {
        views.forEach { it.visibility = View.GONE }
    }

    private fun setDrawableEnd(textView: TextView, resId: Int) {
        // 装饰text view
        val end = resId
        textView.compoundDrawable(0, 0, end, 0)
    }

    private fun checkParams(params: Params): Boolean {
        return true
    }

}
