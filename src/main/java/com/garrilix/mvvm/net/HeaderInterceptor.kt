/*
 * Adds a fixed token header and a device header set to Android to each outgoing request, then
 * passes the request down the chain.
 */
package com.garrilix.mvvm.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("token", "token").build()
        builder.addHeader("device", "Android").build()
        return chain.proceed(builder.build())
    }
}
