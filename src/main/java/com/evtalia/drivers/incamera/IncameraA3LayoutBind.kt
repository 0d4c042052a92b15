/*
 * Binds the A3 no-parameter layout and, after the base data load, sets an extra A3 tip only when
 * the params type is TYPE_TAKE_PHOTO.
 */
package com.evtalia.drivers.incamera

import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.A3CommonNoParamLayoutBind

class IncameraA3LayoutBind : A3CommonNoParamLayoutBind() {
    override fun loadData(callback: BaseLayoutBind.Callback) {
        super.loadData(callback)

        if (getParams(InCameraParams::class.java).type == InCameraParams.TYPE_TAKE_PHOTO) {
            setA3TipText("您可以通过设定拍照时达成与否的规则，以便符合您的使用习惯。")
        }
    }
}
