/*
 * Mutable holder for a name, where job and tel may be null.
 */
package com.evtalia.common.constant

data class NameBean(
    var job: String?,
    var name: String,
    var tel: String?
)
