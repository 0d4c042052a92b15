/*
 * Gson TypeToken subclass capturing LcAppDb for type-aware deserialization.
 */
package com.evtalia.main.ui

import com.google.gson.reflect.TypeToken
import com.evtalia.interpreter.db.LcAppDb

class LcAppDbTypeToken : TypeToken<LcAppDb>()
