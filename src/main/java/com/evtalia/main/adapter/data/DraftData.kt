package com.evtalia.main.adapter.data

import com.evtalia.interpreter.db.DraftBoxDb

/** One draft row of the draft box; isChecked is its selection mark. */
data class DraftData(val db: DraftBoxDb, var isChecked: Boolean = false)
