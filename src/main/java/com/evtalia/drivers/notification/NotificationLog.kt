/*
 * Carries one captured notification's package, title, body and ticker text, empty by default;
 * toString joins them as key=value pairs.
 */
package com.evtalia.drivers.notification

import com.evtalia.drivers.all.BaseDevicesLog

class NotificationLog : BaseDevicesLog() {
    var packageName = ""
    var title = ""
    var content = ""
    var tickerText = ""

    override fun toString(): String {
        return "packageName=$packageName,title=$title,content=$content,tickerText=$tickerText"
    }
}
