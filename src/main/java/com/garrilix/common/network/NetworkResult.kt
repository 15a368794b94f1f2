/*
 * Three factories pick the status. Only error carries a message, and it always leaves data null.
 */
package com.garrilix.common.network

/**
 * A request's state for a screen: loading (with the data held so far), success with its data, or
 * error with the server's message.
 */
data class NetworkResult<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> loading(data: T?) = NetworkResult(Status.LOADING, data, null)

        fun <T> success(data: T?) = NetworkResult(Status.SUCCESS, data, null)

        /**
         * T is written out here because the message alone cannot infer it.
         */
        fun <T> error(message: String?) = NetworkResult<T>(Status.ERROR, null, message)
    }
}
