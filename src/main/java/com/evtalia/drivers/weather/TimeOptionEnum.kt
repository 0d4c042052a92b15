/*
 * Time ranges a weather condition can use, each paired with a display label.
 */
package com.evtalia.drivers.weather

enum class TimeOptionEnum(val desc: String) {
    ONE_DAY("某一天"),
    EVERYDAY("每天"),
    LAST3("近三天"),
    LAST5("近五天"),
    LAST10("近十天"),

    ;
    companion object {
        /**
         * Omits EVERYDAY and returns a new list on each call, in the order ONE_DAY, LAST3, LAST5,
         * LAST10.
         */
        fun getList () : List<TimeOptionEnum> {
            val records = mutableListOf<TimeOptionEnum>()
            records.add(ONE_DAY)
            records.add(LAST3)
            records.add(LAST5)
            records.add(LAST10)
            return records
        }
    }
}
