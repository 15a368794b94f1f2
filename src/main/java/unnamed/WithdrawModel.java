/*
 * Sends a withdrawal POST and passes the outcome to a ResultListener. submitWithdraw hands the six
 * strings to HttpRequester with this object as the callback. onSuccess and onError then forward
 * the data or the message, tagged with requestType, which is the ordinal of NEW_TI_XIAN_MODEL.
 */
package unnamed;

import com.garrilix.common.constant.ModelRequestType;
import com.garrilix.common.network.HttpRequester;
import com.garrilix.common.network.HttpRequester.ResultCallback;

/**
 * 提现模型类
 */
public class WithdrawModel implements ResultCallback<Object> {

    private ResultListener<Object> callback;
    private HttpRequester client = new HttpRequester();
    /**
     * Public and non-final, so a caller can change the tag the listener receives.
     */
    public int requestType = ModelRequestType.NEW_TI_XIAN_MODEL.ordinal();

    public WithdrawModel(ResultListener<Object> callback) {
        this.callback = callback;
    }

    public void submitWithdraw(String name, String s, String key, String token, String phone, String remark) {
        if (client != null) {
            client.post(name, s, key, token, phone, remark, this);
        }
    }

    @Override
    public void onSuccess(Object data, int status, String msg) {
        Logger.d("TiXianModel", "status = " + status + " msg = " + msg);
        // With a null listener the result is only logged and then dropped.
        if (callback != null) {
            callback.onResult(data, requestType);
        }
    }

    /**
     * The callback fires before logging, so an exception thrown in onError also skips the log line.
     */
    @Override
    public void onError(boolean success, int code, String msg) {
        if (callback != null) {
            callback.onError(msg, requestType);
        }
        Logger.d("TiXianModel", "serverError = " + success + " errCode = " + code + " errMsg = " + msg);
    }
}
