/*
 * EnvelopePresenter implements it: the info goes on to its page, and an error only becomes a
 * toast.
 */
package unnamed

import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean

interface WithdrawInfoListener {
    fun onWithdrawInfo(bean: EnvelopeWithdrawInfoBean?)

    fun onWithdrawInfoError(errMsg: String)
}
