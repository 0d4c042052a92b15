package com.evtalia.common.utils.eventbus

/**
 * An EventBus message: an EventCode number and optional data.
 */
class Event<T> @JvmOverloads constructor(val code: Int, val data: T? = null) {
    override fun toString() = "Event(code=$code, data=$data)"
}
