/*
 * Posts two verification strings through HttpRequester and relays the outcome to a ResultListener,
 * acting as the request's own result callback. onSuccess routes by the returned bean's class and
 * tags each result with an integer code. onError forwards only the message, under the verify code.
 */
package unnamed;

import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.constant.ModelRequestType;
import com.garrilix.common.model.videoshow.YiDunVerifyModel;
import com.garrilix.common.network.HttpRequester;

public class YiDunVerifyPresenter implements HttpRequester.ResultCallback {
    /**
     * Both codes are enum ordinals, so reordering ModelRequestType changes the values listeners
     * receive.
     */
    public int yiDunVerifyModelType = ModelRequestType.NEW_YI_DUN_VERIFY_MODEL.ordinal(); // 易盾验证结果上报
    public int yiDunVerifyErrorModelType = ModelRequestType.NEW_YI_DUN_VERIFY_ERROR_MODEL.ordinal(); // 易盾验证错误上报

    private ResultListener callback;
    private HttpRequester networkClient;

    public YiDunVerifyPresenter(ResultListener callback) {
        this.callback = callback;
        networkClient = new HttpRequester();
    }

    public void cancel() {
        if (networkClient != null) {
            networkClient.cancel(this);
        }
    }

    public void verify(String secretId,String validate) {
        if (networkClient != null) {
            // Passes this presenter as the callback, so the result arrives in onSuccess or
            // onError.
            networkClient.postTwoParamsA(secretId,validate,this);
        }
    }


    @Override
    public void onSuccess(Object bean, int requestType, String netWorkUrl) { // yiDunModel返回的请求
        Logger.d("YiDunVerify Model",
                " status = " + requestType);
        // A null bean, or one of neither result class below, produces no callback.
        if (bean == null) {
            return;
        }

        if (bean instanceof YiDunVerifyModel.Result) {
            Logger.d("YiDunVerify Model",
                    " success ");
            if (callback != null) {
                ResultListener target = callback;
                target.onResult(bean, yiDunVerifyModelType);
            }
        }

        // Error-report results reach the same listener, told apart only by
        // yiDunVerifyErrorModelType.
        if (bean instanceof YiDunVerifyErrorBean.Result) {
            Logger.d("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            if (callback != null) {
                ResultListener target = callback;
                target.onResult(bean, yiDunVerifyErrorModelType);
            }
        }
    }

    @Override
    public void onError(boolean serverData, int errorCode, String errorMsg) {
        // yiDunModel返回error
        Logger.d("YiDunVerifyModel",
                "onFailed serverError = " + serverData + " errCode = " + errorCode + " errMsg = " + errorMsg);
        // The failure callback carries no bean, so every error is reported with
        // yiDunVerifyModelType whichever request failed.
        if (callback != null) {
            ResultListener target = callback;
            target.onError(errorMsg, yiDunVerifyModelType);
        }
    }
}
