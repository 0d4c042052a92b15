/*
 * Builds the settings panel for a phone-call condition. The user picks one of four call moments
 * and, for the first two moments, can narrow the condition with specified numbers, address-book
 * contacts, start/contain/end number rules and home regions. loadData reads CallA3Params and uses
 * it to fill the operator tabs, the adapters and the checkboxes, then wires the save buttons. Each
 * adapter edit, checkbox toggle or tab change calls setResultText, which rebuilds the on-screen
 * summary and the monitor value. On save, checkParam validates the input, and generateModelParam
 * writes the checked sections back into params before setParams turns them into the model passed
 * to the callback.
 */
package com.evtalia.drivers.tel.call

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.R
import com.evtalia.common.databinding.IncludeAdvancedSettingsAssignedNumberBinding
import com.evtalia.common.databinding.IncludeAdvancedSettingsDesignatedHomeBinding
import com.evtalia.common.databinding.IncludeSettingsPhoneContactBinding
import com.evtalia.common.databinding.IncludeSettingsPhoneNumberBinding
import com.evtalia.common.utils.logI
import com.evtalia.drivers.adapter.AddTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.tel.NumberMatchAdapter
import com.evtalia.drivers.tel.PhoneContactAdapter
import com.evtalia.drivers.tel.PhoneMatchEnum
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.framework.ext.setBold
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.lib_drivers.databinding.A3LayoutBindCallBinding
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.EnumMap

/**
 * The layout is split into four foldable sections, each with a checkbox and its own list. The
 * sections are only considered while the operator tab is 0 or 1; tabs 2 and 3 carry no conditions.
 */
class CallA3LayoutBind : BaseLayoutBind<A3LayoutBindCallBinding>() {

    /**
     * The three rule adapters are created with kinds 1, 2 and 3. They hold the start, contain and
     * end rows, which are saved under MATCH_START, MATCH_CONTAIN and MATCH_END.
     */
    private lateinit var mNumberMatchAdapter1: NumberMatchAdapter
    private lateinit var mNumberMatchAdapter2: NumberMatchAdapter
    private lateinit var mNumberMatchAdapter3: NumberMatchAdapter
    private lateinit var mPhoneNumberAdapter: AddTextLineAdapter
    private lateinit var mContactAdapter: PhoneContactAdapter
    private lateinit var mRegionalMatchAdapter: AddTextLineAdapter
    /**
     * This builder and monitorValue are reused by every setResultText call and cleared at its
     * start, so they only ever hold the latest summary.
     */
    private val stringBuilder = StringBuilder()
    private var monitorValue = StringBuilder()
    /**
     * This must be assigned by loadData before initView runs, because initView, the tab listener
     * and the save path all read or write its type and lists.
     */
    lateinit var params: CallA3Params

    override fun bindLayout(layoutInflater: LayoutInflater) =
        A3LayoutBindCallBinding.inflate(layoutInflater)

    override fun loadData(callback: BaseLayoutBind.Callback) {
        // The tip text is shown before anything else is bound; it is static and does not depend on
        // params.
        setA3TipText(
            """
您可以设定来电话、拨打电话、接听和挂断电话的号码指定规则，如：指定号码、指定联系人、指定号码规则、归属地等参数，并根据电话达成情况进行状态设置，让您编写的程序更智能。
若系统版本为Andriod 10及以上时，部分机型可能无法使用或仅可使用部分功能。
        """.trimIndent()
        )
        // The order of the following steps matters. params must exist before initView selects a
        // tab. The adapters must be created in initAdapter before initDataByParams fills them.
        // setResultText comes last so the first summary reflects the loaded data.
        params = getParams(CallA3Params::class.java)
        initView()
        initListener()
        initAdapter()
        initDataByParams()
        setResultText()
        // Both buttons pass the same params object to generateModelParam, and they only reach the
        // callback if checkParam lets the action through.
        mBinding?.let { _ ->
            btnSave.setOnClickListener {
                checkParam {
                    callback.save(generateModelParam(params))
                }
            }
            btnSaveAs.setOnClickListener {
                checkParam {
                    callback.saveAs(generateModelParam(params))
                }
            }
        }
    }

    private fun isPhoneNumChecked() = mBinding.includePhoneNumber.ctvPhoneNumber.isChecked

    private fun isPhoneContactChecked() = mBinding.includePhoneContact.ctvPhoneContact.isChecked

    private fun isAssignedNumberChecked() = mBinding.includeAssignedNumber.ctvAssignedNumber.isChecked

    private fun isDesignatedHomeChecked() = mBinding.includeDesignatedHome.ctvHome.isChecked

    /**
     * Returns true when every row has both a null name and a null variable; an empty list also
     * gives true. Only null counts as blank here, so a row whose name is an empty string makes the
     * section count as filled. Example: rows (null, null) and ("123", null) give false.
     */
    private fun isPhoneNumIsEmpty(): Boolean {
        var checkResult = true
        mPhoneNumberAdapter.getData().forEach {
            if (!(it.name == null && it.varParamsBean == null)) {
                checkResult = false
            }
        }
        return checkResult
    }

    /**
     * A contact section counts as empty unless at least one contact row has isChecked set.
     */
    private fun isPhoneContactIsEmpty(): Boolean {
        var checkResult = true
        mContactAdapter.getData().forEach {
            if (it.isChecked) {
                checkResult = false
            }
        }
        return checkResult
    }

    /**
     * The section is non-empty if any of the three rule lists has a row with a name or a variable.
     * For example, a single filled end rule is enough even when the start and contain lists are
     * blank.
     */
    private fun isAssignedNumberIsEmpty(): Boolean {
        var checkResult = true
        mNumberMatchAdapter1.getData().forEach {
            if (!(it.name == null && it.varParamsBean == null)) {
                checkResult = false
            }
        }
        mNumberMatchAdapter2.getData().forEach {
            if (!(it.name == null && it.varParamsBean == null)) {
                checkResult = false
            }
        }
        mNumberMatchAdapter3.getData().forEach {
            if (!(it.name == null && it.varParamsBean == null)) {
                checkResult = false
            }
        }
        return checkResult
    }

    private fun isDesignatedHomeIsEmpty(): Boolean {
        var checkResult = true
        mRegionalMatchAdapter.getData().forEach {
            if (!(it.name == null && it.varParamsBean == null)) {
                checkResult = false
            }
        }
        return checkResult
    }

    /**
     * Runs the given action only if validation passes. The returns inside forEach leave checkParam
     * itself, because both run and forEach are inline. As a result, any failure shows a toast and
     * skips the action. Tabs 2 and 3 skip every check.
     */
    private fun checkParam(function: () -> Unit) {
        mBinding.run {
            if (itemOperator.currentTab < 2) {
                // At least one section has to be both checked and non-empty; a checked but blank
                // section does not satisfy this. For example, with only the phone-number box
                // ticked and its single row blank, the tip toast is shown and nothing is saved.
                if ((isPhoneNumChecked() && !isPhoneNumIsEmpty()) ||
                    (isPhoneContactChecked() && !isPhoneContactIsEmpty()) ||
                    (isAssignedNumberChecked() && !isAssignedNumberIsEmpty()) ||
                    (isDesignatedHomeChecked() && !isDesignatedHomeIsEmpty())
                ) {

                } else {
                    TipsToast.showTips("请填写必要条件参数")
                    return
                }

                // Region rows are checked before phone numbers, so a bad region is reported first.
                // Each named row gets its name written back as a string and its isOk flag updated.
                // The rows before the first failure keep their new flags when the method stops.
                if (includeDesignatedHome.ctvHome.isChecked) {
                    mRegionalMatchAdapter.getData().forEach {
                        if (it.name != null) {
                            val name = it.name.toString()
                            // Checking stops at the first region name that CallTools rejects; the
                            // rows after it keep whatever isOk value they had before.
                            val matchRegional = CallTools.getInstance().isMatchRegional(name)
                            it.name = name
                            it.isOk = matchRegional
                            if (!matchRegional) {
                                TipsToast.showTips("请修改归属地中不合规的名称！")
                                return
                            }
                        }
                    }
                }

                if (includePhoneNumber.ctvPhoneNumber.isChecked) {
                    mPhoneNumberAdapter.getData().forEach {
                        // Null names are skipped, so blank rows pass. Each remaining name must
                        // satisfy RegularUtil.isTelOrPhoneNum, and the first one that fails is
                        // named in the toast.
                        if (it.name != null && !RegularUtil.isTelOrPhoneNum(it.name)) {
                            TipsToast.showTips("${it.name} 格式不正确")
                            return
                        }
                    }
                }
            }
            function.invoke()
        }
    }

    /**
     * Puts each section into either its saved state or a default state. A section with saved data
     * gets a checked box, a visible list and the saved rows. A section without saved data gets an
     * unchecked box and one blank StringVarBean, so there is an empty input row to type into.
     */
    private fun initDataByParams() {
        if (!this::params.isInitialized) {
            return
        }
        mBinding.run {
            //指定电话号码
            val numberBinding: IncludeSettingsPhoneNumberBinding = includePhoneNumber
            if (params.phoneNumberVarList != null && params.phoneNumberVarList.size > 0) {
                numberBinding.ctvPhoneNumber.isChecked = true
                numberBinding.rvPhoneNumber.visibility = View.VISIBLE
                mPhoneNumberAdapter.setData(params.phoneNumberVarList)
            } else {
                numberBinding.ctvPhoneNumber.isChecked = false
                mPhoneNumberAdapter.setData(ArrayList<StringVarBean>().apply{ add(StringVarBean()) })
            }
            numberBinding.ctvPhoneNumber.setBold(numberBinding.ctvPhoneNumber.isChecked)

            //指定联系人
            val contactBinding: IncludeSettingsPhoneContactBinding = includePhoneContact
            // Saved contacts are only reused when the adapter reports that some of them are
            // selected. Otherwise the list is refilled from CallTools with all contacts, and the
            // box is left unchecked.
            if (mContactAdapter.checkDataIsSelected(params.getContacts())) {
                mContactAdapter.setData(params.getContacts())
                contactBinding.ctvPhoneContact.isChecked = true
                contactBinding.rvPhoneContact.visibility = View.VISIBLE
            } else {
                mContactAdapter.setData(CallTools.getInstance().getAllContacts())
                contactBinding.ctvPhoneContact.isChecked = false
            }
            contactBinding.ctvPhoneContact.setBold(contactBinding.ctvPhoneContact.isChecked)

            //指定号码规则
            val assignedBinding: IncludeAdvancedSettingsAssignedNumberBinding = includeAssignedNumber
            // The rule box is cleared first and then set by any of the three kinds that has saved
            // rows. For example, saved end rules alone still tick the box and show the rule area.
            // Any kind without saved rows gets one blank row.
            if (params.phoneNumberMap != null) {
                val startList: List<StringVarBean>? = params.phoneNumberMap[PhoneMatchEnum.MATCH_START]
                val containList: List<StringVarBean>? = params.phoneNumberMap[PhoneMatchEnum.MATCH_CONTAIN]
                val endList: List<StringVarBean>? = params.phoneNumberMap[PhoneMatchEnum.MATCH_END]
                assignedBinding.ctvAssignedNumber.isChecked = false
                if (startList != null && startList.size > 0) {
                    mNumberMatchAdapter1.setData(startList)
                    assignedBinding.ctvAssignedNumber.isChecked = true
                    assignedBinding.llPhoneNumber.visibility = View.VISIBLE
                } else {
                    mNumberMatchAdapter1.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
                }
                if (containList != null && containList.size > 0) {
                    mNumberMatchAdapter2.setData(containList)
                    assignedBinding.ctvAssignedNumber.isChecked = true
                    assignedBinding.llPhoneNumber.visibility = View.VISIBLE
                } else {
                    mNumberMatchAdapter2.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
                }
                if (endList != null && endList.size > 0) {
                    mNumberMatchAdapter3.setData(endList)
                    assignedBinding.ctvAssignedNumber.isChecked = true
                    assignedBinding.llPhoneNumber.visibility = View.VISIBLE
                } else {
                    mNumberMatchAdapter3.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
                }
            } else {
                assignedBinding.ctvAssignedNumber.isChecked = false
                mNumberMatchAdapter1.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
                mNumberMatchAdapter2.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
                mNumberMatchAdapter3.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
            }
            assignedBinding.ctvAssignedNumber.setBold(assignedBinding.ctvAssignedNumber.isChecked)

            //指定归属地
            val designatedBinding: IncludeAdvancedSettingsDesignatedHomeBinding = includeDesignatedHome
            if (params.homePlaceVarList != null && params.homePlaceVarList.size > 0) {
                designatedBinding.ctvHome.isChecked = true
                designatedBinding.rvHome.visibility = View.VISIBLE
                mRegionalMatchAdapter.setData(params.homePlaceVarList)
            } else {
                designatedBinding.ctvHome.isChecked = false
                mRegionalMatchAdapter.setData(ArrayList<StringVarBean>().apply { add(StringVarBean()) })
            }
            designatedBinding.ctvHome.setBold(designatedBinding.ctvHome.isChecked)
            //无选项时，默认选中指定号码规则
            if (!(includePhoneNumber.ctvPhoneNumber.isChecked ||
                        includePhoneContact.ctvPhoneContact.isChecked ||
                        includeAssignedNumber.ctvAssignedNumber.isChecked ||
                        includeDesignatedHome.ctvHome.isChecked)
            ) {
                includeAssignedNumber.ctvAssignedNumber.isChecked = true
                val stringVarBean = StringVarBean()
                stringVarBean.name = "00"
                mNumberMatchAdapter1.updateItem(0, stringVarBean)
            }
        }
    }

    /**
     * Every adapter callback here calls setResultText, which keeps the summary in step with each
     * edit. Creating the adapters here is what initialises the lateinit fields that
     * initDataByParams, checkParam and generateModelParam all rely on.
     */
    private fun initAdapter() {
        //指定电话号码
        val numberBinding: IncludeSettingsPhoneNumberBinding = mBinding.includePhoneNumber
        numberBinding.rvPhoneNumber.layoutManager = LinearLayoutManager(numberBinding.rvPhoneNumber.context)
        mPhoneNumberAdapter = AddTextLineAdapter(activity)
        numberBinding.rvPhoneNumber.adapter = mPhoneNumberAdapter
        mPhoneNumberAdapter.setIsShowVarBtn(false)
        // The phone-number list hides the variable button and passes 4 and pop type 1 to the
        // adapter; the region list further down also passes 4.
        mPhoneNumberAdapter.setLimitCount(4)
        mPhoneNumberAdapter.setPopType(1)
        mPhoneNumberAdapter.setHint(activity.getString(R.string.text_please_enter_specified_phone))
        mPhoneNumberAdapter.setOnItemClickCallback {
            setResultText()
        }
        //指定联系人
        val contactBinding: IncludeSettingsPhoneContactBinding = mBinding.includePhoneContact
        // Contacts are laid out three per row in a grid, and tapping one refreshes the summary.
        contactBinding.rvPhoneContact.layoutManager = GridLayoutManager(mBinding.includePhoneContact.rvPhoneContact.context, 3)
        mContactAdapter = PhoneContactAdapter()
        mContactAdapter.setOnItemClickListener {
            setResultText()
        }
        contactBinding.rvPhoneContact.adapter = mContactAdapter

        //指定电话号码规则
        val assignedBinding: IncludeAdvancedSettingsAssignedNumberBinding = mBinding.includeAssignedNumber
        assignedBinding.rvPhoneStart.layoutManager = LinearLayoutManager(assignedBinding.rvPhoneStart.context)
        // The kind numbers 1, 2 and 3 match the start, contain and end lists that setResultText
        // and generateModelParam read from these three adapters.
        mNumberMatchAdapter1 = NumberMatchAdapter(activity, 1)
        mNumberMatchAdapter1.setOnDataOrTextChangeListener {
            setResultText()
        }
        assignedBinding.rvPhoneStart.adapter = mNumberMatchAdapter1
        assignedBinding.rvPhoneContain.layoutManager = LinearLayoutManager(assignedBinding.rvPhoneContain.context)
        mNumberMatchAdapter2 = NumberMatchAdapter(activity, 2)
        mNumberMatchAdapter2.setOnDataOrTextChangeListener {
            setResultText()
        }
        assignedBinding.rvPhoneContain.adapter = mNumberMatchAdapter2
        assignedBinding.rvPhoneEnd.layoutManager = LinearLayoutManager(assignedBinding.rvPhoneEnd.context)
        mNumberMatchAdapter3 = NumberMatchAdapter(activity, 3)
        mNumberMatchAdapter3.setOnDataOrTextChangeListener {
            setResultText()
        }
        assignedBinding.rvPhoneEnd.adapter = mNumberMatchAdapter3

        //指定归属地
        val designatedBinding: IncludeAdvancedSettingsDesignatedHomeBinding = mBinding.includeDesignatedHome
        designatedBinding.rvHome.layoutManager = LinearLayoutManager(designatedBinding.rvHome.context)
        mRegionalMatchAdapter = AddTextLineAdapter(activity)
        mRegionalMatchAdapter.setLimitCount(4)
        mRegionalMatchAdapter.setHint("例：北京市")
        mRegionalMatchAdapter.setOnItemClickCallback {
            setResultText()
        }
        designatedBinding.rvHome.adapter = mRegionalMatchAdapter
    }

    /**
     * Wires the header, the four fold toggles and the tab strip. These only touch the adapters
     * when a click fires, so they can be set up before initAdapter runs.
     */
    private fun initListener() {
        mBinding.run {
            itemPhone.setOnClick {
                itemOperator.setVisible(it)
                // The condition area follows the header click only while params.type is 1 or 2,
                // which are the first two call moments; for the other types only the operator
                // strip is shown or hidden.
                if (params.type <= 2) {
                    llContent.setVisible(it)
                }
            }
            //指定电话号码
            foldViewVisibility(includePhoneNumber.ctvPhoneNumber, includePhoneNumber.rvPhoneNumber)
            //指定联系人
            foldViewVisibility(includePhoneContact.ctvPhoneContact, includePhoneContact.rvPhoneContact)
            //指定号码规则
            foldViewVisibility(includeAssignedNumber.ctvAssignedNumber, includeAssignedNumber.llPhoneNumber)
            //指定归属地
            foldViewVisibility(includeDesignatedHome.ctvHome, includeDesignatedHome.rvHome)

            // Only positions 0 and 1 show the condition area. Types are stored one-based, so
            // position 2 saves type 3, and initView reverses this with type - 1.
            itemOperator.setOnItemClick { position, _ ->
                llContent.setVisible(position == 0 || position == 1)
                setResultText()
                params.type = position + 1
            }
        }
    }

    /**
     * Rebuilds two texts from the current tab and the checked sections. The summary passed to
     * itemPhone includes section headings, while the monitor value only shares the region heading.
     * Example: with a start rule of "13" on tab 0, the summary ends in "：指定号码规则：以13开头的号码，" while
     * the monitor value ends in "：以13开头的号码，".
     */
    fun setResultText() {
        stringBuilder.clear()
        monitorValue.clear()
        mBinding.run {
            stringBuilder.append(itemOperator.currentContent)
            monitorValue.append(itemOperator.currentContent)
            logI("setResultText getCurrentContent: ${itemOperator.currentTab}")
            // Tabs 2 and 3 stop here, so their texts hold only the operator's current content.
            if (itemOperator.currentTab < 2) {
                stringBuilder.append("：")
                monitorValue.append("：")
                if (includePhoneNumber.ctvPhoneNumber.isChecked) {
                    stringBuilder.append("指定电话号码：")
                    mPhoneNumberAdapter.getData().forEach {
                        // A row bound to a variable shows the variable's val instead of its typed
                        // name. Every phone-number row is written, blank ones included, and each
                        // is followed by a comma.
                        if (it.varParamsBean == null) {
                            stringBuilder.append(it.name ?: "")
                            monitorValue.append(it.name ?: "")
                        } else {
                            stringBuilder.append(it.varParamsBean.`val`)
                            monitorValue.append(it.varParamsBean.`val`)
                        }
                        stringBuilder.append("，")
                        monitorValue.append("，")
                    }
                }
                if (includePhoneContact.ctvPhoneContact.isChecked) {
                    stringBuilder.append("指定通讯录：")
                    mContactAdapter.getData().forEach {
                        if (it.isChecked) {
                            stringBuilder.append(it.name).append("，")
                            monitorValue.append(it.name).append("，")
                        }
                    }
                }
                if (includeAssignedNumber.ctvAssignedNumber.isChecked) {
                    stringBuilder.append("指定号码规则：")
                    mNumberMatchAdapter1.getData().forEach {
                        // Rule rows are skipped when they have no variable and a null or empty
                        // name, so blank seed rows leave no "以…开头" fragment.
                        if (!(it.varParamsBean == null && (it.name == null || it.name.isEmpty()))) {
                            stringBuilder.append("以")
                            monitorValue.append("以")
                            if (it.varParamsBean == null) {
                                stringBuilder.append(it.name ?: "")
                                monitorValue.append(it.name ?: "")
                            } else {
                                stringBuilder.append(it.varParamsBean.`val`)
                                monitorValue.append(it.varParamsBean.`val`)
                            }
                            stringBuilder.append("开头的号码，")
                            monitorValue.append("开头的号码，")
                        }
                    }
                    mNumberMatchAdapter2.getData().forEach {
                        if (!(it.varParamsBean == null && (it.name == null || it.name.isEmpty()))) {
                            stringBuilder.append("包含")
                            monitorValue.append("包含")
                            if (it.varParamsBean == null) {
                                stringBuilder.append(it.name ?: "")
                                monitorValue.append(it.name ?: "")
                            } else {
                                stringBuilder.append(it.varParamsBean.`val`)
                                monitorValue.append(it.varParamsBean.`val`)
                            }
                            stringBuilder.append("的号码，")
                            monitorValue.append("的号码，")
                        }
                    }
                    mNumberMatchAdapter3.getData().forEach {
                        if (!(it.varParamsBean == null && (it.name == null || it.name.isEmpty()))) {
                            stringBuilder.append("以")
                            monitorValue.append("以")
                            if (it.varParamsBean == null) {
                                stringBuilder.append(it.name ?: "")
                                monitorValue.append(it.name ?: "")
                            } else {
                                stringBuilder.append(it.varParamsBean.`val`)
                                monitorValue.append(it.varParamsBean.`val`)
                            }
                            stringBuilder.append("结尾的号码，")
                            monitorValue.append("结尾的号码，")
                        }
                    }
                }
                if (includeDesignatedHome.ctvHome.isChecked) {
                    stringBuilder.append("指定归属地：")
                    monitorValue.append("指定归属地：")
                    mRegionalMatchAdapter.getData().forEach {
                        // Region rows use the same skip rule as the number rules, and each kept
                        // entry is followed by a comma.
                        if (!(it.varParamsBean == null && (it.name == null || it.name.isEmpty()))) {
                            if (it.varParamsBean == null) {
                                stringBuilder.append(it.name ?: "")
                                monitorValue.append(it.name ?: "")
                            } else {
                                stringBuilder.append(it.varParamsBean.`val`)
                                monitorValue.append(it.varParamsBean.`val`)
                            }
                            stringBuilder.append("，")
                            monitorValue.append("，")
                        }
                    }
                }
            }
            setMonitorValue(monitorValue.toString())
            itemPhone.setResultText(stringBuilder.toString())
        }
    }

    /**
     * Tapping the checkbox flips its checked state, shows or hides the list to match, switches the
     * font between bold and normal, and then refreshes the summary. The checkbox state is what
     * checkParam, setResultText and generateModelParam read later.
     */
    private fun foldViewVisibility(clickView: AppCompatCheckedTextView, targetView: View) {
        clickView.setOnClickListener {
            clickView.isChecked = !clickView.isChecked
            targetView.setVisible(clickView.isChecked)
            if (clickView.isChecked) {
                clickView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                clickView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
            setResultText()
        }
    }

    private fun initView() {
        mBinding.run {
            // The four labels and the four drawables are matched by index 0 to 3. These indexes
            // are the currentTab values that the `< 2` checks elsewhere compare against.
            itemOperator.setShowContext(
                arrayOf("来电话时", "拨打电话时", "接听电话时", "挂断电话时"),
                listOf(
                    com.evtalia.lib_drivers.R.drawable.selector_phone_operator_0,
                    com.evtalia.lib_drivers.R.drawable.selector_phone_operator_1,
                    com.evtalia.lib_drivers.R.drawable.selector_phone_operator_2,
                    com.evtalia.lib_drivers.R.drawable.selector_phone_operator_3
                )
            )
            // Converts the one-based saved type into a tab index; for example, type 1 selects tab
            // 0.
            itemOperator.setTabSelect(params.type - 1)
        }
    }

    /**
     * Copies the UI state into the params it is given and returns the model that setParams builds
     * from them. On tabs 2 and 3 no section fields are touched, so they keep whatever values were
     * loaded.
     */
    fun generateModelParam(params: CallA3Params): BaseModel {
        mBinding.run {
            if (itemOperator.currentTab < 2) {
                if (includePhoneNumber.ctvPhoneNumber.isChecked) {
                    // Sections that are unchecked, or checked but reported empty by their adapter,
                    // are stored as null rather than as blank rows.
                    if (mPhoneNumberAdapter.checkDataNotIsEmpty()) {
                        params.phoneNumberVarList = mPhoneNumberAdapter.getData()
                    } else {
                        params.phoneNumberVarList = null
                    }
                } else {
                    params.phoneNumberVarList = null
                }
                if (includePhoneContact.ctvPhoneContact.isChecked) {
                    // The contact list and the address-book flag use the same selection test, so
                    // the list is non-null exactly when the flag is true.
                    params.setContacts(
                        if (mContactAdapter.checkDataIsSelected(mContactAdapter.getData()))
                            mContactAdapter.getData()
                        else
                            null
                    )
                    params.setCheckedAddressBook(mContactAdapter.checkDataIsSelected(mContactAdapter.getData()))
                } else {
                    params.setContacts(null)
                    params.setCheckedAddressBook(false)
                }
                if (includeAssignedNumber.ctvAssignedNumber.isChecked) {
                    // A fresh map is created on every save, and only the kinds with data are
                    // added. A ticked section whose three lists are all empty therefore stores an
                    // empty map, not null.
                    params.phoneNumberMap = EnumMap(PhoneMatchEnum::class.java)
                    if (mNumberMatchAdapter1.checkDataNotIsEmpty()) {
                        params.phoneNumberMap[PhoneMatchEnum.MATCH_START] = mNumberMatchAdapter1.getData()
                    }
                    if (mNumberMatchAdapter2.checkDataNotIsEmpty()) {
                        params.phoneNumberMap[PhoneMatchEnum.MATCH_CONTAIN] = mNumberMatchAdapter2.getData()
                    }
                    if (mNumberMatchAdapter3.checkDataNotIsEmpty()) {
                        params.phoneNumberMap[PhoneMatchEnum.MATCH_END] = mNumberMatchAdapter3.getData()
                    }
                } else {
                    params.phoneNumberMap = null
                }
                if (includeDesignatedHome.ctvHome.isChecked) {
                    if (mRegionalMatchAdapter.checkDataNotIsEmpty()) {
                        params.homePlaceVarList = mRegionalMatchAdapter.getData()
                    } else {
                        params.homePlaceVarList = null
                    }
                } else {
                    params.homePlaceVarList = null
                }
            }

        }
        return setParams(params)
    }
}
