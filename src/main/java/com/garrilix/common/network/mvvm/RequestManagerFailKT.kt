package com.garrilix.common.network.mvvm

/**
 * 网络请求结果的回调，成功与失败分别交给对应的回调处理
 */
class RequestManagerFailKT<T>( private val onSuccessCallback: ((T) -> Unit), private val onFailedCallback: ((RequestFailModel) -> Unit) = {} ) : RequestClient.ResultCallback<T> {
    override fun onSuccess(o: T, i: Int, s: String?) {
        //成功
        onSuccessCallback.invoke(o)
    }

    // A null message reaches the callback as the text "null", because toString on a null String?
    // returns that.
    override fun onError(z: Boolean, i: Int, s: String?) {
        //失败
        onFailedCallback.invoke(RequestFailModel(z,i,s.toString()))
    }
}
