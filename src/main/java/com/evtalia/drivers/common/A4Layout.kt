/*
 * Builds a collapsible settings block with one switch and four choices, A, B1, B2 and B3, each
 * held in a MutableLiveData flag that the tabs, check boxes and switch post to. Observers
 * registered on the LifecycleOwner found through the context copy each flag onto the views. They
 * also keep A and the B choices from being selected together, fold the block when nothing is
 * chosen and rebuild the summary lines on switchItem. Watchers on the three number fields and the
 * two unit choosers feed the same summary. Every change is forwarded to the single OnChange
 * listener.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evtalia.common.utils.HMSUtils
import com.evtalia.framework.ext.isVisible
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A4LayoutBinding

/**
 * a4Type is read once from the layout attribute while the view is built and has no setter, so the
 * wording it selects stays fixed for the view's life.
 */
class A4Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: A4LayoutBinding

    /**
     * Clicks only post the negation of what a view currently shows, and the observers in
     * initObserve copy the flag back onto the views, so views and flags stay in step. Values are
     * posted, so they arrive later on the main thread, and if two posts come before delivery only
     * the last one is seen.
     */
    val isASelected = MutableLiveData(true)
    val isB1Selected = MutableLiveData(false)
    val isB2Selected = MutableLiveData(false)
    val isB3Selected = MutableLiveData(false)

    /**
     * 0 swaps in the not-reached wording in initView; 1 lets setItemTitle rewrite the A condition
     * text.
     */
    private var a4Type = 1
    /**
     * Read at each switch event, so a change here takes effect on the next toggle.
     */
    var modelType = 0// 0 正常机型，包含a/b1/b2/b3；1 只有b3的机型

    /**
     * Holds a unit code from HMSUtils.getUnitNum; the observer turns it back into a label with
     * getUnitName.
     */
    val b2TimeUnit = MutableLiveData(0)

    val b3TimeUnit = MutableLiveData(0)

    interface OnChange {
        fun onCheck(check: Boolean)
        fun onACheck(check: Boolean)
        fun onB1Check(check: Boolean)
        fun onB2Check(check: Boolean)
        fun onB2TimeChange(time: Long)
        fun onB2TimeUnitChange(unit: Int)
        fun onB3Check(check: Boolean)
        fun onB3NumberChange(time:  Int)
        fun onB3TimeChange(time: Long)
        fun onB3TimeUnitChange(unit: Int)
    }
    /**
     * Only one listener is kept and a later setOnChange replaces it; events raised before one is
     * set are dropped.
     */
    private var onChange: OnChange? = null

    fun setOnChange (change: OnChange) {
        onChange = change
    }

    init {
        init(context, attrs)
    }

    /**
     * binding is lateinit, so it must be inflated before initView, initListener and initObserve
     * touch it.
     */
    private fun init(context: Context, attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = A4LayoutBinding.inflate(inflater, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.A4Layout)
        // A missing attribute falls back to 1, which leaves the inflated texts as they are.
        a4Type = typeArray.getInt(R.styleable.A4Layout_a4Type, 1)
        initView()
        initListener()
        initObserve()
    }

    private fun initView() {

        // Type 0 relabels the A tabs, the A label and the condition texts with the not-reached
        // wording and icon, and setResultText later copies these texts into the summary.
        if (a4Type == 0) {
            binding.switchItem.onOrOffType = A3ItemOfSwitch.A
            val resourceDrawable = context.getDrawable(R.drawable.selector_a3_not_reach)
            binding.tabA.text = "未达成"
            binding.tvA.text = "未达成"
            binding.tabA.setCompoundDrawablesWithIntrinsicBounds(null, resourceDrawable, null, null)

            binding.tabATwo.text = "未达成"
            binding.tabATwo.setCompoundDrawablesWithIntrinsicBounds(null, resourceDrawable, null, null)

            binding.tvAContent.text = "条件处于未满足状态时"

            binding.tvB1Content.text = "刚刚变为未达成时"

            binding.tvB2Content.text = "持续未达成"
            binding.tvB3ContentNei.text = "内未达成"

        }
    }

    private fun initListener() {
        // Turning the switch off clears all four flags, and their observers then fold the block.
        // Turning it on selects A, whose observer in turn clears the B flags. modelType picks
        // which tab row is shown.
        binding.switchItem.setOnSwitchOnOff {
            if (!it) {
                isASelected.postValue(false)
                isB1Selected.postValue(false)
                isB2Selected.postValue(false)
                isB3Selected.postValue(false)
            } else {
                isASelected.postValue(true)
            }
            if (modelType == 1) {
                binding.llTabOnlyB3.isVisible = it
            } else {
                binding.llTab.isVisible = it
            }
            binding.llItems.isVisible = it
            onChange?.onCheck(it)
        }

        binding.switchItem.setOnClickListener {
            if (modelType == 1) {
                binding.llTabOnlyB3.isVisible = !binding.llTabOnlyB3.isVisible
            } else {
                binding.llTab.isVisible = !binding.llTab.isVisible
            }

            binding.llItems.isVisible = !binding.llItems.isVisible
        }

        binding.tabA.setOnClickListener {
            // Posts the negation of the tab's selected state, so each click toggles A; checkA and
            // tabATwo use the same flag and therefore toggle it the same way.
            isASelected.postValue(!binding.tabA.isSelected)

        }
        binding.checkA.setOnClickListener {

            isASelected.postValue(!binding.tabA.isSelected)
        }

        binding.tabB1.setOnClickListener {
            isB1Selected.postValue(!binding.tabB1.isSelected)

        }
        binding.tabB2.setOnClickListener {
            isB2Selected.postValue(!binding.tabB2.isSelected)

        }
        binding.tabB3.setOnClickListener {
            isB3Selected.postValue(!binding.tabB3.isSelected)

        }

        binding.checkB1.setOnClickListener {
            isB1Selected.postValue(!binding.tabB1.isSelected)

        }
        binding.checkB2.setOnClickListener {
            isB2Selected.postValue(!binding.tabB2.isSelected)

        }
        binding.checkB3.setOnClickListener {
            isB3Selected.postValue(!binding.tabB3.isSelected)

        }
        binding.tabATwo.setOnClickListener {
            isASelected.postValue(!binding.tabATwo.isSelected)

        }

        binding.tabB3Two.setOnClickListener {
            isB3Selected.postValue(!binding.tabB3Two.isSelected)
        }

        binding.tvTimeB2.setOnClickListener {
            // Opens or closes the unit chooser; picking a unit posts its code and hides the
            // chooser again.
            binding.chooseTimeB2.isVisible = !binding.chooseTimeB2.isVisible
        }

        binding.chooseTimeB2.setOnTabSelected {
            b2TimeUnit.postValue(HMSUtils.getUnitNum(it))

            binding.chooseTimeB2.isVisible = false
        }

        binding.tvTimeB3.setOnClickListener {

            binding.chooseTimeB3.isVisible = !binding.chooseTimeB3.isVisible
        }

        binding.chooseTimeB3.setOnTabSelected {
            b3TimeUnit.postValue(HMSUtils.getUnitNum(it))

            binding.chooseTimeB3.isVisible = false
        }

        binding.edtB2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Refreshes the summary first, then reports the number; an empty field is reported as
            // 0.
            override fun afterTextChanged(s: Editable?) {

                setResultText()

                if (s.toString().isEmpty()) {
                    onChange?.onB2TimeChange(0)
                } else {
                    onChange?.onB2TimeChange(s.toString().toLong())
                }

            }

        })


        binding.edtB3Time.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                setResultText()

                if (s.toString().isEmpty()) {
                    onChange?.onB3TimeChange(0)
                } else {
                    onChange?.onB3TimeChange(s.toString().toLong())
                }

            }

        })

        binding.edtB3Number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Deleting a character inside afterTextChanged re-enters this method with the
                // shorter text, which is then reported. For example, typing a digit after
                // 2147483647 removes that digit again, and 2147483647 is reported once more.
                if (s.toString().isEmpty()) {
                    onChange?.onB3NumberChange(0)
                } else if (s.toString().toIntOrNull() == null) {
                    // 超出int范围时删去末位数字，不报告该值
                    s?.delete(s.length - 1, s.length)
                } else {
                    onChange?.onB3NumberChange(s.toString().toInt())
                }
                setResultText()
            }

        })

    }

    /**
     * Reads the current values, not pending posts. If all four flags are false, it closes the
     * switch and hides the tab row and items; otherwise it reopens the switch, but only if it is
     * closed.
     */
    private fun foldIfNeed() {
        if (!(isASelected.value!!
                || isB1Selected.value!!
                || isB2Selected.value!!
                || isB3Selected.value!!
            )
        ) {

            binding.switchItem.isOpen = false
            binding.llTab.isVisible = false
            binding.llItems.isVisible = false
        } else {
            if (!binding.switchItem.isOpen) {
                binding.switchItem.isOpen = true
            }
        }
    }

    private fun initObserve() {
        // LiveData delivers the current value once the owner is active, so A's initial true runs
        // this at start and posts false to every B flag. A true A clears all B flags, while a true
        // B flag clears only A, so B1, B2 and B3 can be chosen together.
        isASelected.observe(lifecycleOwner) {
            foldIfNeed()
            binding.checkA.isChecked = it
            binding.tabA.isSelected = it
            binding.tabATwo.isSelected = it
            binding.itemA.isVisible = it
            if (it) {
                isB1Selected.postValue(false)
                isB2Selected.postValue(false)
                isB3Selected.postValue(false)
            }
            setResultText()
            onChange?.onACheck(it)
        }
        isB1Selected.observe(lifecycleOwner) {
            foldIfNeed()
            if (it) {
                isASelected.postValue(false)
            }
            binding.checkB1.isChecked = it
            binding.tabB1.isSelected = it
            binding.itemB1.isVisible = it
            setResultText()

            onChange?.onB1Check(it)
        }
        isB2Selected.observe(lifecycleOwner) {
            foldIfNeed()
            if (it) {
                isASelected.postValue(false)

            }
            binding.checkB2.isChecked = it
            binding.tabB2.isSelected = it
            binding.itemB2.isVisible = it
            setResultText()

            onChange?.onB2Check(it)
        }
        isB3Selected.observe(lifecycleOwner) {
            foldIfNeed()
            if (it) {
                isASelected.postValue(false)
            }
            binding.checkB3.isChecked = it
            binding.tabB3.isSelected = it
            binding.tabB3Two.isSelected = it
            binding.itemB3.isVisible = it
            setResultText()

            onChange?.onB3Check(it)
        }

        b2TimeUnit.observe(lifecycleOwner) {
            binding.tvTimeB2.text = HMSUtils.getUnitName(it)
            setResultText()

            onChange?.onB2TimeUnitChange(it)
        }
        b3TimeUnit.observe(lifecycleOwner) {
            binding.tvTimeB3.text = HMSUtils.getUnitName(it)
            setResultText()

            onChange?.onB3TimeUnitChange(it)
        }

    }

    /**
     * Sends one line per choice to switchItem with indices 0 to 3 together with that choice's
     * flag. For example, with edtB2 holding 10, the B2 line is tvB2Content, 10, the unit label and
     * 后 joined with no spaces. The B3 line puts time, unit, tvB3ContentNei and count between 在 and
     * 次时.
     */
    private fun setResultText() {

        isASelected.value?.let {
            val resultRtn = binding.tvAContent.text.toString()
            binding.switchItem.setResultText(resultRtn, 0, it)
        }

        isB1Selected.value?.let {
            val resultRtn = binding.tvB1Content.text.toString()
            binding.switchItem.setResultText(
                resultRtn, 1, it
            )
        }

        isB2Selected.value?.let {
            val resultRtn = "${binding.tvB2Content.text}${binding.edtB2.text}${binding.tvTimeB2.text}后"
            binding.switchItem.setResultText(
                resultRtn, 2, it
            )
        }

        isB3Selected.value?.let {
            val resultRtn =
                "在${binding.edtB3Time.text}${binding.tvTimeB3.text}${binding.tvB3ContentNei.text}${binding.edtB3Number.text}次时"
            binding.switchItem.setResultText(
                resultRtn, 3, it
            )
        }
    }

    /**
     * Returns the [LifecycleOwner] found in the context or in its chain of base contexts.
     *
     * @throws IllegalStateException [LifecycleOwner] is not found.
     */
    private val lifecycleOwner: LifecycleOwner
        get() {
            // Walks down the ContextWrapper chain until a context is a LifecycleOwner or the chain
            // ends.
            var context = context
            var owner = context as? LifecycleOwner
            while (owner == null && context is ContextWrapper) {
                context = context.baseContext
                owner = context as? LifecycleOwner
            }
            // initObserve reaches this during init, so building the view fails when no context in
            // the chain is a LifecycleOwner.
            return checkNotNull(owner) { "View $this does not have a LifecycleOwner" }
        }

    fun setImage(drawable: Drawable){
        binding.switchItem.setImageLeft(drawable)
    }
    fun setImageBg(colorString: String){
        binding.switchItem.setImageLeftBgColor(colorString)
    }

    fun setItemTitle(driverName: String) {
        binding.switchItem.setDriverNameText(driverName)
        // The A text is rewritten only for type 1. The summary shows the new text only after the
        // next setResultText call.
        if (a4Type == 1) {
            // Adds the leading 当 only when it is missing: door gives 当door条件达成时, and 当door gives
            // the same result.
            if (driverName.startsWith("当")) {
                binding.tvAContent.text = "${driverName}条件达成时"
            } else
                binding.tvAContent.text = "当${driverName}条件达成时"
        }
    }

    /**
     * Times of zero or less become 10. setText fires the edtB2 watcher, so onB2TimeChange receives
     * the shown value; for example, setB2Time(0) reports 10.
     */
    fun setB2Time(time: Long) {
        if (time <= 0) {
            binding.edtB2.setText("10")
        } else {
            binding.edtB2.setText("$time")
        }
    }

    /**
     * Reads the field each time instead of keeping a copy; an empty field gives 0.
     */
    fun getB2Time(): Long {
       return if(binding.edtB2.text.toString().isEmpty()){
            0
        } else {
            binding.edtB2.text.toString().toLong()
        }

    }
    /**
     * Works like setB2Time, with the default of 10 reported through the edtB3Time watcher.
     */
    fun setB3Time(time: Long) {
        if (time <= 0) {
            binding.edtB3Time.setText("10")
        } else {
            binding.edtB3Time.setText("$time")
        }
    }

    /**
     * Counts of zero or less become 3, and the value is reported through the edtB3Number watcher.
     */
    fun setB3TimeNumber(number: Int) {
        if(number <= 0) {
            binding.edtB3Number.setText("3")
        } else {
            binding.edtB3Number.setText("$number")
        }
    }

    fun getB3Time(): Long {
        return if(binding.edtB3Time.text.toString().isEmpty()){
            0
        } else {
            binding.edtB3Time.text.toString().toLong()
        }

    }
    /**
     * The watcher trims digits that do not fit in an Int, so the field's text normally parses
     * here; empty gives 0.
     */
    fun getB3Number(): Int {
        return if(binding.edtB3Number.text.toString().isEmpty()){
            0
        } else {
            binding.edtB3Number.text.toString().toInt()
        }

    }

}
