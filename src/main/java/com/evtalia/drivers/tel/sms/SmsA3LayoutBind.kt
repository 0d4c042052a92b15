/*
 * Edits one SMS condition: whether to send, receive or intercept, and which numbers, contacts,
 * number patterns, home regions or message keywords it applies to. loadData reads SmsA3Params,
 * sets up the tab row, listeners and list adapters, then fills each section from the params. Five
 * checkable sections and an "any number" toggle keep their entries in adapters, and every toggle
 * or list edit calls setResultText to rebuild the summary. Save and save-as pass through
 * checkParam, then generateModelParam writes the adapter data back into params. initAdapter must
 * run before initDataByParams, because the lateinit adapters are only assigned there.
 */
package com.evtalia.drivers.tel.sms

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtalia.common.utils.L
import com.evtalia.common.utils.logI
import com.evtalia.drivers.adapter.AddTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.tel.NumberMatchAdapter
import com.evtalia.drivers.tel.PhoneContactAdapter
import com.evtalia.drivers.tel.PhoneMatchEnum
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.drivers.tel.call.CallTools
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setBold
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindSmsBinding
import com.raizlabs.android.dbflow.structure.BaseModel

class SmsA3LayoutBind : BaseLayoutBind<A3LayoutBindSmsBinding>() {

    private lateinit var mPhoneNumberAdapter: AddTextLineAdapter
    private lateinit var mContactAdapter: PhoneContactAdapter
    /**
     * Number-pattern lists for the start, contain and end rules. generateModelParam and
     * initDataByParams map them to PhoneMatchEnum.MATCH_START, MATCH_CONTAIN and MATCH_END, in
     * that order.
     */
    private lateinit var mNumberMatchAdapter1: NumberMatchAdapter
    private lateinit var mNumberMatchAdapter2: NumberMatchAdapter
    private lateinit var mNumberMatchAdapter3: NumberMatchAdapter
    private lateinit var mRegionalMatchAdapter: AddTextLineAdapter
    private lateinit var contentAdapter: AddTextLineAdapter
    /**
     * Assigned in loadData before initView reads params.type. A tab click changes type, and
     * generateModelParam overwrites the section fields in place.
     */
    lateinit var params: SmsA3Params
    /**
     * Summary text for itemTitle. setResultText clears it and rebuilds it from scratch, so it only
     * reflects the current checked sections.
     */
    val stringBuilder = StringBuilder()
    /**
     * Receives the same entry text as stringBuilder. Of the section headings, only the region
     * heading is appended here; the others go only to stringBuilder.
     */
    private var monitorValue = StringBuilder()

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindSmsBinding {
        return A3LayoutBindSmsBinding.inflate(layoutInflater)
    }

    /**
     * Setup order matters here. params must be loaded before initView selects the tab, and
     * adapters must exist before initDataByParams fills them. The save button checks entry length
     * itself, then defers to checkParam.
     */
    override fun loadData(callback: BaseLayoutBind.Callback) {
        params = getParams(SmsA3Params::class.java)
        logI("jdoe: $params")
        setA3TipText("您可以设定发送短信、接收短信、拦截短信的号码情况，并根据短信达成情况进行状态设置，以便符合您的使用习惯。\n" +
                " 若系统版本为Andriod 10及以上时，部分机型可能无法使用或仅可使用部分功能。")
        initView()
        initListener()
        initAdapter()
        initDataByParams()
        mBinding?.apply {
            btnSave.setOnClickListener {
                // When the phone section is checked, each entry must have at least 5 characters:
                // the variable's val if there is one, otherwise the plain name. For example, an
                // entry named "1234" shows the format toast and stops the save. Entries where both
                // are null are skipped.
                if (isPhoneNumChecked()) {
                    val list = mPhoneNumberAdapter.data
                    list?.forEach { t ->
                        L.e("jsonjsonList", "---$t")
                        if (t.varParamsBean != null) {
                            if (t.varParamsBean.`val`.length < 5) {
                                TipsToast.showTips(t.varParamsBean.name + "，格式不正确，请输入5到20位的纯数字")
                                return@setOnClickListener
                            }
                        } else if (t.name != null && t.name.length < 5) {
                            TipsToast.showTips(t.name + "，格式不正确，请输入5到20位的纯数字")
                            return@setOnClickListener
                        }
                    }
                }
                // The callback only receives the model if checkParam passes every check.
                this@SmsA3LayoutBind.checkParam { callback.save(this@SmsA3LayoutBind.generateModelParam(params)) }
            }
            // Save-as skips the length check above and relies only on checkParam. checkParam
            // checks plain names but not variable values.
            btnSaveAs.setOnClickListener {
                this@SmsA3LayoutBind.checkParam { callback.saveAs(this@SmsA3LayoutBind.generateModelParam(params)) }
            }

            // Tapping the tip button hides both the button and its tip text.
            mBinding!!.includeSmsContent.tvSmsBtn.setOnClickListener {
                mBinding!!.includeSmsContent.tvSmsBtn.visibility = View.GONE
                mBinding!!.includeSmsContent.tvSmsTip.visibility = View.GONE
            }

            // Builds the summary once after loading, so the title reflects the restored conditions
            // before any edit.
            setResultText()
        }

    }

    /**
     * Each of these reads the checked state of one section's header. checkParam pairs them with
     * the matching empty check.
     */
    private fun isPhoneNumChecked(): Boolean {
        return mBinding.includePhoneNumber.ctvPhoneNumber.isChecked
    }

    private fun isPhoneContactChecked(): Boolean {
        return mBinding.includePhoneContact.ctvPhoneContact.isChecked
    }

    private fun isAssignedNumberChecked(): Boolean {
        return mBinding.includeAssignedNumber.ctvAssignedNumber.isChecked
    }

    private fun isDesignatedHomeChecked(): Boolean {
        return mBinding.includeDesignatedHome.ctvHome.isChecked
    }

    private fun isAnyPhoneChecked(): Boolean {
        return mBinding.ctvPhoneAny.isChecked
    }

    private fun isSmsContentChecked(): Boolean {
        return mBinding.includeSmsContent.ctvSmsContent.isChecked
    }

    /**
     * A section counts as filled as soon as any entry has a name or a variable. Only null is
     * tested, so an empty-string name still counts as content.
     */
    private fun isPhoneNumIsEmpty(): Boolean {
        val data = mPhoneNumberAdapter.data
        var isEmpty = true
        data.forEach {
            if (it.name != null || it.varParamsBean != null) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    /**
     * For contacts, content means at least one contact is ticked, not that the list has rows.
     */
    private fun isPhoneContactIsEmpty(): Boolean {
        val data = mContactAdapter.data
        var isEmpty = true
        data.forEach {
            if (it.isChecked) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    /**
     * Combines all three pattern lists: one entry in any of them makes the section non-empty.
     */
    private fun isAssignedNumberIsEmpty(): Boolean {
        var isEmpty = true
        val data1 = mNumberMatchAdapter1.data
        data1.forEach {
            if (it.name != null || it.varParamsBean != null) {
                isEmpty = false
            }
        }
        val data2 = mNumberMatchAdapter2.data
        data2.forEach {
            if (it.name != null || it.varParamsBean != null) {
                isEmpty = false
            }
        }
        val data3 = mNumberMatchAdapter3.data
        data3.forEach {
            if (it.name != null || it.varParamsBean != null) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    private fun isDesignatedHomeIsEmpty(): Boolean {
        val data = mRegionalMatchAdapter.data
        var isEmpty = true
        data.forEach {
            if (it.name != null || it.varParamsBean != null) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    private fun isSmsContentEmpty(): Boolean {
        val data = contentAdapter.data
        var isEmpty = true
        data.forEach {
            if (it.name != null || it.varParamsBean != null) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    /**
     * Runs the final checks before save or save-as, and invokes function only if all of them pass.
     * A failure shows a toast and returns early.
     */
    private fun checkParam(function: () -> Unit) {
        // At least one checked condition with content (or "any number") is required
        if (!((isPhoneNumChecked() && !isPhoneNumIsEmpty()) ||
            (isPhoneContactChecked() && !isPhoneContactIsEmpty()) ||
            (isAssignedNumberChecked() && !isAssignedNumberIsEmpty()) ||
            (isDesignatedHomeChecked() && !isDesignatedHomeIsEmpty()) ||
            (isSmsContentChecked() && !isSmsContentEmpty()) || mBinding.ctvPhoneAny.isChecked)
        ) {
            // Reached when no checked section has content and "any number" is off. For example, a
            // checked phone section with no entries still fails here.
            TipsToast.showTips("请填写必要条件参数")
            return
        }

        // Each named region entry is tested with CallTools.isMatchRegional, and the result is
        // stored in the entry's isOk. The first failure toasts and returns, so entries after it
        // keep their old isOk. Entries that only carry a variable are not tested.
        if (mBinding.includeDesignatedHome.ctvHome.isChecked) {
            val data = mRegionalMatchAdapter.data
            data.forEach {
                if (it.name != null) {
                    val name = it.name.toString()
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

        // Repeats the plain-name length check, so save-as also rejects phone names shorter than 5
        // characters.
        if (mBinding.includePhoneNumber.ctvPhoneNumber.isChecked) {
            mPhoneNumberAdapter.data.forEach {
                if (it.name != null && it.name.length < 5) {
                    TipsToast.showTips(it.name + "，格式不正确，请输入5到20位的纯数字")
                    return
                }
            }
        }

        function.invoke()
    }

    /**
     * Copies saved params into the UI. A section with saved entries is checked and expanded. A
     * section without them is unchecked and gets one new StringVarBean, so its list shows a row.
     * Each header's bold state follows its checked state.
     */
    private fun initDataByParams() {
        if (!this::params.isInitialized) {
            return
        }
        mBinding.includePhoneNumber.apply {
            if (params.phoneNumberVarList != null && params.phoneNumberVarList.size > 0) {
                ctvPhoneNumber.isChecked = true
                rvPhoneNumber.visibility = View.VISIBLE
                mPhoneNumberAdapter.setData(params.phoneNumberVarList)
            } else {
                ctvPhoneNumber.isChecked = false
                val list = ArrayList<StringVarBean>()
                list.add(StringVarBean())
                mPhoneNumberAdapter.setData(list)
            }
            ctvPhoneNumber.setBold(ctvPhoneNumber.isChecked)
        }

        mBinding.includePhoneContact.apply {
            // Saved contacts are used only when checkDataIsSelected reports a selection among
            // them. Otherwise the adapter gets CallTools' contact list and the section stays
            // unchecked.
            val checkedAddressBook = mContactAdapter.checkDataIsSelected(params.contacts)
            if (checkedAddressBook) {
                mContactAdapter.setData(params.contacts)
                ctvPhoneContact.isChecked = true
                rvPhoneContact.visibility = View.VISIBLE
            } else {
                mContactAdapter.setData(CallTools.getInstance().allContacts)
                ctvPhoneContact.isChecked = false
            }
            ctvPhoneContact.setBold(ctvPhoneContact.isChecked)
        }

        // If any of the three pattern lists has entries, the section is checked and expanded. A
        // pattern type with no saved list still gets one new entry, so each of its three lists
        // shows a row.
        mBinding.includeAssignedNumber.apply {
            if (params.phoneNumberMap != null) {
                val list1 = params.phoneNumberMap[PhoneMatchEnum.MATCH_START]
                val list2 = params.phoneNumberMap[PhoneMatchEnum.MATCH_CONTAIN]
                val list3 = params.phoneNumberMap[PhoneMatchEnum.MATCH_END]

                if (list1 != null && list1.size > 0) {
                    mNumberMatchAdapter1.setData(list1)
                    ctvAssignedNumber.isChecked = true
                    llPhoneNumber.visibility = View.VISIBLE
                } else {
                    val list = ArrayList<StringVarBean>()
                    list.add(StringVarBean())
                    mNumberMatchAdapter1.setData(list)
                }

                if (list2 != null && list2.size > 0) {
                    mNumberMatchAdapter2.setData(list2)
                    ctvAssignedNumber.isChecked = true
                    llPhoneNumber.visibility = View.VISIBLE
                } else {
                    val list = ArrayList<StringVarBean>()
                    list.add(StringVarBean())
                    mNumberMatchAdapter2.setData(list)
                }

                if (list3 != null && list3.size > 0) {
                    mNumberMatchAdapter3.setData(list3)
                    ctvAssignedNumber.isChecked = true
                    llPhoneNumber.visibility = View.VISIBLE
                } else {
                    val list = ArrayList<StringVarBean>()
                    list.add(StringVarBean())
                    mNumberMatchAdapter3.setData(list)
                }

            } else {
                ctvAssignedNumber.isChecked = false
                val list1 = ArrayList<StringVarBean>()
                list1.add(StringVarBean())
                mNumberMatchAdapter1.setData(list1)
                val list2 = ArrayList<StringVarBean>()
                list2.add(StringVarBean())
                mNumberMatchAdapter2.setData(list2)
                val list3 = ArrayList<StringVarBean>()
                list3.add(StringVarBean())
                mNumberMatchAdapter3.setData(list3)
            }
            ctvAssignedNumber.setBold(ctvAssignedNumber.isChecked)
        }

        // The "any number" flag is restored directly. It has no list to fill.
        mBinding.ctvPhoneAny.isChecked = params.anyPhoneNum
        mBinding.ctvPhoneAny.setBold(mBinding.ctvPhoneAny.isChecked)

        mBinding.includeDesignatedHome.apply {
            if (params.homePlaceVarList != null && params.homePlaceVarList.size > 0) {
                ctvHome.isChecked = true
                rvHome.visibility = View.VISIBLE

                mRegionalMatchAdapter.setData(params.homePlaceVarList)
            } else {
                ctvHome.isChecked = false

                val list = ArrayList<StringVarBean>()
                list.add(StringVarBean())
                mRegionalMatchAdapter.setData(list)
            }
            ctvHome.setBold(ctvHome.isChecked)
        }

        mBinding.includeSmsContent.apply {
            if (params.smsContents != null && params.smsContents.size > 0) {
                ctvSmsContent.isChecked = true
                llSmsContent.visibility = View.VISIBLE
                contentAdapter.setData(params.smsContents)
            } else {
                ctvSmsContent.isChecked = false
                val list = ArrayList<StringVarBean>()
                list.add(StringVarBean())
                contentAdapter.setData(list)
            }
            ctvSmsContent.setBold(ctvSmsContent.isChecked)
        }

    }

    /**
     * Builds the summary in a fixed section order: operator tab, phone numbers, contacts, any
     * number, number rules, SMS content, region. For example, the receive tab with phone 12345
     * gives "接收短信：指定手机号码：12345，".
     */
    private fun setResultText() {
        stringBuilder.clear()
        monitorValue.clear()
        mBinding.apply {
            stringBuilder.append(itemOperator.currentContent)
            monitorValue.append(itemOperator.currentContent)
            logI("setResultText getCurrentContent: ${itemOperator.currentTab}")
            // The colon is added only when the operator row has text, so an unset tab gives no
            // leading separator.
            if (itemOperator.currentContent.isNotEmpty()) {
                stringBuilder.append("：")
                monitorValue.append("：")
            }
            if (includePhoneNumber.ctvPhoneNumber.isChecked) {
                stringBuilder.append("指定手机号码：")
                // Each phone entry shows its variable's val if it has one, otherwise its name. The
                // comma is appended even for a null name, so an empty row adds a lone separator.
                for (varBean in mPhoneNumberAdapter.data) {
                    if (varBean.varParamsBean == null) {
                        stringBuilder.append(varBean.name ?: "")
                        monitorValue.append(varBean.name ?: "")
                    } else {
                        stringBuilder.append(varBean.varParamsBean.`val`)
                        monitorValue.append(varBean.varParamsBean.`val`)
                    }
                    stringBuilder.append("，")
                    monitorValue.append("，")
                }
            }

            logI("setResultText getCurrentContent: ${includePhoneContact.ctvPhoneContact.isChecked}")
            if (includePhoneContact.ctvPhoneContact.isChecked) {
                stringBuilder.append("指定通讯录：")
                // Only ticked contacts are listed. Each name is followed by a comma in both
                // strings.
                for (contact in mContactAdapter.data) {
                    if (contact.isChecked) {
                        stringBuilder.append(contact.name).append("，")
                        monitorValue.append(contact.name).append("，")
                    }
                }
            }

            if (ctvPhoneAny.isChecked) {
                stringBuilder.append("任意号码，")
                monitorValue.append("任意号码，")
            }

            if (includeAssignedNumber.ctvAssignedNumber.isChecked) {
                val mNumberMatchAdapter1Data = mNumberMatchAdapter1.data
                stringBuilder.append("指定号码规则：")
                // Pattern entries with no variable and an empty or null name are skipped. Each
                // kept entry is wrapped as a phrase, for example start entry 138 becomes
                // "以138开头的号码，".
                mNumberMatchAdapter1Data.forEach { varBean ->
                    if (varBean.varParamsBean == null && varBean.name.isNullOrEmpty())
                        return@forEach
                    stringBuilder.append("以")
                    monitorValue.append("以")
                    if (varBean.varParamsBean == null) {
                        stringBuilder.append(varBean.name ?: "")
                        monitorValue.append(varBean.name ?: "")
                    } else {
                        stringBuilder.append(varBean.varParamsBean.`val`)
                        monitorValue.append(varBean.varParamsBean.`val`)
                    }
                    stringBuilder.append("开头的号码，")
                    monitorValue.append("开头的号码，")
                }
                val mNumberMatchAdapter2Data = mNumberMatchAdapter2.data
                // Contain entries are wrapped with "包含" before and "的号码，" after.
                mNumberMatchAdapter2Data.forEach { varBean ->
                    if (varBean.varParamsBean == null && varBean.name.isNullOrEmpty())
                        return@forEach
                    stringBuilder.append("包含")
                    monitorValue.append("包含")
                    if (varBean.varParamsBean == null) {
                        stringBuilder.append(varBean.name ?: "")
                        monitorValue.append(varBean.name ?: "")
                    } else {
                        stringBuilder.append(varBean.varParamsBean.`val`)
                        monitorValue.append(varBean.varParamsBean.`val`)
                    }
                    stringBuilder.append("的号码，")
                    monitorValue.append("的号码，")
                }
                val mNumberMatchAdapter3Data = mNumberMatchAdapter3.data
                // End entries share the "以" prefix with start entries but end with "结尾的号码，".
                mNumberMatchAdapter3Data.forEach { varBean ->
                    if (varBean.varParamsBean == null && varBean.name.isNullOrEmpty())
                        return@forEach
                    stringBuilder.append("以")
                    monitorValue.append("以")
                    if (varBean.varParamsBean == null) {
                        stringBuilder.append(varBean.name ?: "")
                        monitorValue.append(varBean.name ?: "")
                    } else {
                        stringBuilder.append(varBean.varParamsBean.`val`)
                        monitorValue.append(varBean.varParamsBean.`val`)
                    }
                    stringBuilder.append("结尾的号码，")
                    monitorValue.append("结尾的号码，")
                }
            }

            if (includeSmsContent.ctvSmsContent.isChecked) {
                stringBuilder.append("识别短信内容：")
                // Keyword entries that are blank are skipped, just as pattern entries are. Each
                // kept keyword gets the same "包含 … 的号码，" wrapping.
                for (varBean in contentAdapter.data) {
                    if (varBean.varParamsBean == null && varBean.name.isNullOrEmpty()) {
                        continue
                    }
                    stringBuilder.append("包含")
                    monitorValue.append("包含")
                    if (varBean.varParamsBean == null) {
                        stringBuilder.append(varBean.name ?: "")
                        monitorValue.append(varBean.name ?: "")
                    } else {
                        stringBuilder.append(varBean.varParamsBean.`val`)
                        monitorValue.append(varBean.varParamsBean.`val`)
                    }
                    stringBuilder.append("的号码，")
                    monitorValue.append("的号码，")
                }
            }

            if (includeDesignatedHome.ctvHome.isChecked) {
                stringBuilder.append("指定归属地：")
                monitorValue.append("指定归属地：")
                // Region entries are listed bare, separated by commas, after the region heading.
                // Blank entries are skipped.
                for (varBean in mRegionalMatchAdapter.data) {
                    if (varBean.varParamsBean == null && varBean.name.isNullOrEmpty()) {
                        continue
                    }
                    if (varBean.varParamsBean == null) {
                        stringBuilder.append(varBean.name ?: "")
                        monitorValue.append(varBean.name ?: "")
                    } else {
                        stringBuilder.append(varBean.varParamsBean.`val`)
                        monitorValue.append(varBean.varParamsBean.`val`)
                    }
                    stringBuilder.append("，")
                    monitorValue.append("，")
                }
            }
            // The two strings are written together, so the monitor value and the title always come
            // from the same pass.
            setMonitorValue(monitorValue.toString())
            itemTitle.setResultText(stringBuilder.toString())
        }
    }


    /**
     * Creates every list adapter and hooks its change callback to setResultText, so the summary
     * follows each edit. The phone and region adapters are given a limit count of 4, and contacts
     * are laid out in a 3-column grid.
     */
    private fun initAdapter() {
        mBinding.includePhoneNumber.apply {
            rvPhoneNumber.layoutManager = LinearLayoutManager(rvPhoneNumber.context)
            mPhoneNumberAdapter = AddTextLineAdapter(activity)
            mPhoneNumberAdapter.setIsShowVarBtn(false)
            mPhoneNumberAdapter.setLimitCount(4)
            mPhoneNumberAdapter.setPopType(1)
            mPhoneNumberAdapter.setHint("请输入手机号")
            mPhoneNumberAdapter.setOnItemClickCallback {
                setResultText()
            }
            rvPhoneNumber.adapter = mPhoneNumberAdapter
        }

        mBinding.includePhoneContact.apply {
            rvPhoneContact.layoutManager = GridLayoutManager(rvPhoneContact.context, 3)
            mContactAdapter = PhoneContactAdapter()
            mContactAdapter.setOnItemClickListener {
                setResultText()
            }
            rvPhoneContact.adapter = mContactAdapter
        }

        mBinding.includeAssignedNumber.apply {
            rvPhoneStart.layoutManager = LinearLayoutManager(rvPhoneStart.context)
            // The second argument is 1, 2 and 3 for the start, contain and end lists, in the same
            // order as the PhoneMatchEnum keys.
            mNumberMatchAdapter1 = NumberMatchAdapter(activity, 1)
            mNumberMatchAdapter1.setOnDataOrTextChangeListener {
                setResultText()
            }
            rvPhoneStart.adapter = mNumberMatchAdapter1

            rvPhoneContain.layoutManager = LinearLayoutManager(rvPhoneContain.context)
            mNumberMatchAdapter2 = NumberMatchAdapter(activity, 2)
            mNumberMatchAdapter2.setOnDataOrTextChangeListener {
                setResultText()
            }
            rvPhoneContain.adapter = mNumberMatchAdapter2

            rvPhoneEnd.layoutManager = LinearLayoutManager(rvPhoneEnd.context)
            mNumberMatchAdapter3 = NumberMatchAdapter(activity, 3)
            mNumberMatchAdapter3.setOnDataOrTextChangeListener {
                setResultText()
            }
            rvPhoneEnd.adapter = mNumberMatchAdapter3
        }

        // Keyword rows keep the adapter's default settings apart from the hint, since no limit
        // count or pop type is set.
        mBinding.includeSmsContent.apply {
            rvContent.layoutManager = LinearLayoutManager(rvContent.context)
            contentAdapter = AddTextLineAdapter(activity)
            contentAdapter.setHint("短信关键字")
            rvContent.adapter = contentAdapter
            contentAdapter.setOnItemClickCallback {
                setResultText()
            }
        }

        mBinding.includeDesignatedHome.apply {
            rvHome.layoutManager = LinearLayoutManager(rvHome.context)
            mRegionalMatchAdapter = AddTextLineAdapter(activity)
            mRegionalMatchAdapter = AddTextLineAdapter(activity)
            mRegionalMatchAdapter.setLimitCount(4)
            mRegionalMatchAdapter.setHint("例：北京市")
            mRegionalMatchAdapter.setOnItemClickCallback {
                setResultText()
            }

            rvHome.adapter = mRegionalMatchAdapter
        }
    }

    /**
     * Wires the title, the "any number" toggle, the five section headers and the operator tabs.
     * Every handler that changes a condition ends by calling setResultText.
     */
    private fun initListener() {
        mBinding.apply {
            itemTitle.setOnClick { visible ->
                itemOperator.setVisible(visible)
                // Clicking the title shows or hides the operator row. The content area follows
                // only once a tab is selected, since currentTab must be 0 or more.
                if (itemOperator.currentTab >= 0) {
                    llContent.setVisible(visible)
                }
            }

            // "Any number" only toggles its check and bold state, because it has no list to fold.
            ctvPhoneAny.setOnClickListener {
                ctvPhoneAny.isChecked = !ctvPhoneAny.isChecked
                ctvPhoneAny.setBold(ctvPhoneAny.isChecked)
                setResultText()
            }

            foldViewVisibility(includePhoneNumber.ctvPhoneNumber, includePhoneNumber.rvPhoneNumber)
            foldViewVisibility(includePhoneContact.ctvPhoneContact, includePhoneContact.rvPhoneContact)
            foldViewVisibility(includeAssignedNumber.ctvAssignedNumber, includeAssignedNumber.llPhoneNumber)
            foldViewVisibility(includeDesignatedHome.ctvHome, includeDesignatedHome.rvHome)
            foldViewVisibility(includeSmsContent.ctvSmsContent, includeSmsContent.llSmsContent)
            // The tab position becomes params.type, matching the order of the three labels set in
            // initView. Choosing a tab also opens the content area if it was hidden.
            itemOperator.setOnItemClick { position, _ ->
                params.type = position
                if (!llContent.isVisible()) {
                    llContent.setVisible(true)
                }
                setResultText()
            }
        }
    }

    private fun initView() {
        mBinding.apply {
            // Three labels and three drawables are paired by index, and that index is what
            // params.type stores.
            itemOperator.setShowContext(arrayOf("发送短信", "接收短信", "拦截短信"), listOf(R.drawable.selector_sms_operator_0, R.drawable.selector_sms_operator_1, R.drawable.selector_sms_operator_2))
            itemOperator.setTabSelect(params.type)

            mBinding.includePhoneNumber.ctvPhoneNumber.text = "指定手机号码"
        }

    }

    /**
     * Ties a header's check state to whether its list is visible. Unchecking only hides the list,
     * leaving its entries in the adapter, but generateModelParam ignores unchecked sections.
     */
    private fun foldViewVisibility(clickView: AppCompatCheckedTextView, targetView: View) {
        clickView.setOnClickListener {
            clickView.isChecked = !clickView.isChecked
            targetView.setVisible(clickView.isChecked)
            clickView.setBold(clickView.isChecked)
            setResultText()
        }
    }

    /**
     * Writes UI state into the given params in place. Unchecked sections, and checked sections
     * whose adapter reports no content, are set to null. Lists are assigned from adapter data
     * rather than copied here. The result of setParams is returned.
     */
    internal fun generateModelParam(params: SmsA3Params): BaseModel {
        mBinding?.apply {
            if (includePhoneNumber.ctvPhoneNumber.isChecked) {
                if (mPhoneNumberAdapter.checkDataNotIsEmpty()) {
                    params.phoneNumberVarList = mPhoneNumberAdapter.data
                } else {
                    params.phoneNumberVarList = null
                }
            } else {
                params.phoneNumberVarList = null
            }

            // Contacts are stored only when some are selected, and the checkedAddressBook flag
            // records the same check. An unchecked section clears both.
            if (includePhoneContact.ctvPhoneContact.isChecked) {
                var list = if (mContactAdapter.checkDataIsSelected(mContactAdapter.data))
                    mContactAdapter.data
                else null
                params.setContacts(list)
                params.setCheckedAddressBook(mContactAdapter.checkDataIsSelected(mContactAdapter.data))
            } else {
                params.setContacts(null)
                params.setCheckedAddressBook(false)
            }

            params.anyPhoneNum = mBinding.ctvPhoneAny.isChecked

            // Only pattern types with content go into the map. So a checked section whose three
            // lists are all empty stores an empty map, not null.
            if (mBinding.includeAssignedNumber.ctvAssignedNumber.isChecked) {
                val map: HashMap<PhoneMatchEnum, List<StringVarBean>> = HashMap()
                if (mNumberMatchAdapter1.checkDataNotIsEmpty()) {
                    map[PhoneMatchEnum.MATCH_START] = mNumberMatchAdapter1.data
                }
                if (mNumberMatchAdapter2.checkDataNotIsEmpty()) {
                    map[PhoneMatchEnum.MATCH_CONTAIN] = mNumberMatchAdapter2.data
                }
                if (mNumberMatchAdapter3.checkDataNotIsEmpty()) {
                    map[PhoneMatchEnum.MATCH_END] = mNumberMatchAdapter3.data
                }
                params.phoneNumberMap = map
            } else {
                params.phoneNumberMap = null
            }

            if (includeDesignatedHome.ctvHome.isChecked) {
                if (mRegionalMatchAdapter.checkDataNotIsEmpty()) {
                    params.homePlaceVarList = mRegionalMatchAdapter.data
                } else {
                    params.homePlaceVarList = null
                }
            } else {
                params.homePlaceVarList = null
            }

            // When this section is checked but empty, smsContents is written as null.
            if (mBinding!!.includeSmsContent.ctvSmsContent.isChecked) {
                if (contentAdapter.checkDataNotIsEmpty())
                    params.smsContents = contentAdapter.data
                else
                    params.smsContents = null
            } else {
                params.smsContents = null
            }
        }
        return setParams(params)
    }
}
