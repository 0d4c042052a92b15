/*
 * Pairs a server-side integer id with a local string id.
 */
package com.evtalia.common.constant

data class ServerSyncBean(val serverId: Int, val id: String)
