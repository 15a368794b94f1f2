/*
 * Exposes the result of a clear-user request as LiveData. requestClearUser sends the request
 * through RequestClient, and the success callback stores whatever arrives, which observers of
 * getClearUserResult then receive.
 */
package com.garrilix.melib.update.destroy

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserMeSettingModel : BaseViewModel() {

    private var clearUserResult: MutableLiveData<Any?>

    fun getClearUserResult(): MutableLiveData<Any?> {
        return clearUserResult
    }

    init {
        clearUserResult = MutableLiveData()
    }

    fun requestClearUser() {
        RequestClient().postDefaultK(RequestManagerSuccess({
            // Observers are notified once, for a null result too.
            clearUserResult.value = it
        }))
    }


}
