package com.evtalia.drivers.capturescreen

import com.evtalia.common.view.A2MergeView
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.A3CommonNoParamLayoutBind

/**
 * Panel of [CaptureScreenDrive]: the screenshot condition has no params; the screen-recording one
 * picks recording on (type 2) or off (type 3).
 */
class CapturescreenA3LayoutBind : A3CommonNoParamLayoutBind() {
    override fun loadData(callback: BaseLayoutBind.Callback) {
        super.loadData(callback)
        val params = getParams(CaptureScreenA3Params::class.java) ?: return
        if (params.type == CaptureScreenA3Params.TYPE_SCREENSHOT) return
        setOnOffView(
            "#FFFE3932",
            arrayOf(CaptureScreenA3Params.TYPE_SCREEN_RECORDING_ON_NAME, CaptureScreenA3Params.TYPE_SCREEN_RECORDING_OFF_NAME),
            object : A2MergeView.OnItemCheckedListener {
                override fun onItemChecked(checkedPos: Int) {
                    params.type = if (checkedPos == 0) CaptureScreenA3Params.TYPE_SCREEN_RECORDING_ON
                    else CaptureScreenA3Params.TYPE_SCREEN_RECORDING_OFF
                    setParams(params)
                }
            })
    }
}
