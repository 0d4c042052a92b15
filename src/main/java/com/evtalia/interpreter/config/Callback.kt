package com.evtalia.interpreter.config

import com.evtalia.interpreter.data.VarParamsBean

fun interface Callback {
    /**
     * Receives the chosen variable's name paired with its VarParamsBean.
     */
    fun call(data: Pair<String, VarParamsBean>)
}
