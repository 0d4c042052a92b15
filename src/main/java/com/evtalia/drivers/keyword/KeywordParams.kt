/*
 * Keyword entries for the keyword driver; empty by default but nullable.
 */
package com.evtalia.drivers.keyword

import com.evtalia.drivers.tel.StringVarBean

data class KeywordParams(
    var keywords: List<StringVarBean>? = arrayListOf(),
)
