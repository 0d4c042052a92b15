package com.evtalia.main.ui

import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import kotlinx.coroutines.delay

/**
 * Waits one second, then posts the JSON as event 1100. Cancelling the caller during the wait drops
 * the event.
 */
suspend fun sendBuildSimpleProgramEvent(json: String) {
    delay(1000)
    EventBusUtil.sendEvent(Event(1100, json))
}
