/*
 * Requests a red-envelope award by passing itself as the callback to its own HttpRequester, then
 * relays success or failure to the listener given at construction.
 */
package unnamed

import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean
import com.garrilix.common.network.HttpRequester

class EnvelopeAwardRequest(private var listener: EnvelopeAwardListener) :
    HttpRequester.ResultCallback<EnvelopeAwardResultBean> {

    private val tag = EnvelopeAwardRequest::class.java.simpleName
    private var network = HttpRequester()

    override fun onSuccess(bean: EnvelopeAwardResultBean?, status: Int, msg: String?) {
        Logger.d(tag, "status = $status msg = $msg")
        listener.onSuccess(bean)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        // Only the message reaches the listener; the server flag and code are just logged.
        listener.onError(errMsg)
        Logger.d(tag, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    fun requestAward(){
        network.request(this)
    }
}
