/*
 * Edits a sleep-monitoring condition. loadData fetches a SleepA3Params, pushes its type, hours,
 * keywords and checkbox flags into the views, and wires listeners that all capture that same
 * params object. Both save buttons run generateModelParam, which validates the time fields, copies
 * view state back into params and hands the setParams result to the callback. loadData must run
 * first, because it creates contentAdapter and supplies the params.
 */
package com.evtalia.drivers.sleep

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.drivers.adapter.AddTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindSleepBinding
import com.raizlabs.android.dbflow.structure.BaseModel

class SleepA3LayoutBind : BaseA3LayoutBind<A3LayoutBindSleepBinding>() {
    /**
     * Created in loadData; while it is still null, saving a type-2 condition keeps whatever
     * keywords params already had.
     */
    private var contentAdapter: AddTextLineAdapter? = null
    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindSleepBinding {
        return A3LayoutBindSleepBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        mBinding?.run {
            setA3TipText("您可以灵活设定个性化参数，如打鼾、说梦话等，并根据参数达成情况智能调整程序状态，精准满足您的需求。请注意，此功能需联网使用。")
            visibleMergeView(null, "#FF5B55D8", true, null, root, true, null)
            itemOperator.setShowContext(
                arrayOf("打鼾", "说梦话", "夜里起床"), listOf(
                    R.drawable.selector_a3_sleep_snore,
                    R.drawable.selector_a3_sleep_somniloquy,
                    R.drawable.selector_a3_sleep_getup
                )
            )
            // Without stored params the method stops here, after the tab labels are set, so no
            // field values or listeners are installed and the save buttons do nothing.
            val params = getParams(SleepA3Params::class.java) ?: return@run
            itemOperator.setOnItemClick { select, content ->
                if (params.type < 0) return@setOnItemClick
                setSubTitle(content)
                layoutOption1.setVisible(select == 1)
                layoutOption2.setVisible(select == 2)
                // The tab index is zero-based and type is one-based: tab 0 gives type 1, tab 1
                // gives type 2 and shows layoutOption1, and tab 2 gives type 3 and shows
                // layoutOption2.
                params.type = select + 1
                setMonitorValue(content)
            }
            itemOperator.setTabSelect(params.type - 1)
            setValueToView(includeTime.etStartTime, params.startVar, params.startTime)
            setValueToView(includeTime.etEndTime, params.endVar, params.endTime)
            openPopup(2, VarParamsEnum.NUM, includeTime.etStartTime, 0, 23)
            openPopup(2, VarParamsEnum.NUM, includeTime.etEndTime, 0, 23)

            // 数据列表
            rvContent.layoutManager = LinearLayoutManager(rvContent.context)
            contentAdapter = AddTextLineAdapter(activity)
            contentAdapter?.setHint("可输入关键词，如：“救命”")
            rvContent.adapter = contentAdapter

            // An empty keyword list is replaced by one blank StringVarBean, so the list shows a
            // single empty input row.
            if (params.keywords.isNotEmpty()) {
                contentAdapter?.setData(params.keywords)
            } else {
                contentAdapter?.setData(
                    arrayListOf(StringVarBean())
                )
            }

            ctvLook.isChecked = params.checkedOption1
            ctvTurn.isChecked = params.checkedOption2
            ctvTalk.isChecked = params.checkedOption3

            // Each click only flips the view's own checked state; the values reach params only
            // when generateModelParam runs on save.
            ctvLook.setOnClickListener {
                ctvLook.isChecked = !ctvLook.isChecked
            }
            ctvTurn.setOnClickListener {
                ctvTurn.isChecked = !ctvTurn.isChecked
            }
            ctvTalk.setOnClickListener {
                ctvTalk.isChecked = !ctvTalk.isChecked
            }

            btnSave.setOnClickListener {
                callback.save(generateModelParam(params))
            }
            btnSaveAs.setOnClickListener {
                callback.saveAs(generateModelParam(params))
            }
        }
    }

    /**
     * Returns null after a toast if either time field is empty; if mBinding is null, nothing is
     * copied and params goes to setParams unchanged.
     */
    private fun generateModelParam(params: SleepA3Params): BaseModel? {
        mBinding?.run {
            if (TextUtils.isEmpty(includeTime.etStartTime.text) || TextUtils.isEmpty(includeTime.etEndTime.text)) {
                TipsToast.showTips("请填写开始和结束时间点！")
                return null
            }

            // Keywords are kept only for type 2; any other type saves an empty list, so type 1
            // discards rows still in the adapter.
            if (params.type == 2) {
                contentAdapter?.let {
                    params.keywords = it.getData()
                }
            } else {
                params.keywords = arrayListOf()
            }

            // Each flag is true only when type is 3 and its box is checked, so a box checked under
            // type 2 still saves false.
            params.checkedOption1 = params.type == 3 && ctvLook.isChecked
            params.checkedOption2 = params.type == 3 && ctvTurn.isChecked
            params.checkedOption3 = params.type == 3 && ctvTalk.isChecked

            // A variable hour stores the bean and -1 as the time; a literal hour clears the bean
            // and parses the field text.
            if (includeTime.etStartTime.isVar) {
                params.startVar = includeTime.etStartTime.varParamsBean
                params.startTime = -1
            } else {
                params.startVar = null
                params.startTime = includeTime.etStartTime.getTextStr().toInt()
            }

            if (includeTime.etEndTime.isVar) {
                params.endVar = includeTime.etEndTime.varParamsBean
                params.endTime = -1
            } else {
                params.endVar = null
                params.endTime = includeTime.etEndTime.getTextStr().toInt()
            }
        }
        return setParams(params)
    }
}
