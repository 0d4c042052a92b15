/*
 * Groups a code, phone, device_sn and an Int system as one immutable value.
 */
package com.evtalia.common.constant

data class SMSCodeBean(

	val code: String,

	val device_sn: String,

	val phone: String,

	val system: Int
)
