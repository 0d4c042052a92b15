/*
 * Gson type token that captures A4ParamBean as the deserialization target.
 */
package com.evtalia.main.utils.simpleprogram

import com.google.gson.reflect.TypeToken
import com.evtalia.interpreter.data.A4ParamBean

class A4ParamBeanTypeToken : TypeToken<A4ParamBean>()
