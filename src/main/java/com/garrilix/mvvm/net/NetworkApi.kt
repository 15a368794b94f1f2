package com.garrilix.mvvm.net

import kotlin.LazyThreadSafetyMode

/**
 * Both clients use WechatService, built once on first access; only base URLs differ.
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
        "https://api.weixin.qq.com/"
    )
}
