/*
 * Requests withdraw info for an envelope id and passes either the result or the error message on
 * to a WithdrawInfoListener.
 */
package unnamed

import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean
import com.garrilix.common.network.HttpRequester

class EnvelopeWithdrawPresenter(private var listener: WithdrawInfoListener) :
    HttpRequester.ResultCallback<EnvelopeWithdrawInfoBean> {

    private var requester: HttpRequester = HttpRequester()
    private val tag = EnvelopeWithdrawPresenter::class.java.simpleName

    fun requestWithdrawInfo(hongbao_id: String) {
        // Passes itself as the callback, so the answer arrives in onSuccess or onError below.
        requester.getEnvelopeWithdrawInfo(hongbao_id, this)
    }

    override fun onSuccess(bean: EnvelopeWithdrawInfoBean?, status: Int, msg: String?) {
        Logger.d(tag, "status = $status msg = $msg")
        // The bean goes to the listener even when null; status and msg are only logged.
        listener.onWithdrawInfo(bean)
    }

    override fun onError(isServerError: Boolean, errCode: Int, errMsg: String) {
        listener.onWithdrawInfoError(errMsg)
        Logger.d(
            tag,
            "serverError = $isServerError errCode = $errCode errMsg = $errMsg"
        )
    }

}
