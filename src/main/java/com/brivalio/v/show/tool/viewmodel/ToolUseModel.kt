/*
 * Loads the tool user page's configuration through postDefaultF and checks for a newer version
 * through postPairE. Each result is published to its own LiveData, so the page observes them
 * separately and in any order.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The tool user page: its config (user, level, rows) and the update check. */
class ToolUseModel : BaseViewModel() {
    val meConfigLiveData = MutableLiveData<MeFragmentResult>()
    val updateInfoLiveData = MutableLiveData<UpdateInfoBean?>()

    fun requestMePageConfig() {
        RequestClient().postDefaultF(RequestManagerSuccess { meConfigLiveData.value = it })
    }

    /** A null result (no update known) is posted too: the page says it is up to date. */
    fun requestNewVersion(version: String) {
        // The given version goes first, followed by the fixed argument "3". The explicit type
        // argument lets the callback accept a null result.
        RequestClient().postPairE(version, "3", RequestManagerSuccess<UpdateInfoBean?> { updateInfoLiveData.value = it })
    }
}
