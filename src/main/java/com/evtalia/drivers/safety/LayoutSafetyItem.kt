/*
 * Builds a collapsible safety-condition row that edits one sensor threshold (rotation angle,
 * movement speed or sound level) and one of three timing rules, and reports each edit through
 * OnChange. State lives in five MutableLiveData fields. Click and check listeners post new values,
 * and observers registered on the nearest LifecycleOwner in the context chain redraw the panels
 * and forward each value to OnChange. The three threshold fields share four description text
 * views, which their afterTextChanged watchers rewrite. Callers must set the activity before
 * setLocation, setAngle or setSoundDecibel, and must set OnChange first if those setters' edits
 * should be reported.
 */
package com.evtalia.drivers.safety

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evtalia.common.view.DayWheelView
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.util.PopUtils
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setBold
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.LayoutSafetyItemBinding

/**
 * The constructor registers LiveData observers, so the view must be created with a context that is
 * or wraps a LifecycleOwner. Otherwise construction throws IllegalStateException from
 * lifecycleOwner.
 */
class LayoutSafetyItem : LinearLayout {
    private lateinit var binding: LayoutSafetyItemBinding
    /**
     * Read once by initView, which copies its strings into the title and description views.
     * Nothing later reads it.
     */
    private lateinit var attrArray: TypedArray

    //外部接口
    private var onChange: OnChange? = null

    //类型：角速度/声音分贝/行进速度
    var type: String = ""

    //activity 中有弹框  需要传activity
    private lateinit var activity: Activity

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All constructors end here, so init runs once per instance. The LiveData fields declared
     * further down are already initialized when init runs, because property initializers execute
     * right after the super call and before this body.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = LayoutSafetyItemBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        // Must be obtained before initView, which reads every label from this array.
        attrArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutSafetyItem)
        initView()
        initListener()
        initObserve()
    }

    private fun initView() {
        //声音比较
        binding.chooseSoundCompare.setStrArray(arrayOf("小于", "大于", "等于"))
        //一级标题
        binding.tvTitleName.text = attrArray.getString(R.styleable.LayoutSafetyItem_titleName)
        //item1
        binding.tvItemOneRight.text = attrArray.getString(R.styleable.LayoutSafetyItem_explainOne)
        //item2
        binding.tvItemTwoRight.text = attrArray.getString(R.styleable.LayoutSafetyItem_explainTwo)
        binding.tvItemTwoTip.text = attrArray.getString(R.styleable.LayoutSafetyItem_explainTwoTip)
        //item3
        binding.tvItemThreeRight.text =
            attrArray.getString(R.styleable.LayoutSafetyItem_explainThree)
        binding.tvItemThreeBottom.text =
            attrArray.getString(R.styleable.LayoutSafetyItem_explainThreeBottom)

        // Turns off the built-in popup on all seven input fields. edtItemTwo and the threshold
        // fields get PopUtils pickers in setActivity and the set* methods, and the three time
        // fields open day wheels through setTimeEdtClick.
        setEdtNotShowPop(
            binding.edtAngle,
            binding.edtLocation,
            binding.edtSound,
            binding.edtItemOne,
            binding.edtItemTwo,
            binding.edtItemThree1,
            binding.edtItemThree2
        )

    }

    /**
     * Must run before setLocation, setAngle or setSoundDecibel, which read the lateinit activity
     * and would throw UninitializedPropertyAccessException otherwise. It also attaches a PopUtils
     * picker to the tab-2 duration field.
     */
    fun setActivity(act: Activity) {
        this.activity = act
        PopUtils.openPopWithPoint(activity, binding.edtItemTwo)
    }

    /**
     * 设置pop选择出现功能的传感器，不需要布局中的
     */
    private fun setEdtNotShowPop(vararg popEditText: PopEditText) {
        for (text in popEditText) {
            text.setShowPopup(false)
        }
    }

    private fun initListener() {
        // Toggles the same panels that the selectedLiveData observer sets, without changing
        // selectedLiveData. The next selectedLiveData emission overwrites them.
        binding.rlTitle.setOnClickListener {
            //控制二级菜单隐藏显示
            binding.rlTabs.isVisible = !binding.rlTabs.isVisible
            binding.llItems.isVisible = !binding.llItems.isVisible
            //隐藏和展示传感器类型的布局
            binding.flTopDescribe.isVisible = !binding.flTopDescribe.isVisible
            // After the toggles, only the layout that matches the current type is shown, whatever
            // state flTopDescribe is in. With an empty type, all three stay hidden.
            setTopDescribeVisible()
        }
        binding.ivCheck.setOnClickListener {
            // value is never null here, because selectedLiveData starts as false and only booleans
            // are posted.
            selectedLiveData.postValue(!selectedLiveData.value!!)
        }
        binding.tab1.setOnClickListener {
            // A tab click posts the inverse of that tab's selected state. The observer then sets
            // the tab, its checkbox and its panel together, so either control can select the tab.
            isOneSelected.postValue(!binding.tab1.isSelected)
        }
        binding.tab2.setOnClickListener {
            isTwoSelected.postValue(!binding.tab2.isSelected)
        }
        binding.tab3.setOnClickListener {
            isThreeSelected.postValue(!binding.tab3.isSelected)
        }
        binding.tvDayOrNextDay.setOnClickListener {
            // Switches between 0 and 1. Any value other than 0, including the initial 1, becomes
            // 0.
            threeDayOrNextDay.postValue(if (threeDayOrNextDay.value == 0) 1 else 0)
        }
        binding.checkOne.setOnCheckedChangeListener { _, isChecked ->
            isOneSelected.postValue(isChecked)
        }
        binding.checkTwo.setOnCheckedChangeListener { _, isChecked ->
            isTwoSelected.postValue(isChecked)
        }
        binding.checkThree.setOnCheckedChangeListener { _, isChecked ->
            isThreeSelected.postValue(isChecked)
        }
        binding.tvSoundCompare.setOnClickListener {
            binding.chooseSoundCompare.isVisible = !binding.chooseSoundCompare.isVisible
        }
        // The chosen label becomes the comparison text, the chooser closes and the descriptions
        // are redrawn with the new label. The label is then converted to an int code with
        // transStr2Int and reported.
        binding.chooseSoundCompare.setOnTabSelected {
            binding.tvSoundCompare.text = it
            binding.chooseSoundCompare.isVisible = false
            //刷新 文字描述，并返回
            setSoundText()
            onChange?.onSoundCompareChange(SafetyParamBean.Sound.transStr2Int(it))
        }
        // The index chooses which OnChange callback receives the time. For 2 and 3 it also chooses
        // which other wheel is hidden.
        setTimeEdtClick(binding.edtItemOne, binding.dayWheel1, 1)
        setTimeEdtClick(binding.edtItemThree1, binding.dayWheel2, 2)
        setTimeEdtClick(binding.edtItemThree2, binding.dayWheel3, 3)

        binding.edtSound.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Redraws the descriptions first. It then reports either the bound variable with empty
            // text, or the typed text with a null variable, so only one of the two carries the
            // value.
            override fun afterTextChanged(s: Editable?) {
                setSoundText()
                if (binding.edtSound.isVar()) {
                    onChange?.onSoundValueChange("", binding.edtSound.getVarParamsBean())
                } else {
                    onChange?.onSoundValueChange(binding.edtSound.getTextStr(), null)
                }
            }
        })
        binding.edtAngle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same pattern as the sound watcher, for the angle field.
            override fun afterTextChanged(s: Editable?) {
                setAngleText()
                if (binding.edtAngle.isVar()) {
                    onChange?.onAngleChange("", binding.edtAngle.getVarParamsBean())
                } else {
                    onChange?.onAngleChange(binding.edtAngle.getTextStr(), null)
                }
            }
        })
        binding.edtLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same pattern as the sound watcher, for the movement-speed field.
            override fun afterTextChanged(s: Editable?) {
                setLocationText()
                if (binding.edtLocation.isVar()) {
                    onChange?.onLocationChange("", binding.edtLocation.getVarParamsBean())
                } else {
                    onChange?.onLocationChange(binding.edtLocation.getTextStr(), null)
                }
            }
        })
        //有效时间

        binding.edtItemTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.edtItemTwo.isVar()) {
                    // With a variable bound, the float is 0f and the variable carries the value.
                    onChange?.onAnyTimeChange(0f, binding.edtItemTwo.getVarParamsBean())
                } else {
                    // Without a variable, only text that parses as a float is reported. Anything
                    // else, including empty text, is skipped.
                    val it = binding.edtItemTwo.getTextStr().toFloatOrNull() ?: return
                    onChange?.onAnyTimeChange(it, null)

                }
            }
        })
    }

    /**
     * Each click registers the wheel's listeners again and toggles the wheel's visibility. The
     * field text is expected to hold two colon-separated parts: the first wheel callback replaces
     * the part before the colon, and the second replaces the part after it. For example, text
     * 08:30 with a first-wheel value of 10 becomes 10:30. That text is then sent to
     * onDeadlineTimeChange, onSpecifyTime1Change or onSpecifyTime2Change for index 1, 2 or 3.
     */
    private fun setTimeEdtClick(popEditText: PopEditText, dayWheelView: DayWheelView, i: Int) {
        popEditText.setOnClickListener {
            when (i) {
                // Opening either tab-3 wheel hides the other, so at most one of the two shows.
                // Wheel 1 hides neither.
                2 -> binding.dayWheel3.isVisible = false
                3 -> binding.dayWheel2.isVisible = false
            }
            // Loads the field's current text into the wheel before the wheel is toggled.
            dayWheelView.setNum(popEditText.text.toString())
            dayWheelView.isVisible = !dayWheelView.isVisible

            dayWheelView.setWheelViewChangeListener({
                popEditText.setText("$it:${popEditText.text.toString().split(":")[1]}")
                when (i) {
                    1 -> onChange?.onDeadlineTimeChange(popEditText.getTextStr())
                    2 -> onChange?.onSpecifyTime1Change(popEditText.getTextStr())
                    3 -> onChange?.onSpecifyTime2Change(popEditText.getTextStr())
                }
            }, {
                popEditText.setText("${popEditText.text.toString().split(":")[0]}:$it")
                when (i) {
                    1 -> onChange?.onDeadlineTimeChange(popEditText.getTextStr())
                    2 -> onChange?.onSpecifyTime1Change(popEditText.getTextStr())
                    3 -> onChange?.onSpecifyTime2Change(popEditText.getTextStr())
                }
            }, {})
            // A click on the wheel itself closes it.
            dayWheelView.setOnClickListener { _, _, _ ->
                dayWheelView.isVisible = false
            }
        }
    }

    /**
     * 选择哪种传感器类型  设置分别显示隐藏
     */
    private fun setTopDescribeVisible() {
        binding.layoutAngle.isVisible = type == TYPE_ANGLE
        binding.layoutLocation.isVisible = type == TYPE_LOCATION
        binding.layoutSound.isVisible = type == TYPE_SOUND
    }

    /**
     * 监听变化
     */
    private fun initObserve() {
        // The boolean drives the whole expanded state: the checkmark, tabs, item list, bold title
        // and sensor description. The title text is passed to onCheck as its second argument.
        selectedLiveData.observe(lifecycleOwner) {
            binding.ivCheck.isSelected = it
            binding.rlTabs.isVisible = it
            binding.llItems.isVisible = it
            binding.tvTitleName.setBold(it)
            //隐藏和展示传感器类型的布局
            binding.flTopDescribe.isVisible = it
            setTopDescribeVisible()

            onChange?.onCheck(binding.ivCheck.isSelected, binding.tvTitleName.text.toString())
        }
        isOneSelected.observe(lifecycleOwner) {
            binding.layoutItemOne.isVisible = it
            binding.checkOne.isChecked = it
            binding.tab1.isSelected = it
            // Selecting a tab posts false to the other two, whose observers then hide their panels
            // and report false. For example, tapping tab 2 while tab 1 is on ends with
            // onTab2Checked(true), onTab1Checked(false) and onTab3Checked(false). Deselecting
            // posts nothing, so all three tabs can be off.
            if (it) {
                // 只允许一个tab 选中
                isTwoSelected.postValue(false)
                isThreeSelected.postValue(false)
            }
            onChange?.onTab1Checked(it)
        }
        isTwoSelected.observe(lifecycleOwner) {
            binding.layoutItemTwo.isVisible = it
            binding.checkTwo.isChecked = it
            binding.tab2.isSelected = it
            if (it) {
                // 只允许一个tab 选中
                isOneSelected.postValue(false)
                isThreeSelected.postValue(false)
            }
            onChange?.onTab2Checked(it)
        }
        isThreeSelected.observe(lifecycleOwner) {
            binding.layoutItemThree.isVisible = it
            binding.checkThree.isChecked = it
            binding.tab3.isSelected = it
            if (it) {
                // 只允许一个tab 选中
                isOneSelected.postValue(false)
                isTwoSelected.postValue(false)
            }
            onChange?.onTab3Checked(it)
        }
        threeDayOrNextDay.observe(lifecycleOwner) {
            // 0 shows 当日 and any other value shows 次日.
            binding.tvDayOrNextDay.text = if (it == 0) "当日" else "次日"
            onChange?.onDayOrNextDayChange(it)
        }
    }

    /**
     * Returns the context itself if it is a LifecycleOwner. Otherwise it unwraps
     * ContextWrapper.baseContext until it finds one or reaches a context that is not a wrapper.
     * For example, a ContextThemeWrapper around a LifecycleOwner activity resolves to that
     * activity in one step.
     */
    private val lifecycleOwner: LifecycleOwner
        get() {
            var cxt = context
            var lco = (cxt as? LifecycleOwner)
            while (lco == null && cxt is ContextWrapper) {
                cxt = cxt.baseContext
                lco = if (cxt is LifecycleOwner) cxt else null
            }
            checkNotNull(lco) { "View $this does not have a LifecycleOwner" }
            return lco
        }


    //LiveData 定义
    val selectedLiveData = MutableLiveData(false)
    /**
     * These three hold the tab selections. Each observer posts false to the other two when its own
     * value becomes true.
     */
    val isOneSelected = MutableLiveData(false)
    val isTwoSelected = MutableLiveData(false)
    val isThreeSelected = MutableLiveData(false)

    //当日，次日
    val threeDayOrNextDay = MutableLiveData(1)

    /**
     * tab 1
     * 设置截至时间
     */

    fun setDeadlineTime(deadline: Deadline) {
        // The selection is posted, so the panel updates on a later main-thread pass, while the
        // text is set at once. edtItemOne has no text watcher, so this text is not reported.
        isOneSelected.postValue(deadline.isChecked)
        binding.edtItemOne.setText(deadline.time)
    }

    /**
     * tab 2
     * 设置任意连续有效时间
     */
    fun setAnyTime(anyTime: AnyTime) {
        isTwoSelected.postValue(anyTime.isChecked)
        // A non-null timeVar takes precedence over the plain time. setText fires the edtItemTwo
        // watcher, which reports the value only if it parses as a float.
        if (anyTime.timeVar == null) {
            binding.edtItemTwo.setText(anyTime.time)
        } else {
            binding.edtItemTwo.setTextVar(anyTime.timeVar)
        }

    }

    /**
     * tab3
     * 指定连续有效时间
     */
    fun setSpecifyTime(specifyTime: SpecifyTime) {
        isThreeSelected.postValue(specifyTime.isChecked)
        // The day values follow the observer's rule: 0 means 当日 and any other value means 次日.
        // time1 and time2 must contain a colon for the wheels to edit them.
        threeDayOrNextDay.postValue(specifyTime.dayOrNextDay)
        binding.edtItemThree1.setText(specifyTime.time1)
        binding.edtItemThree2.setText(specifyTime.time2)
    }

    /**
     * 刷新 选择区域，声音 已经文字描述
     */
    private fun setLocationText() {
        // Uses the bound variable's value when there is one, otherwise the typed text. With text
        // 0.5, item one reads 时手机移动速度一直小于0.5m/s². setAngleText and setSoundText write the same
        // four views, so whichever runs last sets the text.
        val locationStr: String? = if (null == binding.edtLocation.getVarParamsBean()) {
            binding.edtLocation.getTextStr()
        } else {
            binding.edtLocation.getVarParamsBean()?.getVal()
        }
        binding.tvItemOneRight.text = "时手机移动速度一直小于${locationStr}m/s²"
        binding.tvItemTwoTip.text = "(起始时间为最后大于${locationStr}m/s²时)"
        binding.tvItemTwoRight.text = "小时内手机移动速度小于${locationStr}m/s²"
        binding.tvItemThreeBottom.text = "一直未超过${locationStr}m/s² "
    }

    fun setLocation(angle: SafetyParamBean.Location) {
        // type is set before the field is filled, so a later setTopDescribeVisible shows the
        // location layout. setText fires the location watcher, which rewrites the descriptions and
        // calls onLocationChange if a listener is set.
        type = TYPE_LOCATION
        //右侧描述文字中使用
        if (angle.speedVar == null) {
            binding.edtLocation.setText(angle.speed.toString())
        } else {
            binding.edtLocation.setTextVar(angle.speedVar)
        }
        // Reads the lateinit activity, so setActivity must have run first.
        PopUtils.openPop(activity, binding.edtLocation, 0.01f, 100f)
    }

    /**
     * 刷新 选择区域，声音 已经文字描述
     */
    private fun setAngleText() {
        // Same source rule as setLocationText. With text 45, item three reads 一直未超过45度时.
        val borderStr: String? = if (null == binding.edtAngle.getVarParamsBean()) {
            binding.edtAngle.getTextStr()
        } else {
            binding.edtAngle.getVarParamsBean()?.getVal()
        }
        binding.tvItemOneRight.text = "时手机旋转角度一直未超过${borderStr}度"
        binding.tvItemTwoTip.text = "(起始时间为最后一次手机旋转角度大于${borderStr}度时)"
        binding.tvItemTwoRight.text = "小时内手机旋转角度未超过${borderStr}度"
        binding.tvItemThreeBottom.text = "一直未超过${borderStr}度时"
    }

    fun setAngle(angle: SafetyParamBean.Angle) {
        // Same order as setLocation: type first, then the field, whose watcher redraws the angle
        // descriptions and reports the value.
        type = TYPE_ANGLE
        //右侧描述文字中使用
        if (angle.angleVar == null) {
            binding.edtAngle.setText(angle.angle.toString())
        } else {
            binding.edtAngle.setTextVar(angle.angleVar)
        }

        PopUtils.openPop(activity, binding.edtAngle, 1f, 360f)
    }

    /**
     * 刷新 选择区域，声音 已经文字描述
     */
    private fun setSoundText() {
        // Same source rule, combined with the current comparison label. With 大于 and 60, the bottom
        // line reads 大于60分贝.
        val soundStr: String? = if (null == binding.edtSound.getVarParamsBean()) {
            binding.edtSound.getTextStr()
        } else {
            binding.edtSound.getVarParamsBean()?.getVal()
        }
        binding.tvItemOneRight.text = "时房间内声音一直" + binding.tvSoundCompare.text + soundStr + "分贝"
        binding.tvItemTwoTip.text = "(起始时间为最后" + binding.tvSoundCompare.text + soundStr + "分贝的时刻)"
        binding.tvItemTwoRight.text = "小时后房间内声音一直" + binding.tvSoundCompare.text + soundStr + "分贝"
        binding.tvItemThreeBottom.text = binding.tvSoundCompare.text.toString() + soundStr + "分贝"

    }

    fun setSoundDecibel(sound: SafetyParamBean.Sound) {
        type = TYPE_SOUND
        // The stored int code is converted to its label before the value is filled in, so
        // setSoundText, called by the watcher, already uses the new comparison.
        binding.tvSoundCompare.text = SafetyParamBean.Sound.transInt2Str(sound.compare)
        if (sound.decibelVar == null) {
            binding.edtSound.setText(sound.decibel.toString())
        } else {
            binding.edtSound.setTextVar(sound.decibelVar)
        }

        PopUtils.openPop(activity, binding.edtSound, 0f, 194f)
    }

    /**
     * Only one listener is kept, and a later call replaces it. Edits made before this call are not
     * reported to it.
     */
    fun setOnChange(onChange: OnChange) {
        this.onChange = onChange
    }

    /**
     * Callbacks come from UI listeners and LiveData observers, all of which run on the main
     * thread.
     */
    interface OnChange {
        /**
         * 外部点击选择是否有效
         */
        fun onCheck(isChecked: Boolean, typeStr: String)

        /*
         * Tab1
         */
        fun onTab1Checked(isChecked: Boolean)

        /*
         * Tab1
         */
        fun onDeadlineTimeChange(time: String)

        /*
         * Tab2
         */
        fun onTab2Checked(isChecked: Boolean)

        /*
         * Tab2
         */
        fun onAnyTimeChange(anyTimeStr: Float, anyTimeVar: VarParamsBean?)

        /*
         * Tab3
         */
        fun onTab3Checked(isChecked: Boolean)

        /**
         * Receives 0 for 当日 and any other value for 次日. The two time callbacks receive the field
         * text after a wheel change.
         */
        fun onDayOrNextDayChange(dayOrNextDay: Int)
        fun onSpecifyTime1Change(time: String)
        fun onSpecifyTime2Change(time: String)

        /**
         * DB大小
         */
        fun onSoundValueChange(soundValue: String, soundVar: VarParamsBean?)

        /**
         * 比较方式
         */
        fun onSoundCompareChange(compareValue: Int)
        /**
         * As with onSoundValueChange, the string is empty when a variable is passed, and the
         * variable is null when the string carries the value.
         */
        fun onAngleChange(angleValue: String, angleVar: VarParamsBean?)
        fun onLocationChange(location: String, locationVar: VarParamsBean?)
    }

    /**
     * setTopDescribeVisible compares type against these values to choose the visible description
     * layout.
     */
    companion object {
        const val TYPE_SOUND = "type_sound"
        const val TYPE_LOCATION = "type_location"
        const val TYPE_ANGLE = "type_angle"
    }
}
