/*
 * Program unit with category, optional popover and Status list, plus mutable selection,
 * placeholder and end-action fields.
 */
package com.evtalia.common.model

data class ProgramUnit(val category:String, val id:Int, val name:String,
                       val programUnitPopover:ProgramUnitPopover?, val status:List<Status>,
                       val type:Int, var isSelected:Boolean, var placeHolderCanAdd:Boolean,
                       var howEndAction:Int)
