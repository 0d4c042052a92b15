/*
 * Function object that stores each selected class string in the activity's currentClazz field.
 */
package com.evtalia.main.ui

internal class ConditionAdapterClazzSelected(private val activity: BuildSimpleProgramActivity) :
    (String) -> Unit {
    override fun invoke(clazz: String) {
        activity.currentClazz = clazz
    }
}
