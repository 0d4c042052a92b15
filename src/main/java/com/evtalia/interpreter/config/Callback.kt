package com.evtalia.interpreter.config

import com.evtalia.interpreter.data.VarParamsBean

interface Callback {
    /**
     * Receives a name paired with a VarParamsBean; the pair itself may be null.
     */
    fun call(data: Pair<String, VarParamsBean>?)
}
