/*
 * Sends red-envelope coupon calls through RequestClient's enqueueCall and maps RequestClient's
 * result callback onto a GlobCallback. CloseCouponRequest builds the close-coupon call.
 * DoubleRewardRequest inherits the whole request path and only swaps the call it builds, so both
 * report through the same adapter.
 */
package unnamed

import com.garrilix.common.bean.redenvelope.GlobBean
import com.garrilix.common.network.LegacyApiService
import com.garrilix.common.network.RequestParams
import com.garrilix.common.network.mvvm.RequestClient
import com.zzxy.httplibrary.HttpManager

/** The outcome of a coupon request of the red-envelope group: the coupon with the server's status, or the error. */
abstract class GlobCallback<T> {
    abstract fun onSuccess(glob: T, code: Int)

    abstract fun onError(errMsg: String, code: Int)
}

/** Takes the coupon of a red envelope of the group once its ad has closed. */
open class CloseCouponRequest(private val callback: GlobCallback<GlobBean?>) : RequestClient() {
    /**
     * Each request object creates one service from HttpManager. It is protected so that subclasses
     * can build their calls on it.
     */
    protected val service: LegacyApiService = HttpManager.getInstance().createService(LegacyApiService::class.java)

    /**
     * request calls this hook on every use, so a subclass can change the endpoint without touching
     * the callback mapping.
     */
    protected open fun call(hongbaoId: String?) =
        service.closeEnvelopeCoupon(RequestParams.buildUrl(true, false), RequestParams.envelopeParams(hongbaoId))

    fun request(hongbaoId: String?) {
        enqueueCall(call(hongbaoId), object : ResultCallback<GlobBean?> {
            // The server's status is passed on as the code. data may be null, which the GlobBean?
            // type allows.
            override fun onSuccess(data: GlobBean?, status: Int, message: String?) = callback.onSuccess(data, status)

            override fun onError(serverResponded: Boolean, statusCode: Int, message: String?) =
                callback.onError(message ?: "", statusCode)
        })
    }
}

/** Takes the double of a red envelope's coupon once the reward video has been watched. */
class DoubleRewardRequest(callback: GlobCallback<GlobBean?>) : CloseCouponRequest(callback) {
    override fun call(hongbaoId: String?) =
        service.doubleEnvelopeCoupon(RequestParams.buildUrl(true, false), RequestParams.envelopeParams(hongbaoId))
}
