package com.evtalia.main.adapter.data

/** One icon of a draft's strip: type "1" a condition, "2" the action; icon is the driver's icon name. */
data class IconData(val type: String, val icon: String?)
