/*
 * Gson type token capturing List<ProgrammingAreaMultipleEntity>, so parsing keeps the element type
 * despite erasure.
 */
package com.evtalia.main.ui

import com.google.gson.reflect.TypeToken
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity

class ProgrammingAreaListTypeToken :
    TypeToken<List<ProgrammingAreaMultipleEntity>>()
