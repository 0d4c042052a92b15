/*
 * Binds the edit screen for a weather-change condition. The user picks a starting and an ending
 * weather (rain, snow, wind, sunny) on two wheels, enters a threshold for each, and sets a
 * location and a date range. loadData reads the stored ChangeA3Params and pushes its indices and
 * values into the picker, the title and the two threshold rows. It also wires listeners that write
 * new selections back into that same params object. On save or save-as, the date fields are
 * validated before generateModelParam builds the result, and generateSubModelParam copies the two
 * threshold inputs into a ChangeA3Params.
 */
package com.evtalia.drivers.weather.change

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.evtalia.common.databinding.IncludeEditWeatherTempBinding
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.time.bean.ThreeValBean
import com.evtalia.drivers.util.CheckDataUtil
import com.evtalia.drivers.weather.BaseWeatherA3LayoutBind
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.databinding.A3LayoutBindChangeBinding

/**
 * 天气变化指令的业务实现类
 */
class ChangeA3LayoutBind : BaseWeatherA3LayoutBind<A3LayoutBindChangeBinding>() {
    /**
     * Order matters: wheel index 0..3 maps to rain, snow, wind, sunny, the same positions that
     * setItemSelectedData and ChangeA3Params.getLevelType use; any stored index outside 0..3
     * throws when used to index this array.
     */
    private val optionList = arrayOf("下雨", "下雪", "刮风", "晴天")
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindChangeBinding =
        A3LayoutBindChangeBinding.inflate(layoutInflater)

    /**
     * Nothing runs if mBinding is null; the params block runs only when getParams finds stored
     * ChangeA3Params, while picker data, wheel touch forwarding and the save buttons are set up
     * either way.
     */
    override fun loadData(callback: BaseLayoutBind.Callback) {
        mBinding?.let { mBinding ->
            setA3TipText("您可以设定天气变化及日期范围参数，根据实时情况智能调整程序状态，增强智能性。请注意，此功能需联网使用。")
            mBinding.a3OptionsPickerView.setDisplayView(
                2, "",
                true
            )
            // Both threshold inputs show 10 as a hint until a value or variable is restored from
            // params below.
            mBinding.includeWeatherChange1.etValue.setHint("10")
            mBinding.includeWeatherChange2.etValue.setHint("10")
            val params = getParams(ChangeA3Params::class.java)?.also { params ->
                setInitLocation(mBinding.itemLocation, params)
                setInitDateTime(mBinding.layoutDateTime, params)

                // The picker and date/time rows follow the edit state, but each threshold row
                // depends only on its stored index and stays hidden for index 3 (sunny), whatever
                // isEdit is.
                mBinding.itemTitle.setOnClick { isEdit ->
                    mBinding.a3OptionsPickerView.setVisible(isEdit)
                    mBinding.includeWeatherChange1.root.setVisible(params.index1 != 3)
                    mBinding.viewLine1.setVisible(params.index1 != 3)
                    mBinding.includeWeatherChange2.root.setVisible(params.index2 != 3)
                    mBinding.viewLine2.setVisible(params.index2 != 3)
                    mBinding.layoutDateTime.root.setVisible(isEdit)
                }
                // Each wheel change writes the indices straight into the captured params, so a
                // later save sees them; option3 is unused. For index1=0, index2=2 the title
                // becomes 由下雨变化为刮风 (from rain to wind).
                mBinding.a3OptionsPickerView.setOptionsSelectChangeListener { index1, index2, option3 ->
                    mBinding.itemTitle.setResultText("由${optionList[index1]}变化为${optionList[index2]}")
                    //保存用户选择参数
                    params.index1 = index1
                    params.index2 = index2
                    // Passing true re-shows a row that was hidden while the previous choice was
                    // sunny.
                    setItemSelectedData(mBinding.includeWeatherChange1, index1, true)
                    setItemSelectedData(mBinding.includeWeatherChange2, index2, true)
                    //设置保存后指令描述变化
                    setMonitorValue("从${optionList[index1]}变化为${optionList[index2]}")
                }
                // Initial restore from stored indices; passing false leaves row visibility as laid
                // out, except that index 3 still hides its row.
                mBinding.itemTitle.setResultText("由${optionList[params.index1]}变化为${optionList[params.index2]}")
                setItemSelectedData(mBinding.includeWeatherChange1, params.index1, false)
                setItemSelectedData(mBinding.includeWeatherChange2, params.index2, false)

                mBinding.a3OptionsPickerView.setCurrentItems(params.index1, params.index2, -1)
                setSettingValue(
                    mBinding.includeWeatherChange1.etValue,
                    params.changeVar1,
                    params.change1
                )
                setSettingValue(
                    mBinding.includeWeatherChange2.etValue,
                    params.changeVar2,
                    params.change2
                )
            }
            // Both wheels list the same four options, so identical pairs such as rain to rain can
            // be selected.
            mBinding.a3OptionsPickerView.setNPicker(
                optionList.asList(),
                optionList.asList(),
                null
            )
            //设置滚轮触摸监听
            mBinding.a3OptionsPickerView.getWheelView1()
                .setOnTouchListener { _: View?, event: MotionEvent ->
                    onWheelTouchEvent(event.action)
                }
            // Touch actions from either wheel go to onWheelTouchEvent, whose return value decides
            // whether the event is consumed.
            mBinding.a3OptionsPickerView.getWheelView2()
                .setOnTouchListener { _: View?, event: MotionEvent ->
                    onWheelTouchEvent(event.action)
                }
            // Save proceeds only when getParams returns non-null and CheckDataUtil accepts the
            // year/month/day values with their variable counterparts; newParams serves only this
            // check, and the saved model is built again from params and layoutDateTime.
            btnSave.onClick {
                getParams(params, mBinding.layoutDateTime)?.let { newParams ->
                    if (CheckDataUtil.checkData(
                            listOf(
                                ThreeValBean(
                                    newParams.year,
                                    newParams.month,
                                    newParams.day,
                                    newParams.yearVar,
                                    newParams.monthVar,
                                    newParams.dayVar
                                )
                            )
                        )
                    ) { callback.save(generateModelParam(params, mBinding.layoutDateTime)) }
                }
            }
            // Same validation as Save, but the model goes to callback.saveAs instead of
            // callback.save.
            btnSaveAs.onClick {
                getParams(params, mBinding.layoutDateTime)?.let { newParams ->
                    if (CheckDataUtil.checkData(
                            listOf(
                                ThreeValBean(
                                    newParams.year,
                                    newParams.month,
                                    newParams.day,
                                    newParams.yearVar,
                                    newParams.monthVar,
                                    newParams.dayVar
                                )
                            )
                        )
                    ) {
                        callback.saveAs(
                            generateModelParam(
                                params,
                                mBinding.layoutDateTime
                            )
                        )
                    }
                }
            }
        }
    }

    /**设置给定的条目选择状态*/
    private fun setItemSelectedData(
        binding: IncludeEditWeatherTempBinding,
        position: Int,
        isInit: Boolean
    ) {
        // Positions outside 0..3 match no branch and leave the row untouched.
        when (position) {
            0 -> {//天气选择从下雨
                binding.tvTitleTip.text = "下雨量大于"
                binding.tvValueUnit.text = "毫米"
                openPopup(
                    1,
                    VarParamsEnum.NUM,
                    binding.etValue,
                    0,
                    -11111111,
                    1
                )
                // Only a user selection (isInit true) forces the row visible; on the initial
                // restore the row keeps its current visibility.
                if (isInit)
                    binding.root.visible()
            }
            1 -> {
                binding.tvTitleTip.text = "下雪量大于"
                binding.tvValueUnit.text = "毫米"
                openPopup(
                    1,
                    VarParamsEnum.NUM,
                    binding.etValue,
                    0,
                    -11111111,
                    1
                )
                if (isInit)
                    binding.root.visible()
            }
            2 -> {
                binding.tvTitleTip.text = "当风力大于"
                binding.tvValueUnit.text = "级"
                openPopup(2, VarParamsEnum.NUM, binding.etValue, 0, 17)
                if (isInit)
                    binding.root.visible()
            }
            // Sunny has no threshold, so its row is always hidden, though labels and popup are
            // still set.
            3 -> {
                binding.tvTitleTip.text = "紫外线>"
                binding.tvValueUnit.text = "级"
                openPopup(2, VarParamsEnum.NUM, binding.etValue)
                binding.root.gone()
            }
        }
    }

    /**生成子类自己的参数信息
     * @param params 基础参数，装入子类参数继续返回
     * @return 保存的参数信息*/
    override fun <T : BaseWeatherA3Params> generateSubModelParam(params: T): T {
        // Params of any other subtype are returned unchanged.
        if (params is ChangeA3Params) {
            mBinding?.let { mBinding ->
                if (mBinding.includeWeatherChange1.etValue.isVar()) {
                    // With a variable, only the variable is stored and the old literal in change1
                    // is kept; change1Value reads the variable first, so that stale literal is
                    // ignored while changeVar1 is set.
                    params.changeVar1 = mBinding.includeWeatherChange1.etValue.varParamsBean
                } else {
                    // A literal clears the variable so change1Value falls back to parsing change1.
                    params.change1 = mBinding.includeWeatherChange1.etValue.textStr
                    params.changeVar1 = null
                }
                // Same rule as the first row, applied to change2 and changeVar2.
                if (mBinding.includeWeatherChange2.etValue.isVar()) {
                    params.changeVar2 = mBinding.includeWeatherChange2.etValue.varParamsBean
                } else {
                    params.change2 = mBinding.includeWeatherChange2.etValue.textStr
                    params.changeVar2 = null
                }
            }
        }
        return params
    }
}
