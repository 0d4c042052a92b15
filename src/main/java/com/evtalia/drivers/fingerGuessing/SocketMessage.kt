/*
 * Pairs a numeric code and text message with one SocketData payload.
 */
package com.evtalia.drivers.fingerGuessing

data class SocketMessage(val code: Int, val msg: String, val data: SocketData)
