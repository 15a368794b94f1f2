/*
 * Posts the current time, run through Encoder, as the body of a request to the given URL. A
 * non-null GoldBean is passed to the ResultListener's onResult with its status type. Failures go
 * to onError with the error message and code.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.HttpRequester;

public class GoldDoubleModel implements HttpRequester.ResultCallback<GoldBean> {

    private ResultListener listener;
    private HttpRequester requester;

    public GoldDoubleModel(ResultListener listener) {
        this.listener = listener;
        requester = new HttpRequester();
    }

    public void requestDoubleGold(String url) {
        if (requester != null) {
            // The body is the current time in milliseconds as a decimal string, passed through
            // Encoder.
            String encodeBase64Str = Encoder.encode(System.currentTimeMillis() + "");
            requester.post(url, encodeBase64Str, this);
        }
    }

    @Override
    public void onSuccess(GoldBean result, int type, String param) {
        Logger.d("AddGoldDoubleModel", " status = " + type);
        // A successful response with a null bean is only logged, so the listener gets neither
        // onResult nor onError.
        if (result != null) {
            if (listener != null) {
                Logger.d("AddGoldDoubleModel", " gold  = " + result.getGold());
                listener.onResult(result, type);
            }
        }
    }

    @Override
    public void onError(boolean onLineFailed, int errCode, String errMsg) {
        Logger.d("AddGoldDoubleModel", "onFailed serverError = " + onLineFailed + " errCode = " + errCode + " errMsg = " + errMsg);
        if (listener != null) {
            listener.onError(errMsg, errCode);
        }
    }
}
