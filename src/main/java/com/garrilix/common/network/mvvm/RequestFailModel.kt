/*
 * Describes a failed request by its origin, numeric code and message text.
 */
package com.garrilix.common.network.mvvm

data class RequestFailModel(
        var serverError: Boolean = false,// false：客户端产生的错误 ； true ： 服务器返回的错误
        var errCode: Int = 0,
        var errMsg: String = ""
)
