/*
 * Flat immutable record of an action, an integer share_id and a label.
 */
package com.evtalia.common.constant

data class ProgramShareInfoFromH5(val action: String,val share_id: Int,val label: String)
