/*
 * Builds the settings panel for a phone-orientation condition. The shared no-parameter layout is
 * the base, and a separate layout with X and Y deviation fields is inflated in loadData and passed
 * to setOnOffViewWithBottomView along with a row of direction options. All state lives in the
 * params object from getParams. Its type picks which of six EditData slots (up, down, left, right,
 * screen up, screen down) each handler reads and writes. Picking an option rewrites type and calls
 * extracted, which refreshes labels and field values through applyDirectionView. Keypad and
 * variable input go through selectVariable into the selected slot, and both save paths confirm
 * before raising deviations below 5 and writing params back with setParams.
 */
package com.evtalia.drivers.screendirection

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.ConfirmDialogUtils
import com.evtalia.common.view.A2MergeView
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.screendirection.ScreenDirectionParams.EditData
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindScreenDirectionIncludeBinding
import kotlin.math.max
import kotlin.math.min

class ScreendirectionA3LayoutBind : BaseLayoutBind<A3LayoutBindCommonNoParamBinding>() {

    /**
     * Set once in loadData from getParams. If that returns null, no handlers are attached.
     * extracted and applyDirectionView dereference it with !!, so they must only run after
     * loadData has assigned a non-null value.
     */
    private var params: ScreenDirectionParams? = null

    /**
     * Supplies only the outer binding. The direction fields come from the include binding that
     * loadData inflates separately.
     */
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindCommonNoParamBinding {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater)
    }

    /**
     * Inflates the direction include layout with the activity's inflater service and loads params.
     * It then shows an option row for the current direction family, paints the fields once, and
     * wires the save, save-as, reset and field-click handlers. Each handler reads type at click
     * time, so picking another option later redirects them to a different EditData slot without
     * rewiring.
     */
    override fun loadData(callback: Callback) {
        val a3LayoutBindScreenDirectionBinding = A3LayoutBindScreenDirectionIncludeBinding.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        params = getParams(ScreenDirectionParams::class.java)
        // Everything below runs only when params is non-null. Inside this block `this` is params,
        // which is why the handlers pass `this` for both ScreenDirectionParams arguments.
        params?.run {
            // The four phone-head directions share one four-option row, and the two screen
            // directions share a two-option row. The branches within each family are identical, so
            // the row shown depends only on which family the stored type belongs to.
            when (type) {

                Direction.RIGHT -> {
                    // The first argument is null. The two arrays pair icon names with labels by
                    // position, and the include layout's root is passed as the bottom view.
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf(
                            "ic_phone_up",
                            "ic_phone_down",
                            "ic_phone_left",
                            "ic_phone_right"
                        ),
                        arrayOf("手机头朝上", "手机头朝下", "手机头朝左", "手机头朝右"),
                        a3LayoutBindScreenDirectionBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                // Positions 0 to 3 follow the label order (head up, down, left,
                                // right). getDirectionPhone turns the position into the Direction
                                // stored in type, which every later handler switches on.
                                type = ScreenDirectionParams.getDirectionPhone(checkedPos)
                                // The monitor text follows the chosen label. Any position other
                                // than 0, 1 or 2 falls through to the head-right text.
                                setMonitorValue(when (checkedPos) {
                                    0 -> "头朝上"
                                    1 -> "头朝下"
                                    2 -> "头朝左"
                                    else -> "头朝右"
                                })
                                // Repaints the include layout for the new type, so the visible
                                // fields and hints match the slot the handlers now edit.
                                extracted(a3LayoutBindScreenDirectionBinding, this@run)
                            }
                        }
                    )
                }

                Direction.LEFT -> {
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf(
                            "ic_phone_up",
                            "ic_phone_down",
                            "ic_phone_left",
                            "ic_phone_right"
                        ),
                        arrayOf("手机头朝上", "手机头朝下", "手机头朝左", "手机头朝右"),
                        a3LayoutBindScreenDirectionBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                type = ScreenDirectionParams.getDirectionPhone(checkedPos)
                                setMonitorValue(when (checkedPos) {
                                    0 -> "头朝上"
                                    1 -> "头朝下"
                                    2 -> "头朝左"
                                    else -> "头朝右"
                                })
                                extracted(a3LayoutBindScreenDirectionBinding, this@run)
                            }
                        }
                    )
                }

                Direction.UP -> {
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf(
                            "ic_phone_up",
                            "ic_phone_down",
                            "ic_phone_left",
                            "ic_phone_right"
                        ),
                        arrayOf("手机头朝上", "手机头朝下", "手机头朝左", "手机头朝右"),
                        a3LayoutBindScreenDirectionBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                type = ScreenDirectionParams.getDirectionPhone(checkedPos)
                                setMonitorValue(when (checkedPos) {
                                    0 -> "头朝上"
                                    1 -> "头朝下"
                                    2 -> "头朝左"
                                    else -> "头朝右"
                                })
                                extracted(a3LayoutBindScreenDirectionBinding, this@run)
                            }
                        }
                    )
                }

                Direction.DOWN -> {
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf(
                            "ic_phone_up",
                            "ic_phone_down",
                            "ic_phone_left",
                            "ic_phone_right"
                        ),
                        arrayOf("手机头朝上", "手机头朝下", "手机头朝左", "手机头朝右"),
                        a3LayoutBindScreenDirectionBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                type = ScreenDirectionParams.getDirectionPhone(checkedPos)
                                setMonitorValue(when (checkedPos) {
                                    0 -> "头朝上"
                                    1 -> "头朝下"
                                    2 -> "头朝左"
                                    else -> "头朝右"
                                })
                                extracted(a3LayoutBindScreenDirectionBinding, this@run)
                            }
                        }
                    )
                }

                // Screen directions offer only two options. Position 0 is screen up and anything
                // else is screen down, mapped through getDirectionScreen.
                Direction.SCREEN_UP -> {
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf("ic_screen_up", "ic_screen_down"),
                        arrayOf("手机屏幕向上", "手机屏幕向下"),
                        a3LayoutBindScreenDirectionBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                type = ScreenDirectionParams.getDirectionScreen(checkedPos)
                                setMonitorValue(when (checkedPos) {
                                    0 -> "屏幕向上"
                                    else -> "屏幕向下"
                                })
                                extracted(a3LayoutBindScreenDirectionBinding, this@run)
                            }
                        }
                    )
                }

                Direction.SCREEN_DOWN -> {
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf("ic_screen_up", "ic_screen_down"),
                        arrayOf("手机屏幕向上", "手机屏幕向下"),
                        a3LayoutBindScreenDirectionBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                type = ScreenDirectionParams.getDirectionScreen(checkedPos)
                                setMonitorValue(when (checkedPos) {
                                    0 -> "屏幕向上"
                                    else -> "屏幕向下"
                                })
                                extracted(a3LayoutBindScreenDirectionBinding, this@run)
                            }
                        }
                    )
                }

                else -> {}
            }

            // Paints the fields once for the stored type before any option is picked. Here `this`
            // and params are the same object.
            extracted(a3LayoutBindScreenDirectionBinding, this)

            // 另存新文件
            with(btnSaveAs) {
                this.click {
                    // Save-as takes the slot for the current type. An unrecognised type falls into
                    // the empty branch, so nothing is saved.
                    when (this@run.type) {
                        Direction.UP -> {
                            confirmSaveAs(this@run.editDataUp, callback)
                        }

                        Direction.DOWN -> {
                            confirmSaveAs(this@run.editDataDown, callback)
                        }

                        Direction.LEFT -> {
                            confirmSaveAs(this@run.editDataLeft, callback)
                        }

                        Direction.RIGHT -> {
                            confirmSaveAs(this@run.editDataRight, callback)
                        }

                        Direction.SCREEN_UP -> {
                            confirmSaveAs(this@run.editDataScreenUp, callback)
                        }

                        Direction.SCREEN_DOWN -> {
                            confirmSaveAs(this@run.editDataScreenDown, callback)
                        }

                        else -> {}
                    }
                }
            }

            // 确定修改
            with(btnSave) {
                this.click {
                    // Same dispatch as save-as, but it ends in callback.save instead of
                    // callback.saveAs.
                    when (this@run.type) {
                        Direction.UP -> {
                            confirmSave(this@run.editDataUp, callback)
                        }

                        Direction.DOWN -> {
                            confirmSave(this@run.editDataDown, callback)
                        }

                        Direction.LEFT -> {
                            confirmSave(this@run.editDataLeft, callback)
                        }

                        Direction.RIGHT -> {
                            confirmSave(this@run.editDataRight, callback)
                        }

                        Direction.SCREEN_UP -> {
                            confirmSave(this@run.editDataScreenUp, callback)
                        }

                        Direction.SCREEN_DOWN -> {
                            confirmSave(this@run.editDataScreenDown, callback)
                        }

                        else -> {}
                    }
                }
            }
            // Reset restores only the slot for the current type and hands params to setParams
            // straight away, without waiting for a save button. It then refreshes both fields,
            // though setEditTextY changes the Y field only for LEFT and RIGHT.
            a3LayoutBindScreenDirectionBinding.btnReset.click {
                resetParams(this, this)
                setParams(this)
                setEditTextX(this, this, a3LayoutBindScreenDirectionBinding.etDeviationX)
                setEditTextY(this, this, a3LayoutBindScreenDirectionBinding.etDeviationY)
            }
            // The clicked view is cast to PopEditText, so etDeviationX must be that type in the
            // layout. The slot matching the current type receives the keypad and variable input.
            a3LayoutBindScreenDirectionBinding.etDeviationX.click {
                val editText = it as PopEditText
                when (this.type) {
                    Direction.UP -> selectVariable(this.editDataUp, editText, this)
                    Direction.DOWN -> selectVariable(this.editDataDown, editText, this)
                    Direction.LEFT -> selectVariable(this.editDataLeft, editText, this)
                    Direction.RIGHT -> selectVariable(this.editDataRight, editText, this)
                    Direction.SCREEN_UP -> selectVariable(this.editDataScreenUp, editText, this)
                    Direction.SCREEN_DOWN -> selectVariable(
                        this.editDataScreenDown,
                        editText,
                        this
                    )

                    else -> {}
                }
            }
            // Same routing as the X field. selectVariable tells the two fields apart by view id,
            // not by which handler opened it.
            a3LayoutBindScreenDirectionBinding.etDeviationY.click {
                val editText = it as PopEditText
                when (this.type) {
                    Direction.UP -> selectVariable(this.editDataUp, editText, this)
                    Direction.DOWN -> selectVariable(this.editDataDown, editText, this)
                    Direction.LEFT -> selectVariable(this.editDataLeft, editText, this)
                    Direction.RIGHT -> selectVariable(this.editDataRight, editText, this)
                    Direction.SCREEN_UP -> selectVariable(this.editDataScreenUp, editText, this)
                    Direction.SCREEN_DOWN -> selectVariable(
                        this.editDataScreenDown,
                        editText,
                        this
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Looks up the slot for the type held in the params field and passes it to applyDirectionView.
     * It switches on params rather than on screenDirectionParams; every shown caller passes params
     * itself, so the two agree. It throws if params is null.
     */
    fun extracted(
        a3LayoutBindScreenDirectionBinding: A3LayoutBindScreenDirectionIncludeBinding,
        screenDirectionParams: ScreenDirectionParams
    ) {
        with(a3LayoutBindScreenDirectionBinding) {
            when (params?.type) {
                Direction.UP -> {
                    applyDirectionView(
                        params!!.editDataUp,
                        a3LayoutBindScreenDirectionBinding,
                        screenDirectionParams
                    )
                }

                Direction.DOWN -> {
                    applyDirectionView(
                        params!!.editDataDown,
                        a3LayoutBindScreenDirectionBinding,
                        screenDirectionParams
                    )
                }

                Direction.RIGHT -> {
                    applyDirectionView(
                        params!!.editDataRight,
                        a3LayoutBindScreenDirectionBinding,
                        screenDirectionParams
                    )
                }

                Direction.LEFT -> {
                    applyDirectionView(
                        params!!.editDataLeft,
                        a3LayoutBindScreenDirectionBinding,
                        screenDirectionParams
                    )
                }

                Direction.SCREEN_UP -> {
                    applyDirectionView(
                        params!!.editDataScreenUp,
                        a3LayoutBindScreenDirectionBinding,
                        screenDirectionParams
                    )
                }

                Direction.SCREEN_DOWN -> {
                    applyDirectionView(
                        params!!.editDataScreenDown,
                        a3LayoutBindScreenDirectionBinding,
                        screenDirectionParams
                    )
                }

                else -> {}
            }
        }
    }

    // 应用模板参数
    // binding 布局 params 当前模板
    private fun applyDirectionView(
        data: EditData,
        binding: A3LayoutBindScreenDirectionIncludeBinding,
        screenDirectionParams: ScreenDirectionParams
    ) {
        // Up/down and the screen directions expose only the X deviation, while left/right expose
        // both X and Y. Hints show the slot's defaultX and defaultY, so an empty field still
        // displays the default.
        when (params!!.type) {
            Direction.UP, Direction.DOWN -> {
                binding.tvXInfo.text = "可向四周偏离"
                binding.tvDegree.text = "度"
                binding.etDeviationX.hint = data.defaultX.toString()
                binding.llX.visible()
                binding.llY.gone()
                setA3TipText("您可以设定手机方向，并根据手机方向达成情况进行状态设置，以便符合您的使用习惯")
            }

            Direction.RIGHT, Direction.LEFT -> {
                binding.tvXInfo.text = "可向上下倾斜"
                binding.tvDegree.text = "度，"
                binding.tvYInfo.text = "前后翻滚"
                binding.etDeviationX.hint = data.defaultX.toString()
                binding.etDeviationY.hint = data.defaultY.toString()
                binding.llX.visible()
                binding.llY.visible()
                setA3TipText("您可以设定手机方向，并根据手机方向达成情况进行状态设置，以便符合您的使用习惯")
            }

            // Same field layout as up/down; only the tip text differs, referring to the screen
            // facing.
            Direction.SCREEN_UP, Direction.SCREEN_DOWN -> {
                binding.tvXInfo.text = "可向四周偏离"
                binding.tvDegree.text = "度"
                binding.etDeviationX.hint = data.defaultX.toString()
                binding.llX.visible()
                binding.llY.gone()
                setA3TipText("您可以设定手机屏幕朝向，并根据手机屏幕方向达成情况进行状态设置，以便符合您的使用习惯")
            }

            else -> {}
        }

        // After relabelling, the X field is filled from the slot: the variable's value if one is
        // in use, otherwise the typed number.
        setEditTextX(params!!, screenDirectionParams, binding.etDeviationX)
        // Y is refreshed only for the two side directions, the same family that made llY visible
        // above.
        if (screenDirectionParams.type == Direction.LEFT || screenDirectionParams.type == Direction.RIGHT) {
            binding.llY.visible()
            setEditTextY(params!!, screenDirectionParams, binding.etDeviationY)
        }

    }

    // 重置原始数据
    private fun resetEditData(data: EditData, screenDirectionParams: ScreenDirectionParams) {
        when (screenDirectionParams.type) {
            Direction.UP, Direction.DOWN -> {
                data.x = data.defaultX.toString()
                data.useVar1 = false
            }

            // Only the side directions carry a Y value, so only they restore y and useVar2.
            Direction.RIGHT, Direction.LEFT -> {
                data.x = data.defaultX.toString()
                data.y = data.defaultY.toString()
                data.useVar1 = false
                data.useVar2 = false
            }

            Direction.SCREEN_UP, Direction.SCREEN_DOWN -> {
                data.x = data.defaultX.toString()
                data.useVar1 = false
            }

            else -> {}
        }
    }

    /**
     * screenParams supplies the slots and screenDirectionParams supplies the type. The reset
     * button passes params for both.
     */
    private fun resetParams(
        screenParams: ScreenDirectionParams,
        screenDirectionParams: ScreenDirectionParams
    ) {
        when (screenDirectionParams.type) {
            Direction.UP -> {
                resetEditData(screenParams.editDataUp, screenDirectionParams)
            }

            Direction.DOWN -> {
                resetEditData(screenParams.editDataDown, screenDirectionParams)
            }

            Direction.RIGHT -> {
                resetEditData(screenParams.editDataRight, screenDirectionParams)
            }

            Direction.LEFT -> {
                resetEditData(screenParams.editDataLeft, screenDirectionParams)
            }

            Direction.SCREEN_UP -> {
                resetEditData(screenParams.editDataScreenUp, screenDirectionParams)
            }

            Direction.SCREEN_DOWN -> {
                resetEditData(screenParams.editDataScreenDown, screenDirectionParams)
            }

            else -> {}
        }
    }

    /**
     * All six directions take the same path, so the type check only excludes unrecognised types.
     * When useVar1 is set, the field shows the variable's val through null-safe calls, so a
     * missing data1 gives a null text.
     */
    private fun setEditDataX(
        data: EditData,
        screenDirectionParams: ScreenDirectionParams,
        editTextX: EditText
    ) {
        when (screenDirectionParams.type) {
            Direction.UP, Direction.DOWN, Direction.RIGHT, Direction.LEFT,
            Direction.SCREEN_UP, Direction.SCREEN_DOWN -> {
                // 设置数据 如果使用了变量则改为显示变量内容
                if (data.useVar1) {
                    editTextX.setText(data.data1?.second?.`val`)
                } else {
                    editTextX.setText(data.x)
                }
            }

            else -> {}
        }
    }

    /**
     * Dispatches by type to the matching slot. screenParams holds the slots and
     * screenDirectionParams the type, and every shown caller passes the same object twice.
     */
    fun setEditTextX(
        screenParams: ScreenDirectionParams,
        screenDirectionParams: ScreenDirectionParams,
        editTextX: EditText
    ) {
        when (screenDirectionParams.type) {
            Direction.UP -> {
                setEditDataX(screenParams.editDataUp, screenDirectionParams, editTextX)
            }

            Direction.DOWN -> {
                setEditDataX(screenParams.editDataDown, screenDirectionParams, editTextX)
            }

            Direction.RIGHT -> {
                setEditDataX(screenParams.editDataRight, screenDirectionParams, editTextX)
            }

            Direction.LEFT -> {
                setEditDataX(screenParams.editDataLeft, screenDirectionParams, editTextX)
            }

            Direction.SCREEN_UP -> {
                setEditDataX(screenParams.editDataScreenUp, screenDirectionParams, editTextX)
            }

            Direction.SCREEN_DOWN -> {
                setEditDataX(screenParams.editDataScreenDown, screenDirectionParams, editTextX)
            }

            else -> {}
        }
    }

    /**
     * Only left and right have a Y value. For any other type the Y field is left as it was.
     */
    private fun setEditDataY(
        data: EditData,
        screenDirectionParams: ScreenDirectionParams,
        editTextY: EditText
    ) {
        when (screenDirectionParams.type) {
            Direction.RIGHT, Direction.LEFT -> {
                if (data.useVar2) {
                    editTextY.setText(data.data2?.second?.`val`)
                } else {
                    editTextY.setText(data.y)
                }
            }

            else -> {}
        }
    }

    /**
     * Routes by type like setEditTextX. For the four non-side directions, setEditDataY writes
     * nothing, so calling this for them leaves the Y field unchanged.
     */
    fun setEditTextY(
        screenParams: ScreenDirectionParams,
        screenDirectionParams: ScreenDirectionParams,
        editTextY: EditText
    ) {
        when (screenDirectionParams.type) {
            Direction.UP -> {
                setEditDataY(screenParams.editDataUp, screenDirectionParams, editTextY)
            }

            Direction.DOWN -> {
                setEditDataY(screenParams.editDataDown, screenDirectionParams, editTextY)
            }

            Direction.RIGHT -> {
                setEditDataY(screenParams.editDataRight, screenDirectionParams, editTextY)
            }

            Direction.LEFT -> {
                setEditDataY(screenParams.editDataLeft, screenDirectionParams, editTextY)
            }

            Direction.SCREEN_UP -> {
                setEditDataY(screenParams.editDataScreenUp, screenDirectionParams, editTextY)
            }

            Direction.SCREEN_DOWN -> {
                setEditDataY(screenParams.editDataScreenDown, screenDirectionParams, editTextY)
            }

            else -> {}
        }
    }

    /**
     * 编辑框取值限定为 5 到 40 之间的整数
     *
     * @param editText 编辑框
     */
    private fun setEditTextLimitedFloat(editText: EditText) {
        // 获取编辑框的值
        val value = editText.text.toString().toIntOrNull()
        // Non-integer text, including an empty field or a decimal such as 7.5, clears the field.
        // Integers are clamped to 5..40: 3 becomes 5, 57 becomes 40, 12 stays 12. Only the field
        // text changes; the EditData values are not touched.
        if (value == null) {
            editText.setText("")
        } else {
            editText.setText(
                max(
                    "5".toInt(),
                    min(value, "40".toInt())
                ).toString()
            )
        }
    }

    /**
     * 打开键盘面板
     */
    fun selectVariable(editData: EditData, editText: PopEditText, directionParams: ScreenDirectionParams ) {
        // Opens the numeric keypad and variable picker for one deviation field. The field's view
        // id decides whether X (x, data1, useVar1) or Y (y, data2, useVar2) in editData is
        // updated. Any other id leaves editData unchanged.
        MainServiceProvider.selectVariable(
            editText,
            activity,
            VarParamsEnum.NUM,
            { data ->
                when (editText.id) {
                    R.id.et_deviation_x -> {
                        // Stores the picked variable and marks the field as variable-backed. The
                        // save checks then skip the minimum-of-5 test for this field.
                        editData.data1 = data
                        editData.useVar1 = true
                    }
                    R.id.et_deviation_y -> {
                        editData.data2 = data
                        editData.useVar2 = true
                    }
                }
                // 显示变量值
                editText.setText(data.second.`val`)
                // The displayed variable value is clamped to 5..40, or cleared if it is not an
                // integer. The stored variable pair keeps its original value.
                setEditTextLimitedFloat(editText)
            },
            2,
            object : KeyboardListener {
                override fun onNumberClick(number: String) {
                    // Non-digit key input is ignored here. Symbols go to onSymbolsClick, which
                    // does nothing.
                    if (TextUtils.isDigitsOnly(number)) {
                        val screenParams = directionParams
                        when (editText.id) {
                            R.id.et_deviation_x -> {
                                // Typing switches the field back to a typed value and appends the
                                // digit to x. A result above 40 is replaced with 40: x 39 then 5
                                // gives 395, stored as 40. A leading zero is kept, so 0 then 7
                                // gives 07.
                                editData.useVar1 = false
                                editData.x += number
                                if (editData.x.toFloat() > "40".toFloat()) {
                                    editData.x = "40"
                                }
                                // The field is refreshed from the slot that type selects, which is
                                // the same slot the click handler passed in as editData.
                                setEditTextX(screenParams, screenParams, editText)
                            }
                            R.id.et_deviation_y -> {
                                editData.useVar2 = false
                                editData.y += number
                                if (editData.y.toFloat() > "40".toFloat()) {
                                    editData.y = "40"
                                }
                                // setEditTextY writes only for left and right, the only types
                                // whose Y field is shown.
                                setEditTextY(screenParams, screenParams, editText)
                            }
                        }
                    }
                }

                override fun onSymbolsClick(symbols: String) {
                }

                // Backspace on a variable-backed field discards the variable in one step,
                // replacing it with an empty name and a fresh VarParamsBean while useVar stays
                // set. On a typed value it drops one character, so 35 becomes 3, and the field
                // shows the shortened string.
                override fun onBackClick() {
                    when (editText.id) {
                        R.id.et_deviation_x -> {
                            if (editData.useVar1) {
                                editData.data1 = "" to VarParamsBean()
                                editText.setText("")
                            } else {
                                editData.x = removeLastChar(editData.x)
                                editText.setText(editData.x)
                            }
                        }
                        R.id.et_deviation_y -> {
                            if (editData.useVar2) {
                                editData.data2 = "" to VarParamsBean()
                                editText.setText("")
                            } else {
                                editData.y = removeLastChar(editData.y)
                                editText.setText(editData.y)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 删除字符串最后一位字符
     */
    fun removeLastChar(str: String): String {
        // An empty string is returned unchanged, so repeated backspace on an empty field stays
        // empty instead of failing in substring.
        return if (str.isEmpty()) {
            str
        } else {
            str.substring(0, str.length - 1)
        }
    }

    /**
     * 确认另存新模板
     */
    private fun confirmSaveAs(data: EditData, callback: Callback) {
        // The dialog opens only when a typed (non-variable) X or Y is a non-empty, all-digit
        // string below 5. Empty, decimal or variable-backed values skip the check. Example: x 3
        // with y 20 opens the dialog, while an empty x with y 12 saves directly.
        if ((!data.useVar1 && data.x.isNotEmpty() && TextUtils.isDigitsOnly(data.x) && data.x.toInt() < "5".toInt())
            || (!data.useVar2 && data.y.isNotEmpty() && TextUtils.isDigitsOnly(data.y) && data.y.toInt() < "5".toInt())
        ) {
            ConfirmDialogUtils.showConfirmDialog(
                "",
                "最小允许偏差值为5,是否设置并保存",
                "确定",
                "取消",
                activity as FragmentActivity,
                {
                    // The test is run again on confirm, so only the failing value is raised to 5.
                    // With x 3 and y 2 both become 5; with x 3 and y 20 only x changes.
                    if (!data.useVar1 && data.x.isNotEmpty() && TextUtils.isDigitsOnly(data.x) && data.x.toInt() < "5".toInt()) {
                        data.x = "5"
                    }
                    if (!data.useVar2 && data.y.isNotEmpty() && TextUtils.isDigitsOnly(data.y) && data.y.toInt() < "5".toInt()) {
                        data.y = "5"
                    }
                    // params is written back after the slot edits, so the model handed to saveAs
                    // carries the raised values. Cancelling leaves the data unchanged and saves
                    // nothing.
                    setParams(params)
                    callback.saveAs(model)
                }, {
                    // 取消
                })
        } else {
            // No typed value is below 5, so params are stored and saveAs is called without a
            // dialog.
            setParams(params)
            callback.saveAs(model)
        }
    }

    /**
     * 确认保存模板
     */
    private fun confirmSave(data: EditData, callback: Callback) {
        // Same minimum check as confirmSaveAs, differing only in calling callback.save instead of
        // callback.saveAs.
        if ((!data.useVar1 && data.x.isNotEmpty() && TextUtils.isDigitsOnly(data.x) && data.x.toInt() < "5".toInt())
            || (!data.useVar2 && data.y.isNotEmpty() && TextUtils.isDigitsOnly(data.y) && data.y.toInt() < "5".toInt())
        ) {
            ConfirmDialogUtils.showConfirmDialog(
                "",
                "最小允许偏差值为5,是否设置并保存",
                "确定",
                "取消",
                activity as FragmentActivity,
                {
                    // Only values that still fail the check are raised to 5 before params are
                    // stored and the save runs.
                    if (!data.useVar1 && data.x.isNotEmpty() && TextUtils.isDigitsOnly(data.x) && data.x.toInt() < "5".toInt()) {
                        data.x = "5"
                    }
                    if (!data.useVar2 && data.y.isNotEmpty() && TextUtils.isDigitsOnly(data.y) && data.y.toInt() < "5".toInt()) {
                        data.y = "5"
                    }
                    setParams(params)
                    callback.save(model)
                }, {
                    // 取消
                })
        } else {
            // No typed value is below 5, so params are stored and save proceeds without a dialog.
            setParams(params)
            callback.save(model)
        }
    }
}
