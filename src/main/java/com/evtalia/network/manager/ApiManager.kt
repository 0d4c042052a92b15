package com.evtalia.network.manager

import com.evtalia.common.constant.ServerConfig
import com.evtalia.network.api.ApiInterface
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit client of the app server, at [ServerConfig.BASE_URL].
 */
object ApiManager {

    @get:JvmName("api")
    val api: ApiInterface by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(ServerConfig.BASE_URL + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }

    /** Getter-call form of [api]. */
    fun getApi(): ApiInterface = api
}
