/*
 * Builds the editor for a variable item, where the user picks a numeric or text type and enters a
 * default value, and it also creates the database records that describe such an item. loadData
 * reads the stored VarParamsBean, reflects it in the tabs and the input field, and wires the
 * listeners. The save button runs getObj, which validates the input against the chosen type,
 * writes it back into the same params object and returns the result of setParams. Validation is
 * done by getObj before anything is handed to the callback. The companion factories fill new
 * records with fixed defaults and JSON-serialized parameter beans.
 */
package com.evtalia.drivers.`var`

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.all.DriverLog
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindVarBinding
import java.util.Locale
import kotlin.jvm.JvmStatic

class VarA3LayoutBind : BaseLayoutBind<A3LayoutBindVarBinding>() {
    //限制长度为50
    private val mMaxLength = 50

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindVarBinding {
        return A3LayoutBindVarBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: Callback) {
        // Setup only runs when a binding exists; if getParams returns null, only the tip, tabs and
        // fold toggle are set up and there is no save handler.
        mBinding?.apply {
            setA3TipText(
                "变量不可以单独使用，仅能在条件或结果的参数中使用；当您创建一个通用变量时，可实现" +
                        "不同程序之间的数据互通‘变量一定要搭配计算器使用。"
            )
            //tab显示
            itemOperator.setShowContext(
                arrayOf(
                    "数值变量",
                    "文本变量"
                ),
                listOf(
                    R.drawable.selector_a3_artifact_var_num,
                    R.drawable.selector_a3_artifact_var_text
                )
            )
            //展开收起
            itemTitle.setOnClick {layout ->
                if (layout) {
                    itemOperator.visible()
                    llParams.visible()
                } else {
                    itemOperator.gone()
                    llParams.gone()
                }
            }
            itemTitle.setMustBtnVisible(false)
            itemTitle.unfold(false)
            getParams(VarParamsBean::class.java)?.let { params ->
                itemOperator.setOnItemClick { index, _ ->
                    params.type = index
                    // Switching tabs stores the new index at once and clears the input, so a value
                    // typed for the other type is discarded.
                    changeEditType(params.type)
                }
                // Order matters here: changeEditType empties the field, so the saved value must be
                // restored after it, or it would be wiped on open.
                itemOperator.setTabSelect(params.type)
                changeEditType(params.type)
                etDef.setText(params.`val`)

                //添加输入监听
                etDef.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                    override fun afterTextChanged(s: Editable) { //输入文字超长，显示红色
                        if (etDef.length() > mMaxLength) {
                            wordCount.setTextColor(
                                -0x10000
                            )
                        } else {
                            wordCount.setTextColor(
                                Color.parseColor("#333333")
                            )
                        }
                        // Shows the current length over the limit, for example 12 characters gives
                        // "12/50".
                        wordCount.text = java.lang.String.format(
                            Locale.CHINA, "%d/%d",
                            etDef.length(),
                            mMaxLength
                        )
                    }
                })
                btnSave.setOnClickListener { v ->
                    val obj = getObj(params) ?: return@setOnClickListener
                    // The scope is set from the current model before the callback receives the
                    // object.
                    setScope(model as DriverInDb)
                    callback.saveAs(obj)
                }
            }
        }

    }

    private fun getObj(params: VarParamsBean): Any? {
        //判断是否是数值
        if (mBinding!!.etDef.text != null) {
            val value = mBinding!!.etDef.text.toString()
            try {
                // For numeric variables the text is only parsed to check it; the parsed float is
                // dropped and the raw string is stored. For example "3.5" passes, while "abc" or
                // an empty field throws and is rejected.
                if (params.type == 0) {
                    value.toFloat()
                } else { //字符串
                    // Text values longer than mMaxLength are rejected; an empty text is accepted.
                    if (value.length > mMaxLength) {
                        ToastUtils.showShort("字符串超长")
                        return null
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showShort("请输入正确的数值")
                return null
            }
            // Only a value that passed the check reaches the params and the variable log, keyed by
            // driverId.
            params.`val` = value
            DriverLog.getInstance().updateVar(driverId, value)
        }
        // setParams is still reached when the text is null, leaving the stored value unchanged.
        return setParams(params)
    }

    fun changeEditType(type: Int) {
        // Each branch clears the field and sets a hint and keyboard type that match the variable
        // type; any type other than 0 or 1 changes nothing.
        when (type) {
            0 -> {
                mBinding!!.etDef.setText("")
                mBinding!!.etDef.hint = "预设值：请输入整数或小数"
                mBinding!!.etDef.inputType =  //小数点键盘格式
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                mBinding!!.wordCount.visibility = View.GONE
            }
            1 -> {
                mBinding!!.etDef.setText("")
                mBinding!!.etDef.hint = "预设值：请输入文字、字母或符号"
                mBinding!!.etDef.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                mBinding!!.wordCount.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun getDriverInDb(
            categoryId: String?,
            id: String?,
            name: String?,
            orderNum: Int
        ): DriverInDb {
            val db = DriverInDb()
            db.id = id
            db.categoryId = categoryId
            // The original category and order are set to the same values as the current ones when
            // the record is created.
            db.originalCategoryId = categoryId
            db.name = name
            db.icon = "ic_var_normal_svg"
            db.iconFocus = db.icon
            db.iconSave = db.icon
            db.iconM1 = "ic_var_m1"
            db.isForce = 0
            db.type = 3
            val params = VarParamsBean()
            params.type = 0
            params.`val` = ""
            db.params = GsonUtil.toJson(params)
            db.a4Params = GsonUtil.toJson(
                A4ParamBean()
            )
            // The class name is stored so the record can be linked back to this binder.
            db.clazzPath = VarA3LayoutBind::class.java.name
            db.funName = ""
            db.delFlag = 0
            db.remark = "remark"
            db.orderNum = orderNum
            db.originalOrderNum = orderNum
            return db
        }

        /**
         * Output-side counterpart of getDriverInDb: it uses separate icons for each state, A5
         * instead of A4 params, and no order number.
         */
        fun getDriverOutDb(categoryId: String?, id: String?, name: String?): DriverOutDb {
            val `var` = DriverOutDb()
            `var`.id = id
            `var`.categoryId = categoryId
            `var`.name = name
            `var`.icon = "ic_var_normal"
            `var`.iconFocus = "ic_var_focus"
            `var`.iconSave = "ic_var_save_as"
            `var`.isForce = 0
            `var`.type = 3
            val params = VarParamsBean()
            params.type = 0
            params.`val` = ""
            `var`.params = GsonUtil.toJson(params)
            `var`.a5Params = GsonUtil.toJson(
                A5ParamsBean()
            )
            `var`.clazzPath = VarA3LayoutBind::class.java.getName()
            `var`.funName = ""
            `var`.delFlag = 0
            `var`.remark = "remark"
            return `var`
        }
    }
}
