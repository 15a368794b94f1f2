/*
 * Turns ad eCPM data into server reports: reportEcpm maps the ad network named in a
 * MediationAdEcpmInfo to a display name and hands it to reportAd, which sends it through one
 * HttpRequester with this object as the callback. The only state kept between calls is the last
 * request id for the "信息流" small type, which is used to drop repeats on the pangle path. Replies
 * come back to onSuccess, which copies a switch from the response into AppConfig, and to onError,
 * which exits the app on one specific code.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.bean.AdReportBean;
import com.garrilix.common.network.HttpRequester;

/**
 * @Description 上报广告数据工具类
 */

public class AdReportModel implements HttpRequester.ResultCallback<AdReportBean> {

    private HttpRequester reporter;
    /**
     * Starts empty, so the first "信息流" report is never treated as a duplicate.
     */
    private String lastRequestId = "";

    public AdReportModel() {
        reporter = new HttpRequester();
    }

    /**
     * Only the "信息流" small type is checked; any other value returns false and leaves lastRequestId
     * unchanged. The condition reduces to: the stored id is non-empty and equals the new one. With
     * "" stored, id "a" is stored and false is returned; a second "a" then returns true, and a
     * later "b" replaces it and returns false.
     */
    private boolean isDuplicateRequest(MediationAdEcpmInfo ecpmInfo, String smallType) {
        switch (smallType) {
            case "信息流":
                if (!TextUtils.isEmpty(lastRequestId) && (TextUtils.isEmpty(lastRequestId)
                        || lastRequestId.equals(ecpmInfo.getRequestId()))) {
                    return true;
                } else {
                    lastRequestId = ecpmInfo.getRequestId();
                    return false;
                }
        }
        return false;
    }

    /**
     * 上报广告数据的方法
     * @param ecpmInfo 广告的Ecpm信息
     * @param smallType 小类型
     * @param eventType 事件类型
     * @param moduleType 模块类型
     */
    public void reportEcpm(MediationAdEcpmInfo ecpmInfo, String smallType, String eventType, String moduleType) {
        if (ecpmInfo == null) {
            return;
        }
        // Only this branch consults the duplicate check, and a duplicate ends the whole method.
        // The later branches are separate ifs, so an info that matches several conditions is
        // reported once per match.
        if ("pangle".equals(ecpmInfo.getSdkName())) {
            if (isDuplicateRequest(ecpmInfo, smallType)) {
                return;
            }
            reportAd(ecpmInfo.getSlotId(), "穿山甲", smallType,
                    eventType, ecpmInfo.getEcpm(), moduleType, ecpmInfo.getRequestId());
        }
        if ("gdt".equals(ecpmInfo.getSdkName())
                || "414".equals(ecpmInfo.getSdkName())
                || "ADylh".equals(ecpmInfo.getCustomSdkName())) {
            reportAd(ecpmInfo.getSlotId(), "广点通", smallType,
                    eventType, ecpmInfo.getEcpm(), moduleType, ecpmInfo.getRequestId());
        }
        if ("ks".equals(ecpmInfo.getSdkName())
                || "853".equals(ecpmInfo.getSdkName())
                || "ADks".equals(ecpmInfo.getCustomSdkName())) {
            reportAd(ecpmInfo.getSlotId(), "快手", smallType,
                    eventType, ecpmInfo.getEcpm(), moduleType, ecpmInfo.getRequestId());
        }

        if ("baidu".equals(ecpmInfo.getSdkName())
                || "1708".equals(ecpmInfo.getSdkName())
                || "ADbd".equals(ecpmInfo.getCustomSdkName())) {
            reportAd(ecpmInfo.getSlotId(), "百度", smallType,
                    eventType, ecpmInfo.getEcpm(), moduleType, ecpmInfo.getRequestId());
        }

        if ("sigmob".equals(ecpmInfo.getSdkName())) {
            reportAd(ecpmInfo.getSlotId(), "sigmob", smallType,
                    eventType, ecpmInfo.getEcpm(), moduleType, ecpmInfo.getRequestId());
        }
        if ("526".equals(ecpmInfo.getSdkName())
                || "ADpdd".equals(ecpmInfo.getCustomSdkName())) {
            reportAd(ecpmInfo.getSlotId(), "拼多多", smallType,
                    eventType, ecpmInfo.getEcpm(), moduleType, ecpmInfo.getRequestId());
        }
    }

    public void reportAd(String aid, String bigType, String smallType,
                         String eventType, String adSourcePrice, String moduleType, String requestId) {
        // When the test-ad flag is on, nothing is sent.
        if (AppConfig.config.isUse_test_ad()) {
            Log.d("AdReportModel", "isUseTestAd ");
            return;
        }
        String token = DataCleaner.getInstance().getToken();
        if (reporter == null || TextUtils.isEmpty(token)) {
            return;
        }
        // The requestId is only logged and is not passed to the request; two of the arguments are
        // sent as empty strings.
        reporter.report(token, aid, bigType, smallType,
                eventType, "", moduleType, "", this, adSourcePrice);
        Log.d("AdReportModel", "big_type = " + bigType + " aid = " + aid +
                " small_type = " + smallType + " event_type = " + eventType + " adsource_price = " + adSourcePrice +
                " module_type = " + moduleType + " requestId = " + requestId);
    }

    @Override
    public void onSuccess(AdReportBean t, int httpCode, String errMsg) {
        Log.d("AdReportModel", "onSuccess status = " + httpCode);
        if (t != null && AppConfig.config!=null) {
            Log.d("AdReportModel", "KpRepeatSwitch = " + t.isKpRepeatSwitch());
            // Each successful reply that carries a body overwrites the app open-screen switch with
            // the response's KpRepeatSwitch value.
            AppConfig.config.setApp_open_screen_switch(t.isKpRepeatSwitch());
        }
    }

    @Override
    public void onError(boolean tokenError, int httpCode, String errMsg) {
        Log.d("AdReportModel", "errMsg = " + errMsg);
        // Only code 11007 is acted on: its message is shown when non-empty and the app is exited.
        // Other errors are only logged.
        if (httpCode == 11007) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.show(errMsg);
            }
            AppExitHelper.getInstance().exit();
        }
    }
}
