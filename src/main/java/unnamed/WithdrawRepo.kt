/*
 * Every call runs on one RequestClient and is answered by a callback built for its
 * ModelRequestType. Success and failure therefore both reach listener, tagged with that type's
 * ordinal.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.constant.ModelRequestType
import com.garrilix.common.network.mvvm.RequestClient

/**
 * The withdraw flow's server calls: the withdrawal, the Yidun captcha check and its error report,
 * and the one-click phone binding. Each outcome reaches the listener with the call's type.
 */
class WithdrawRepo(activity: Activity?, private val listener: LoadDataListener<Any>) {
    private val client = RequestClient()

    /**
     * Success drops the status and message and passes only the data. Failure drops whether the
     * server answered and its code, and passes only the message, which may be null.
     */
    private fun <T> callback(type: ModelRequestType) = object : RequestClient.ResultCallback<T> {
        override fun onSuccess(data: T, status: Int, message: String?) {
            listener.onLoadDataSuccess(data, type.ordinal)
        }

        override fun onError(serverResponded: Boolean, statusCode: Int, message: String?) {
            listener.onLoadDataFail(message, type.ordinal)
        }
    }

    fun startWithdraw(money: String, withdrawId: String, type: String, prepay: String, payType: String) {
        client.startWithdraw(money, withdrawId, type, prepay, payType, callback(ModelRequestType.NEW_TI_XIAN_MODEL))
    }

    fun submitYiDunValidate(validate: String, captchaId: String?) {
        // captchaId is sent as given, including null.
        client.postTwoParamsA(validate, captchaId, callback(ModelRequestType.NEW_YI_DUN_VERIFY_MODEL))
    }

    fun reportVerifyError() {
        client.postDefaultC(callback(ModelRequestType.NEW_YI_DUN_VERIFY_ERROR_MODEL))
    }

    fun bindOneClickPhone(token: String, accessToken: String) {
        client.postPairA(token, accessToken, callback(ModelRequestType.NEW_USER_AUTH_MODEL))
    }
}
