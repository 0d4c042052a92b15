/*
 * Binds a settings page of seven phone-inactivity conditions to one SafetyParamBean. The
 * conditions are power key not pressed, screen not unlocked, steps stopped, low room sound,
 * constant charging, unchanged angle and unchanged position. loadData loads the bean with
 * getParams and pushes each condition into its LayoutSafetyItem through setSafetyCommon, plus the
 * sound, angle and location setters. It then registers one OnChange listener per item and wires
 * the two save buttons. Each listener writes user edits straight into that same bean, and any
 * check toggle rebuilds the subtitle from the checked flags via setResultText.
 */
package com.evtalia.drivers.safety

import android.view.LayoutInflater
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.databinding.A3LayoutBindSafetyBinding

/**
 * Holds a single SafetyParamBean for the whole page: loadData fills it, the listeners mutate it in
 * place, and the save buttons pass it to setParams, so all three must work on the same instance.
 */
class SafetyA3LayoutBind : BaseLayoutBind<A3LayoutBindSafetyBinding>() {
    /**
     * Assigned only inside loadData, so calling setResultText or initListener before loadData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var safetyParamBean: SafetyParamBean
    /**
     * Reused buffer for the subtitle; setResultText clears it on every call, so text never
     * accumulates across toggles.
     */
    private val resultText = StringBuilder()
    /**
     * Inflates the generated view binding for this page; the rest of the class reaches the seven
     * items through mBinding.
     */
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindSafetyBinding {
        return A3LayoutBindSafetyBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the bean is loaded before the items are filled and before initListener,
     * because both read its nested objects, and listeners are attached only after every item has
     * received its stored values.
     */
    override fun loadData(callback: Callback) {
        visibleMergeView(mBinding.root, true)
        //获取本地参数
        safetyParamBean = getParams(SafetyParamBean::class.java)
        //页面初始化
        //一、未按手机电源键
        mBinding.phonePower.apply {
            // The flat conditions (phonePower, unlocked, steps, charge) pass their Safety object
            // directly, so its isChecked is both the state the item shows and the flag
            // setResultText reads.
            setSafetyCommon(safetyParamBean.phonePower)
        }
        //二、手机屏幕一直未解锁
        mBinding.unlocked.apply {
            setSafetyCommon(safetyParamBean.unlocked)
        }
        //三、微信步数停止增加时
        mBinding.steps.apply {
            setSafetyCommon(safetyParamBean.steps)
        }
        //四、房间内声音过低
        mBinding.sound.apply {
            // For sound, angle and location the item is given the nested safety object, whose flag
            // and timing fields are what the item displays; the condition-specific values stay on
            // the outer bean.
            setSafetyCommon(safetyParamBean.sound.safety)
        }
        //五、手机一直处于充电状态
        mBinding.charge.apply {
            setSafetyCommon(safetyParamBean.charge)
        }
        //六、手机摆放角度未发生变化
        mBinding.angle.apply {
            setSafetyCommon(safetyParamBean.angle.safety)
        }
        //七、手机摆放位置未发生变化
        mBinding.location.apply {
            setSafetyCommon(safetyParamBean.location.safety)
        }
        // These three setters receive the whole outer bean, which holds the extra values that
        // onSoundValueChange, onAngleChange and onLocationChange later write to.
        mBinding.sound.setSoundDecibel(safetyParamBean.sound)
        mBinding.angle.setAngle(safetyParamBean.angle)
        mBinding.location.setLocation(safetyParamBean.location)
        //初始化监听
        initListener()
        //保存
        btnSave.setOnClickListener {
            // setParams runs at click time, so it receives every edit the listeners have written
            // into safetyParamBean up to that moment.
            callback.save(setParams(safetyParamBean))
        }
        //另存为
        btnSaveAs.setOnClickListener {
            // Same bean as save; the two buttons differ only in which callback method gets the
            // result.
            callback.saveAs(setParams(safetyParamBean))
        }
    }

    /**
     * Builds the subtitle from the seven checked flags in fixed order, each label followed by a
     * full-width comma. Example: with only phonePower and charge checked the result is
     * 未按手机电源键，手机一直处于充电状态 once the final comma is trimmed. loadData does not call it directly; it
     * runs from every onCheck callback.
     */
    fun setResultText() {
        resultText.clear()
        if (safetyParamBean.phonePower.isChecked) resultText.append("未按手机电源键").append("，")
        if (safetyParamBean.unlocked.isChecked) resultText.append("手机屏幕一直未解锁").append("，")
        if (safetyParamBean.steps.isChecked) resultText.append("当微信步数停止增加时")
            .append("，")
        // Reads the outer flag of sound (and below, of angle and location); their onCheck
        // listeners write both the outer and the nested flag, which keeps this text and the item's
        // shown state in step.
        if (safetyParamBean.sound.isChecked) resultText.append("房间内声音过低").append("，")
        if (safetyParamBean.charge.isChecked) resultText.append("手机一直处于充电状态")
            .append("，")
        if (safetyParamBean.angle.isChecked) resultText.append("手机摆放角度未发生变化")
            .append("，")
        if (safetyParamBean.location.isChecked) resultText.append("手机摆放位置未发生变化")
            .append("，")
        // Every label ends with exactly one separator character, so removing the last character
        // drops just the trailing comma. With nothing checked the buffer stays empty, the guard
        // skips the delete, and the subtitle becomes an empty string.
        if (resultText.isNotEmpty()) {
            resultText.deleteCharAt(resultText.length - 1)
        }
        // Called on each toggle, replacing the previous subtitle completely.
        setSubTitle(resultText.toString())
    }

    /***初始化Listener*/
    private fun initListener() {
        //一、未按手机电源键
        mBinding.phonePower.apply {
            // Captures the phonePower object once, and all callbacks below write into it, so this
            // must run after getParams has set safetyParamBean.
            val safety = safetyParamBean.phonePower
            setOnChange(object : LayoutSafetyItem.OnChange {
                // Only the check toggle refreshes the subtitle; tab and time edits change the bean
                // silently, because the subtitle lists conditions, not their timing.
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    setResultText()
                }

                // The three tabs map to deadline, anyTime and specifyTime; each tab callback sets
                // only its own isChecked and leaves the other two modes as they are.
                override fun onTab1Checked(isChecked: Boolean) {
                    safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.specifyTime.isChecked = isChecked
                }

                // Stored as the Int the item reports, with no range check here.
                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.deadline.time = time
                }

                // A null variable means a typed number: the Float is stored as text, so 1.5f
                // becomes "1.5" and 2f becomes "2.0". Otherwise only timeVar is set and time keeps
                // whatever it held before, and the reverse holds for the typed case.
                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.specifyTime.time2 = time
                }

                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {
                }

                override fun onSoundCompareChange(compareValue: Int) {
                }

                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {}

                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {}
            })
        }
        //二、手机屏幕一直未解锁
        mBinding.unlocked.apply {
            // Same wiring as phonePower, applied to the unlocked condition's own Safety object.
            val safety = safetyParamBean.unlocked
            setOnChange(object : LayoutSafetyItem.OnChange {
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    setResultText()
                }

                override fun onTab1Checked(isChecked: Boolean) {
                    safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.specifyTime.isChecked = isChecked
                }

                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.deadline.time = time
                }

                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.specifyTime.time2 = time
                }

                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {
                }

                override fun onSoundCompareChange(compareValue: Int) {
                }

                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {}

                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {}

            })
        }
        //三、微信步数停止增加时
        mBinding.steps.apply {
            // Same wiring again, for the steps condition.
            val safety = safetyParamBean.steps
            setOnChange(object : LayoutSafetyItem.OnChange {
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    setResultText()
                }

                override fun onTab1Checked(isChecked: Boolean) {
                    safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.specifyTime.isChecked = isChecked
                }

                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.deadline.time = time
                }

                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.specifyTime.time2 = time
                }

                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {
                }

                override fun onSoundCompareChange(compareValue: Int) {
                }

                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {}

                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {}

            })
        }
        //四、房间内声音过低
        mBinding.sound.apply {
            // Here safety is the outer sound bean: timing edits go to safety.safety, while
            // decibel, decibelVar and compare live on the outer bean.
            val safety = safetyParamBean.sound
            setOnChange(object : LayoutSafetyItem.OnChange {
                // For sound, angle and location the checked flag is written on the outer bean,
                // which is the flag setResultText reads, and on the nested safety object, which is
                // the flag the item shows on load. The timing fields live one level down, in
                // the nested safety object.
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    safety.safety.isChecked = isChecked
                    setResultText()
                }

                override fun onTab1Checked(isChecked: Boolean) {
                    safety.safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.safety.specifyTime.isChecked = isChecked
                }

                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.safety.deadline.time = time
                }

                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.safety.specifyTime.time2 = time
                }

                // Follows the anyTime rule: a null variable stores the typed text in decibel;
                // otherwise decibelVar is set and decibel is left unchanged.
                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {
                    if (soundVar == null) {
                        safety.decibel = soundValue
                    } else {
                        safety.decibelVar = soundVar
                    }
                }

                // Stores the comparison choice as the Int the item reports; what each value means
                // is decided by the item, not here.
                override fun onSoundCompareChange(compareValue: Int) {
                    safety.compare = compareValue
                }

                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {}

                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {}

            })
        }
        //五、手机一直处于充电状态
        mBinding.charge.apply {
            // Charge uses the flat layout like phonePower, with the flag and timing on one Safety
            // object.
            val safety = safetyParamBean.charge
            setOnChange(object : LayoutSafetyItem.OnChange {
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    setResultText()
                }

                override fun onTab1Checked(isChecked: Boolean) {
                    safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.specifyTime.isChecked = isChecked
                }

                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.deadline.time = time
                }

                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.specifyTime.time2 = time
                }

                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {
                }

                override fun onSoundCompareChange(compareValue: Int) {
                }

                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {}

                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {}
            })
        }
        //六、手机摆放角度未发生变化
        mBinding.angle.apply {
            // Angle uses the nested layout like sound, with angle and angleVar on the outer bean.
            val safety = safetyParamBean.angle
            setOnChange(object : LayoutSafetyItem.OnChange {
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    safety.safety.isChecked = isChecked
                    setResultText()
                }

                override fun onTab1Checked(isChecked: Boolean) {
                    safety.safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.safety.specifyTime.isChecked = isChecked
                }

                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.safety.deadline.time = time
                }

                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.safety.specifyTime.time2 = time
                }

                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {}

                override fun onSoundCompareChange(compareValue: Int) {}

                // Same literal-or-variable rule: angle holds typed text, angleVar a chosen
                // variable, and each call writes only one of them.
                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {
                    if (angleVar == null) {
                        safety.angle = angleValue
                    } else {
                        safety.angleVar = angleVar
                    }
                }

                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {}

            })
        }
        //七、手机摆放位置未发生变化
        mBinding.location.apply {
            // Location also uses the nested layout; its extra value goes to speed and speedVar on
            // the outer bean.
            val safety = safetyParamBean.location
            setOnChange(object : LayoutSafetyItem.OnChange {
                override fun onCheck(isChecked: Boolean, str: String) {
                    safety.isChecked = isChecked
                    safety.safety.isChecked = isChecked
                    setResultText()
                }

                override fun onTab1Checked(isChecked: Boolean) {
                    safety.safety.deadline.isChecked = isChecked
                }

                override fun onTab2Checked(isChecked: Boolean) {
                    safety.safety.anyTime.isChecked = isChecked
                }

                override fun onTab3Checked(isChecked: Boolean) {
                    safety.safety.specifyTime.isChecked = isChecked
                }

                override fun onDayOrNextDayChange(dayOrNextDay: Int) {
                    safety.safety.specifyTime.dayOrNextDay = dayOrNextDay
                }

                override fun onDeadlineTimeChange(time: String) {
                    safety.safety.deadline.time = time
                }

                override fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?) {
                    if (anyTimeVar == null) {
                        safety.safety.anyTime.time = anyTimeStr.toString()
                    } else {
                        safety.safety.anyTime.timeVar = anyTimeVar
                    }
                }

                override fun onSpecifyTime1Change(time: String) {
                    safety.safety.specifyTime.time1 = time
                }

                override fun onSpecifyTime2Change(time: String) {
                    safety.safety.specifyTime.time2 = time
                }

                override fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?) {}

                override fun onSoundCompareChange(compareValue: Int) {}

                override fun onAngleChange(angleValue: String, angleVar: VarParamsBean?) {}

                // The location value is stored in speed, or in speedVar when a variable is chosen,
                // following the same null rule.
                override fun onLocationChange(location: String, locationVar: VarParamsBean?) {
                    if (locationVar == null) {
                        safety.speed = location
                    } else {
                        safety.speedVar = locationVar
                    }
                }

            })
        }
    }

    /***设置LayoutSafetyItem组件*/
    private fun LayoutSafetyItem.setSafetyCommon(safety: SafetyParamBean.Safety) {
        // Passes this page's activity to the item. The qualified this@SafetyA3LayoutBind is needed
        // because plain this inside this extension function is the item.
        setActivity(this@SafetyA3LayoutBind.activity)
        // postValue hands the value to observers on the main thread later, not during this call,
        // so the checked state may appear after the other setters have run.
        selectedLiveData.postValue(safety.isChecked)
        // Each timing mode's stored values are handed over, whether or not that mode's tab is
        // checked.
        setDeadlineTime(safety.deadline)
        setAnyTime(safety.anyTime)
        setSpecifyTime(safety.specifyTime)
    }
}
