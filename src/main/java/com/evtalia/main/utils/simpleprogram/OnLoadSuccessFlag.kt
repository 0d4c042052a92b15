/*
 * Sets the shared flag to true on each call, ignoring the string.
 */
package com.evtalia.main.utils.simpleprogram

import kotlin.jvm.internal.Ref

class OnLoadSuccessFlag(private val onLoadSuccess: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(it: String) {
        onLoadSuccess.element = true
    }
}
