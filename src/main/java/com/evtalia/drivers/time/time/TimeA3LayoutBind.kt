/*
 * Edits a date, time and duration condition and shows a live plain-language summary of it in the
 * title. loadData reads TimeA3Params and fills two YmdOrHmsAdapter lists, one for dates and one
 * for clock times, plus the delay field and its unit, then wires listeners. Every edit ends in
 * setResultText, which rebuilds the summary from the checkboxes, both adapters and the delay
 * field. Save and Save As run check first, then getObj, which writes the UI state back into the
 * same params object and passes it to setParams. setResultText and getMonitorText share one
 * StringBuilder and clear it before use.
 */
package com.evtalia.drivers.time.time

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.L
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.drivers.time.Utils
import com.evtalia.drivers.time.adapter.YmdOrHmsAdapter
import com.evtalia.drivers.time.bean.ThreeValBean
import com.evtalia.drivers.util.CheckDataUtil
import com.evtalia.drivers.util.DayUtil
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindTimeBinding
import com.raizlabs.android.dbflow.structure.BaseModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TimeA3LayoutBind : BaseA3LayoutBind<A3LayoutBindTimeBinding>() {

    /**
     * Assigned once in loadData. The tab listener in setDelayTimeAdapter and getObj both write
     * into this same object, so a unit change lands in params before any save.
     */
    private lateinit var params: TimeA3Params

    private lateinit var mYmdAdapter: YmdOrHmsAdapter
    private lateinit var mHmsAdapter: YmdOrHmsAdapter
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindTimeBinding {
        return A3LayoutBindTimeBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {

        // The `as` cast throws ClassCastException if getParams returns any other type.
        params = getParams(TimeA3Params::class.java) as TimeA3Params
        // Type 4 changes the tip, the title and, in setView, the label of the time checkbox; every
        // other type uses the general texts.
        if (params.type == 4){
            setA3TipText("您可以设定日期、时间和持续时长，并根据时间到达情况进行状态设置，让您编写的程序更智能。")
            mBinding.itemTitle.text = "请设定生日提醒条件"
        } else{
            setA3TipText("您可以设定日期、时间或持续时长，以便符合您的使用习惯。")
            mBinding.itemTitle.text = "请设定日期时间条件"
        }
        mBinding.etDelay.setShowPopup(false)
        mBinding.chooseTimeUnit.setDayIsVisible(true)


        L.e("jsonjsonTime", "---${params}")

        // initAdapter must run first. initListener and the set*Adapter calls touch the lateinit
        // adapters, and reading those before assignment throws
        // UninitializedPropertyAccessException.
        initAdapter()
        initListener()
        setDateAdapter()
        setTimeAdapter()
        setDelayTimeAdapter()
        setView()
        // This first summary is built before the delay field is filled in below.
        setResultText()
        // A saved variable reference takes priority. Otherwise the literal delay is shown, and a
        // stored 0 is shown as "1".
        if (params.containsFirst()) {
            mBinding.etDelay.setTextVar(GetVarParams.getVarParamsBean(params.first))
        } else {
            mBinding.etDelay.setText(if (params.delay != 0) params.delay.toString() else "1")
        }
        btnSaveAs.setOnClickListener {
            if (check()){
                callback.saveAs(getObj(params))
            }

        }
        btnSave.setOnClickListener {
            if (check()) {
                callback.save(getObj(params))
            }
        }
        openPopup(2, VarParamsEnum.NUM, mBinding.etDelay)
    }

    /**
     * Only the date list is validated here, and only when dates are enabled. With only time
     * checked, the check passes without inspecting the time rows.
     */
    private fun check(): Boolean {
        when {
            !mBinding.ctvDateSelection.isChecked && !mBinding.ctvTimeSelection.isChecked -> {
                TipsToast.showTips("请选择日期或时间")
                return false
            }
            mBinding.ctvDateSelection.isChecked -> {
                if (!CheckDataUtil.checkData(mYmdAdapter.data)){
                    return false
                }
            }
        }
        return true
    }

    /**
     * Copies saved flags into the checkboxes. The time list's visibility is read back from the
     * checkbox just set, so both lists follow params.
     */
    private fun setView() {
        mBinding.ctvDateSelection.isChecked = params.isUseDate
        mBinding.ctvTimeSelection.isChecked = params.isUseTime
        mBinding.rcvDataSelection.setVisible(params.isUseDate)
        if (params.isLunar) {
            mBinding.rgCalendarType.check(R.id.rb_lunar1)
        } else {
            mBinding.rgCalendarType.check(R.id.rb_solar1)
        }
        // setDelayTimeAdapter sets this label again and also supplies the fallback when delayUnit
        // is null.
        if (params.delayUnit != null) {
            mBinding.tvTimeUnit.text =  DayUtil.getDay(params.delayUnit)
        }
        mBinding.rcvTimeSelection.setVisible(mBinding.ctvTimeSelection.isChecked)


        if (params.type == 4) {
            mBinding.ctvTimeSelection.text = "时分秒选择"
        }

    }




    private fun initAdapter() {
        mYmdAdapter = YmdOrHmsAdapter(activity, 0, 1)
        mYmdAdapter.setLunar(params.isLunar)
        mBinding.rcvDataSelection.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.rcvDataSelection.adapter = mYmdAdapter
        // 时间适配器
        mHmsAdapter = YmdOrHmsAdapter(activity, 1, 2)
        mBinding.rcvTimeSelection.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.rcvTimeSelection.adapter = mHmsAdapter

    }

    /**
     * Set when the delay field is tapped, so the first digit from the keyboard replaces the old
     * text instead of appending. For example, with "15" shown, tapping and pressing 3 gives "3",
     * and pressing 4 next gives "34". Backspace also clears the flag.
     */
    var mCleanTag = false

    private fun initListener() {
        mBinding.itemTitle.setOnClick {
            mBinding.llContent.setVisible(it)
        }
        mBinding.ctvDateSelection.setOnClickListener {
            mBinding.ctvDateSelection.isChecked = !mBinding.ctvDateSelection.isChecked
            mBinding.rcvDataSelection.setVisible(mBinding.ctvDateSelection.isChecked)
            setResultText()
        }
        mBinding.ctvTimeSelection.setOnClickListener {
            mBinding.ctvTimeSelection.isChecked = !mBinding.ctvTimeSelection.isChecked
            mBinding.rcvTimeSelection.setVisible(mBinding.ctvTimeSelection.isChecked)
            setResultText()
        }
        mBinding.etDelay.setAfterTextChangedListener {
            setResultText()
        }
        // Opens the variable picker and custom keyboard. Picking a variable puts a variable in the
        // field and refreshes the summary.
        mBinding.etDelay.setOnClickListener {
            mCleanTag = true
            MainServiceProvider.selectVariable(
                it,
                activity,
                VarParamsEnum.NUM,
                { result ->
                    result.second?.let { bean ->
                        mBinding.etDelay.setTextVar(bean)
                        setResultText()
                    }
                }, 1, object : KeyboardListener{
                    override fun onNumberClick(num: String) {
                        // Keys that RegularUtil.IsNum rejects are ignored in both branches.
                        if(mCleanTag && RegularUtil.IsNum(num)) {
                            mCleanTag = false
                            mBinding.etDelay.setText(num)
                        } else {
                            if (RegularUtil.IsNum(num)) {
                                mBinding.etDelay.append(num)
                            }
                        }
                    }

                    override fun onBackClick() {
                        mCleanTag = false
                        if(!TextUtils.isEmpty(mBinding.etDelay.textStr)){
                            // Drops the last character, so "34" becomes "3". An empty field is
                            // left as it is.
                            mBinding.etDelay.setText(mBinding.etDelay.textStr.substring(0, (mBinding.etDelay.textStr.length-1)));
                        }
                    }
                })
        }
        // Switching calendar type with two or more dates resets the list to a single entry holding
        // today's values and shows a tip. With only one entry, just row 0 is rebound so it redraws
        // under the new setting.
        mBinding.rgCalendarType.setOnCheckedChangeListener { _, checkedId ->
            mYmdAdapter.setLunar(checkedId == mBinding.rbLunar1.id)
            if (mYmdAdapter.data.size > 1) {
                val list = ArrayList<ThreeValBean>()
                val bean = ThreeValBean()
                bean.setVal0(Utils.getCurrYear().toString())
                bean.setVal1(Utils.getCurrMonth().toString())
                bean.setVal2(Utils.getCurrDay().toString())
                list.add(bean)
                mYmdAdapter.setData(list)
                TipsToast.showTips(R.string.text_switch_success_please_add_date)
            } else {
                mYmdAdapter.notifyItemChanged(0)
            }
            setResultText()
        }
        mYmdAdapter.setDataChangeListener {
            setResultText()
        }
        mHmsAdapter.setDataChangeListener {
            setResultText()
        }
        // Toggles the unit chooser and preselects the unit currently shown in the label.
        mBinding.tvTimeUnit.setOnClickListener {
            mBinding.chooseTimeUnit.setVisible(!mBinding.chooseTimeUnit.isVisible)
            mBinding.chooseTimeUnit.setCurrentSelect(mBinding.tvTimeUnit.text.toString())
        }
    }


    /**
     * The date rows are joined with "    或   ", and each date is followed by every time row joined
     * with "、". For example, dates A and B with times t1 and t2 give "At1、t2    或   Bt1、t2，持续1天".
     * With time only, each time gets its own "每天" prefix. With neither box checked, the text
     * starts directly with "，持续".
     */
    private fun setResultText() {
        stringBuilder.clear()
        if (mBinding.ctvDateSelection.isChecked) { // 选择日期
            mYmdAdapter.data.forEachIndexed { index, bean ->
                if (index > 0) stringBuilder.append("    或   ")
                stringBuilder.append(bean.getSubTitle("年", "月", "日"))
                if (mBinding.ctvTimeSelection.isChecked) {//选择时间
                    mHmsAdapter.data.forEachIndexed { i, bean1 ->
                        stringBuilder.append(bean1.getSubTitle("时", "分", "秒"))

                        if (i < mHmsAdapter.data.size - 1) {
                            stringBuilder.append("、")
                        }
                    }
                }
            }
        } else {
            if (mBinding.ctvTimeSelection.isChecked) { // 选择时间, 不选择日期
                mHmsAdapter.data.forEachIndexed { i, bean ->
                    stringBuilder.append("每天")
                    stringBuilder.append(bean.getSubTitle("时", "分", "秒"))
                    if (i < mHmsAdapter.data.size - 1) {
                        stringBuilder.append("、")
                    }
                }
            }
        }
        // A variable delay shows the variable's val rather than the field text.
        if (mBinding.etDelay.isVar) {
            stringBuilder.append("，持续").append(mBinding.etDelay.varParamsBean.`val`).append(mBinding.tvTimeUnit.text)
        } else {
            stringBuilder.append("，持续").append(mBinding.etDelay.textStr).append(mBinding.tvTimeUnit.text)
        }
        mBinding.itemTitle.setResultText(stringBuilder.toString())
    }

    /**
     * Shared by setResultText and getMonitorText. Each clears it on entry, and getMonitorText
     * returns a String copy, so the later reuse of the builder does not alter that result.
     */
    val stringBuilder = StringBuilder()

    /**
     * Builds the text passed to setMonitorValue. It uses only the first date row and the first
     * time row, and places each part on its own line, e.g. "<date>\n<time>\n持续5天". Time without a
     * date gives "每天\n<time>\n…".
     */
    private fun getMonitorText() : String {
        stringBuilder.clear()
        if (mBinding.ctvDateSelection.isChecked) { // 选择日期
            mYmdAdapter.data.forEachIndexed { index, bean ->
                if (index <= 0) {
                    stringBuilder.append(bean.getMonitorTitle(true))
                    if (mBinding.ctvTimeSelection.isChecked) {
                        mHmsAdapter.data.forEachIndexed { i, bean1 ->
                            if (i <= 0) {
                                stringBuilder.append("\n")
                                stringBuilder.append(bean1.getMonitorTitle(false))
                            }
                        }
                    }
                }
            }
        } else {
            if (mBinding.ctvTimeSelection.isChecked) { // 选择时间, 不选择日期
                stringBuilder.append("每天")
                mHmsAdapter.data.forEachIndexed { i, bean ->
                    if (i <= 0) {
                        stringBuilder.append("\n")
                        stringBuilder.append(bean.getMonitorTitle(false))
                    }
                }
            }
        }
        if (mBinding.etDelay.isVar) {
            stringBuilder.append("\n").append("持续").append(mBinding.etDelay.varParamsBean.`val`).append(mBinding.tvTimeUnit.text)
        } else {
            stringBuilder.append("\n").append("持续").append(mBinding.etDelay.textStr).append(mBinding.tvTimeUnit.text)
        }
        return stringBuilder.toString()
    }


    private fun setDateAdapter() {
        // With no saved dates, one row is seeded with today's year, month and day, so the adapter
        // never starts empty.
        val list = params.dateList ?: ArrayList()
        if (list.size == 0) {
            val bean = ThreeValBean()
            bean.setVal0(Utils.getCurrYear().toString())
            bean.setVal1(Utils.getCurrMonth().toString())
            bean.setVal2(Utils.getCurrDay().toString())
            list.add(bean)
        }
        mYmdAdapter.setData(list)
        mYmdAdapter.setOnClickItemBtnListener(object : YmdOrHmsAdapter.OnClickItemBtn {
            // When one row is left, only row 0 is refreshed; otherwise the row before the removed
            // position is refreshed.
            override fun onClickRemove(position: Int) {
                mYmdAdapter.removeAt(position)
                if (mYmdAdapter.data.size == 1) {
                    mYmdAdapter.notifyItemChanged(0)
                } else {
                    mYmdAdapter.notifyItemChanged(position - 1)
                }
                setResultText()
            }

            override fun onClickAdd(position: Int) {
                val bean = ThreeValBean()
                bean.setVal0(Utils.getCurrYear().toString())
                bean.setVal1(Utils.getCurrMonth().toString())
                bean.setVal2(Utils.getCurrDay().toString())

                mYmdAdapter.addItem(bean)
                // Row 0 is refreshed only when the list grows from one to two rows.
                if (mYmdAdapter.data.size == 2) {
                    mYmdAdapter.notifyItemChanged(0)
                }
                setResultText()
            }
        })

    }



    private fun setTimeAdapter() {
        // Same seeding as the date list, but with the current hour, minute and second.
        val list = params.timeList ?: ArrayList()
        if (list.size == 0) {
            val bean = ThreeValBean()
            bean.setVal0(Utils.getCurrHour().toString())
            bean.setVal1(Utils.getCurrMinute().toString())
            bean.setVal2(Utils.getCurrSecond().toString())
            list.add(bean)
        }
        mHmsAdapter.setData(list)
        mHmsAdapter.setOnClickItemBtnListener(object : YmdOrHmsAdapter.OnClickItemBtn {
            // Same refresh rule after removal as for the date rows.
            override fun onClickRemove(position: Int) {
                mHmsAdapter.removeAt(position)
                if (mHmsAdapter.data.size == 1) {
                    mHmsAdapter.notifyItemChanged(0)
                } else {
                    mHmsAdapter.notifyItemChanged(position - 1)
                }
                setResultText()
            }

            override fun onClickAdd(position: Int) {
                val bean = ThreeValBean()
                bean.setVal0(Utils.getCurrHour().toString())
                bean.setVal1(Utils.getCurrMinute().toString())
                bean.setVal2(Utils.getCurrSecond().toString())

                mHmsAdapter.addItem(bean)
                // Row 0 is refreshed only when the list grows from one to two rows.
                if (mHmsAdapter.data.size == 2) {
                    mHmsAdapter.notifyItemChanged(0)
                }
                setResultText()
            }
        })
    }


    /**
     * With no saved unit, the label defaults to "时" when time of day is unused and "天" when it is
     * used. A saved unit is converted to its label through DayUtil.getDay.
     */
    private fun setDelayTimeAdapter() {
        if (params.delayUnit != null) {
            mBinding.tvTimeUnit.text = DayUtil.getDay(params.delayUnit)
        } else {
            if (!params.isUseTime) {
                mBinding.tvTimeUnit.text = "时"
            } else {
                mBinding.tvTimeUnit.text = "天"
            }
        }
        // The chosen label is converted back with DayUtil.getType and stored in params at once,
        // then the chooser hides and the summary refreshes.
        mBinding.chooseTimeUnit.setOnTabSelected {
            params.delayUnit = DayUtil.getType(it)
            mBinding.tvTimeUnit.text = it
            mBinding.chooseTimeUnit.setVisible(false)
            setResultText()
        }
    }



    /**
     * The subtitle and monitor value are set from the current UI before params is changed. A list
     * is stored only when its checkbox is on; otherwise it is nulled, so turning a kind off
     * discards its saved rows.
     */
    private fun getObj(params: TimeA3Params): BaseModel {
        baseGetSubTitle()
        setMonitorValue(getMonitorText())
        params.isUseDate = mBinding.ctvDateSelection.isChecked
        params.isUseTime = mBinding.ctvTimeSelection.isChecked
        if (params.isUseDate){
            params.dateList = mYmdAdapter.data
        } else {
            params.dateList = null
        }
        if (params.isUseTime) {
            params.timeList = mHmsAdapter.data
        } else {
            params.timeList = null
        }
        // A variable delay is stored by id through putFirst and leaves params.delay unchanged.
        // Empty literal text saves a delay of 1; digits beyond int range keep the stored delay; a
        // literal drops any earlier variable.
        if (mBinding.etDelay.isVar){
            params.putFirst(mBinding.etDelay.varParamsBean.id)
        } else {
            params.putFirst(null)
            if (TextUtils.isEmpty(mBinding.etDelay.textStr)){
                params.delay = 1
            } else{
                params.delay = mBinding.etDelay.textStr.toIntOrNull() ?: params.delay
            }

        }
        // The calendar type is read from the lunar radio button rather than from the adapter's
        // setting.
        params.isLunar = mBinding.rbLunar1.isChecked
        return setParams(params)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatTime(time: Long, pattern: String?): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat(pattern, Locale.CHINA)
        return format.format(Date(time))
    }

    private fun getMonitorString(): String {

        val data = StringBuilder()

        if (mYmdAdapter.data.isNotEmpty()) {
            val list = mYmdAdapter.data
            val bean = list[0]
            if (bean.varParamsBeanVal0 == null) {
                data.append(bean.val0Str)
            } else {
                data.append(bean.varParamsBeanVal0.`val`)
            }
            data.append("年")
            if (bean.varParamsBeanVal1 == null) {
                data.append(bean.val1Str)
            } else {
                data.append(bean.varParamsBeanVal1.`val`)
            }
            data.append("月")
            if (bean.varParamsBeanVal2 == null) {
                data.append(bean.val2Str)
            } else {
                data.append(bean.varParamsBeanVal2.`val`)
            }
            data.append("日")
        }
        if (mHmsAdapter.data.isNotEmpty()) {
            val list = mHmsAdapter.data
            val bean = list[0]
            data.append("或")
            if (bean.varParamsBeanVal0 == null) {
                data.append(bean.val0Str)
            } else {
                data.append(bean.varParamsBeanVal0.`val`)
            }
            data.append("时")
            if (bean.varParamsBeanVal1 == null) {
                data.append(bean.val1Str)
            } else {
                data.append(bean.varParamsBeanVal1.`val`)
            }
            data.append("分")
            if (bean.varParamsBeanVal2 == null) {
                data.append(bean.val2Str)
            } else {
                data.append(bean.varParamsBeanVal2.`val`)
            }
            data.append("秒")
        }

        return data.toString()
    }
}
