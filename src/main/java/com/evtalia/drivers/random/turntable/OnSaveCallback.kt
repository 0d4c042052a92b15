/*
 * Declares a single-method callback that receives a TurnTableData through onSave.
 */
package com.evtalia.drivers.random.turntable

interface OnSaveCallback {
    fun onSave(turnTableData: TurnTableData)
}
