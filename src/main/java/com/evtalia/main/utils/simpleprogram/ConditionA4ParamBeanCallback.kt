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
     * The argument is not read. JSON is taken from binding.a4st.a4ParamBean and written to the
     * clone, not the original drive.
     */
    override fun invoke(a4ParamBean: A4ParamBean) {
        cloneDrive.a4Params = binding.a4st.a4ParamBean.toJson()
        val a4Params = cloneDrive.a4Params
        logI("A4ParamBean", a4Params)
    }

}
