/*
 * Refreshes the activity's condition list, action list, or both, according to which flags are
 * true; two false flags do nothing.
 */
package com.evtalia.main.ui

internal class ActionAdapterListChanged(private val activity: BuildSimpleProgramActivity) :
    (Boolean, Boolean) -> Unit {
    override fun invoke(isConditionChanged: Boolean, isActionChanged: Boolean) {
        if (isConditionChanged) activity.setConditionList()
        if (isActionChanged) activity.setActionList()
    }
}
