/*
 * Holds a notification condition: apps to match, keywords, and whether every keyword must match.
 * The no-arg constructor gives empty defaults.
 */
package com.evtalia.drivers.notification

import com.evtalia.common.model.AppInfoNoIcon
import com.evtalia.drivers.tel.StringVarBean

data class NotificationParams(
    var appList: MutableList<AppInfoNoIcon>,
    var keywords: List<StringVarBean>,
    var isAdd: Boolean = false
) {
    constructor() : this(mutableListOf(), mutableListOf(), false)
}
