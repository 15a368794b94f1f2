/*
 * Requests tap data and publishes it to tapLiveData on success, or publishes the request's error
 * message to messageLiveData on failure.
 */
package com.garrilix.ssdb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.ssdb.bean.SsdbTapBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToolRequest

class ToolShuashuabaoViewModel : BaseViewModel() {
    /**
     * Created on first use, then reused for every later request from this view model.
     */
    val request by lazy { ToolRequest() }
    val tapLiveData = MutableLiveData<SsdbTapBean>()
    val messageLiveData = MutableLiveData<String>()

    fun requestSsdbTap() {
        request.requestSsdbTap(
            RequestManagerFailKT(
                successMethod = {
                    tapLiveData.value = it
                },
                failMethod = {
                    messageLiveData.value = it.errMsg
                }
            )
        )
    }
}
