/*
 * Keyword holder with a literal name, an optional variable reference and an AddOr value defaulting
 * to NULL; toString lists all three.
 */
package com.evtalia.drivers.notification

import com.evtalia.common.constant.AddOr
import com.evtalia.interpreter.data.VarParamsBean

class NotifyKeyword {
    var name: String? = null
    var varParamsBean: VarParamsBean? = null
    var andOr: AddOr = AddOr.NULL

    override fun toString(): String {
        return "name=$name,varParamsBean=$varParamsBean,andOr=$andOr"
    }
}
