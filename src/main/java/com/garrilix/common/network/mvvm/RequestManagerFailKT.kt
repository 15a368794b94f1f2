/*
 * Turns RequestClient.ResultCallback into two lambdas: success passes the value on, errors become
 * a RequestFailModel, and failure defaults to doing nothing.
 */
package com.garrilix.common.network.mvvm

/**
 * 网络请求结果的回调，成功与失败分别交给对应的回调处理
 */
class RequestManagerFailKT<T>( private val successMethod: ((T) -> Unit), private val failMethod: ((RequestFailModel) -> Unit) = {} ) : RequestClient.ResultCallback<T> {
    override fun onSuccess(o: T, i: Int, s: String?) {
        //成功
        successMethod.invoke(o)
    }

    override fun onError(z: Boolean, i: Int, s: String?) {
        //失败
        failMethod.invoke(RequestFailModel(z,i,s.toString()))
    }
}
