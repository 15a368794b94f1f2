/*
 * show and authorise share one path. The blocking AuthTask call runs on a new thread, its result
 * string is parsed as a query, and the outcome comes back through runOnUiThread.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.app.appViewModel

/** Runs the Alipay authorisation of a server auth string off the main thread. */
class PayUtil private constructor() {

    /** The result goes to appViewModel.payEvent; a refusal is shown as a toast. */
    fun show(authInfo: String?, activity: Activity) {
        authorise(authInfo, activity) { event, message ->
            if (event != null) appViewModel.payEvent.value = event else ToastUtil.show(message)
        }
    }

    /** [result] gets the authorisation on the main thread, or null and Alipay's message. */
    fun authorise(authInfo: String?, activity: Activity, result: (PayEvent?, String) -> Unit) {
        Thread {
            val answer = AuthTask(activity).authV2(authInfo, true)
            // Prefixing "?" lets Uri read the result's key=value pairs as a query. A missing
            // result gives an empty query, so every parameter reads as null.
            val query = Uri.parse("?" + answer["result"].orEmpty())
            // Only the status "9000" builds an event. Any other status, or none, gives null along
            // with the memo, which is empty when missing.
            val event = if (answer["resultStatus"] == "9000") {
                PayEvent(query.getQueryParameter("auth_code"), query.getQueryParameter("user_id"),
                    query.getQueryParameter("alipay_open_id"))
            } else null
            activity.runOnUiThread { result(event, answer["memo"].orEmpty()) }
        }.start()
    }

    companion object {
        private val instance = PayUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
