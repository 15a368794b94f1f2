/*
 * View model that sends three requests through RequestClient and puts each success result into its
 * own LiveData for observers. Each call builds a new client. The success lambdas set
 * LiveData.value, which LiveData only allows on the main thread, so those callbacks must arrive
 * there.
 */
package com.garrilix.common.destroy

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess


import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserMeSettingModel: BaseViewModel() {

    val nickname = MutableLiveData<String>()
    val userInfo = MutableLiveData<MeFragmentResult>()
    val updateInfo = MutableLiveData<UpdateInfoBean>()
    val clearResult = MutableLiveData<Any?>()


    fun requestUserInfo() {
        RequestClient().postDefaultG(RequestManagerSuccess<MeFragmentResult?> { result ->
            if (result != null) {
                userInfo.value = result
                // nickname holds the user name with a fixed label in front, not the bare name.
                nickname.value = "昵称："+result.user.uname
            }
        })
    }

    fun requestNewVersion(version: String, type: String) {
        RequestClient().postPairE(version, type, RequestManagerSuccess<UpdateInfoBean?> { result ->
            updateInfo.value = result
        })
    }

    fun requestClearUser() {
        RequestClient().postDefaultK(RequestManagerSuccess<Any?> { result ->
            clearResult.value = result
        })
    }
}
