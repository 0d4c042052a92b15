/*
 * Gson type token capturing Array<String> for deserializing JSON string arrays.
 */
package com.evtalia.main.utils.simpleprogram

import com.google.gson.reflect.TypeToken

class StringArrayTypeToken : TypeToken<Array<String>>()
