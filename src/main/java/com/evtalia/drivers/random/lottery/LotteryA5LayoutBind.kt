/*
 * Binds the settings screen of a random lottery driver entry. It parses LotteryParams from the
 * JSON in the model's DriverOutDb, sets the views from those values, and has each listener write
 * the user's changes into that same LotteryParams object. The object is serialized back into
 * outDb.params when Save or Save As is pressed, and also whenever the time-unit spinner changes.
 * The execution mode is shared by three controls: the li1 row, rb and checkbox22. Each of them
 * sets executeType and switches between the interval rows and the single infoTv line.
 */
package com.evtalia.drivers.random.lottery

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.evtalia.common.R
import com.evtalia.common.databinding.A5LayoutBindRandomLotteryBinding
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.view.ConditionsCheckBox
import com.evtalia.common.view.SettingsView
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.SpinnerAdapter
import com.evtalia.drivers.util.DayUtil
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.drivers.util.a5util.A5ViewUtil
import com.evtalia.framework.ext.click
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.utils.GsonUtil

/**
 * Every handler installed in loadData reads or writes lotteryParams, so loadData assigns that
 * field before it attaches any of them.
 */
class LotteryA5LayoutBind : BaseLayoutBind<A5LayoutBindRandomLotteryBinding>() {
    /**
     * Working copy parsed from outDb.params; edits stay here until Save, Save As or the spinner
     * listener serializes them back.
     */
    private lateinit var lotteryParams: LotteryParams

    override fun bindLayout(layoutInflater: LayoutInflater): A5LayoutBindRandomLotteryBinding {
        return A5LayoutBindRandomLotteryBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: Callback?) {
        mBinding.run {
            checkbox22.setRadioHW()
            infoTv.text = "多次间隔执行转盘"
            tv22.text = "每"
            tv4.text = "执行一次，执"
            tv21.text = "行"
            tv41.text = "次停止"
            A5ViewUtil.SetConditionsCheckBox(
                checkbox22,
                "仅执行一次转盘",
                "",
                "0"
            )
        }

        // The unchecked as-cast throws ClassCastException if model is not a DriverOutDb.
        val outDb: DriverOutDb = model as DriverOutDb
        lotteryParams = GsonUtil.toBean(outDb.params, LotteryParams::class.java)
        initView()
        initListener()
        // Save writes the current params into outDb before calling the callback; with a null
        // callback the params are still written, but nothing receives outDb.
        btnSave.click {
            outDb.params = GsonUtil.toJson(lotteryParams)
            callback?.save(outDb)
        }
        // The spinner listener passes positions 0 to 3 of these labels to DayUtil.getDay, and
        // setSelection below expects DayUtil.getType to return one of those positions.
        val strArray = arrayOf("秒", "分", "时", "天")
        // 将字符串数组转换为Spinner适配器
        val adapter = SpinnerAdapter.createFromResource(
            mBinding.root.context,
            strArray
        )
        mBinding.spVarType.adapter = adapter
        // The stored unit is selected before the listener is attached.
        mBinding.spVarType.setSelection(DayUtil.getType(lotteryParams.timeUnit))
        mBinding.spVarType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lotteryParams.timeUnit = DayUtil.getDay(position)
                // Unlike the other controls, a unit change is serialized into outDb.params at once
                // instead of waiting for a save.
                outDb.params = GsonUtil.toJson(lotteryParams)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        btnSaveAs.click{
            // Save As changes the same outDb object: broId becomes the current epoch milliseconds
            // before the callback receives it, and a later Save from this screen still carries
            // that broId.
            outDb.broId = System.currentTimeMillis()
            outDb.params = GsonUtil.toJson(lotteryParams)
            callback?.saveAs(outDb)
        }

        // Restores the execution mode: type 1 shows infoL1 and infoL2 with rb checked, types 0 and
        // 2 show infoTv instead, and any other value leaves the views as inflated.
        if (lotteryParams.executeType == EXECUTE_TYPE_1) {
            mBinding.run {
                infoTv.visibility = View.GONE
                infoL1.visibility = View.VISIBLE
                infoL2.visibility = View.VISIBLE
                rb.isChecked = true
                checkbox22.setClicks(false)
            }
        } else if (lotteryParams.executeType == EXECUTE_TYPE_2 || lotteryParams.executeType == EXECUTE_TYPE_0) {
            mBinding.run {
                infoTv.visibility = View.VISIBLE
                infoL1.visibility = View.GONE
                infoL2.visibility = View.GONE
                rb.isChecked = false
                checkbox22.setClicks(true)
            }
        }

        // The stored name picks the radio before the listener below exists, so restoring the state
        // writes nothing back; any name other than the first string selects the super lotto
        // option.
        if(lotteryParams.selectedLottery == "双色球")mBinding.rgLotterySpecies?.check(R.id.radio_lottery_ball)
        else mBinding.rgLotterySpecies?.check(R.id.radio_super_big_lotto)

        mBinding.run {

            // Any checked id other than radioLotteryBall stores the second name, so from here the
            // field only ever receives one of these two strings.
            rgLotterySpecies.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == radioLotteryBall.id) {
                    lotteryParams.selectedLottery = "双色球"
                } else {
                    // 大乐透被选中
                    lotteryParams.selectedLottery = "大乐透"
                }
            }
        }
        // startMode true maps to the dialog option, and the listener recovers it by comparing the
        // checked id with radioDialog.
        if(lotteryParams.startMode)mBinding.radioGroup?.check(R.id.radio_dialog)
        else mBinding.radioGroup?.check(R.id.radio_activity)

        mBinding.radioGroup?.setOnCheckedChangeListener { radioGroup, i ->
            lotteryParams.startMode = i == mBinding.radioDialog.id
        }

        // Clicking the whole li1 row toggles by rb's current state: checked moves to type 0 and
        // shows infoTv, unchecked moves to type 1 and shows the interval rows.
        mBinding.li1.setOnClickListener {
            if (mBinding.rb.isChecked) {
                lotteryParams.executeType = EXECUTE_TYPE_0
                mBinding.run {
                    infoTv.visibility = View.VISIBLE
                    infoL1.visibility = View.GONE
                    infoL2.visibility = View.GONE
                    rb.isChecked = false
                    checkbox22.setClicks(false)
                }
            } else {
                lotteryParams.executeType = EXECUTE_TYPE_1
                mBinding.run {
                    infoTv.visibility = View.GONE
                    infoL1.visibility = View.VISIBLE
                    infoL2.visibility = View.VISIBLE
                    rb.isChecked = true
                    checkbox22.setClicks(false)
                }
            }
        }

        mBinding.run {
            // The branch follows rb's state as read inside its own click handler: checked sets
            // type 1 and shows the interval rows, unchecked sets type 0 and shows infoTv.
            rb.setOnClickListener {
                if (rb.isChecked) {
                    lotteryParams.executeType = EXECUTE_TYPE_1
                    infoTv.visibility = View.GONE
                    infoL1.visibility = View.VISIBLE
                    infoL2.visibility = View.VISIBLE
                    rb.isChecked = true
                    checkbox22.setClicks(false)
                } else {
                    lotteryParams.executeType = EXECUTE_TYPE_0
                    infoTv.visibility = View.VISIBLE
                    infoL1.visibility = View.GONE
                    infoL2.visibility = View.GONE
                    rb.isChecked = false
                    checkbox22.setClicks(false)
                }
            }
        }

        mBinding.run {
            // The callback receives checkbox22's new state: true sets type 2, false falls back to
            // type 0. Both paths hide the interval rows and clear rb, so the checkbox and the
            // interval mode never stay on together.
            checkbox22.setOnClickListener(ConditionsCheckBox.BasicClick { clicked: Boolean ->
                if (clicked) {
                    lotteryParams.executeType = EXECUTE_TYPE_2
                } else {
                    lotteryParams.executeType = EXECUTE_TYPE_0
                }
                infoTv.visibility = View.VISIBLE
                infoL1.visibility = View.GONE
                infoL2.visibility = View.GONE
                rb.isChecked = false
            })
        }
        mBinding.run {
            etCustomName.setOnClickListener {
                // Tapping the field opens the variable picker for NUM variables. A picked variable
                // is stored with setTextVar and colored #04B697, while digits typed on the
                // keyboard are shown in black.
                MainServiceProvider.selectVariable(
                    it,
                    activity,
                    VarParamsEnum.NUM,
                    { pair ->
                        val bean: VarParamsBean? = pair.second
                        bean?.run {
                            mBinding.etCustomName.setTextVar(this)
                            mBinding.etCustomName.setTextColor(Color.parseColor("#04B697"))
                        }
                    },
                    2,
                    object : KeyboardListener {
                        override fun onNumberClick(num: String) {
                            // Only keys that RegularUtil.IsNum accepts are appended.
                            if (RegularUtil.IsNum(num)) {
                                etCustomName.append(num)
                                etCustomName.setTextColor(Color.parseColor("#FF000000"))
                            }
                        }

                        override fun onBackClick() {
                            if (!TextUtils.isEmpty(etCustomName.textStr)) {
                                // Backspace on text that passes IsNums removes one character, so
                                // 123 becomes 12; any other text is cleared in one step.
                                if (RegularUtil.IsNums(etCustomName.textStr)) {
                                    etCustomName.setText(
                                        etCustomName.textStr.substring(
                                            0,
                                            etCustomName.textStr.length - 1
                                        )
                                    )
                                } else {
                                    etCustomName.setText("")
                                }
                            }
                        }
                    }
                )
            }
        }


        mBinding.run {
            // Same picker and keyboard handling as etCustomName, applied to the second field.
            etCustomName1.setOnClickListener {
                MainServiceProvider.selectVariable(
                    it,
                    activity,
                    VarParamsEnum.NUM,
                    { pair ->
                        val bean: VarParamsBean? = pair.second
                        bean?.run {
                            mBinding.etCustomName1.setTextVar(this)
                            mBinding.etCustomName1.setTextColor(Color.parseColor("#04B697"))
                        }
                    },
                    2,
                    object : KeyboardListener {
                        override fun onNumberClick(num: String) {
                            if (RegularUtil.IsNum(num)) {
                                etCustomName1.append(num)
                                etCustomName1.setTextColor(Color.parseColor("#FF000000"))
                            }
                        }

                        override fun onBackClick() {
                            if (!TextUtils.isEmpty(etCustomName1.textStr)) {
                                if (RegularUtil.IsNums(etCustomName1.textStr)) {
                                    etCustomName1.setText(
                                        etCustomName1.textStr.substring(
                                            0,
                                            etCustomName1.textStr.length - 1
                                        )
                                    )
                                } else {
                                    etCustomName1.setText("")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun initView() {
        mBinding.run {
            // Both section headers take their titles from the activity's string resources.
            setBasic.setTv1(activity.getString(R.string.text_basic_setup))
            setBasic.setOnClick(true)
            setAdvanced.setTv1(activity.getString(R.string.text_advanced_settings))
            setAdvanced.setOnClick(true)
        }
    }

    private fun initListener() {
        mBinding.run {
            // The header passes a Boolean: true hides layoutBase and false shows it; the advanced
            // header below does the same for li0.
            setBasic.setOnClickListener(SettingsView.BasicClick {
                if (it) {
                    layoutBase.visibility = View.GONE
                } else {
                    layoutBase.visibility = View.VISIBLE
                }
            })
            setAdvanced.setOnClickListener(SettingsView.BasicClick {
                if (it) {
                    li0.visibility = View.GONE
                } else {
                    li0.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun isCanSave(outDb: DriverOutDb): Boolean {
        return true
    }


}
