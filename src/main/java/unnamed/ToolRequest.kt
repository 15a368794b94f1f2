/*
 * Each call builds the service again through the getter and enqueues it with
 * RequestClient.enqueueCall. The home taps send empty parameters. The driving-test questions send
 * page, pageSize, subject, type and sort as given. The user page goes through the inherited
 * getDefault.
 */
package unnamed

import com.garrilix.common.bean.ToolUserBean
import com.garrilix.common.network.LegacyApiService
import com.garrilix.common.network.RequestParams
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.ssdb.bean.DriveKaotiBean
import com.garrilix.ssdb.bean.SsdbTapBean
import com.zzxy.httplibrary.HttpManager

/**
 * The tool-mode calls: the tool taps of the home page, the user page and the driving-test
 * questions, page by page.
 */
class ToolRequest : RequestClient() {
    private val service get() = HttpManager.getInstance().createService(LegacyApiService::class.java)

    fun requestSsdbTap(callback: ResultCallback<SsdbTapBean>) {
        enqueueCall(service.fetchSsdbTap(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), callback)
    }

    fun requestToolUser(callback: ResultCallback<ToolUserBean>) {
        getDefault(callback)
    }

    fun requestKaoti(page: String, pageSize: String, subject: String, type: String, sort: String,
                     callback: ResultCallback<DriveKaotiBean>) {
        enqueueCall(service.fetchKaoti(RequestParams.buildUrl(true, false),
                RequestParams.kaotiParams(page, pageSize, subject, type, sort)), callback)
    }
}
