/*
 * Gson TypeToken subclass capturing DraftBoxDb for type-aware deserialization.
 */
package com.evtalia.main.ui

import com.google.gson.reflect.TypeToken
import com.evtalia.interpreter.db.DraftBoxDb

class DraftBoxDbTypeToken : TypeToken<DraftBoxDb>()
