package com.evtalia.main.utils.simpleprogram

import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.databinding.DialogConditionPopUpsBinding

internal class ConditionA4ParamBeanCallback(
    private val cloneDrive: DriverInDb,
    private val binding: DialogConditionPopUpsBinding,
) : (A4ParamBean) -> Unit {

    /**
     * The trigger mode the a4st panel posts is written to the clone as JSON, not to the original
     * drive.
     */
    override fun invoke(a4ParamBean: A4ParamBean) {
        cloneDrive.a4Params = a4ParamBean.toJson()
        logI("A4ParamBean", cloneDrive.a4Params)
    }

}
