/*
 * Builds the road-freeze parameter screen. It inflates the binding, sets the title and tip, and
 * shows or hides the parameter panel from the title item. It also binds a signal spinner to
 * FreezeA3Params. A single params object is loaded in loadData; the spinner listener changes it,
 * and both save buttons read it after the location and date fields have been restored from it.
 */
package com.evtalia.drivers.weather.freeze

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.SpinnerAdapter
import com.evtalia.drivers.time.bean.ThreeValBean
import com.evtalia.drivers.util.CheckDataUtil
import com.evtalia.drivers.weather.BaseWeatherA3LayoutBind
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.drivers.weather.InstructionsDialog
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.visible
import com.evtalia.lib_drivers.databinding.A3LayoutBindFreezeBinding

/**
 *
 * 功能职责：道路结冰动力参数配置界面
 *
 */
class FreezeA3LayoutBind : BaseWeatherA3LayoutBind<A3LayoutBindFreezeBinding>() {

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindFreezeBinding {
        return A3LayoutBindFreezeBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        // If no binding exists, nothing is set up.
        mBinding?.run {
            llParams.tvTitle.text = "道路结冰"
            var tipText = "您可以设定道路结冰参数，根据实时情况智能调整程序状态，" +
                    "提升智能性。请注意，此功能需联网使用。"
            setA3TipText(tipText)
            itemTitle.setOnClick {
                // The title item reports a boolean, and true shows the parameter panel while false
                // hides it.
                if (it) {
                    llParams.root.visible()
                } else {
                    llParams.root.gone()
                }
            }

            // The same adapter later supplies the display text for the selected position.
            var adapter = SpinnerAdapter.createFromResource(activity, SpinnerAdapter.options5)
            llParams.spinnerSingal.adapter = adapter

            // 修改 spinner 展开时 item 的弹出位置
            llParams.spinnerSingal.dropDownVerticalOffset =
                activity.resources.getDimensionPixelSize(com.evtalia.framework.R.dimen.dp_25)

            // Saved parameters seed the location, date, spinner and result text below.
            val params = getParams( FreezeA3Params::class.java)
            setInitLocation(itemLocation,params)

            setInitDateTime2(llParams,params)
            // The saved position and its text are restored before the listener is attached, so the
            // title shows the stored choice.
            llParams.spinnerSingal.setSelection(params.freezeSignal)
            params.freezeSignalDesc?.let {
                itemTitle.setResultText(it)
            }
            llParams.spinnerSingal.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position is stored as freezeSignal and the adapter text as
                    // freezeSignalDesc, which also becomes the monitor value.
                    params.freezeSignal = position
                    params.freezeSignalDesc = adapter.getItem(position)
                    setMonitorValue(params.freezeSignalDesc)
                    params.freezeSignalDesc?.let {
                        itemTitle.setResultText(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
            llParams.ivTip.onClick {
                val msgText = activity.getString(com.evtalia.common.R.string.text_roads_freeze_tip)
                // The activity is cast to FragmentActivity so the dialog can be shown.
                InstructionsDialog.Builder(activity as FragmentActivity, "道路结冰预警说明", msgText).show()
            }
            btnSave.onClick {
                // A null result from getParams saves nothing, and checkData must also accept the
                // year, month and day values before callback.save runs.
                getParams(params,llParams)?.let { newParams ->
                    if(CheckDataUtil.checkData(listOf(ThreeValBean(newParams.year, newParams.month, newParams.day, newParams.yearVar, newParams.monthVar, newParams.dayVar)))){
                        callback.save(generateModelParam(params,llParams))
                    }

                }
            }
            btnSaveAs.onClick {
                // This handler follows the same checks as save but calls callback.saveAs.
                getParams(params,llParams)?.let { newParams ->
                    if(CheckDataUtil.checkData(listOf(ThreeValBean(newParams.year, newParams.month, newParams.day, newParams.yearVar, newParams.monthVar, newParams.dayVar)))){
                        callback.saveAs(generateModelParam(params,llParams))
                    }
                }
            }

        }

    }

    private fun setFreezeSignalDesc(signal: Int) {
    }

    /**
     * Returns the parameters unchanged, so no freeze-specific conversion is applied.
     */
    override fun <T : BaseWeatherA3Params> generateSubModelParam(params: T): T {
        return params
    }

}
