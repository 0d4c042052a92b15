/*
 * Immutable record with one string field, drive_data, and data-class equality.
 */
package com.evtalia.common.constant

data class RemoteDrive(
    val drive_data: String
)
