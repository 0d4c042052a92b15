/*
 * After a one-second suspending delay, posts the JSON on the event bus under
 * EVENT_TO_BUILD_SIMPLE_WITH_JSON.
 */
package com.evtalia.main.ui

import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import kotlinx.coroutines.delay

suspend fun sendBuildSimpleProgramEvent(json: String) {
    // Suspends without blocking the thread, and cancellation here skips the send.
    delay(1000)
    EventBusUtil.sendEvent(Event(EventCode.EVENT_TO_BUILD_SIMPLE_WITH_JSON, json))
}
