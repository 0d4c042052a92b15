/*
 * Groups ComparatorBean rows under a numeric type, and the companion maps that type to its display
 * name.
 */
package com.evtalia.drivers.comparator

data class ComparatorBeans(
    var type:Int,
    var comparatorBeans: MutableList<ComparatorBean>
){
    companion object{
        const val TYPE_COMPARATOR = 1
        const val TYPE_COMPARATOR_NAME = "新建比较器"

        @JvmStatic
        fun getName(type:Int):String{
            // Only type 1 gets the name; any other value, such as 0 or 2, returns an empty string.
            return if(TYPE_COMPARATOR==type){
                TYPE_COMPARATOR_NAME
            }else{
                ""
            }
        }
    }
}
