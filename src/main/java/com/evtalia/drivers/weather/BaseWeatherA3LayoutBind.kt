/*
 * Binds the shared weather date/time controls of A3 layouts and turns their state into
 * BaseWeatherA3Params and a saved BaseModel. setInitDateTime or setInitDateTime2 first fills the
 * fields from saved params, wires the checkboxes, number popups, calendar and option list, and
 * records the chosen option in mTimeOptionEnum. When saving, generateModelParam reads the same
 * fields through getParams, passes the filled params to the subclass's generateSubModelParam, and
 * hands the result to setParams. mTimeOptionEnum and enumAdapter are shared by every layout bound
 * through one instance, so the last option picked or loaded is the one saved.
 */
package com.evtalia.drivers.weather

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtalia.common.view.CalendarViews
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.drivers.common.A3ItemLine
import com.evtalia.drivers.time.Utils
import com.evtalia.drivers.util.map.LocationUtil
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.IncludeWeatherA3DateTime2Binding
import com.evtalia.lib_drivers.databinding.IncludeWeatherA3DateTimeBinding
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * A3气象布局绑定的base类
 */
abstract class BaseWeatherA3LayoutBind<VB : ViewBinding> : BaseA3LayoutBind<VB>() {

    /**
     * 日期 + 时间选择 下拉适配器
     */
    var enumAdapter: EnumAdapter? = null

    /**
     * 日期 + 时间选择
     */
    protected var mTimeOptionEnum: TimeOptionEnum? = TimeOptionEnum.ONE_DAY

    /**
     * 设置输入框的值：优先使用变量，否则使用非空的文本
     */
    protected fun setSettingValue(popEditText: PopEditText, varParamsBean: VarParamsBean?, value: String?) {
        // A bound variable wins over plain text; if the variable is null and the text is null or
        // empty, the field keeps whatever it already shows, such as the current date set just
        // before.
        if (null != varParamsBean) {
            popEditText.setTextVar(varParamsBean)
        } else if (!TextUtils.isEmpty(value)) {
            popEditText.setText(value)
        }
    }

    /**
     * 通用获取天气等参数
     */
    protected fun <T : BaseWeatherA3Params> getParams(
        params: T?,
        layoutDateTime: IncludeWeatherA3DateTimeBinding
    ): T? {
        val etYear = layoutDateTime.etYear
        val etMonth = layoutDateTime.etMonth
        val etDay = layoutDateTime.etDay
        val etTimeStart = layoutDateTime.etTimeStart
        val etTimeEnd = layoutDateTime.etTimeEnd
        return getParams(params, etYear, etMonth, etDay, etTimeStart, etTimeEnd, null, true, true, false, true)
    }

    /**
     * 通用获取天气等参数
     */
    protected fun <T : BaseWeatherA3Params> getParams(
        params: T?,
        layoutDateTime2: IncludeWeatherA3DateTime2Binding
    ): T? {
        val etYear = layoutDateTime2.etYear
        val etMonth = layoutDateTime2.etMonth
        val etDay = layoutDateTime2.etDay
        val etTimeStart = layoutDateTime2.etTimeStart
        val etTimeEnd = layoutDateTime2.etTimeEnd
        return getParams(params, etYear, etMonth, etDay, etTimeStart, etTimeEnd, null, true, true, false, true)
    }

    /**
     * 通用获取天气等参数
     */
    protected fun <T : BaseWeatherA3Params> getParams(
        params: T?,
        etYear: PopEditText,
        etMonth: PopEditText,
        etDay: PopEditText,
        etTimeStart: PopEditText,
        etTimeEnd: PopEditText,
        etTimeLater: PopEditText?,
        ctvDateRangeChecked: Boolean,
        ctvTimePeriodChecked: Boolean,
        ctvTimeLaterChecked: Boolean,
        isSaveYmd: Boolean
    ): T? {
        // With no binding or no params nothing is written, and the params object, possibly null,
        // is returned as it came in.
        if (null != mBinding && null != params) {
            run {
                // selectedType is rewritten step by step and the last checked block wins: with
                // date range and time period both checked it becomes 1, then 2; a checked
                // time-later with a non-null field makes it 3.
                params.selectedType = 0
                params.timeOptionEnum = null
                if (ctvDateRangeChecked) {
                    params.selectedType = 1
                    params.timeOptionEnum = mTimeOptionEnum
                    // The option is compared by ordinal; entered year, month and day are kept when
                    // isSaveYmd is true or the option is ONE_DAY, otherwise today's date is stored
                    // in their place.
                    if (isSaveYmd || mTimeOptionEnum?.ordinal == TimeOptionEnum.ONE_DAY.ordinal) {
                        // Each date field stores either its variable or its text, never both, and
                        // clears the other so a stale value from an earlier save cannot survive.
                        if (etYear.isVar) {
                            params.yearVar = etYear.varParamsBean
                            params.year = null
                        } else {
                            params.yearVar = null
                            params.year = etYear.text.toString()
                        }
                        if (etMonth.isVar) {
                            params.monthVar = etMonth.varParamsBean
                            params.month = null
                        } else {
                            params.monthVar = null
                            params.month = etMonth.text.toString()
                        }

                        if (etDay.isVar) {
                            val varParamsBean = etDay.varParamsBean
                            params.day = null
                            params.dayVar = varParamsBean
                        } else {
                            params.dayVar = null
                            params.day = etDay.text.toString()
                        }
                    } else {
                        // 非单日选项时使用当前日期
                        params.yearVar = null
                        params.monthVar = null
                        params.dayVar = null
                        params.year = Utils.getCurrYear().toString()
                        params.month = Utils.getCurrMonth().toString()
                        params.day = Utils.getCurrDay().toString()
                    }
                } else {
                    // An unchecked date range clears both the date values and their variables, as
                    // well as the time option set to null above.
                    params.yearVar = null
                    params.monthVar = null
                    params.dayVar = null
                    params.year = null
                    params.month = null
                    params.day = null
                }
            }
            // Hours are read with textStr, while the date fields above use text.toString().
            if (ctvTimePeriodChecked) {
                params.selectedType = 2
                if (etTimeStart.isVar) {
                    params.startHourVar = etTimeStart.varParamsBean
                    params.startHour = null
                } else {
                    params.startHourVar = null
                    params.startHour = etTimeStart.textStr
                }
                if (etTimeEnd.isVar) {
                    params.endHourVar = etTimeEnd.varParamsBean
                    params.endHour = null
                } else {
                    params.endHourVar = null
                    params.endHour = etTimeEnd.textStr
                }
            } else {
                params.startHourVar = null
                params.endHourVar = null
                params.startHour = null
                params.endHour = null
            }
            // The later-hour block is skipped when no field is passed, as both binding overloads
            // do, so those layouts can never end with selectedType 3.
            if (null != etTimeLater && ctvTimeLaterChecked) {
                params.selectedType = 3
                if (etTimeLater.isVar) {
                    params.laterHourVar = etTimeLater.varParamsBean
                    params.laterHour = null
                } else {
                    params.laterHourVar = null
                    params.laterHour = etTimeLater.textStr
                }
            } else {
                params.laterHourVar = null
                params.laterHour = null
            }
        }
        // The same object is returned after being changed in place, so the caller's reference sees
        // the new values too.
        return params
    }

    /**
     * 通用设置子类天气等实体
     */
    protected abstract fun <T : BaseWeatherA3Params> generateSubModelParam(params: T): T

    /**
     * 通用设置天气等实体
     */
    protected fun <T : BaseWeatherA3Params> generateModelParam(
        params: T?,
        layoutDateTime: IncludeWeatherA3DateTimeBinding
    ): BaseModel {
        val etYear = layoutDateTime.etYear
        val etMonth = layoutDateTime.etMonth
        val etDay = layoutDateTime.etDay
        val etTimeStart = layoutDateTime.etTimeStart
        val etTimeEnd = layoutDateTime.etTimeEnd
        val etTimeLater = layoutDateTime.etTimeLater
        val ctvDateRange = layoutDateTime.ctvDateRange
        val ctvTimePeriod = layoutDateTime.ctvTimePeriod
        val ctvTimeLater = layoutDateTime.ctvTimeLater
        // This layout has three checkboxes, so their live states are read, and isSaveYmd is false,
        // so a non-ONE_DAY option saves today's date rather than the entered one.
        return generateModelParam<T>(
            params,
            etYear,
            etMonth,
            etDay,
            etTimeStart,
            etTimeEnd,
            etTimeLater,
            ctvDateRange.isChecked,
            ctvTimePeriod.isChecked,
            ctvTimeLater.isChecked,
            false)
    }

    /**
     * 通用设置天气等实体
     */
    protected fun <T : BaseWeatherA3Params> generateModelParam(
        params: T?,
        layoutDateTime2: IncludeWeatherA3DateTime2Binding
    ): BaseModel {
        val etYear = layoutDateTime2.etYear
        val etMonth = layoutDateTime2.etMonth
        val etDay = layoutDateTime2.etDay
        val etTimeStart = layoutDateTime2.etTimeStart
        val etTimeEnd = layoutDateTime2.etTimeEnd
        // The second layout has no checkboxes or later field, so date range and time period are
        // always treated as checked and selectedType ends at 2 whenever params and the binding are
        // present.
        return generateModelParam<T>(
            params,
            etYear,
            etMonth,
            etDay,
            etTimeStart,
            etTimeEnd,
            null,
            true,
            true,
            false,
            true
        )
    }

    /**
     * 通用设置天气等实体
     *
     * @param isSaveYmd 是否保存年月日
     */
    protected fun <T : BaseWeatherA3Params> generateModelParam(
        params: T?,
        etYear: PopEditText,
        etMonth: PopEditText,
        etDay: PopEditText,
        etTimeStart: PopEditText,
        etTimeEnd: PopEditText,
        etTimeLater: PopEditText?,
        ctvDateRangeChecked: Boolean,
        ctvTimePeriodChecked: Boolean,
        ctvTimeLaterChecked: Boolean,
        isSaveYmd: Boolean
    ): BaseModel {
        // Filling the params must happen before generateSubModelParam, which receives the already
        // filled object.
        val commonParams = getParams(
            params,
            etYear,
            etMonth,
            etDay,
            etTimeStart,
            etTimeEnd,
            etTimeLater,
            ctvDateRangeChecked,
            ctvTimePeriodChecked,
            ctvTimeLaterChecked,
            isSaveYmd
        )
        // Null params go straight into setParams.
        val model: T? = commonParams?.let { generateSubModelParam(it) }
        return setParams(model)
    }

    /**
     * 开启日期+时间弹窗
     */
    private fun openDatePopup(
        tvSelectedTime: TextView,
        recyclerView: RecyclerView,
        llYmd: View,
        ivCalendar: View
    ) {
        // The layout manager and adapter are created only on the first open for this list; later
        // opens just refresh the data.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager =  LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            enumAdapter = EnumAdapter()
            // Picking an option shows its description, shows the date fields and calendar icon
            // only for ONE_DAY, stores the option for the next save, and closes the list.
            enumAdapter?.setOnItemClickListener { _: View?, position: Int ->
                val enumBeen = enumAdapter!!.data
                val toe = enumBeen[position]
                if (null != toe) {
                    tvSelectedTime.text = toe.desc
                    llYmd.setVisible(TimeOptionEnum.ONE_DAY == toe)
                    ivCalendar.setVisible(TimeOptionEnum.ONE_DAY == toe)
                    mTimeOptionEnum = toe
                    recyclerView.gone()
                }
            }
            recyclerView.adapter = enumAdapter
            // The current option is left out, so the list offers only the other choices.
            val list: List<TimeOptionEnum> = TimeOptionEnum.getList().filter {
                it != mTimeOptionEnum
            }
            enumAdapter?.setData(list)
        } else {
            val list: List<TimeOptionEnum> = TimeOptionEnum.getList().filter {
                it != mTimeOptionEnum
            }
            enumAdapter?.setData(list)
        }
        // Each tap on the selected-time text toggles the option list open or closed.
        recyclerView.setVisible(!recyclerView.isVisible)

    }

    protected fun setYMD(layoutDateTime: IncludeWeatherA3DateTimeBinding, y: String, m: String, d: String) {
        var y = y
        var m = m
        var d = d

        // A field bound to a variable contributes the variable's name instead of the passed value.
        if (layoutDateTime.etYear.isVar) {
            y = layoutDateTime.etYear.varParamsBean.name
        }
        if (layoutDateTime.etMonth.isVar) {
            m = layoutDateTime.etMonth.varParamsBean.name
        }
        if (layoutDateTime.etDay.isVar) {
            d = layoutDateTime.etDay.varParamsBean.name
        }

        var ymd = ""
        // Only non-empty parts are joined with their unit character, e.g. y empty, m "5", d empty
        // gives "5月".
        if (!TextUtils.isEmpty(y)) {
            ymd += "${y}年"
        }
        if (!TextUtils.isEmpty(m)) {
            ymd += "${m}月"
        }
        if (!TextUtils.isEmpty(d)) {
            ymd += "${d}日"
        }

    }

    protected fun startLocation(textView: TextView) {
        // This only registers the callback: non-empty location text is shown, and an empty result
        // shows the failure hint in the text view.
        WeatherManager.getInstance().setOnLocationCallback { data ->
            if (!TextUtils.isEmpty(data)) {
                textView.text = data
            } else {
                textView.setHint(R.string.text_location_failure)
            }
        }
    }

    protected fun setInitLocation(itemLocation: A3ItemLine, params: BaseWeatherA3Params) {
        // A placeholder is shown while the location is being fetched.
        itemLocation.setInitParams("获取中...", false)
        // Only error code 200 counts as success; then the city is both stored in params and shown,
        // otherwise only the failure hint is set and params keep their old city.
        LocationUtil.getInstance().startLocation { errorCode, data ->
            if (errorCode == 200) {
                params.cityName = data.city
                itemLocation.getResultTxtView().text = data.city
            } else {
                itemLocation.getResultTxtView().setHint(R.string.text_location_failure)
            }
        }
    }



    /**
     * 初始化时间选择框
     */
    protected fun setInitDateTime(
        layoutDateTime: IncludeWeatherA3DateTimeBinding,
        params: BaseWeatherA3Params?,
    ) {
        // The three checkboxes exclude one another; unchecking the date range also hides its date
        // row and the calendar.
        layoutDateTime.ctvDateRange.setOnCheckedChangeListener { _: CompoundButton?, isChecked ->
            layoutDateTime.llSelectDate.setVisible(isChecked)
            if (isChecked) {
                layoutDateTime.ctvTimePeriod.isChecked = false
                layoutDateTime.ctvTimeLater.isChecked = false
            } else {
                layoutDateTime.calendar.gone()
            }
        }
        layoutDateTime.ctvTimePeriod.setOnCheckedChangeListener { _: CompoundButton?, isChecked ->
            if (isChecked) {
                layoutDateTime.ctvDateRange.isChecked = false
                layoutDateTime.ctvTimeLater.isChecked = false
            }
        }
        layoutDateTime.ctvTimeLater.setOnCheckedChangeListener { _: CompoundButton?, isChecked ->
            if (isChecked) {
                layoutDateTime.ctvDateRange.isChecked = false
                layoutDateTime.ctvTimePeriod.isChecked = false
            }
        }
        // Today's date is set first and is overwritten only where saved params hold a variable or
        // non-empty text.
        layoutDateTime.etYear.setText(Utils.getCurrYear().toString())
        layoutDateTime.etMonth.setText(Utils.getCurrMonth().toString())
        layoutDateTime.etDay.setText(Utils.getCurrDay().toString())
        if (params != null) {
            if (params.timeOptionEnum != null) {
                mTimeOptionEnum = params.timeOptionEnum
                layoutDateTime.tvSelectedTime.text = mTimeOptionEnum?.desc
                layoutDateTime.llYmd.setVisible(mTimeOptionEnum == TimeOptionEnum.ONE_DAY)
                layoutDateTime.ivCalendar.setVisible(
                    mTimeOptionEnum == TimeOptionEnum.ONE_DAY
                )
            }
            setSettingValue(layoutDateTime.etYear, params.yearVar, params.year)
            setSettingValue(layoutDateTime.etMonth, params.monthVar, params.month)
            setSettingValue(layoutDateTime.etDay, params.dayVar, params.day)
            setSettingValue(layoutDateTime.etTimeStart, params.startHourVar, params.startHour)
            setSettingValue(layoutDateTime.etTimeEnd, params.endHourVar, params.endHour)
            setSettingValue(layoutDateTime.etTimeLater, params.laterHourVar, params.laterHour)
            // The listeners are already attached, so these assignments fire them; selectedType 0
            // leaves all three boxes unchecked.
            layoutDateTime.ctvDateRange.isChecked = params.selectedType == 1
            layoutDateTime.ctvTimePeriod.isChecked = params.selectedType == 2
            layoutDateTime.ctvTimeLater.isChecked = params.selectedType == 3
        }


        //年
        openPopup(2, VarParamsEnum.NUM, layoutDateTime.etYear, Utils.getCurrYear(), 2099)
        //月
        openPopup(2, VarParamsEnum.NUM, layoutDateTime.etMonth,1, 12)
        //日
        openPopup(2, VarParamsEnum.NUM, layoutDateTime.etDay, 1, 31)
        //时间范围开始
        openPopup(2, VarParamsEnum.NUM, layoutDateTime.etTimeStart, 0, 24, true, layoutDateTime.etTimeEnd)
        //时间范围结束
        openPopup(2, VarParamsEnum.NUM, layoutDateTime.etTimeEnd, 0, 24, false, layoutDateTime.etTimeStart)
        // The later-hour field allows 0 to 23, while the range fields above allow 0 to 24 and each
        // is passed its paired field.
        openPopup(2, VarParamsEnum.NUM, layoutDateTime.etTimeLater, 0, 23)

        //点击日历图标显示或隐藏
        setCalendarDialog(layoutDateTime.calendar, layoutDateTime.etYear, layoutDateTime.etMonth, layoutDateTime.etDay)
        // The calendar icon toggles the calendar's visibility.
        layoutDateTime.ivCalendar.onClick {
            if (layoutDateTime.calendar.isVisible) {
                layoutDateTime.calendar.gone()
            } else  {
                layoutDateTime.calendar.visible()
            }
        }

        // Tapping the selected-time text opens or closes the option list of this layout.
        layoutDateTime.tvSelectedTime.onClick {
            openDatePopup(
                layoutDateTime.tvSelectedTime,
                layoutDateTime.rvOptions,
                layoutDateTime.llYmd,
                layoutDateTime.ivCalendar
            )
        }
    }

    /**
     * 初始化时间选择框
     */
    protected fun setInitDateTime2(llParams: IncludeWeatherA3DateTime2Binding, params: BaseWeatherA3Params?) {
        // This layout has no checkboxes or later field, so only the date, time option and hour
        // range are restored.
        llParams.etYear.setText(Utils.getCurrYear().toString())
        llParams.etMonth.setText(Utils.getCurrMonth().toString())
        llParams.etDay.setText(Utils.getCurrDay().toString())
        if (null != params) {
            if (params.timeOptionEnum != null) {
                mTimeOptionEnum = params.timeOptionEnum
                llParams.tvSelectedTime.text = mTimeOptionEnum?.desc
                llParams.llYmd.setVisible(
                    mTimeOptionEnum == TimeOptionEnum.ONE_DAY
                )
                llParams.ivCalendar.setVisible(
                    mTimeOptionEnum == TimeOptionEnum.ONE_DAY
                )
            }
            setSettingValue(llParams.etYear, params.yearVar, params.year)
            setSettingValue(llParams.etMonth, params.monthVar, params.month)
            setSettingValue(llParams.etDay, params.dayVar, params.day)
            setSettingValue(llParams.etTimeStart, params.startHourVar, params.startHour)
            setSettingValue(llParams.etTimeEnd, params.endHourVar, params.endHour)
        }
        // The year range runs from the current year to 2099, as in the other layout.
        openPopup(
            2,
            VarParamsEnum.NUM,
            llParams.etYear,
            Utils.getCurrYear(),
            2099
        )
        openPopup(2, VarParamsEnum.NUM, llParams.etMonth, 1, 12)
        openPopup(2, VarParamsEnum.NUM, llParams.etDay, 1, 31)
        openPopup(
            2,
            VarParamsEnum.NUM,
            llParams.etTimeStart,
            0,
            24,
            true,
            llParams.etTimeEnd
        )
        openPopup(
            2,
            VarParamsEnum.NUM,
            llParams.etTimeEnd,
            0,
            24,
            false,
            llParams.etTimeStart
        )
        // Picking a day on the calendar fills the three date fields.
        setCalendarDialog(llParams.calendar, llParams.etYear, llParams.etMonth, llParams.etDay)
        llParams.ivCalendar.onClick {
            if (llParams.calendar.isVisible) {
                llParams.calendar.gone()
            } else {
                llParams.calendar.visible()
            }
        }

        // Uses a plain click listener, unlike the onClick extension in the other layout, but opens
        // the same option list.
        llParams.tvSelectedTime.setOnClickListener {
            openDatePopup(
                llParams.tvSelectedTime,
                llParams.rvOptions,
                llParams.llYmd,
                llParams.ivCalendar
            )
        }
    }

    private fun setCalendarDialog(calendarViews: CalendarViews, yearEt: PopEditText, monthEt: PopEditText, dayEt: PopEditText) {
        calendarViews.setOnClickListener { year, month, day ->
            yearEt.setText(year.toString())
            // The callback's month is shifted by one before display, so 0 is shown as 1.
            monthEt.setText((month + 1).toString())
            dayEt.setText(day.toString())
            // The calendar closes after a pick, so a second choice needs another tap on the icon.
            calendarViews.gone()
        }
    }

    protected fun onWheelTouchEvent(action: Int): Boolean {
        // While the finger is down or moving, the scroll container is told not to intercept, so
        // the wheel receives the drag; lifting the finger gives scrolling back.
        if (action == MotionEvent.ACTION_UP) {
            nestedScrollView.requestDisallowInterceptTouchEvent(false)
        } else {
            nestedScrollView.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the event unconsumed for the wheel to handle.
        return false
    }
}
