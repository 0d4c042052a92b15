/*
 * Sync payload listing app records plus server ids of deleted apps.
 */
package com.evtalia.common.constant

import com.evtalia.interpreter.db.LcAppDb

data class SyncProgramBean(val lc_apps: List<LcAppDb>, val appDelServerIds: List<Int>)
