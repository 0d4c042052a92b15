/*
 * Named group of ProgramUnit items with a type and a mutable selection flag.
 */
package com.evtalia.common.model

data class Category(val id:Int,val name:String,val programUnits:List<ProgramUnit>,val type:Int,
                    var isSelected:Boolean)
