/*
 * Edits the settings of a turntable driver. It decodes the JSON params of the bound DriverOutDb
 * into turnTableData, loads the views from it, and has the view listeners write their changes back
 * into that shared object. Only the unit spinner and a save that passes isCanSave serialize
 * turnTableData into outDb.params again. In loadData the parse must come before initView,
 * initAdapter and initListener, because initAdapter reads the parsed list. Add, remove and change
 * events from the random-term grid are forwarded to the probability list, which keeps the two
 * lists in step.
 */
package com.evtalia.drivers.random.turntable

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalia.common.R
import com.evtalia.common.databinding.A5LayoutBindTurntableBinding
import com.evtalia.common.decoration.XGridBuilder
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.logI
import com.evtalia.common.view.ConditionsCheckBox
import com.evtalia.common.view.SettingsView
import com.evtalia.drivers.adapter.ProbabilityAdapter
import com.evtalia.drivers.adapter.RandomTermAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.SpinnerAdapter
import com.evtalia.drivers.util.DayUtil
import com.evtalia.drivers.util.RegularUtil
import com.evtalia.drivers.util.a5util.A5ViewUtil
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.utils.GsonUtil

class TurntableA5LayoutBind : BaseLayoutBind<A5LayoutBindTurntableBinding>() {

    /**
     * Set only in loadData, so touching it earlier throws for an uninitialized lateinit. The
     * listeners below write executeType, startMode, timeUnit and isDisplayPro into this one
     * object.
     */
    private lateinit var turnTableData: TurnTableData
    /**
     * Assigned after randomTermAdapter, but the forwarding lambdas of randomTermAdapter read this
     * field when they run, so it must exist before any of them fires.
     */
    private lateinit var probabilityAdapter: ProbabilityAdapter
    private lateinit var randomTermAdapter: RandomTermAdapter


    override fun bindLayout(layoutInflater: LayoutInflater): A5LayoutBindTurntableBinding {
        return A5LayoutBindTurntableBinding.inflate(layoutInflater)
    }


    override fun loadData(callback: Callback?) {
        mBinding.checkbox22.setRadioHW()
        mBinding.infoTv.text="多次间隔执行转盘"
        mBinding.tv22.text="每"
        mBinding.tv4.text="执行一次，执"
        mBinding.tv21.text="行"
        mBinding.tv41.text="次停止"
        A5ViewUtil.SetConditionsCheckBox(mBinding.checkbox22,"仅执行一次转盘","","0")
        // The cast throws ClassCastException if the model handed to this bind is not a
        // DriverOutDb.
        val outDb = model as DriverOutDb
        turnTableData = GsonUtil.toBean(outDb.params, TurnTableData::class.java)

        logI("data: $turnTableData      ${turnTableData.randomTermList.isEmpty()}")

        initView()
        initAdapter()
        initListener()

        // Save forwards outDb only when isCanSave has just copied the terms and written the JSON
        // into it.
        btnSave.setOnClickListener {
            if (isCanSave(outDb)) {
                callback?.save(outDb)
            }
        }
        btnSaveAs.setOnClickListener {
            // broId is replaced before validation, so it stays changed on outDb even when
            // isCanSave returns false and nothing is forwarded.
            outDb.broId = System.currentTimeMillis()
            if (isCanSave(outDb)) {
                callback?.saveAs(outDb)
            }
        }

        // Spinner positions 0 to 3 are turned into a stored unit by DayUtil.getDay and back into a
        // position by DayUtil.getType.
        val array = arrayOf("秒","分","时","天")
        mBinding.spVarType.adapter = SpinnerAdapter.createFromResource(mBinding.root.context, array)
        mBinding.spVarType.setSelection(DayUtil.getType(turnTableData.timeUnit))
        mBinding.spVarType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This is the only listener that serializes straight away; the other edits reach
                // outDb.params only through isCanSave.
                turnTableData.timeUnit = DayUtil.getDay(position)
                outDb.params = GsonUtil.toJson(turnTableData)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Types 0 and 2 show the info text, hide both interval rows, uncheck rb and make
        // checkbox22 clickable. Type 1 shows the rows, checks rb and passes false to
        // checkbox22.setClicks. Any other value leaves the inflated layout as it is.
        when(turnTableData.executeType){
            EXECUTE_TYPE_0->{
                mBinding.infoTv.visibility=View.VISIBLE
                mBinding.infoL1.visibility=View.GONE
                mBinding.infoL2.visibility=View.GONE
                mBinding.rb.isChecked=false
                mBinding.checkbox22.setClicks(true)
            }
            EXECUTE_TYPE_1->{
                mBinding.infoTv.visibility=View.GONE
                mBinding.infoL1.visibility=View.VISIBLE
                mBinding.infoL2.visibility=View.VISIBLE
                mBinding.rb.isChecked=true
                mBinding.checkbox22.setClicks(false)
            }
            EXECUTE_TYPE_2->{
                mBinding.infoTv.visibility=View.VISIBLE
                mBinding.infoL1.visibility=View.GONE
                mBinding.infoL2.visibility=View.GONE
                mBinding.rb.isChecked=false
                mBinding.checkbox22.setClicks(true)
            }
        }
        // A true startMode selects the dialog radio and false selects the activity radio. The
        // check is made before the listener is attached, so loading does not write the value
        // again.
        if(turnTableData.startMode){
            mBinding.radioGroup.check(R.id.radio_dialog)
        }else{
            mBinding.radioGroup.check(R.id.radio_activity)
        }
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.radioDialog.id) {
                turnTableData.startMode = true
            } else {
                turnTableData.startMode=false
            }
        }

        // Clicking the row flips the mode from the current rb state. When rb was checked it goes
        // back to type 0; when it was unchecked it moves to type 1. Both branches pass false to
        // checkbox22.setClicks.
        mBinding.li1.setOnClickListener {
            if(mBinding.rb.isChecked){
                //由选中到不选中
                turnTableData.executeType=EXECUTE_TYPE_0
                mBinding.infoTv.visibility=View.VISIBLE
                mBinding.infoL1.visibility=View.GONE
                mBinding.infoL2.visibility=View.GONE
                mBinding.rb.isChecked=false
                mBinding.checkbox22.setClicks(false)
            }else{
                //由不选中到选中
                turnTableData.executeType=EXECUTE_TYPE_1
                mBinding.infoTv.visibility=View.GONE
                mBinding.infoL1.visibility=View.VISIBLE
                mBinding.infoL2.visibility=View.VISIBLE
                mBinding.rb.isChecked=true
                mBinding.checkbox22.setClicks(false)
            }
        }
        // This branches on rb.isChecked as it stands when the click listener runs and sets type 1
        // or 0 to match, with the same view changes as the li1 row.
        mBinding.rb.setOnClickListener {
            if(mBinding.rb.isChecked){
                turnTableData.executeType=EXECUTE_TYPE_1
                mBinding.infoTv.visibility=View.GONE
                mBinding.infoL1.visibility=View.VISIBLE
                mBinding.infoL2.visibility=View.VISIBLE
                mBinding.rb.isChecked=true
                mBinding.checkbox22.setClicks(false)
            }else{
                turnTableData.executeType=EXECUTE_TYPE_0
                mBinding.infoTv.visibility=View.VISIBLE
                mBinding.infoL1.visibility=View.GONE
                mBinding.infoL2.visibility=View.GONE
                mBinding.rb.isChecked=false
                mBinding.checkbox22.setClicks(false)
            }
        }
        // A true state stores type 2 and false stores type 0. Either way the interval rows
        // collapse and rb is unchecked, so the single-run option and the interval option are never
        // shown as active together.
        mBinding.checkbox22.setOnClickListener(ConditionsCheckBox.BasicClick {
            if(it){
                turnTableData.executeType=EXECUTE_TYPE_2
            }else{
                turnTableData.executeType=EXECUTE_TYPE_0
            }
            mBinding.infoTv.visibility=View.VISIBLE
            mBinding.infoL1.visibility=View.GONE
            mBinding.infoL2.visibility=View.GONE
            mBinding.rb.isChecked=false

        })
        // This field takes either a NUM variable picked through selectVariable or digits typed on
        // the keyboard. A picked variable is shown in the highlight colour; typing switches the
        // text back to black.
        mBinding.etCustomName.setOnClickListener {
            MainServiceProvider.selectVariable(it,activity, VarParamsEnum.NUM,{
                // The picker result is used only when its second element is non-null, so
                // cancelling leaves the field as it was.
                it.second?.let {  bean->
                    mBinding.etCustomName.setTextVar(bean)
                    mBinding.etCustomName.setTextColor(Color.parseColor("#04B697"))
                }
            },2
                , object : KeyboardListener {
                    override fun onBackClick() {
                        // Backspace on pure digits drops one character, for example "123" becomes
                        // "12". Any other non-empty text, such as a selected variable, is cleared
                        // whole.
                        if(!TextUtils.isEmpty(mBinding.etCustomName.getTextStr())){
                            if(RegularUtil.IsNums(mBinding.etCustomName.getTextStr())){
                                mBinding.etCustomName.setText(mBinding.etCustomName.getTextStr().substring(0,mBinding.etCustomName.getTextStr().length-1))
                            }
                            else{
                                mBinding.etCustomName.setText("")
                            }
                        }
                    }
                    override fun onNumberClick(num: String) {
                        // Only input that passes IsNum is appended, and the colour is reset to
                        // show a literal value instead of a variable.
                        if (RegularUtil.IsNum(num)) {
                            mBinding.etCustomName.append(num)
                            mBinding.etCustomName.setTextColor(Color.parseColor("#FF000000"))
                        }
                    }

                })
        }
        // This mirrors etCustomName, with the same picker, backspace and digit rules for the
        // second numeric field.
        mBinding.etCustomName1.setOnClickListener {
            MainServiceProvider.selectVariable(it,activity, VarParamsEnum.NUM,{
                it.second?.let {  bean->
                    mBinding.etCustomName1.setTextVar(bean)
                    mBinding.etCustomName1.setTextColor(Color.parseColor("#04B697"))
                }
            },2
                , object : KeyboardListener {
                    override fun onBackClick() {
                        if(!TextUtils.isEmpty(mBinding.etCustomName1.getTextStr())){
                            if(RegularUtil.IsNums(mBinding.etCustomName1.getTextStr())){
                                mBinding.etCustomName1.setText(mBinding.etCustomName1.getTextStr().substring(0,mBinding.etCustomName1.getTextStr().length-1))
                            }
                            else{
                                mBinding.etCustomName1.setText("")
                            }
                        }
                    }
                    override fun onNumberClick(num: String) {
                        if (RegularUtil.IsNum(num)) {
                            mBinding.etCustomName1.append(num)
                            mBinding.etCustomName1.setTextColor(Color.parseColor("#FF000000"))
                        }
                    }

                })
        }

    }

    /**
     * This sets the titles of the two collapsible headers and passes true to setOnClick on each.
     */
    private fun initView() {
        mBinding.baseSet.setTv1(activity.getString(R.string.text_basic_setup))
        mBinding.baseSet.setOnClick(true)
        mBinding.advancedSet.setTv1(activity.getString(R.string.text_advanced_settings))
        mBinding.advancedSet.setOnClick(true)

    }

    /**
     * This builds both lists. The grid adapter's add, remove and change callbacks are relayed to
     * probabilityAdapter, so editing a term updates its probability row.
     */
    private fun initAdapter() {

        randomTermAdapter = RandomTermAdapter(activity).apply {
            setListener(
                { probabilityAdapter.add(it) },
                { probabilityAdapter.remove(it) },
                { position, itemData -> probabilityAdapter.change(position, itemData) })
        }
        // The terms use a two-column grid with 10f horizontal and vertical spacing and no edge
        // spacing.
        mBinding.rcvRandomTerm.layoutManager = GridLayoutManager(activity, 2)
        val builder = XGridBuilder(activity)
        builder.setHLineSpacing(10f)
        builder.setVLineSpacing(10f)
        builder.setIncludeEdge(false)
        mBinding.rcvRandomTerm.addItemDecoration(builder.build())
        mBinding.rcvRandomTerm.adapter = randomTermAdapter

        probabilityAdapter = ProbabilityAdapter(activity)
        mBinding.rcvProbability.adapter = probabilityAdapter
        // An empty stored list is seeded with one default TurnTableItemData, and the same item
        // instance is given to both adapters. Otherwise the stored list is given to both adapters.
        if (turnTableData.randomTermList.isEmpty()) {
            val item = TurnTableItemData()
            randomTermAdapter.setData(mutableListOf(item))
            probabilityAdapter.setData(mutableListOf(item))
        } else {
            randomTermAdapter.setData(turnTableData.randomTermList)
            probabilityAdapter.setData(turnTableData.randomTermList)
        }
    }


    /**
     * When checkIsHaveItem returns true, the adapter's data becomes the saved term list and the
     * whole object is serialized into outDb.params. When it returns false, params are left
     * untouched and no callback fires.
     */
    private fun isCanSave(outDb: DriverOutDb): Boolean {
        if (randomTermAdapter.checkIsHaveItem()) {
            turnTableData.randomTermList = randomTermAdapter.data
            outDb.params = GsonUtil.toJson(turnTableData)
            return true
        }
        return false
    }


    /**
     * For both headers a true state from BasicClick hides the section and false shows it. The
     * tab's first action sets isDisplayPro to true and its second sets it to false; the value is
     * saved on the next successful save.
     */
    private fun initListener() {
        mBinding.baseSet.setOnClickListener(SettingsView.BasicClick {
            if (it) {
                mBinding.layoutBase.visibility = View.GONE
            } else {
                mBinding.layoutBase.visibility = View.VISIBLE
            }
        })
        mBinding.advancedSet.setOnClickListener(SettingsView.BasicClick {
            if (it) {
                mBinding.layoutAdvanced.visibility = View.GONE
            } else {
                mBinding.layoutAdvanced.visibility = View.VISIBLE
            }
        })
        mBinding.tab.setClick(
            { turnTableData.isDisplayPro = true },
            { turnTableData.isDisplayPro = false })

    }
}
