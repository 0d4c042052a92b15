/*
 * Builds the settings screen for a missed-call trigger. loadData reads the stored MissedA3Params
 * and fills an included layout with a phone-number list, an all-or-specified choice, a duration in
 * minutes or hours, and a count, then wires the listeners. Every edit calls setTitleResult, which
 * rebuilds the subtitle from the current view state. Save and save-as run generateModelParam,
 * which checks the numbers, copies the view values back into params and hands the result of
 * setParams to the callback. params, mContactAdapter and includeViewBind are lateinit and are set
 * in loadData, so setTitleResult and the listeners must only run after it.
 */
package com.evtalia.drivers.tel.missed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.R
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding
import com.evtalia.common.view.A2MergeView
import com.evtalia.drivers.adapter.AddTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.databinding.A3LayoutBindMissedBinding
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * 未接来电业务布局绑定
 */
class MissedA3LayoutBind : BaseA3LayoutBind<A3LayoutBindCommonNoParamBinding>() {
    /**
     * Read from getParams in loadData, changed by the choice listener and by generateModelParam,
     * and read by setTitleResult.
     */
    lateinit var params: MissedA3Params
    private lateinit var mContactAdapter: AddTextLineAdapter
    /**
     * Reused subtitle buffer; setTitleResult clears it before each build.
     */
    val stringBuilder = StringBuilder()

    private lateinit var includeViewBind: A3LayoutBindMissedBinding
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindCommonNoParamBinding {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: params and the adapter are assigned before any listener or
     * setTitleResult call that reads them, and setTitleResult runs last so the subtitle matches
     * the loaded values.
     */
    override fun loadData(callback: BaseLayoutBind.Callback) {
        setA3TipText("您可以设定未接来电的号码和未接来电的次数，以便符合您的使用习惯。")
        params = getParams(MissedA3Params::class.java)
        includeViewBind = A3LayoutBindMissedBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        includeViewBind.rvPhoneContact.layoutManager = LinearLayoutManager(activity)
        mContactAdapter = AddTextLineAdapter(activity)
        mContactAdapter.setIsShowVarBtn(false)
        // The adapter accepts at most four number rows.
        mContactAdapter.setLimitCount(4)
        mContactAdapter.setPopType(1)
        mContactAdapter.setHint(activity.getString(R.string.text_please_enter_specified_phone))
        mContactAdapter.setOnItemClickCallback {
            setTitleResult()
        }
        includeViewBind.rvPhoneContact.adapter = mContactAdapter
        // With no stored contacts, one empty row is shown so the user has a field to type into.
        if (params.contacts != null && params.contacts.size > 0) {
            mContactAdapter.setData(params.contacts)
        } else {
            val list: MutableList<StringVarBean> = ArrayList()
            list.add(StringVarBean())
            mContactAdapter.setData(list)
        }
        // Position 0 hides the number list and marks all missed calls; position 1 shows the list
        // and clears that flag. Both then refresh the subtitle.
        setOnOffViewWithBottomView(null, arrayOf("ic_miss_all_phone", "ic_miss_appoint_phone"), arrayOf("所有未接来电", "指定号码未接来电"), includeViewBind.root, object : A2MergeView.OnItemCheckedListener {
            override fun onItemChecked(checkedPos: Int) {
                if (checkedPos == 0) {//所有未接来电
                    includeViewBind.rvPhoneContact.setVisible(false)
                    params.isCheckedAllMissed = true

                } else if (checkedPos == 1) {//指定号码未接来电
                    includeViewBind.rvPhoneContact.setVisible(true)
                    params.isCheckedAllMissed = false
                }
                setTitleResult()
            }
        })

        val etDuration = includeViewBind.layoutTime1.etDuration
        // The stored variable bean and the plain value are passed together, and setValueToView
        // decides which one the field shows.
        setValueToView(etDuration, params.timeIntervalBean, params.timeInterval)
        val etCount = includeViewBind.layoutTime1.etCount
        setValueToView(etCount, params.missedCountBean, params.missedCount)
        // timeUnitIndex 0 means minutes (分); any other index shows hours (时).
        if (params.timeUnitIndex == 0) {
            includeViewBind.layoutTime1.tvDurationUnit.text = "分"
        } else {
            includeViewBind.layoutTime1.tvDurationUnit.text = "时"
        }
        // The upper bound follows the unit shown when the field is clicked: 1440 for minutes (24 ×
        // 60) and 24 for hours, with a lower bound of 1 in both cases.
        includeViewBind.layoutTime1.etDuration.setOnClickListener {
            val maxEs = if (includeViewBind.layoutTime1.tvDurationUnit.text == "分") {
                24 * 60
            } else {
                24
            }
            toOpenPopup(2, false, false, VarParamsEnum.NUM, includeViewBind.layoutTime1.etDuration, 1, maxEs, -11111111, false, null)
        }
        // The count popup allows values from 1 to 99.
        openPopup(2, VarParamsEnum.NUM, includeViewBind.layoutTime1.etCount, 1, 99)

        initListener(includeViewBind)

        // generateModelParam returns null when a check fails, and that null is passed to the
        // callback as it is.
        btnSave.setOnClickListener {
            callback.save(generateModelParam(params))
        }
        btnSaveAs.setOnClickListener {
            callback.saveAs(generateModelParam(params))
        }
        setTitleResult()
    }

    private fun initListener(includeViewBind: A3LayoutBindMissedBinding) {
        // Shows or hides the unit chooser and marks the option that matches the current unit.
        includeViewBind.layoutTime1.tvDurationUnit.setOnClickListener {
            includeViewBind.layoutTime1.llChooseTime.setVisible(!includeViewBind.layoutTime1.llChooseTime.isVisible())
            includeViewBind.layoutTime1.tvOne.isSelected = includeViewBind.layoutTime1.tvDurationUnit.text == "分"
            includeViewBind.layoutTime1.tvTwo.isSelected = includeViewBind.layoutTime1.tvDurationUnit.text != "分"
        }
        includeViewBind.layoutTime1.tvOne.setOnClickListener {
            includeViewBind.layoutTime1.tvDurationUnit.setText("分")
            includeViewBind.layoutTime1.tvOne.isSelected = true
            includeViewBind.layoutTime1.tvTwo.isSelected = false
            includeViewBind.layoutTime1.llChooseTime.setVisible(false)
            setTitleResult()
        }
        // Switching to hours lowers a literal duration above 24 to 24, so 90 becomes 24. A
        // duration bound to a variable is left alone, and text that does not parse as an integer
        // counts as 0 and is kept.
        includeViewBind.layoutTime1.tvTwo.setOnClickListener {
            includeViewBind.layoutTime1.tvDurationUnit.setText("时")
            includeViewBind.layoutTime1.tvOne.isSelected = false
            includeViewBind.layoutTime1.tvTwo.isSelected = true
            includeViewBind.layoutTime1.llChooseTime.setVisible(false)
            if (!includeViewBind.layoutTime1.etDuration.isVar) {
                val textStr = includeViewBind.layoutTime1.etDuration.textStr
                if ((textStr.toIntOrNull() ?: 0) > 24) {
                    includeViewBind.layoutTime1.etDuration.setText("24")
                }
            }
            setTitleResult()
        }
        includeViewBind.layoutTime1.etDuration.setAfterTextChangedListener {
            setTitleResult()
        }
        includeViewBind.layoutTime1.etCount.setAfterTextChangedListener {
            setTitleResult()
        }
    }

    /**
     * Builds the subtitle from the live view state. Specified numbers A and B with duration 30,
     * unit 分 and count 3 give "A，B，30分内，3次未接". When all calls are chosen, the text starts with
     * "所有未接来电，" instead of the numbers.
     */
    fun setTitleResult() {
        val includeViewBind = includeViewBind
        stringBuilder.clear()
        if (params.isCheckedAllMissed) {
            stringBuilder.append("所有未接来电，")
        } else {
            for (stringVarBean in mContactAdapter.data) {
                // A row bound to a variable shows the variable's value; otherwise it shows its
                // typed name, or nothing if the name is null.
                if (stringVarBean.varParamsBean == null) {
                    stringBuilder.append(stringVarBean.name ?: "")
                } else {
                    stringBuilder.append(stringVarBean.varParamsBean.`val`)
                }
                stringBuilder.append("，")
            }
        }
        // Duration and count follow the same rule: the variable's value when bound, otherwise the
        // typed text.
        if (includeViewBind.layoutTime1.etDuration.isVar) {
            stringBuilder.append(includeViewBind.layoutTime1.etDuration.varParamsBean.`val`)
        } else {
            stringBuilder.append(includeViewBind.layoutTime1.etDuration.textStr)
        }
        stringBuilder.append(includeViewBind.layoutTime1.tvDurationUnit.text)
        stringBuilder.append("内，")
        if (includeViewBind.layoutTime1.etCount.isVar) {
            stringBuilder.append(includeViewBind.layoutTime1.etCount.varParamsBean.`val`)
        } else {
            stringBuilder.append(includeViewBind.layoutTime1.etCount.textStr)
        }
        stringBuilder.append("次未接")
        setSubTitle(stringBuilder.toString())
    }


    /**
     * Shows a toast and returns null on the first invalid number. Otherwise it writes the view
     * values into params and returns setParams(params), and msg becomes the monitor value.
     */
    private fun generateModelParam(params: MissedA3Params): BaseModel? {
        val includeViewBind = includeViewBind
        var msg = "所有未接来电 "
        if (!params.isCheckedAllMissed) {//指定

            for (stringVarBean in mContactAdapter.data) {
                // A row with neither typed text nor a variable stops the save.
                if (TextUtils.isEmpty(stringVarBean.name) && stringVarBean.varParamsBean == null) {
                    TipsToast.showTips(R.string.text_please_enter_specified_phone)
                    return null
                }
                // Each row's typed name must pass RegularUtil.isTelOrPhoneNum, and the first
                // failing row is named in the toast.
                if (!RegularUtil.isTelOrPhoneNum(stringVarBean.name)) {
                    TipsToast.showTips(stringVarBean.name + " " + "格式不正确")
                    return null
                }
            }
            // The stored contacts are taken directly from the adapter's list.
            params.contacts = mContactAdapter.data
            msg = "指定号码未接来电 "
        }
        if (params.isCheckedAllMissed) {
            // A variable duration stores -1 as the number and keeps the bean. A literal duration
            // clears the bean and parses the text, and empty text keeps the previous timeInterval.
            if (includeViewBind.layoutTime1.etDuration.isVar) {
                params.timeInterval = -1
                params.timeIntervalBean = includeViewBind.layoutTime1.etDuration.varParamsBean
            } else {
                params.timeIntervalBean = null
                if (!TextUtils.isEmpty(includeViewBind.layoutTime1.etDuration.text)) {
                    params.timeInterval = includeViewBind.layoutTime1.etDuration.text.toString().toInt()
                }
            }
            // The count follows the same scheme. Only the count is appended to msg, so all calls
            // with count 3 give "所有未接来电 3".
            if (includeViewBind.layoutTime1.etCount.isVar) {
                params.missedCountBean = includeViewBind.layoutTime1.etCount.varParamsBean
                params.missedCount = -1
                msg += includeViewBind.layoutTime1.etCount.varParamsBean.`val`
            } else {
                params.missedCountBean = null
                if (!TextUtils.isEmpty(includeViewBind.layoutTime1.etCount.text)) {
                    params.missedCount = includeViewBind.layoutTime1.etCount.text.toString().toInt()
                    msg += includeViewBind.layoutTime1.etCount.text
                }
            }
        } else {
            // The specified-number branch applies the same duration and count rules, so msg
            // becomes, for example, "指定号码未接来电 3".
            if (includeViewBind.layoutTime1.etDuration.isVar) {
                params.timeInterval = -1
                params.timeIntervalBean = includeViewBind.layoutTime1.etDuration.varParamsBean
            } else {
                params.timeIntervalBean = null
                if (!TextUtils.isEmpty(includeViewBind.layoutTime1.etDuration.text)) {
                    params.timeInterval = includeViewBind.layoutTime1.etDuration.text.toString().toInt()
                }
            }
            if (includeViewBind.layoutTime1.etCount.isVar) {
                params.missedCountBean = includeViewBind.layoutTime1.etCount.varParamsBean
                params.missedCount = -1
                msg += includeViewBind.layoutTime1.etCount.varParamsBean.`val`
            } else {
                params.missedCountBean = null
                if (!TextUtils.isEmpty(includeViewBind.layoutTime1.etCount.text)) {
                    params.missedCount = includeViewBind.layoutTime1.etCount.text.toString().toInt()
                    msg += includeViewBind.layoutTime1.etCount.text
                }
            }
        }
        // The unit text is stored as shown, and its index is 0 for 分 and 1 otherwise, which
        // matches how loadData reads it back.
        params.timeIntervalUnit = includeViewBind.layoutTime1.tvDurationUnit.text.toString()
        params.timeUnitIndex = if (includeViewBind.layoutTime1.tvDurationUnit.text != "分") 1 else 0;
        setMonitorValue(msg)
        return setParams(params)
    }
}
