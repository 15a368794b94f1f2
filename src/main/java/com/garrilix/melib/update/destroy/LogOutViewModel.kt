/*
 * Holds the cancellation page's loaded flag and the result of the cancellation request.
 * requestClearUser posts through RequestClient and publishes a successful response into
 * clearUserResult for the fragment to observe.
 */
package com.garrilix.melib.update.destroy

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogOutViewModel : BaseViewModel() {
    val pageLoaded = MutableLiveData<Boolean>()

    var clearUserResult = MutableLiveData<Any?>()

    fun requestClearUser() {
        RequestClient().postDefaultK(RequestManagerSuccess {
            clearUserResult.value = it
        })
    }
}
