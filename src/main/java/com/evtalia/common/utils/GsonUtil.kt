/*
 * Converts between objects and JSON with Gson. Most methods share one plain Gson instance.
 * toNewJson uses a second instance that serializes only fields annotated with @Expose. toList
 * creates its own Gson and passes a hand-built ParameterizedType, so the element class is kept
 * despite erasure.
 */
package com.evtalia.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GsonUtil {
    private val gson = Gson()
    private val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    /**
     * 转成json
     *
     * @param obj
     * @return
     */
    fun toJson(obj: Any?): String? {
        return gson.toJson(obj)
    }

    /**
     * 转成json
     *
     * @param obj
     * @return
     */
    fun toNewJson(obj: Any?): String {
        return gsonBuilder.toJson(obj)
    }

    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     * @return
     */
    fun <T> toBean(gsonString: String?, cls: Class<T>?): T {
        return gson.fromJson(gsonString, cls)
    }

    /**
     * 按指定类型解析json
     *
     * @param jsonString
     * @param type
     * @param <T>
     * @return
     */
    fun <T> fromJson(jsonString: String?, type: Type): T {
        return gson.fromJson(jsonString, type)
    }

    /**
     * 转成map
     *
     * @param gsonString
     * @return
     */
    fun <T> toMap(gsonString: String): Map<String, T> {
        // T is erased inside this anonymous TypeToken, so Gson cannot see it. Values come back as
        // Gson's default types for the JSON, for example numbers as Double.
        return gson.fromJson(gsonString, object : TypeToken<Map<String, T>>() {}.type)
    }

    fun toIntMap(gsonString: String?): Map<Int, String> {
        return gson.fromJson(gsonString, object : TypeToken<Map<Int, String>>() {}.type)
    }

    /**
     * 转成list中有map的
     *
     * @param gsonString
     * @return
     */
    fun <T> toListMap(gsonString: String?): List<Map<String, T>>? {
        return gson.fromJson(gsonString, object : TypeToken<List<Map<String, T>>?>() {}.type)
    }
    inline fun <reified T> toList(content: String?): List<T> {
        // Because the function is inline and T is reified, T's class is known at the call site. If
        // Gson returns null, for example for null or empty input, the result falls back to an
        // empty list.
        return Gson().fromJson<List<T>>(content,
            ParameterizedTypeAdapter(
                MutableList::class.java,
                T::class.java
            )
        ) ?: listOf()
    }

    /**
     * Describes the generic type rawType<typeArgument> with no owner type. For example,
     * MutableList with String gives Gson List<String>.
     */
    class ParameterizedTypeAdapter(private val mRawType: Type, private val typeArgument: Type) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type>{
            return arrayOf(typeArgument)
        }

        override fun getRawType(): Type{
            return mRawType
        }

        override fun getOwnerType(): Type? {
            return null
        }


    }

}
