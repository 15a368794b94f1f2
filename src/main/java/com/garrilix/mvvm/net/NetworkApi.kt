package com.garrilix.mvvm.net

import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services on a base URL, with the fixed headers of HeaderInterceptor.
 */
class NetworkApi {
    private val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()

    fun <T> getApi(service: Class<T>, baseUrl: String): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(service)

    companion object {
        val instance by lazy { NetworkApi() }
    }
}

/**
 * Both clients use WechatService, built once on first access, on the server setting.
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(
        WechatService::class.java,
        WechatService.baseUrl()
    )
}

val wechatApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(
        WechatService::class.java,
        WechatService.baseUrl()
    )
}
