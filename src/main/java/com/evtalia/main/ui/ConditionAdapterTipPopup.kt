/*
 * Zero-argument callback that calls the activity's showBuildProgramTipPopup.
 */
package com.evtalia.main.ui

internal class ConditionAdapterTipPopup(private val activity: BuildSimpleProgramActivity) : () -> Unit {
    override fun invoke() {
        activity.showBuildProgramTipPopup()
    }
}
