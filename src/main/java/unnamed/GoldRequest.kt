/*
 * Wraps one LegacyApiService call in RequestClient.enqueueCall and turns its ResultCallback into a
 * GoldCallback. Success hands on the bean and status; an error hands on the message (empty when
 * null) and the status code, and drops whether the server answered.
 */
package unnamed

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.LegacyApiService
import com.garrilix.common.network.RequestParams
import com.garrilix.common.network.mvvm.RequestClient
import com.zzxy.httplibrary.HttpManager

/** The outcome of a [GoldRequest]: the gold with the server's status, or the error. */
abstract class GoldCallback<T> {
    abstract fun onSuccess(data: T, code: Int)

    abstract fun onFailure(errMsg: String, code: Int)
}

/**
 * Asks the server for the gold a watched reward video earns: the double of task [taskId]'s gold,
 * or the exit red packet (task "exit").
 */
class GoldRequest(private val callback: GoldCallback<GoldBean?>) : RequestClient() {
    fun request(uid: String?, did: String?, taskId: String?) {
        // Null ids are sent as empty strings, so all three keys are always present.
        val params = hashMapOf("uid" to (uid ?: ""), "did" to (did ?: ""), "task_id" to (taskId ?: ""))
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService::class.java)
                .fetchRewardGold(RequestParams.buildUrl(true, false), params), object : ResultCallback<GoldBean?> {
            override fun onSuccess(data: GoldBean?, status: Int, message: String?) = callback.onSuccess(data, status)

            override fun onError(serverResponded: Boolean, statusCode: Int, message: String?) =
                callback.onFailure(message ?: "", statusCode)
        })
    }
}
