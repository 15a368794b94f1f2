/*
 * Keeps the tool user as a NetworkResult and the latest update info in LiveData, each filled from
 * a request callback.
 */
package com.garrilix.ssdb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolUserBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToolRequest

class ToolUserViewModel : BaseViewModel() {
    val userLiveData = MutableLiveData<NetworkResult<ToolUserBean>>()

    val versionLiveData = MutableLiveData<UpdateInfoBean>()

    fun requestNewVersion(version: String, type: String) {
        // Passes only a success handler, so versionLiveData changes only when the request
        // succeeds.
        RequestClient().postPairE(version, type, RequestManagerSuccess {
            versionLiveData.value = it
        })
    }

    /**
     * Shows loading only when no user data is held yet. On failure, earlier data is kept rather
     * than replaced by an error, so a refresh never blanks an already loaded user.
     */
    fun requestToolUser() {
        if (userLiveData.value?.data == null) {
            userLiveData.value = NetworkResult.loading(null)
        }
        ToolRequest().requestToolUser(
            RequestManagerFailKT(
                successMethod = {
                    userLiveData.value = NetworkResult.success(it)
                },
                failMethod = {
                    if (userLiveData.value?.data == null) {
                        userLiveData.value = NetworkResult.error(it.errMsg)
                    }
                }
            )
        )
    }
}
