/*
 * Reacts to a toggle turning on by reloading both lists and calling setVisibleIcon for CONDITION.
 */
package com.evtalia.main.ui

import com.evtalia.common.constant.DriveType

internal class ConditionAdapterToggle1(private val activity: BuildSimpleProgramActivity) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Unchecked events fall through with no effect at all.
        if (isChecked) {
            activity.setConditionAndActionList()
            activity.setVisibleIcon(DriveType.CONDITION, true)
        }
    }
}
