package com.evtalia.main.adapter.data

import com.evtalia.interpreter.db.DraftBoxDb

/** One draft row of the draft box; isB is its selection mark. */
data class DraftData(val db: DraftBoxDb, var isB: Boolean = false)
