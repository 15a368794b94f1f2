/*
 * Wraps a set of LegacyApiService calls. Each method gets the service from HttpManager and builds
 * the HEADER value with uid and token but no time through RequestParams.buildUrl(true, false). It
 * then builds its form map and passes the Call, with its callback, to RequestClient's enqueueCall.
 * Pending calls live in the inherited pendingCalls map, each keyed by its call and holding its
 * callback, and cancel finds them there by callback.
 */
package com.garrilix.common.network;

import com.garrilix.common.network.mvvm.RequestClient;
import com.zzxy.httplibrary.HttpManager;
import com.zzxy.httplibrary.QdResponse;

import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

/**
 * The older client: ad reports, red-envelope calls, double gold, the withdraw log and drama
 * episodes. Calls go through RequestClient's one dispatch path.
 */
public class HttpRequester extends RequestClient {
    private ResultCallback resultCallback;

    /**
     * Gives callers of this class a callback type of its own that fits wherever RequestClient's is
     * expected; it adds no methods.
     */
    public interface ResultCallback<T> extends RequestClient.ResultCallback<T> {
    }

    /**
     * Asks HttpManager for the service on each request instead of holding one in a field.
     */
    private LegacyApiService service() {
        return HttpManager.getInstance().createService(LegacyApiService.class);
    }

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    /** Drops the pending calls of this callback: they are cancelled and it hears nothing more. */
    public void cancel(ResultCallback callback) {
        // Holds pendingCalls' monitor during the walk. Entries are removed through the iterator,
        // because removing from the map directly while iterating would make most maps throw
        // ConcurrentModificationException.
        synchronized (pendingCalls) {
            for (Iterator<Map.Entry<Call<QdResponse>, RequestClient.ResultCallback>> it = pendingCalls.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Call<QdResponse>, RequestClient.ResultCallback> entry = it.next();
                // This compares by identity, so only entries registered with this exact callback
                // object are affected. A callback with several pending calls loses all of them.
                if (entry.getValue() == callback) {
                    entry.getKey().cancel();
                    it.remove();
                }
            }
        }
    }

    public void report(String token, String aid, String bigType, String smallType, String eventType, String adsourceId,
                       String moduleType, String requestId, ResultCallback callback, String adsourcePrice) {
        enqueueCall(service().reportAd(RequestParams.buildUrl(true, false), RequestParams.reportParams(token, aid, bigType,
                smallType, eventType, adsourceId, moduleType, requestId, adsourcePrice)), callback);
    }

    public void getEnvelopeWithdrawInfo(String hongbaoId, ResultCallback callback) {
        enqueueCall(service().fetchEnvelopeWithdrawInfo(RequestParams.buildUrl(true, false), RequestParams.envelopeParams(hongbaoId)), callback);
    }

    /**
     * type is sent as its decimal string, e.g. 101 becomes "101".
     */
    public void getEnvelopeList(int type, RequestClient.ResultCallback callback) {
        enqueueCall(service().fetchEnvelopeList(RequestParams.buildUrl(true, false), RequestParams.envelopeListParams(type)), callback);
    }

    /**
     * step is passed as given; according to the endpoint's note, step 1 checks and step 2 pays
     * out.
     */
    public void withdrawEnvelope(String hongbaoId, String money, String type, String withdrawId, String step, RequestClient.ResultCallback callback) {
        enqueueCall(service().withdrawEnvelope(RequestParams.buildUrl(true, false),
                RequestParams.envelopeWithdrawParams(hongbaoId, money, type, withdrawId, step)), callback);
    }

    /**
     * Asks for the group award with an empty form, so only the HEADER identifies the user.
     */
    public void request(ResultCallback callback) {
        enqueueCall(service().fetchEnvelopeAward(RequestParams.buildUrl(true, false), RequestParams.emptyParams()), callback);
    }

    /** Posts the Base64 body to the given path of the server (e.g. the double-gold link of a task). */
    public void post(String url, String body, ResultCallback callback) {
        // url replaces the endpoint path through Retrofit's @Url, and body goes out as the single
        // form field data.
        enqueueCall(service().postEncoded(url, RequestParams.buildUrl(true, false), body), callback);
    }

    /**
     * This overload, with six strings, goes to Users/goldLog, whereas the three-string post sends
     * a raw Base64 body.
     */
    public void post(String appId, String gold, String timestamp, String codeRunning, String codeRandom, String codeFinal,
                     ResultCallback callback) {
        enqueueCall(service().submitGoldLog(RequestParams.buildUrl(true, false),
                RequestParams.goldLogParams(appId, gold, timestamp, codeRunning, codeRandom, codeFinal)), callback);
    }

    public void getDramaEpisode(String dramaId, String index, ResultCallback callback) {
        enqueueCall(service().fetchDramaEpisode(RequestParams.buildUrl(true, false), RequestParams.episodeParams(dramaId, index)), callback);
    }
}
