/*
 * Zero-argument callback that reloads both the activity's condition and action lists.
 */
package com.evtalia.main.ui

internal class ConditionAdapterRefresh(private val activity: BuildSimpleProgramActivity) :
    () -> Unit {
    override fun invoke() {
        activity.setConditionAndActionList()
    }
}
