/*
 * Chains two server requests around an Alipay authorisation, and every failure along the way goes
 * to the same listener.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerFailKT

/**
 * Binds the user's Alipay account: the server's auth string, Alipay's authorisation of it
 * (PayUtil), then the server binds the authorised account. The listener hears how it ended.
 */
class AliPayBindHelper(private val activity: Activity?, private var listener: AliPayBindListener?) {
    private val client = RequestClient()

    fun bindAliPay() {
        // With no activity nothing starts, and the listener is never called.
        val activity = activity ?: return
        // A null event from the authorisation counts as a failure and ends the chain before the
        // bind request is sent.
        client.postDefaultM(RequestManagerFailKT({ auth ->
            PayUtil.getInstance().authorise(auth?.authStr, activity) { event, message ->
                if (event == null) listener?.onAliPayBindFailure(message) else bindAccount(event)
            }
        }, { listener?.onAliPayBindFailure(it.errMsg) }))
    }

    private fun bindAccount(event: PayEvent) {
        client.postTripleB(event.userId, event.openId, event.authCode, RequestManagerFailKT({
            // The flag is stored before the listener is told, so code reacting to success already
            // sees it set.
            SpHelper.putBoolean("IS_SUCCESS_ALIPAY", true)
            listener?.onAliPayBindSuccess()
        }, { listener?.onAliPayBindFailure(it.errMsg) }))
    }

    /** The lottery's 去绑定 (WithdrawBaseViewModel.cancelPhoneAuth) starts the binding under this name. */
    fun cancel() = bindAliPay()
}
