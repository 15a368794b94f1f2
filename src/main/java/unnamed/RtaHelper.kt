/*
 * Asks RequestClient for an RTA target bean, with this object as the result callback, and relays
 * the answer or error message to the SplashCallback.
 */
package unnamed

import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.network.mvvm.RequestClient

class RtaHelper(private var listener: SplashCallback) : RequestClient.ResultCallback<RtaIsTargetBean> {

    private val TAG = RtaHelper::class.java.simpleName
    private var requestManager = RequestClient()

    fun requestStatus() {
        requestManager.getCategoryList(this)
    }

    override fun onSuccess(bean: RtaIsTargetBean?, status: Int, msg: String?) {
        Logger.d(TAG, "status = $status msg = $msg")
        // A null bean or null flag stores false, yet a null bean is still passed to the listener.
        AppConfig.config.setIs_rta_target(bean?.is_rta_target ?: false)
        listener.onResult(bean)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg)
        Logger.d(TAG, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }
}
