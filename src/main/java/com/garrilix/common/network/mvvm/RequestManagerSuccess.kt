/*
 * Turns RequestClient.ResultCallback into one success lambda, and shows each error as a toast.
 */
package com.garrilix.common.network.mvvm

import unnamed.ToastUtil

class RequestManagerSuccess<T>(private val onSuccessCallback: ((T) -> Unit)) : RequestClient.ResultCallback<T> {
    override fun onSuccess(o: T, i: Int, s: String?) {
        onSuccessCallback.invoke(o)
    }

    override fun onError(z: Boolean, i: Int, s: String?) {
        // A null message is shown as "null".
        ToastUtil.show(s.toString())
    }
}
