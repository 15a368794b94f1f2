/*
 * Fetches the permission page's configuration through RequestClient.postDefaultI and publishes
 * each successful response in permissionLiveData, which the page observes to build its rows.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The permission page's rows, as the server describes them. */
class PermissionSettingViewModel : BaseViewModel() {
    val permissionLiveData = MutableLiveData<PermissionSettingBean?>()

    fun requestPermissionSetting() {
        RequestClient().postDefaultI(RequestManagerSuccess { permissionLiveData.value = it })
    }
}
