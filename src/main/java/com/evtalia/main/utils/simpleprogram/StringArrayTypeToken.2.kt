package com.evtalia.main.utils.simpleprogram

import com.google.gson.reflect.TypeToken

/**
 * A concrete subclass that gives Gson the runtime Type for deserialising a JSON string array.
 */
class StringArrayTypeToken : TypeToken<Array<String>>()
