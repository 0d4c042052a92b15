/*
 * Builds the settings panel for a variable driver step and creates its default database records.
 * The companion factories fill DriverOutDb and DriverInDb entries whose params hold a serialized
 * default VarParamsBean and whose clazzPath names this class. loadData sets up the tab selector
 * and the collapsible title, then reads the stored VarParamsBean. On save, getObj validates the
 * edit field and writes the value into the bean and the driver log before passing the bean to
 * setParams. changeEditType runs on every type switch because it clears the field and swaps its
 * input mode.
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

class VarA5LayoutBind : BaseLayoutBind<A3LayoutBindVarBinding>() {


    /**
     * Length limit used both for the live counter colour and to reject text values on save.
     */
    private val mMaxLength = 50


    companion object {
        @JvmStatic
        fun getDriverOutDb(categoryId: String, id: String, name: String, orderNum: Int): DriverOutDb {
            val driverDb = DriverOutDb()
            driverDb.id = id
            driverDb.categoryId = categoryId
            driverDb.originalCategoryId = categoryId
            driverDb.name = name
            driverDb.icon = "ic_var_normal_svg"
            driverDb.iconFocus = "ic_var_normal_svg"
            driverDb.iconSave = "ic_var_normal_svg"
            driverDb.paramsIconBg = "#FF0079FE"
            driverDb.isForce = 0
            driverDb.type = 3
            driverDb.params = GsonUtil.toJson(VarParamsBean())
            driverDb.setA5Params(GsonUtil.toJson(A5ParamsBean()))
            driverDb.clazzPath = VarA5LayoutBind::class.java.name
            driverDb.funName = ""
            driverDb.delFlag = 0
            driverDb.remark = "remark"
            driverDb.orderNum = orderNum
            driverDb.originalOrderNum = orderNum
            return driverDb
        }

        /**
         * In-side counterpart: it uses separate normal, focus and save icons, attaches A4 params
         * instead of A5, and sets no order number.
         */
        fun getDriverInDb(categoryId: String, id: String, name: String): DriverInDb {
            val driverDb = DriverInDb()
            driverDb.id = id
            driverDb.categoryId = categoryId
            driverDb.name = name
            driverDb.icon = "ic_var_normal"
            driverDb.iconFocus = "ic_var_focus"
            driverDb.iconSave = "ic_var_save_as"
            driverDb.isForce = 0
            driverDb.type = 3
            driverDb.params = GsonUtil.toJson(VarParamsBean())
            driverDb.setA4Params(GsonUtil.toJson(A4ParamBean()))
            driverDb.clazzPath = VarA5LayoutBind::class.java.name
            driverDb.funName = ""
            driverDb.delFlag = 0
            driverDb.remark = "remark"
            return driverDb
        }
    }

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindVarBinding {
        return A3LayoutBindVarBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: Callback) {
        setA3TipText("变量不可以单独使用，仅能在条件或结果的参数中使用；当您创建一个通用变量时，可实现不同程序之间的数据互通‘变量一定要搭配计算器使用。")
        mBinding?.let { binding ->
            binding.itemOperator.setShowContext(arrayOf("数值变量", "文本变量"), listOf(
                R.drawable.selector_a3_artifact_var_num,
                R.drawable.selector_a3_artifact_var_text
            ))
            // The title toggle shows or hides the type selector and the parameter area together.
            binding.itemTitle.setOnClick { isOpen ->
                val itemOperator = binding.itemOperator
                val llParams = binding.llParams
                if (isOpen) {
                    itemOperator.visible()
                    llParams.visible()
                } else {
                    itemOperator.gone()
                    llParams.gone()
                }
            }
            binding.itemTitle.setArrowIconColor()
            binding.itemTitle.setMustBtnVisible(false)
            binding.itemTitle.unfold(false)
            // All editing and saving wiring below depends on stored params. If getParams returns
            // null, no tab click handler or save listener is attached here.
            val bean = getParams(VarParamsBean::class.java)
            if (bean != null) {
                // Tab positions map directly to bean.type: 0 for the numeric tab and 1 for the
                // text tab, in the order of the labels above.
                binding.itemOperator.setOnItemClick { pos, _ ->
                    bean.type = pos
                    changeEditType(bean.type)
                }
                binding.itemOperator.setTabSelect(bean.type)
                // Order matters here. changeEditType clears the field, so the stored value is set
                // only after it; in the reverse order the saved value would be wiped.
                changeEditType(bean.type)
                binding.etDef.setText(bean.`val`)
                binding.etDef.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    // The counter shows the current length against mMaxLength. For example, 51
                    // characters give "51/50" in red, while 50 or fewer show in dark grey.
                    override fun afterTextChanged(editable: Editable) {
                        if (binding.etDef.length() > mMaxLength) {
                            binding.wordCount.setTextColor(Color.RED)
                        } else {
                            binding.wordCount.setTextColor(Color.parseColor("#333333"))
                        }
                        binding.wordCount.text =
                            String.format(Locale.CHINA, "%d/%d", binding.etDef.length(), mMaxLength)
                    }
                })
                btnSave.setOnClickListener {
                    val objResult = getObj(bean)
                    if (objResult == null) return@setOnClickListener
                    // The cast requires model to be a DriverOutDb; any other type makes it throw.
                    setScope(model as DriverOutDb)
                    callback.saveAs(objResult)
                }
            }
        }
    }

    /**
     * Shows a toast and returns null when validation fails, which makes the save click return
     * without calling saveAs.
     */
    private fun getObj(bean: VarParamsBean): Any? {
        if (mBinding!!.etDef.text != null) {
            val `val` = mBinding!!.etDef.text.toString()
            try {
                // For the numeric type, toFloat only validates: "3.5" passes, while "abc" or an
                // empty field throws and is caught below. The text type checks only the length, so
                // 51 characters are rejected.
                if (bean.type == 0) {
                    `val`.toFloat()
                } else {
                    if (`val`.length > mMaxLength) {
                        ToastUtils.showShort("字符串超长")
                        return null
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showShort("请输入正确的数值")
                return null
            }
            bean.`val` = `val`
            // The value reaches DriverLog under this driver's id only after validation passes.
            DriverLog.getInstance().updateVar(getDriverId(), `val`)
        }
        return setParams(bean)
    }

    /**
     * Switching type always empties the field, so a value typed for one type is not kept. A type
     * other than 0 or 1 leaves the field unchanged.
     */
    private fun changeEditType(type: Int) {
        when (type) {
            0 -> {
                mBinding!!.etDef.setText("")
                mBinding!!.etDef.hint = "请输入整数或小数"
                mBinding!!.etDef.inputType =
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                mBinding!!.wordCount.visibility = View.GONE
            }
            1 -> {
                mBinding!!.etDef.setText("")
                mBinding!!.etDef.hint = "可输入文字,字母和符号"
                mBinding!!.etDef.inputType =
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
                mBinding!!.wordCount.visibility = View.GONE
            }
        }
    }
}
