/*
 * Wraps backend endpoints in methods that each build a Retrofit call and hand it to enqueueCall.
 * Each call is made from a service created by HttpManager, a URL from RequestParams.buildUrl and a
 * parameter map from a RequestParams builder. enqueueCall stores the caller's ResultCallback in
 * the shared pendingCalls map, keyed by the call, and the asynchronous Retrofit callback takes it
 * back out before notifying, so each callback fires at most once. Replies end in one of three
 * outcomes: a body reporting success goes to onSuccess, a body reporting failure goes to onError
 * with serverResponded true, and transport or HTTP failures go to onError with serverResponded
 * false.
 */
package com.garrilix.common.network.mvvm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.event.SessionExpiredEvent;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.bean.NewGetRedPaperModel;
import com.garrilix.common.bean.NewTaskListBean;
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean;
import com.garrilix.common.bean.NewerSignInBean;
import com.garrilix.common.bean.NewerSignInWithdrawResultBean;
import com.garrilix.common.bean.RedPacketBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.TargetWithdrawResultBean;
import com.garrilix.common.bean.ToolCarScanResultModel;
import com.garrilix.common.bean.ToolScanResultModel;
import com.garrilix.common.bean.ToolUserBean;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.WithdrawResult;
import com.garrilix.common.bean.WithdrawalBean;
import com.garrilix.common.bean.YIDunAuthBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.NineLotteryBean;
import com.garrilix.common.bean.caige.CaigeDatiBean;
import com.garrilix.common.bean.caige.CaigeHomePageBean;
import com.garrilix.common.bean.caige.CaigeRedInfoBean;
import com.garrilix.common.bean.caige.CaigeSmallRedBean;
import com.garrilix.common.bean.drama.DramaCircleRedBean;
import com.garrilix.common.bean.drama.DramaHomeBean;
import com.garrilix.common.bean.drama.DramaRedBean;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.bean.userbean.PermissionSettingBean;
import com.garrilix.common.model.scan.ToolCarInfoResultModel;
import com.garrilix.common.model.videoshow.ALiAuthModel;
import com.garrilix.common.model.videoshow.ClockInModel;
import com.garrilix.common.model.videoshow.ClockInRewardModel;
import com.garrilix.common.model.videoshow.DepositSuccessModel;
import com.garrilix.common.model.videoshow.NewsTypeNameModel;
import com.garrilix.common.model.videoshow.RedPaperModel;
import com.garrilix.common.model.videoshow.TaskRedPointNumModel;
import com.garrilix.common.model.videoshow.TaskRedXiaoBean;
import com.garrilix.common.model.videoshow.VerificationCodeModel;
import com.garrilix.common.model.videoshow.YiDunVerifyModel;
import com.garrilix.common.network.LegacyApiService;
import com.garrilix.common.network.RequestParams;
import com.zzxy.httplibrary.HttpManager;
import com.zzxy.httplibrary.QdResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BaseRequestModel;
import unnamed.DataCleaner;
import unnamed.Logger;

/**
 * Holds no request state besides pendingCalls; every public method returns void immediately and
 * reports later through its callback, so callers must not expect a result when the method returns.
 */
public class RequestClient {
    /**
     * Guarded by synchronizing on the map itself, because puts happen on the caller's thread and
     * removals inside Retrofit callbacks, which may run elsewhere. Each entry keeps its callback,
     * and whatever that callback references, reachable until the call finishes and its entry is
     * taken.
     */
    protected Map<Call<QdResponse>, ResultCallback> pendingCalls = new HashMap();

    // Removing the callback on completion makes sure it is notified at most once.
    private ResultCallback takePending(Call<QdResponse> call) {
        // Uses the same monitor as the put in enqueueCall, so updates from both sides never
        // interleave; remove returns null when the call has no entry.
        synchronized (pendingCalls) {
            return pendingCalls.remove(call);
        }
    }

    /**
     * Call and ResultCallback are raw here, so the body's result or data is passed to onSuccess
     * without any check against the callback's T; a type mismatch only surfaces where the caller
     * uses the value.
     */
    protected void enqueueCall(Call call, ResultCallback resultCallback) {
        synchronized (pendingCalls) {
            // The put must happen before enqueue; otherwise a fast response could arrive, find no
            // entry, and be dropped without notifying anyone.
            pendingCalls.put(call, resultCallback);
        }
        // Retrofit calls onResponse for any HTTP response, including error codes, and onFailure
        // only when no response was obtained or the body could not be converted.
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // The entry is taken before logging, so a failure for a call whose entry is
                // already gone is still logged but reaches no callback.
                ResultCallback pending = takePending(call);
                Logger.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (pending == null) {
                    return;
                }
                // Transport failures carry status -1 and a message from app resources;
                // serverResponded is false because nothing came back from the server.
                pending.onError(false, -1, AppConstants.instance.getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                // Removing first means a second delivery for the same call finds nothing and
                // returns, keeping the at-most-once rule.
                ResultCallback pending = takePending(call);
                if (pending == null) {
                    return;
                }
                // A 2xx status with an empty body is treated like an HTTP error: for example, a
                // 204 reply reaches onError(false, 204, message).
                if (response.isSuccessful() && response.body() != null) {
                    String msg;
                    QdResponse qdResponse = (QdResponse) response.body();
                    // isSuccess is the body's own flag, separate from the HTTP status already
                    // checked above.
                    if (qdResponse.isSuccess()) {
                        Object obj;
                        // result takes priority, and data is used only when result is null. data
                        // may itself be null, so onSuccess can receive null.
                        if (qdResponse.getResult() == null) {
                            obj = qdResponse.getData();
                        } else {
                            obj = qdResponse.getResult();
                        }
                        pending.onSuccess(obj, qdResponse.getStatus(), qdResponse.getMsg());
                    } else {
                        // Status 80001 also posts a SessionExpiredEvent on the default EventBus;
                        // the callback still gets onError afterwards, so both the event
                        // subscribers and the caller react.
                        if (qdResponse.getStatus() == 80001) {
                            EventBus.getDefault().post(new SessionExpiredEvent());
                        }
                        int status = qdResponse.getStatus();
                        // When the message is empty, the text comes from result's toString
                        // ("null" when there is no result either).
                        if (TextUtils.isEmpty(qdResponse.getMsg())) {
                            msg = String.valueOf(qdResponse.getResult());
                        } else {
                            msg = qdResponse.getMsg();
                        }
                        // serverResponded is true only on this path, telling callers that the
                        // status and message were read from the server's body.
                        pending.onError(true, status, msg);
                    }
                } else {
                    // Non-2xx replies pass the HTTP code and reason phrase; the body's status
                    // field is not read here.
                    pending.onError(false, response.code(), response.message());
                }
            }
        });
    }

    /**
     * Each endpoint method here follows one shape: create the service, build the URL and the
     * parameter map, then enqueue. Nothing is returned, and the outcome arrives only through
     * resultCallback.
     */
    public void requestByKeyword(String keyword, @NonNull ResultCallback<HomeCircleRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCircleYuanBao(RequestParams.buildUrl(true, false), RequestParams.keywordParams(keyword)), resultCallback);
    }

    public void postDefaultA(@NonNull ResultCallback<Object> resultCallback) {
        // Methods with no arguments of their own still send the map produced by emptyParams.
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchDspVideo(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postTwoParamsA(String stringA, String stringB, @NonNull ResultCallback<YiDunVerifyModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).verifyYiDun(RequestParams.buildUrl(true, false), RequestParams.pairParams(stringA, stringB)), resultCallback);
    }

    public void postFavorite(String fc, @NonNull ResultCallback<CaigeRedInfoBean> resultCallback) {
        // A TreeMap keeps its keys in sorted order, so signedParams receives fc before uid
        // whatever the put order.
        TreeMap<String, String> signedParams = new TreeMap<>();
        // uid is read from DataCleaner when the request is built, so a request made before it is
        // set sends whatever getUid returns at that moment.
        signedParams.put("uid", DataCleaner.getInstance().getUid());
        signedParams.put("fc", fc);
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCaigeRedInfo(RequestParams.buildUrl(true, false), RequestParams.signedParams(signedParams)), resultCallback);
    }

    public void getCategoryList(@NonNull ResultCallback<RtaIsTargetBean> resultCallback) {
        // Uses LegacyApiService and passes false as buildUrl's first flag, unlike most methods
        // here, which pass true with ApiService.
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).fetchCategoryList(RequestParams.buildUrl(false, false), RequestParams.categoryParams()), resultCallback);
    }

    public void postFourParams(String stringA, String stringB, String stringC, String stringD, @NonNull ResultCallback<DepositSuccessModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).requestWithdraw(RequestParams.buildUrl(true, false), RequestParams.quadParams(stringA, stringB, stringC, stringD)), resultCallback);
    }

    public void postGjId(String gjId, @NonNull ResultCallback<CaigeHomePageBean> resultCallback) {
        TreeMap<String, String> signedParams = new TreeMap<>();
        signedParams.put("uid", DataCleaner.getInstance().getUid());
        // gj_id is left out entirely when null, so the map then holds only uid; postFlagAndGjId,
        // by contrast, puts its gjId unconditionally.
        if (gjId != null) {
            signedParams.put("gj_id", gjId);
        }
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCaigeHomePage(RequestParams.buildUrl(true, false), RequestParams.signedParams(signedParams)), resultCallback);
    }

    public void postDefaultB(@NonNull ResultCallback resultCallback) {
        // Raw ResultCallback: onSuccess receives whatever the body holds, unchecked against any
        // declared type.
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).fetchDefaultList(RequestParams.buildUrl(false, false), RequestParams.categoryParamsB()), resultCallback);
    }

    public void postByString(String value, @NonNull ResultCallback<HomeCircleRedBean> resultCallback) {
        // namedPairParams gets an empty string as its first argument here, whereas postPairC and
        // postPairD pass a caller-supplied value.
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchSmallRed(RequestParams.buildUrl(true, false), RequestParams.namedPairParams("", value)), resultCallback);
    }

    public void postPairA(String stringA, String stringB, @NonNull ResultCallback<YIDunAuthBean.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).oneClickAuth(RequestParams.buildUrl(true, false), RequestParams.pairParamsC(stringA, stringB)), resultCallback);
    }

    public void postDefaultC(@NonNull ResultCallback<YiDunVerifyErrorBean.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchVerifyErrorRecord(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postPairB(String stringA, String stringB, @NonNull ResultCallback<BaseRequestModel> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).bindPhone(RequestParams.buildUrl(true, false), RequestParams.pairParamsD(stringA, stringB)), resultCallback);
    }

    public void postDefaultD(@NonNull ResultCallback<DramaHomeBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchIndexTab(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postSevenParams(String stringA, String stringB, String stringC, String stringD, String stringE, String stringF, String stringG, @NonNull ResultCallback<BaseRequestModel> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).bindWeChat(RequestParams.buildUrl(true, false), RequestParams.sevenParams(stringA, stringB, stringC, stringD, stringE, stringF, stringG)), resultCallback);
    }

    public void postDefaultE(@NonNull ResultCallback<BaseRequestModel> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchWithdrawCheck(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultF(@NonNull ResultCallback<MeFragmentResult> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchMeToolConfig(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDataLogged(@NonNull ResultCallback<RedPacketBean> resultCallback) {
        // The same map instance is both sent with the call and logged below, so the log shows
        // exactly the parameters that were handed to the service.
        Map<String, String> logParams = RequestParams.emptyParams();
        // Unlike the other ApiService calls, this one builds its URL with false as the first flag.
        Call call = HttpManager.getInstance().createService(ApiService.class).fetchUserRedPacket(RequestParams.buildUrl(false, false), logParams);
        // Logged after the call is created but before it is enqueued, using the map's toString.
        Logger.d("BBZRequest", "postData:" + logParams.toString());
        enqueueCall(call, resultCallback);
    }

    public void postPairC(String stringA, String token, @NonNull ResultCallback<HomeCircleRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCircleRedNew(RequestParams.buildUrl(true, false), RequestParams.namedPairParams(stringA, token)), resultCallback);
    }

    public void postTripleA(String stringA, String stringB, String stringC, @NonNull ResultCallback<HomeCircleRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchTaskRed(RequestParams.buildUrl(true, false), RequestParams.tripleParamsB(stringA, stringB, stringC)), resultCallback);
    }

    public void postFiveParamsA(String stringA, String stringB, String cardNumber, String bankName, String bankBranch, @NonNull ResultCallback<BaseRequestModel> resultCallback) {
        // Combines LegacyApiService with buildUrl(true, false), as postFiveParamsB, getSingle and
        // getDefault also do.
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).submitFiveParams(RequestParams.buildUrl(true, false), RequestParams.fiveParams(stringA, stringB, cardNumber, bankName, bankBranch)), resultCallback);
    }

    public void postSingleA(String stringA, @NonNull ResultCallback<HomePageBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchHomePageNew(RequestParams.buildUrl(true, false), RequestParams.singleParam(stringA)), resultCallback);
    }

    public void postSingleB(String param, @NonNull ResultCallback<HomePageBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchHomePage(RequestParams.buildUrl(true, false), RequestParams.singleParamB(param)), resultCallback);
    }

    public void postFlagAndGjId(String flag, String gjId, @NonNull ResultCallback<CaigeDatiBean> resultCallback) {
        // TreeMap permits null values, so a null flag or gjId is put as is and passed on to
        // signedParams. The keys come out ordered flag, gj_id, uid.
        TreeMap<String, String> signedParams = new TreeMap<>();
        signedParams.put("uid", DataCleaner.getInstance().getUid());
        signedParams.put("flag", flag);
        signedParams.put("gj_id", gjId);
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCaigeQuiz(RequestParams.buildUrl(true, false), RequestParams.signedParams(signedParams)), resultCallback);
    }

    public void postPairD(String stringA, String token, @NonNull ResultCallback<HomeCircleRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCircleRed(RequestParams.buildUrl(true, false), RequestParams.namedPairParams(stringA, token)), resultCallback);
    }

    public void postDefaultG(@NonNull ResultCallback<MeFragmentResult> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchMePageConfig(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultH(@NonNull ResultCallback<BaseRequestModel> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).unlockScreen(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postTripleB(String stringA, String stringB, String stringC, @NonNull ResultCallback<BaseRequestModel> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).authAliPayUser(RequestParams.buildUrl(true, false), RequestParams.tripleParamsC(stringA, stringB, stringC)), resultCallback);
    }

    public void postDefaultI(@NonNull ResultCallback<PermissionSettingBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchPermissionSetting(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultJ(@NonNull ResultCallback<NewTaskListBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchNewTaskList(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postFiveParamsB(String stringA, String stringB, String stringC, String stringD, String stringE, @NonNull ResultCallback<NewerSignInWithdrawResultBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).submitFiveParamsB(RequestParams.buildUrl(true, false), RequestParams.fiveParamsB(stringA, stringB, stringC, stringD, stringE)), resultCallback);
    }

    public void postDefaultK(@NonNull ResultCallback<Object> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).clearUser(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postRedIdType(String redId, String fc, String type, @NonNull ResultCallback<CaigeRedInfoBean> resultCallback) {
        // Sorted key order here is fc, red_id, type, uid, independent of the order of the puts
        // below.
        TreeMap<String, String> signedParams = new TreeMap<>();
        signedParams.put("uid", DataCleaner.getInstance().getUid());
        signedParams.put("red_id", redId);
        signedParams.put("type", type);
        signedParams.put("fc", fc);
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchCaigeFbRed(RequestParams.buildUrl(true, false), RequestParams.signedParams(signedParams)), resultCallback);
    }

    public void postDefaultL(@NonNull ResultCallback<ClockInModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchClockInList(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    /**
     * postTripleC, postTripleD and postTripleE share the tripleParams builder, so its argument
     * order fixes how the three strings are sent for all three endpoints.
     */
    public void postTripleC(String timestamp, String licensePlate, String hash, @NonNull ResultCallback<ToolCarInfoResultModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchVehicleAttr(RequestParams.buildUrl(true, false), RequestParams.tripleParams(timestamp, licensePlate, hash)), resultCallback);
    }

    /**
     * Raw ResultCallback: the generic type is not declared, so callers receive the body's value
     * typed as Object.
     */
    public void getSingle(String param, @NonNull ResultCallback resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).fetchSingleTerm(RequestParams.buildUrl(true, false), RequestParams.singleParamG(param)), resultCallback);
    }

    public void postTripleD(String timestamp, String licensePlate, String hash, @NonNull ResultCallback<ToolCarScanResultModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).detectCar(RequestParams.buildUrl(true, false), RequestParams.tripleParams(timestamp, licensePlate, hash)), resultCallback);
    }

    public void postDefaultM(@NonNull ResultCallback<ALiAuthModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchAliAuthStr(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultN(@NonNull ResultCallback<CaigeSmallRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchSmallRedNew(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultO(@NonNull ResultCallback<CaigeRedInfoBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).setCaigeStatus(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postSingleC(String singleParam, @NonNull ResultCallback<TaskRedXiaoBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchTaskRedXiaoe(RequestParams.buildUrl(true, false), RequestParams.singleParamC(singleParam)), resultCallback);
    }

    public void postSingleD(String timestamp, @NonNull ResultCallback<ClockInRewardModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchClockInReward(RequestParams.buildUrl(true, false), RequestParams.singleParamD(timestamp)), resultCallback);
    }

    public void postSingleE(String stringA, @NonNull ResultCallback<VerificationCodeModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).sendVerificationCode(RequestParams.buildUrl(true, false), RequestParams.singleParamE(stringA)), resultCallback);
    }

    public void getDefault(@NonNull ResultCallback<ToolUserBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).fetchDefaultB(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void getDefaultB(@NonNull ResultCallback resultCallback) {
        // LegacyApiService with false as buildUrl's first flag, the same combination as
        // getCategoryList, postDefaultB and getPair.
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).fetchDefaultC(RequestParams.buildUrl(false, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultP(@NonNull ResultCallback<WithdrawalBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchFlowRecord(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postDefaultQ(@NonNull ResultCallback<RedPaperModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchWithdrawInfo(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postSingleF(String singleParam, @NonNull ResultCallback<NewGetRedPaperModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).claimOneRed(RequestParams.buildUrl(true, false), RequestParams.singleParamF(singleParam)), resultCallback);
    }

    public void postTripleE(String timestamp, String signature, String nonce, @NonNull ResultCallback<ToolScanResultModel> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).uploadScan(RequestParams.buildUrl(true, false), RequestParams.tripleParams(timestamp, signature, nonce)), resultCallback);
    }

    public void getPair(String stringA, String stringB, @NonNull ResultCallback resultCallback) {
        // Uses buildUrl(false, false) like the other LegacyApiService lookups that pass false as
        // the first flag.
        enqueueCall(HttpManager.getInstance().createService(LegacyApiService.class).fetchPairTerm(RequestParams.buildUrl(false, false), RequestParams.pairParamsE(stringA, stringB)), resultCallback);
    }

    public void postDefaultR(@NonNull ResultCallback<NewsTypeNameModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchToolTab(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void postPairE(String stringA, String stringB, @NonNull ResultCallback<UpdateInfoBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).checkAppUpdate(RequestParams.buildUrl(true, false), RequestParams.pairParamsF(stringA, stringB)), resultCallback);
    }

    public void postDefaultS(@NonNull ResultCallback<TaskRedPointNumModel.Result> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).finishTask(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void fetchSignInList(@NonNull ResultCallback<NewerSignInBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchSignInList(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void requestNewerSecondSignInData(String day, @NonNull ResultCallback<NewerSecondSignInWithdrawInfoBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).fetchNewerSecondSignIn(RequestParams.buildUrl(true, false), RequestParams.dayParams(day)), resultCallback);
    }

    public void getTargetWithdrawResult(@NonNull ResultCallback<TargetWithdrawResultBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).targetWithdraw(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void requestNineLottery(String isCg, String goType, @NonNull ResultCallback<NineLotteryBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).nineLottery(RequestParams.buildUrl(true, false), RequestParams.lotteryParams(isCg, goType)), resultCallback);
    }

    public void requestDramaCircleRed(@NonNull ResultCallback<DramaCircleRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).dramaCircleRed(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), resultCallback);
    }

    public void requestDramaRed(String type, String fc, String redId, String extra1, String extra2, @NonNull ResultCallback<DramaRedBean> resultCallback) {
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).dramaRed(RequestParams.buildUrl(true, false), RequestParams.dramaRedParams(type, fc, redId, extra1, extra2)), resultCallback);
    }

    public void startWithdraw(String money, String withdrawId, String type, String prepay, String payType, @NonNull ResultCallback<WithdrawResult> resultCallback) {
        // fiveParamsB receives the arguments as money, type, withdrawId, prepay, payType, which is
        // not the order of this method's parameters. postFiveParamsB uses the same builder, but
        // through LegacyApiService.
        enqueueCall(HttpManager.getInstance().createService(ApiService.class).newWithdraw(RequestParams.buildUrl(true, false), RequestParams.fiveParamsB(money, type, withdrawId, prepay, payType)), resultCallback);
    }

    /**
     * For each enqueued call at most one of these methods runs, and neither runs if the
     * pendingCalls entry is removed before the call completes.
     */
    public interface ResultCallback<T> {
        /**
         * serverResponded is false for transport failures, where statusCode is -1, and for HTTP
         * errors or empty bodies, where statusCode is the HTTP code. It is true when the body
         * reported failure, with statusCode taken from the body.
         */
        void onError(boolean serverResponded, int statusCode, String message);

        /**
         * data is the body's result, or its data when result is null; status and message are
         * copied from the same body.
         */
        void onSuccess(T data, int status, String message);
    }
}
