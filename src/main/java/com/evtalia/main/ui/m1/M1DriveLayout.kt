/*
 * A custom ConstraintLayout that holds up to two condition drivers (DriverInDb) and one result
 * driver (DriverOutDb), shows their names and icons, and lets the user remove them or pick new
 * ones while in edit mode. The state lives in labelOneDb, labelTwoDb and labelResultDb, plus the
 * isEditing and debugFlag flags. Public setters and the delete buttons change the fields, refresh
 * the labels, and then report to the owner through onLabelPaired and onResultChange.
 * setOnLabelPaired must be called before any delete click or any public label setter, because the
 * lateinit callback throws if it is read while unset. setState and setValue fill the check boxes
 * and value texts while debugging, and setLabelTwoVisible switches them between the one-condition
 * and two-condition layouts.
 */
package com.evtalia.main.ui.m1

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.utils.ImageUtil
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.databinding.LayoutM1DriveBinding
import com.evtalia.main.ui.view.CheckBoxView
import com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils

/**
 * 条件 结果组件
 */
class M1DriveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so every view in the layout becomes a child of
     * this view.
     */
    private val binding =
        LayoutM1DriveBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Condition slots. setConditionLabelData fills slot one first, and deleting slot one moves
     * slot two into it, so through those paths slot two is only filled when slot one is.
     */
    internal var labelOneDb: DriverInDb? = null
    internal var labelTwoDb: DriverInDb? = null
    internal var labelResultDb: DriverOutDb? = null

    /**
     * Set only through setOnLabelPaired. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onLabelPaired: (pair: Boolean) -> Unit

    /**
     * Optional. Only setResultLabelData invokes it.
     */
    private var onResultChange: ((isDelete: Boolean, drive: DriverOutDb?) -> Unit)? = null

    /**
     * Toggled by tvEdit and forced to false by startDebug(true). Label clicks are ignored while it
     * is false.
     */
    private var isEditing = false

    /**
     * Set only by istDebug. While it is true, label clicks show a tip instead of opening an
     * editor.
     */
    private var debugFlag = false


    /**
     * Runs in the constructor, after the three label fields have been set to null, so initView
     * always hides every label and delete button.
     */
    init {
        initView()
        initListener()
    }


    private fun initView() {
        binding.apply {
            if (labelOneDb == null) {
                goneView(conditionLabel1, ivDeleteLable1)
            } else {
                setOneLabelDate()
            }


            if (labelTwoDb == null) {
                goneView(conditionLabel2, ivDeleteLable2)
            } else {
                setTwoLabelDate()
            }

            if (labelResultDb == null) {
                goneView(resultLable, ivDeleteResultLable)
            } else {
                setResultLabelDate()
            }
        }
    }

    private fun initListener() {
        binding.apply {
            // 编辑 非编辑
            tvEdit.setOnClickListener {
                setCanOrNotEdit()
                isEditing = !isEditing
            }

            // 点击 删除 标签
            ivDeleteLable1.setOnClickListener {
                // Clears slot one. If slot two is filled, its driver moves into slot one, which is
                // shown again, and slot two is emptied and switched to the single layout.
                setOneLabelData(null)
                if (labelTwoDb != null) {
                    labelOneDb = labelTwoDb
                    labelTwoDb = null
                    setOneLabelDate()
                    setTwoLabelData(null)
                    setLabelTwoVisible(false)
                }
                // The owner is told whether a result and at least one condition are still present.
                onLabelPaired(getConditionAddResultIsNotNull())
            }
            ivDeleteLable2.setOnClickListener {
                // Empties slot two and switches the check boxes to the single-condition layout.
                setTwoLabelData(null)
                setLabelTwoVisible(false)
                onLabelPaired(getConditionAddResultIsNotNull())
            }
            ivDeleteResultLable.setOnClickListener {
                // This also fires onLabelPaired and calls onResultChange with isDelete set to
                // true.
                setResultLabelData(null)
            }
            // 点击 条件/结果

            conditionLabel1.onClick(500) {
                // Debug mode is checked before edit mode, so the toast shows even while editing.
                // Outside edit mode the click does nothing.
                if (debugFlag) {
                    TipsToast.showTips("正在调试实时状态")
                    return@onClick
                } else if (!isEditing) {
                    return@onClick
                }

                // Opens the condition editor on the current slot-one driver. The view must be
                // hosted in a FragmentActivity, or the cast throws. A non-null saved drive is cast
                // to DriverInDb and shown. A null drive only clears the field, without hiding the
                // label or calling onLabelPaired.
                A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                    binding.root,
                    context as FragmentActivity,
                    labelOneDb,
                    0,
                    DriverFrom.AREA_PROGRAMMING,
                    {},
                    null,
                    null,
                    saveSuccess = { drive ->
                        if (drive != null) {
                            labelOneDb = drive as DriverInDb
                            setOneLabelDate()
                        } else {
                            labelOneDb = null
                        }
                    },
                    saveAsSuccess = { drive ->
                        if (drive != null) {
                            labelOneDb = drive as DriverInDb
                            setOneLabelDate()
                        } else {
                            labelOneDb = null
                        }
                    },
                    onlySave = true
                )
            }
            conditionLabel2.onClick(500) {
                if (debugFlag) {
                    TipsToast.showTips("正在调试实时状态")
                    return@onClick
                } else if (!isEditing) {
                    return@onClick
                }

                // Same flow as slot one, applied to labelTwoDb.
                A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                    binding.root,
                    context as FragmentActivity,
                    labelTwoDb,
                    0,
                    DriverFrom.AREA_PROGRAMMING,
                    {},
                    null,
                    null,
                    saveSuccess = { drive ->
                        if (drive != null) {
                            labelTwoDb = drive as DriverInDb
                            setTwoLabelDate()
                        } else {
                            labelTwoDb = null
                        }
                    },
                    saveAsSuccess = { drive ->
                        if (drive != null) {
                            labelTwoDb = drive as DriverInDb
                            setTwoLabelDate()
                        } else {
                            labelTwoDb = null
                        }
                    },
                    onlySave = true
                )
            }
            resultLable.onClick(500) {
                if (debugFlag) {
                    TipsToast.showTips("正在调试实时状态")
                    return@onClick
                } else if (!isEditing) {
                    return@onClick
                }

                // Opens the action editor for the result. These callbacks store and show the drive
                // but, unlike setResultLabelData, call neither onLabelPaired nor onResultChange.
                A2DoubleClickUtils.doubleClickActionWithCheckPermission(
                    binding.root,
                    context as FragmentActivity,
                    labelResultDb,
                    0,
                    DriverFrom.AREA_PROGRAMMING,
                    {},
                    null,
                    null,
                    onlySave = true,
                    saveSuccess = { drive ->
                        if (drive != null) {
                            labelResultDb = drive as DriverOutDb
                            setResultLabelDate()
                        } else {
                            labelResultDb = null
                        }
                    },
                    saveAsSuccess = { drive ->
                        if (drive != null) {
                            labelResultDb = drive as DriverOutDb
                            setResultLabelDate()
                        } else {
                            labelResultDb = null
                        }
                    },
                )
            }
        }
    }
    private fun goneView(vararg view: View) {
        for (i in view) {
            i.gone()
        }
    }

    private fun visibleView(vararg view: View) {
        for (i in view) {
            i.visible()
        }
    }



    /**
     * 设置 可编辑 和不可编辑 状态
     */
    private fun setCanOrNotEdit() {
        // isEditing still holds the mode before the toggle, so true here means edit mode is
        // ending.
        binding.apply {
            if (isEditing) {
                canNotEdit()
            } else {
                if (labelOneDb != null) visibleView(ivDeleteLable1)
                if (labelTwoDb != null) visibleView(ivDeleteLable2)
                if (labelResultDb != null) visibleView(ivDeleteResultLable)
            }
        }
    }
    private fun canNotEdit() {
        binding.apply {
            goneView(
                ivDeleteLable1, ivDeleteLable2, ivDeleteResultLable
            )
        }
    }


    /**
     * 显示条件1，编辑状态下显示删除按钮，并填充名称和图标
     */
    internal fun setOneLabelDate() {
        // The label text uses paramsName when it is non-empty and falls back to name. For example,
        // paramsName "" with name "A" shows "A". When the field is null, the old text stays, but
        // the icon is still requested with a null icon.
        binding.apply {
            conditionLabel1.visible()
            if (isEditing) ivDeleteLable1.visible()

            labelOneDb?.let {
                tvLableName1.text =
                    if (it.paramsName.isNullOrEmpty()) it.name else it.paramsName
            }
            ivLableIcon1.setImageDrawable(
                ImageUtil.getColoredA2IconDrawable(context, labelOneDb?.icon, A2IconColorType.NORMAL)
            )
        }
    }


    /**
     * 显示条件2，编辑状态下显示删除按钮，并填充名称和图标
     */
    internal fun setTwoLabelDate() {
        binding.apply {

            conditionLabel2.visible()
            if (isEditing) ivDeleteLable2.visible()

            labelTwoDb?.let {
                tvLableName2.text =
                    if (it.paramsName.isNullOrEmpty()) it.name else it.paramsName
            }
            ivLableIcon2.setImageDrawable(
                ImageUtil.getColoredA2IconDrawable(
                    context, labelTwoDb?.icon,
                    A2IconColorType.NORMAL
                )
            )
        }
    }

    /**
     * 显示结果，编辑状态下显示删除按钮，并填充名称和图标
     */
    internal fun setResultLabelDate() {
        binding.apply {
            resultLable.visible()
            if (isEditing) ivDeleteResultLable.visible()

            labelResultDb?.let {
                tvResultName.text = if (it.paramsName.isNullOrEmpty()) it.name else it.paramsName
            }
            ivResultIcon.setImageDrawable(
                ImageUtil.getColoredA2IconDrawable(
                    context, labelResultDb?.icon,
                    A2IconColorType.NORMAL
                )
            )
        }
    }


    /**
     * 设置条件1数据
     */
    private fun setOneLabelData(drive: BaseDrive?) {
        // A null drive hides the label and its delete button. Any other drive must be a
        // DriverInDb, or the cast throws. This method does not notify onLabelPaired; the public
        // wrappers do that.
        if (drive == null) {
            labelOneDb = null
            goneView(binding.ivDeleteLable1, binding.conditionLabel1)
        } else {
            labelOneDb = drive as DriverInDb
            setOneLabelDate()
        }
    }

    /**
     * 设置条件2数据
     */
    private fun setTwoLabelData(drive: BaseDrive?) {
        // Only a non-null drive switches the layout (to double). Clearing does not switch back to
        // single; the delete handler does that separately.
        if (drive == null) {
            labelTwoDb = null
            goneView(binding.ivDeleteLable2, binding.conditionLabel2)
        } else {
            labelTwoDb = drive as DriverInDb
            setTwoLabelDate()
            setLabelTwoVisible(true)
        }
    }

    /**
     * Fills the first empty slot. When both slots are full, the drive is dropped, but
     * onLabelPaired still fires.
     */
    fun setConditionLabelData(drive: BaseDrive?) {
        if (labelOneDb == null) {
            setOneLabelData(drive)
        } else if (labelTwoDb == null) {
            setTwoLabelData(drive)
        }
        onLabelPaired(getConditionAddResultIsNotNull())
    }

    fun setConditionLabelData1(drive: BaseDrive?) {
        setOneLabelData(drive)
        onLabelPaired(getConditionAddResultIsNotNull())
    }
    fun setConditionLabelData2(drive: BaseDrive?) {
        setTwoLabelData(drive)
        onLabelPaired(getConditionAddResultIsNotNull())
    }

    /**
     * A non-null drive must be a DriverOutDb. After the update, both callbacks fire. For example,
     * passing null hides the result and calls onResultChange(true, null).
     */
    fun setResultLabelData(drive: BaseDrive?) {
        if (drive == null) {
            labelResultDb = null
            goneView(binding.ivDeleteResultLable, binding.resultLable)
        } else {
            labelResultDb = drive as DriverOutDb
            setResultLabelDate()
        }
        onLabelPaired(getConditionAddResultIsNotNull())
        onResultChange?.invoke(labelResultDb == null, labelResultDb)
    }

    val oneLabelData: DriverInDb? get() {
        return labelOneDb
    }

    val twoLabelData: DriverInDb? get() {
        return labelTwoDb
    }

    val conditionIsFull: Boolean get() {
        return labelOneDb != null && labelTwoDb != null
    }

    val conditionIsNull: Boolean get() {
        return labelOneDb == null && labelTwoDb == null
    }
    val resultLabelData: DriverOutDb? get() {
        return labelResultDb
    }

    /**
     * True only when a result exists and at least one slot holds a condition. For example, a
     * result with only slot one filled gives true, and no result gives false whatever the
     * conditions are.
     */
    fun getConditionAddResultIsNotNull(): Boolean {
        if (resultLabelData == null) return false
        return !conditionIsNull
    }


    /**
     *
     * 进入调试
     */
    fun startDebug(canEdit: Boolean) {
        // canEdit also sets the selected state of all three labels. With true, edit mode is forced
        // off and the edit button and delete buttons are hidden. With false, only the edit button
        // returns. debugFlag is left for istDebug.
        binding.apply {
            conditionLabel1.isSelected = canEdit
            conditionLabel2.isSelected = canEdit
            resultLable.isSelected = canEdit
            if (canEdit) {
                isEditing = false
                tvEdit.gone()
                canNotEdit()
            } else {
                tvEdit.visible()
            }


        }
    }

    fun setOnLabelPaired(onLabelPaired: (pair: Boolean) -> Unit) {
        this@M1DriveLayout.onLabelPaired = onLabelPaired
    }

    /**
     * 结果标签改变了，删除时 isDelete 为 true
     */
    fun setResultLabelChange(onResultChange: (isDelete: Boolean, drive: DriverOutDb?) -> Unit) {
        this@M1DriveLayout.onResultChange = onResultChange
    }


    fun istDebug(flag: Boolean) {
        debugFlag = flag
    }


    /**
     * 设置条件2是否可见
     * 条件数量不同时，显示的 CheckBoxView 也不同
     */
    fun setLabelTwoVisible(isDouble: Boolean) {
        // invisible keeps the space the views take up. In single mode, item33 replaces item1 and
        // item3. In both modes the slot-two value texts copy the visibility of the slot-zero ones,
        // so they follow what setState last applied.
        binding.apply {
            // 单
            if (!isDouble) {
                item33.visible()
                item1.invisible()
                item3.invisible()
                tvCurrentValue2.visibility = tvCurrentValue0.visibility
                tvMonitorValue2.visibility = tvMonitorValue0.visibility
                conditionLabel2.invisible()
                ivDeleteLable2.invisible()
            } else {
                item33.invisible()
                item1.visible()
                item3.visible()
                tvCurrentValue2.visibility = tvCurrentValue0.visibility
                tvMonitorValue2.visibility = tvMonitorValue0.visibility
                conditionLabel2.visible()
                // Copying slot one's delete-button visibility keeps slot two's delete button in
                // step with the current edit mode.
                ivDeleteLable2.visibility = ivDeleteLable1.visibility
            }
        }
    }

    /**
     * 条件是否满足
     *
     * 要满足 三种状态 根据条件个数确定其显示
     *
     *  @param state0 第一个条件是否满足
     *  @param state1 第二个条件是否满足
     *  @param state2  最终结果是否满足
     *
     *
     */
    fun setState(
        state0: CheckBoxView.State = CheckBoxView.State.DISABLED,
        state1: CheckBoxView.State = CheckBoxView.State.DISABLED,
        state2: CheckBoxView.State = CheckBoxView.State.DISABLED
    ) {
        // item0 and item1 both show state0, while item3 and item33 both show state2, so the result
        // box is correct in whichever of the single or double layouts is visible.
        binding.apply {
            item0.setState(state0)
            item1.setState(state0)
            item2.setState(state1)
            item3.setState(state2)
            item33.setState(state2)

            // When both condition states are DISABLED, all value texts are hidden and the method
            // returns before changing tvCurrentValue4, so its last text and colour stay.
            if (state0 == CheckBoxView.State.DISABLED && state1 == CheckBoxView.State.DISABLED) {
                goneView(
                    tvCurrentValue0, tvCurrentValue2, tvCurrentValue4,
                    tvMonitorValue0, tvMonitorValue2, tvMonitorValue4
                )
                return
            } else {
                visibleView(
                    tvCurrentValue0, tvCurrentValue2, tvCurrentValue4,
                    tvMonitorValue0, tvMonitorValue2, tvMonitorValue4
                )
            }
            // CHECKED shows "条件已满足" in one colour. UNCHECKED and DISABLED share a second colour;
            // UNCHECKED shows "条件未满足" and DISABLED clears the text.
            if (state2 == CheckBoxView.State.CHECKED) {
                tvCurrentValue4.setTextColor(Color.parseColor("#FF04B697"))
                tvCurrentValue4.text = "条件已满足"
            } else if (state2 == CheckBoxView.State.UNCHECKED) {
                tvCurrentValue4.setTextColor(Color.parseColor("#FFEE544E"))
                tvCurrentValue4.text = "条件未满足"
            } else if (state2 == CheckBoxView.State.DISABLED) {
                tvCurrentValue4.setTextColor(Color.parseColor("#FFEE544E"))
                tvCurrentValue4.text = ""
            }

        }
    }

    /**

    当前值
    监视值
     *
     */
    fun setValue(
        currentValue0: String? = "",
        currentValue2: String? = "",
        currentValue4: String? = "",
        monitorValue0: String? = "",
        monitorValue2: String? = ""
    ) {
        // Inside run, this is twoLabelData, so with no second condition the slot-two texts are
        // blanked whatever values are passed. Null or empty values become "". tvCurrentValue4 is
        // also written by setState, so whichever of the two methods is called last decides its
        // text.
        binding.apply {
            twoLabelData.run {
                tvCurrentValue0.text = if (currentValue0.isNullOrEmpty()) "" else currentValue0

                tvCurrentValue2.text =
                    if (this == null) ""
                    else if (currentValue2.isNullOrEmpty()) "" else currentValue2
                // Assigned as given, with no null-or-empty check, unlike the other texts.
                tvCurrentValue4.text = currentValue4


                tvMonitorValue0.text = if (monitorValue0.isNullOrEmpty()) "" else monitorValue0

                tvMonitorValue2.text =
                    if (this == null) ""
                    else if (monitorValue2.isNullOrEmpty()) "" else monitorValue2
            }
        }
    }


}
