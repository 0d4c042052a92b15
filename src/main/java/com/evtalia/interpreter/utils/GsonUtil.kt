/*
 * Wraps Gson to convert objects to and from JSON. Two shared instances exist: a plain gson used by
 * most methods, and gsonBuilder, which serializes only fields marked @Expose and is used by
 * toNewJson. The readers take either a Class or a Type. The generic helpers build their Type
 * through TypeToken subclasses, and toList builds a ParameterizedType by hand from its reified
 * element class.
 */
package com.evtalia.interpreter.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gson工具类
 *
 */
object GsonUtil {
    // 创建Gson对象
    private var gson = Gson()

    private var gsonBuilder: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    /**
     * 将对象转为JSON字符串
     *
     * @param obj 被转换的对象
     *
     * @return 转换的JSON字符串
     */
    @JvmStatic
    fun toJson(obj: Any?): String? {
        return gson.toJson(obj)
    }

    fun toNewJson(obj: Any?): String{
        return gsonBuilder.toJson(obj)
    }

    /**
     * 将JSON字符串转换成对象
     *
     * @param gsonString JSON字符串
     *
     * @param cls        对象的字节码
     *
     * @param <T>        对象的类型
     *
     * @return 转换的对象
     */
    @JvmStatic
    fun <T> toBean(gsonString: String?, cls: Class<T>?): T {
        return gson.fromJson(gsonString, cls)
    }
    @JvmStatic
    fun <T> fromJson(jsonString: String?, type: Type): T {
        return gson.fromJson(jsonString, type)
    }
    /**
     * 将JSON字符串转换为Map类型
     *
     * @param gsonString JSON字符串
     *
     * @param <T>        转换的类型
     *
     * @return 返回转换的数据
     */
    fun <T> toMap(gsonString: String): Map<String, T> {
        // T is erased here, so Gson reads each value as Object. Values come back as Gson's default
        // types, such as Double for numbers, and the cast to T is unchecked.
        return gson.fromJson(
            gsonString,
            object : TypeToken<Map<String, T>>() {}.type
        ) as Map<String, T>
    }

    fun toIntMap(gsonString: String?): Map<Int, String> {
        // Each JSON object key is parsed into an Int key.
        return gson.fromJson(
            gsonString,
            object : TypeToken<Map<Int, String>>() {}.type
        )
    }

    fun <T> toListMap(gsonString: String?): List<Map<String, T>>? {
        return gson.fromJson(
            gsonString,
            object : TypeToken<List<Map<String, T>>>() {}.type
        )
    }
    /**
     * A public inline function cannot reach the private gson, so a new Gson is built. The reified
     * T makes elements real T instances instead of maps, and a null result from null or empty
     * input becomes an empty list.
     */
    inline fun <reified T> toList(content: String?): List<T> {
        val gson = Gson()
        val list = gson.fromJson<List<T>>(
            content,
            ParameterizedTypeAdapter(
                List::class.java,
                T::class.java
            )
        )
        return list ?: listOf()
    }

    /**
     * This is a minimal ParameterizedType with one type argument and no owner type, which is
     * enough for Gson to resolve List<T>.
     */
    class ParameterizedTypeAdapter(mRawType: Type, typeArgument: Type) :
        ParameterizedType {
        private val mRawType: Type
        private val typeArgument: Type

        init {
            this.mRawType = mRawType
            this.typeArgument = typeArgument
        }

        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(typeArgument)
        }

        override fun getRawType(): Type {
            return mRawType
        }

        override fun getOwnerType(): Type? {
            return null
        }
    }

}
