/*
 * Popover details for a ProgramUnit: a Data payload, id, mutable name and type.
 */
package com.evtalia.common.model

data class ProgramUnitPopover(val data:Data, val id:Int, var name:String, val type:Int)
