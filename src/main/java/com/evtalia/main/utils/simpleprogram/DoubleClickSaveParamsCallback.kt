/*
 * Runs for each new A5 parameter value: stores it as JSON on the clone drive, refreshes the
 * layout's subtitle from the rules view, then logs the stored JSON.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.common.utils.logI
import com.evtalia.common.view.A2MergeView
import com.evtalia.common.view.A5RulesView
import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb

internal class DoubleClickSaveParamsCallback(
    private val cloneDrive: DriverOutDb,
    private val a5Layout: A2MergeView,
    private val a5RulesView: A5RulesView
) : (A5ParamsBean) -> Unit {
    override fun invoke(it: A5ParamsBean) {
        cloneDrive.a5Params = it.toJson()
        a5Layout.setSubtitle(a5RulesView.getSubTitle())
        logI("a5Params", cloneDrive.a5Params)
    }
}
