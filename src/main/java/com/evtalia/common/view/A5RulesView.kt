/*
 * Builds a stop-rule picker. A radio group chooses between auto-stop and no auto-stop, and a set
 * of mutually exclusive checkboxes picks one sub-mode (auto, delay or early stop, plus not-stop in
 * on/off mode), with a two-digit duration and a time unit for each timed mode. Every user edit
 * changes the single A5ParamsBean in a5Params in place and posts that same object to
 * a5ParamsLiveData. setA5Params swaps the bean and redraws through updateViewFromA5Params, which
 * calls rgSelect. The onOff constructor flag is fixed at construction; it picks the listener
 * wiring and reverses which rows rgSelect shows.
 */
package com.evtalia.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evtalia.common.R
import com.evtalia.common.databinding.LayoutA5RulesBinding
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.HMSUtils
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.toggleVisibility
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.A5ParamsBean

class A5RulesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onOff: Boolean = false,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The one bean that all listeners change in place. Only setA5Params replaces it.
     */
    private var a5Params = A5ParamsBean()

    /**
     * Each postValue hands over the same mutable instance, so an observer that keeps it sees later
     * edits as well.
     */
    val a5ParamsLiveData = MutableLiveData<A5ParamsBean>()
    /**
     * In normal mode this holds three boxes; onOffBinding replaces it with four by adding
     * cbNotAutoStop. Its order is also the order in which getSubTitle scans for a checked box.
     */
    private var mCheckBoxes: List<AppCompatCheckBox> = emptyList()

    /**
     * Copied from the constructor argument and read later by rgSelect and getSubTitle.
     */
    private var isOnOff = false

    private lateinit var mBinding: LayoutA5RulesBinding

    init {
        isOnOff = onOff
        val binding = LayoutA5RulesBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = binding
        if (!isOnOff) {
            binding.rgStopSelect.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    mBinding.rbNoAutoStop.id -> {
                        a5Params.notAutoStop = true
                        a5Params.autoStop = false
                        rgSelect(a5Params)
                    }
                    mBinding.rbAutoStop.id -> {
                        a5Params.autoStop = true
                        a5Params.notAutoStop = false
                        rgSelect(a5Params)
                    }
                }
                // Posts after every radio change, even if checkId matches neither button.
                a5ParamsLiveData.postValue(a5Params)
            }
            //cb

            mCheckBoxes = listOf(binding.cbAutoStop, binding.cbDelayStop, binding.cbEarlyStop)
            mCheckBoxes.forEach { checkBox ->
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!isChecked) {
                        // If the box just unchecked was the last checked one, it is checked again,
                        // so one box always stays selected. When a box is checked, the others are
                        // unchecked first, which re-enters this branch; the new box already counts
                        // as checked, so nothing is reverted.
                        val anyCheck = mCheckBoxes.firstOrNull { it.isChecked }
                        if (anyCheck == null) {
                            // Checking it again re-enters the listener with isChecked = true,
                            // which runs the exclusive branch and posts the bean again.
                            buttonView.isChecked = true
                        }
                    } else {
                        //互斥选中
                        mCheckBoxes.filter { it != checkBox }.forEach {
                            it.isChecked = false
                        }
                        // All sub-mode flags are cleared so that exactly one flag is set from the
                        // box that fired.
                        a5Params.setOS2AllFalse()
                        when (buttonView.id) {
                            binding.cbAutoStop.id -> {
                                a5Params.os2.autoStop = true
                            }
                            binding.cbDelayStop.id -> {
                                a5Params.os2.delayStop = true
                            }
                            binding.cbEarlyStop.id -> {
                                a5Params.os2.earlyStop = true
                            }
                        }
                        // Rewrites every box's isChecked from the bean. A CompoundButton only
                        // notifies when its state actually changes, so boxes already in the right
                        // state do not fire again.
                        updateViewFromA5Params(a5Params)
                        a5ParamsLiveData.postValue(a5Params)
                    }
                }
            }
            // In normal mode this box cannot be unchecked by the user, because any uncheck is
            // reversed at once.
            binding.cbNotAutoStop.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    buttonView.isChecked = true
                }
            }
        } else {
            onOffBinding(binding, this@A5RulesView)
        }
        binding.run {

            btnDelayTimeUnit.setOnClickListener {
                chooseTimeDelay.toggleVisibility()
            }
            // performClick toggles the box. If cbDelayStop is already checked, it becomes
            // unchecked, the last-box guard checks it again, and the exclusive branch runs. In
            // both cases the delay mode ends up selected and the bean is posted.
            etDelayStopTime.click {
                it.selectVariable()
                cbDelayStop.performClick()
            }
            tvDelayStopLeft.click {
                cbDelayStop.performClick()
            }
            btnEarlyStopTimeUnit.setOnClickListener {
                chooseTimeEarly.toggleVisibility()
            }
            etEarlyStopTime.click {
                it.selectVariable()
                cbEarlyStop.performClick()
            }

            tvEarlyStopLeft.click {
                cbEarlyStop.performClick()
            }

            // The unit number comes from HMSUtils for the chosen tab title. The title is written
            // to the button before the click, and the click redraw then rewrites the button from
            // that number.
            chooseTimeEarly.setOnTabSelected { title ->
                btnEarlyStopTimeUnit.text = title
                a5Params.os2.earlyStopTimeUnit = HMSUtils.getUnitNum(title)
                cbEarlyStop.performClick()
                chooseTimeEarly.gone()
                a5ParamsLiveData.postValue(a5Params)
            }

            chooseTimeDelay.setOnTabSelected { title ->
                btnDelayTimeUnit.text = title
                a5Params.os2.delayStopUnit = HMSUtils.getUnitNum(title)
                cbDelayStop.performClick()
                chooseTimeDelay.gone()
                a5ParamsLiveData.postValue(a5Params)
            }
        }
    }

    /**
     * Mirrors the normal-mode wiring, with two differences: the radio choice also toggles the
     * separator lines and tip, and cbNotAutoStop joins the exclusive group as its own sub-mode.
     */
    private fun onOffBinding(
        binding: LayoutA5RulesBinding,
        a5RulesView: A5RulesView,
    ) {
        binding.rgStopSelect.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                binding.rbNoAutoStop.id -> {
                    a5RulesView.a5Params.notAutoStop = true
                    a5RulesView.a5Params.autoStop = false
                    // Passing true hides viewLine1, viewLine2 and tvDisappearTip; passing false
                    // shows them.
                    a5RulesView.setOnOffCloseSelectedExtraVisible(true)
                    rgSelect(a5RulesView.a5Params)
                }
                binding.rbAutoStop.id -> {
                    a5RulesView.a5Params.autoStop = true
                    a5RulesView.a5Params.notAutoStop = false
                    a5RulesView.setOnOffCloseSelectedExtraVisible(false)
                    rgSelect(a5RulesView.a5Params)
                }
            }
            a5RulesView.a5ParamsLiveData.postValue(a5RulesView.a5Params)
        }
        //cb

        a5RulesView.mCheckBoxes = listOf(
            binding.cbAutoStop,
            binding.cbDelayStop,
            binding.cbEarlyStop,
            binding.cbNotAutoStop
        )
        a5RulesView.mCheckBoxes.forEach { checkBox ->
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    val anyCheck = a5RulesView.mCheckBoxes.firstOrNull { it.isChecked }
                    if (anyCheck == null) {
                        buttonView.isChecked = true
                    }
                } else {
                    //互斥选中
                    a5RulesView.mCheckBoxes.filter { it != checkBox }.forEach {
                        it.isChecked = false
                    }
                    a5RulesView.a5Params.setOS2AllFalse()
                    // notStop is reset here as well, and only the cbNotAutoStop branch below sets
                    // it to true again.
                    a5RulesView.a5Params.os2.notStop = false
                    when (buttonView.id) {
                        binding.cbAutoStop.id -> {
                            a5RulesView.a5Params.os2.autoStop = true
                        }
                        binding.cbDelayStop.id -> {
                            a5RulesView.a5Params.os2.delayStop = true
                        }
                        binding.cbEarlyStop.id -> {
                            a5RulesView.a5Params.os2.earlyStop = true
                        }
                        binding.cbNotAutoStop.id -> {
                            a5RulesView.a5Params.os2.notStop = true
                        }
                    }
                    a5RulesView.updateViewFromA5Params(a5RulesView.a5Params)
                    a5RulesView.a5ParamsLiveData.postValue(a5RulesView.a5Params)
                }
            }
        }
    }

    /**
     * Opens the number keypad for this field. The view's context is cast to Activity, so this view
     * must be hosted directly in an Activity context.
     */
    private fun EditText.selectVariable() {
        MainServiceProvider.selectVariable(
            this, this@A5RulesView.context as Activity, VarParamsEnum.NUM, null, { }, 2, object : KeyboardListener {
                override fun onNumberClick(num: String?) {
                    // Non-digit keys are ignored.
                    if (!TextUtils.isDigitsOnly(num)) return
                    // A leading zero is rejected, so an empty field cannot start with 0.
                    if (this@selectVariable.text.isNullOrEmpty() && num == "0") return
                    // Input stops at two characters. For example, text "1" plus key 5 becomes "15"
                    // and stores 15; a further key press is ignored.
                    if (this@selectVariable.text.length >= 2) {
                        return
                    }
                    when (this@selectVariable.id) {
                        mBinding.etEarlyStopTime.id -> {
                            // The key is appended to the current text, and the resulting number
                            // goes into the bean field matching this EditText.
                            val value = "${if (this@selectVariable.text.isNullOrEmpty()) "" else this@selectVariable.text.toString()}$num"
                            this@selectVariable.setText(value)
                            a5Params.os2.earlyStopTime = value.toLong()
                        }
                        mBinding.etDelayStopTime.id -> {
                            val value = "${if (this@selectVariable.text.isNullOrEmpty()) "" else this@selectVariable.text.toString()}$num"
                            this@selectVariable.setText(value)
                            a5Params.os2.delayStopDuration = value.toLong()
                        }
                    }
                    a5ParamsLiveData.postValue(a5Params)
                }

                override fun onBackClick() {
                    when (this@selectVariable.id) {
                        mBinding.etDelayStopTime.id -> {
                            // Drops the last character. If that leaves the field empty,
                            // toLongOrNull returns null and the bean stores 10 while the field
                            // shows nothing; for example, "7" becomes "" and the duration becomes
                            // 10.
                            removeLastChar(mBinding.etDelayStopTime.textStr).apply {
                                this@selectVariable.setText(this)
                                a5Params.os2.delayStopDuration = this.toLongOrNull() ?: 10
                            }
                        }
                        mBinding.etEarlyStopTime.id -> {
                            removeLastChar(mBinding.etEarlyStopTime.textStr).apply {
                                this@selectVariable.setText(this)
                                a5Params.os2.earlyStopTime = this.toLongOrNull() ?: 10
                            }
                        }
                    }
                    a5ParamsLiveData.postValue(a5Params)
                }

                override fun onSymbolsClick(symbol: String?) {}
            }, true)
    }

    /**
     * An empty string is returned unchanged.
     */
    fun removeLastChar(str: String): String {
        if (str.isEmpty()) return str
        return str.substring(0, str.length - 1)
    }

    /**
     * Reads only the delay field and returns 0 when its text is not an integer.
     */
    fun getTime(): Int {
        return mBinding.etDelayStopTime.text.toString().toIntOrNull() ?: 0
    }
    fun setTime(time: Int) {
        mBinding.etDelayStopTime.setText(time.toString())
    }

    /**
     * RadioGroup.check does not notify when the id is already checked, so calling this from inside
     * the group's listener does not loop. The checked option is set in bold and the other in
     * normal weight.
     */
    private fun rgSelect(a5ParamsBean: A5ParamsBean) {
        if (a5ParamsBean.autoStop) {
            mBinding.rgStopSelect.check(mBinding.rbAutoStop.id)
            mBinding.rbNoAutoStop.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            mBinding.rbAutoStop.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // The not-auto-stop row is hidden in normal mode and shown in on/off mode; the else
            // branch below does the reverse.
            if (!isOnOff) {
                mBinding.llNotAutoStop.gone()
            } else {
                mBinding.llNotAutoStop.visible()
            }
            mBinding.llAutoStop.visible()
            mBinding.llDelayStop.visible()
            mBinding.llEarlyStop.visible()
        } else {
            mBinding.rgStopSelect.check(mBinding.rbNoAutoStop.id)
            mBinding.rbNoAutoStop.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            mBinding.rbAutoStop.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            if (!isOnOff) {
                mBinding.llNotAutoStop.visible()
            } else {
                mBinding.llNotAutoStop.gone()
            }
            mBinding.llAutoStop.gone()
            mBinding.llDelayStop.gone()
            mBinding.llEarlyStop.gone()
        }
    }

    private fun updateViewFromA5Params(a5ParamsBean: A5ParamsBean) {
        val delayUnit = a5ParamsBean.os2.delayStopUnit
        val earlyStopTimeUnit = a5ParamsBean.os2.earlyStopTimeUnit
        rgSelect(a5Params)
        // Sets all four checkboxes straight from the bean's os2 flags before their labels are
        // styled.
        mBinding.cbNotAutoStop.isChecked = a5ParamsBean.os2.notStop
        mBinding.cbAutoStop.isChecked = a5ParamsBean.os2.autoStop
        mBinding.cbDelayStop.isChecked = a5ParamsBean.os2.delayStop
        mBinding.cbEarlyStop.isChecked = a5ParamsBean.os2.earlyStop
        for (i in listOf(
            mBinding.cbNotAutoStop,
            mBinding.cbAutoStop,
            mBinding.cbDelayStop,
            mBinding.cbEarlyStop
        )) {
            if (i.isChecked) {
                // Checked labels get one full-width colon appended, and the endsWith guard stops
                // repeated redraws from stacking colons. For example, "X" becomes "X：" and later
                // goes back to "X".
                if (!i.text.toString().endsWith("：")) i.text = "${i.text}："
                i.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                // replace removes every full-width colon in the label, not only the trailing one.
                if (i.text.toString().endsWith("：")) i.text = i.text.toString().replace("：", "")
                i.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }
        // All content rows are hidden first, then only those matching the bean are shown again.
        for (i in listOf<View>(
            mBinding.tvAutoStopContent,
            mBinding.clDelayStop,
            mBinding.tvNotAutoStopContent,
            mBinding.clEarlyStop
        )) {
            i.gone()
        }
        if (a5ParamsBean.os2.notStop) {
            mBinding.tvNotAutoStopContent.visible()
        }
        // In this else-if chain only the first set flag among autoStop, delayStop and earlyStop
        // shows its row; notStop is checked on its own.
        if (a5ParamsBean.os2.autoStop) {
            mBinding.tvAutoStopContent.visible()
        } else if (a5ParamsBean.os2.delayStop) {
            mBinding.clDelayStop.visible()
        } else if (a5ParamsBean.os2.earlyStop) {
            mBinding.clEarlyStop.visible()
        }
        mBinding.btnDelayTimeUnit.text = HMSUtils.getUnitName(delayUnit)
        mBinding.etDelayStopTime.setText("${a5ParamsBean.os2.delayStopDuration}")
        mBinding.btnEarlyStopTimeUnit.text = HMSUtils.getUnitName(earlyStopTimeUnit)
        mBinding.etEarlyStopTime.setText("${a5ParamsBean.os2.earlyStopTime}")

        // Both unit pickers are closed after every redraw, including one started by a tab
        // selection.
        mBinding.chooseTimeDelay.gone()
        mBinding.chooseTimeEarly.gone()
    }

    /**
     * Keeps the caller's object by reference, so later edits in this view change it directly. No
     * LiveData value is posted here.
     */
    fun setA5Params(a5ParamsBean: A5ParamsBean) {
        this.a5Params = a5ParamsBean
        updateViewFromA5Params(a5ParamsBean)
    }

    /**
     * Returns the live instance rather than a copy.
     */
    fun getA5Params(): A5ParamsBean {
        return a5Params
    }

    // 动态设置自动停车默认文本的方法
    fun setViewText(driverName: String) {
        // The driverName is passed as the format argument to each string resource.
        mBinding.tvAutoStopContent.text =
            context.getString(R.string.os2_check_text_auto_stop, driverName)
        mBinding.tvDelayStopContent.text =
            context.getString(R.string.os2_check_text_delay_stop, driverName)
        mBinding.tvEarlyStopStopContent.text =
            context.getString(R.string.os2_check_text_early_stop, driverName)
        mBinding.tvNotAutoStopContent.text =
            context.getString(R.string.os2_check_text_not_auto_stop, driverName)
    }

    // 动态设置自动开关默认文本的方法
    fun setViewTextOnOff(driverName: String) {
        mBinding.tvAutoStopContent.text =
            context.getString(R.string.os2_check_text_auto_stop, driverName)
        mBinding.tvDelayStopContent.text =
            context.getString(R.string.os2_check_text_delay_stop, driverName)
        mBinding.tvEarlyStopStopContent.text =
            context.getString(R.string.os2_check_text_early_stop, driverName)
        // Unlike setViewText, this also replaces the early-stop left label, which getSubTitle uses
        // as the prefix of the early-stop summary.
        mBinding.tvEarlyStopLeft.text =
            "打开"
        mBinding.tvNotAutoStopContent.text =
            context.getString(R.string.os2_check_text_not_auto_stop, driverName)
    }

    /**
     * If the no-auto-stop radio is checked, returns the not-auto-stop content in normal mode or
     * the radio's own label in on/off mode. Otherwise it returns text for the first checked box in
     * mCheckBoxes, or an empty string if none is checked.
     */
    fun getSubTitle(): String {
        if (mBinding.rbNoAutoStop.isChecked) {
            return if (!isOnOff) {
                mBinding.tvNotAutoStopContent.text.toString()
            } else {
                mBinding.rbNoAutoStop.text.toString()
            }
        }
        for (checkBox in mCheckBoxes) {
            when {
                checkBox.id == mBinding.cbDelayStop.id && checkBox.isChecked -> {
                    // The summary joins the left label, the duration stored in the bean, the unit
                    // button text and the content text, with no separators. For example, with a
                    // duration of 15 the number 15 sits between the left label and the unit text.
                    return "${mBinding.tvDelayStopLeft.text}${a5Params.os2.delayStopDuration}${mBinding.btnDelayTimeUnit.text}${mBinding.tvDelayStopContent.text}"
                }
                checkBox.id == mBinding.cbEarlyStop.id && checkBox.isChecked -> {
                    return "${mBinding.tvEarlyStopLeft.text}${a5Params.os2.earlyStopTime}${mBinding.btnEarlyStopTimeUnit.text}${mBinding.tvEarlyStopStopContent.text}"
                }
                checkBox.id == mBinding.cbAutoStop.id && checkBox.isChecked -> {
                    return mBinding.tvAutoStopContent.text.toString()
                }

                checkBox.id == mBinding.cbNotAutoStop.id && checkBox.isChecked -> {
                    return mBinding.tvNotAutoStopContent.text.toString()
                }
            }
        }
        return ""
    }

    /**
     * The flag works inversely: true sets all three views to GONE and false sets them to VISIBLE.
     */
    fun setOnOffCloseSelectedExtraVisible(visible: Boolean) {
        mBinding.viewLine1.visibility = if (visible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.viewLine2.visibility = if (visible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.tvDisappearTip.visibility = if (visible) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setAutoCloseDrawable(drawableRes: Int) {
        // Returns without changes if either drawable fails to load.
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
        val bgDrawable = ContextCompat.getDrawable(
            context, R.drawable.bg_switch_radio_button_selector_result
        ) ?: return
        mBinding.rbAutoStop.setIconWithBg(drawable, bgDrawable)
    }

    fun setNotAutoCloseDrawable(drawableRes: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
        val bgDrawable = ContextCompat.getDrawable(
            context, R.drawable.bg_switch_radio_button_selector_result
        ) ?: return
        mBinding.rbNoAutoStop.setIconWithBg(drawable, bgDrawable)
    }

    fun setRgButtonText(autoClose: String, notAutoClose: String) {
        mBinding.rbAutoStop.text = autoClose
        mBinding.rbNoAutoStop.text = notAutoClose
    }

    /**
     * Puts the icon, inset by 10dp on every side, as the top compound drawable and layers it over
     * the background. The second setCompoundDrawablesWithIntrinsicBounds call replaces the first.
     */
    private fun TextView.setIconWithBg(iconDrawable: Drawable, bgDrawable: Drawable) {
        val padding = 10f.dp2px()
        val iconWithPadding = InsetDrawable(iconDrawable, padding, padding, padding, padding)
        this.setCompoundDrawablesWithIntrinsicBounds(null, iconWithPadding, null, null)
        // compoundDrawablePadding takes raw pixels, so this 10 is not converted from dp as the
        // inset is.
        this.compoundDrawablePadding = 10
        val layerDrawable = LayerDrawable(
            arrayOf(
                bgDrawable,
                iconWithPadding
            )
        )
        this.setCompoundDrawablesWithIntrinsicBounds(null, layerDrawable, null, null)
    }
}
