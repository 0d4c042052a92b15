/*
 * Sync payload with driver-in and driver-out records to upsert, plus server ids whose records are
 * deleted.
 */
package com.evtalia.common.constant

import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb

data class SyncDriverBean(
    val driverIns: List<DriverInDb>,
    val driverOuts: List<DriverOutDb>,
    val driverInDelServerIds: List<Int>,
    val driverOutDelServerIds: List<Int>
)
