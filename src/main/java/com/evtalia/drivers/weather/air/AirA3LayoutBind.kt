/*
 * Sets up the air-quality condition editor by inflating the layout and restoring a stored
 * AirA3Params into the location, date-time and quality spinner widgets. The spinner listener
 * writes each choice back into that same params object. The title row toggles the parameter panel,
 * and the tip icon opens an explanatory dialog. Both save buttons read the panel back through
 * getParams and validate the date triple with CheckDataUtil. Only when that check passes do they
 * hand the generated model to the callback's save or saveAs.
 */
package com.evtalia.drivers.weather.air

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
import com.evtalia.lib_drivers.databinding.A3LayoutBindAirBinding

class AirA3LayoutBind : BaseWeatherA3LayoutBind<A3LayoutBindAirBinding>() {

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindAirBinding {
        return A3LayoutBindAirBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        // The local copy shadows the nullable property so the listeners below capture a non-null
        // binding; when there is no binding yet, nothing is set up.
        val mBinding = mBinding ?: return
        mBinding.llParams.tvTitle.text = "空气质量"
        setA3TipText("您可以设定空气质量、日期、时间等参数，根据实时空气质量智能调整程序状态，提升智能性。请注意，此功能需联网使用。")
        // The click callback passes the new expanded flag: true shows the parameter panel, and
        // false removes it from the layout.
        mBinding.itemTitle.setOnClick {
            if (it) {
                mBinding.llParams.root.visible()
            } else {
                mBinding.llParams.root.gone()
            }
        }
        val adapter =
            SpinnerAdapter.createFromResource(
                activity, SpinnerAdapter.options2
            )
        mBinding.llParams.spinnerSingal.adapter = adapter
        mBinding.llParams.spinnerSingal.dropDownVerticalOffset =
            activity.resources.getDimensionPixelSize(com.evtalia.framework.R.dimen.dp_25)
        // This one params instance is shared by the spinner listener and both save handlers, so
        // selections made in the panel are already in it when saving.
        val params = getParams(AirA3Params::class.java)
        setInitLocation(mBinding.itemLocation, params)
        setInitDateTime2(mBinding.llParams, params)
        // The stored index restores the spinner choice, and the stored label, when present,
        // restores the title's result text.
        mBinding.llParams.spinnerSingal.setSelection(params.indexAirQuality)
        if (params.airQuality != null) {
            mBinding.itemTitle.setResultText(params.airQuality!!)
        }
        mBinding.llParams.spinnerSingal.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Both the position and its label are kept: the index reselects the spinner on
                    // reload, and the label is what is displayed and passed to setMonitorValue.
                    params.indexAirQuality = position
                    params.airQuality = adapter.getItem(position)
                    setMonitorValue(params.airQuality)
                    params.airQuality?.let { mBinding.itemTitle.setResultText(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        mBinding.llParams.ivTip.onClick {
            InstructionsDialog.Builder(
                activity as FragmentActivity, "空气质量说明",
                activity.getString(com.evtalia.common.R.string.text_air_pollution_index_tip)
            ).show()
        }
        // Saving reads the panel back into params; a null result or a failed date check ends
        // silently without calling the callback.
        btnSave.onClick {
            (getParams(params, mBinding.llParams) as AirA3Params?)?.let {
                // The check receives a single triple of year, month and day together with their
                // matching var fields.
                if (CheckDataUtil.checkData(
                        listOf<ThreeValBean>(
                            ThreeValBean(
                                it.year,
                                it.month,
                                it.day,
                                it.yearVar,
                                it.monthVar,
                                it.dayVar
                            )
                        )
                    )
                ) {
                    callback.save(generateModelParam<AirA3Params>(params, mBinding.llParams))
                }
            }
        }
        // Same read-back and date check as save, but the result goes to saveAs.
        btnSaveAs.onClick {
            (getParams(params, mBinding.llParams) as AirA3Params?)?.let {
                if (CheckDataUtil.checkData(
                        listOf<ThreeValBean>(
                            ThreeValBean(
                                it.year,
                                it.month,
                                it.day,
                                it.yearVar,
                                it.monthVar,
                                it.dayVar
                            )
                        )
                    )
                ) {
                    callback.saveAs(generateModelParam<AirA3Params>(params, mBinding.llParams))
                }
            }
        }
    }

    /**
     * Air quality needs no extra fields at this step, so the params are returned unchanged.
     */
    override fun <T : BaseWeatherA3Params> generateSubModelParam(params: T): T {
        return params
    }
}
