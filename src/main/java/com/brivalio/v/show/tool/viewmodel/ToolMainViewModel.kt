/*
 * Requests the news type list with RequestClient.postDefaultR and publishes only the response's
 * tap list in newsTypeLiveData. The tab strip reads that list, one entry per tab.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.NewsTypeNameModel
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The news tabs of the tool home: the server's news types (key and name). */
class ToolMainViewModel : BaseViewModel() {
    val newsTypeLiveData = MutableLiveData<List<NewsTypeNameModel.Result.Tap>>()

    fun getNewsTypeList() {
        RequestClient().postDefaultR(RequestManagerSuccess { newsTypeLiveData.value = it.tap })
    }
}
