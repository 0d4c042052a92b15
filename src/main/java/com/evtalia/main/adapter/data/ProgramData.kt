package com.evtalia.main.adapter.data

import com.evtalia.interpreter.db.LcAppDb

/**
 * One local program row (my programs, recently deleted, recycle bin); isChecked is its selection
 * mark.
 */
data class ProgramData(val lcAppDb: LcAppDb, var isChecked: Boolean = false)
