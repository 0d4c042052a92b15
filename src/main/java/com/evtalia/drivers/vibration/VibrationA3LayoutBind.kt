/*
 * Binds the ring and vibration setting screen. loadData reads the stored RingerVibrateA3Params,
 * fills the three-item tab control with labels chosen by mode, preselects the tab for the stored
 * sortType and rewrites sortType whenever a tab is tapped. The save buttons pass the serialized
 * params to the callback.
 */
package com.evtalia.drivers.vibration

import android.view.LayoutInflater
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindRingVibrationBinding

/**
 * 振动传感器
 */
class VibrationA3LayoutBind : BaseLayoutBind<A3LayoutBindRingVibrationBinding>() {
    private lateinit var params: RingerVibrateA3Params

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindRingVibrationBinding {
        return A3LayoutBindRingVibrationBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        params = getParams(RingerVibrateA3Params::class.java)
        mBinding?.apply {
            visibleMergeView(root, true)
            // Any mode other than 1 or 2 leaves the tab labels and icons unset.
            when (params.mode) {
                1 -> itemTab.setShowContext(arrayOf("电话响铃时", "短信响铃时", "闹钟响铃时"), listOf(R.drawable.selector_phone_rings, R.drawable.selector_sms_rings, R.drawable.selector_clock_rings))
                2 -> itemTab.setShowContext(arrayOf("电话震动时", "短信震动时", "闹钟震动时"), listOf(R.drawable.selector_phone_rings, R.drawable.selector_sms_rings, R.drawable.selector_clock_rings))
            }
            // Maps the stored sortType to a tab index, so SMS selects tab 1; a null or other value
            // falls back to tab 0.
            val sortIndex = when (params.sortType) {
                RingerVibrateEnum.CALLED -> 0
                RingerVibrateEnum.SMS -> 1
                RingerVibrateEnum.ALARM -> 2
                else -> 0
            }
            itemTab.setOnItemClick { index, name ->
                setSubTitle(name)
                setMonitorValue(name)
                // Tab positions follow the label order above, and an unexpected index is stored as
                // CALLED.
                when (index) {
                    0 -> params.sortType = RingerVibrateEnum.CALLED
                    1 -> params.sortType = RingerVibrateEnum.SMS
                    2 -> params.sortType = RingerVibrateEnum.ALARM
                    else -> params.sortType = RingerVibrateEnum.CALLED
                }
            }
            itemTab.setTabSelect(sortIndex)
        }
        // setParams runs at click time, so the saved params include the latest tab selection.
        btnSave.setOnClickListener { callback.save(setParams(params)) }
        btnSaveAs.setOnClickListener { callback.saveAs(setParams(params)) }
    }
}
