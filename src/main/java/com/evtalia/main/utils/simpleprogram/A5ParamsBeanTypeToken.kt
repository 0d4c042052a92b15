/*
 * Gives Gson the A5ParamsBean type for parsing a5Params JSON.
 */
package com.evtalia.main.utils.simpleprogram

import com.google.gson.reflect.TypeToken
import com.evtalia.interpreter.data.A5ParamsBean

internal class A5ParamsBeanTypeToken : TypeToken<A5ParamsBean>()
