/*
 * Declares Retrofit endpoints, each a form-encoded POST whose relative path resolves against the
 * base URL of the Retrofit instance behind HttpManager. Every call carries the app's identity in a
 * header named HEADER, built by RequestParams.buildUrl, and sends its fields as a @FieldMap built
 * by RequestParams. postEncoded instead takes its path at call time through @Url and sends a
 * single data field. Each method returns an unexecuted Call wrapping QdResponse around the typed
 * payload, or around Object where no bean is given; HttpRequester sends the ones it uses through
 * enqueueCall.
 */
package com.garrilix.common.network;

import com.garrilix.common.bean.AdReportBean;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.NewerSignInWithdrawResultBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.ToolUserBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;
import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.bean.redenvelope.HongBaoBeanList;
import com.garrilix.ssdb.bean.DriveKaotiBean;
import com.garrilix.ssdb.bean.SsdbTapBean;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.BaseRequestModel;

/**
 * The server calls of the older client: the start-up ones that run before a user exists (config,
 * agreement, RTA check) and a few user calls.
 */
public interface LegacyApiService {
    //支付宝RTA人群判断
    @POST("Rta/isTarget")
    @FormUrlEncoded
    Call<QdResponse<RtaIsTargetBean>> fetchCategoryList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //用户协议与隐私政策
    @POST("Index/agreement")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchDefaultList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //工具版我的页面用户信息
    @POST("Users/userInfo")
    @FormUrlEncoded
    Call<QdResponse<ToolUserBean>> fetchDefaultB(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //启动配置(ad_ctrl_config, tab_list, 用户)
    @POST("Index/appConfig")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchDefaultC(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Posts the HEADER and whatever field map the caller builds to Index/singleTerm. The payload
     * is declared Object, so no bean type fixes its shape.
     */
    @POST("Index/singleTerm")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchSingleTerm(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Follows the same contract as fetchSingleTerm, on Index/pairTerm: HEADER, a caller-built
     * field map and an Object payload.
     */
    @POST("Index/pairTerm")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchPairTerm(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //绑定银行卡
    @POST("Users/bindBank")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> submitFiveParams(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //新人签到提现
    @POST("DshipingSign/newerWithdraw")
    @FormUrlEncoded
    Call<QdResponse<NewerSignInWithdrawResultBean>> submitFiveParamsB(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //广告上报
    @POST("Ad/report")
    @FormUrlEncoded
    Call<QdResponse<AdReportBean>> reportAd(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //红包群提现信息
    @POST("HongBao/withdrawInfo")
    @FormUrlEncoded
    Call<QdResponse<EnvelopeWithdrawInfoBean>> fetchEnvelopeWithdrawInfo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //红包群奖励
    @POST("HongBao/award")
    @FormUrlEncoded
    Call<QdResponse<EnvelopeAwardResultBean>> fetchEnvelopeAward(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //红包群消息: type 100 当前, 101 更早, 102 新消息
    @POST("HongBao/list")
    @FormUrlEncoded
    Call<QdResponse<HongBaoBeanList>> fetchEnvelopeList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //红包群提现: step 1 校验, step 2 打款
    @POST("HongBao/withdraw")
    @FormUrlEncoded
    Call<QdResponse<EnvelopeWithdrawResultBean>> withdrawEnvelope(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //红包群券: 看广告后领取
    @POST("HongBao/closeCoupon")
    @FormUrlEncoded
    Call<QdResponse<GlobBean>> closeEnvelopeCoupon(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //红包群券: 看视频后双倍
    @POST("HongBao/doubleReward")
    @FormUrlEncoded
    Call<QdResponse<GlobBean>> doubleEnvelopeCoupon(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //金币翻倍等: 路径由调用方给出, 内容为Base64
    @POST
    @FormUrlEncoded
    Call<QdResponse<GoldBean>> postEncoded(@Url String url, @Header("HEADER") String headers, @Field("data") String body);

    //金币记录上报
    @POST("Users/goldLog")
    @FormUrlEncoded
    Call<QdResponse<Object>> submitGoldLog(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //短剧剧集
    @POST("DshipingDrama/episode")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchDramaEpisode(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //工具首页的功能入口
    @POST("WifiTool/ssdbTap")
    @FormUrlEncoded
    Call<QdResponse<SsdbTapBean>> fetchSsdbTap(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //驾考题库, 分页
    @POST("WifiTool/kaoti")
    @FormUrlEncoded
    Call<QdResponse<DriveKaotiBean>> fetchKaoti(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //看完激励视频领金币(翻倍、退出红包)
    @POST("Users/rewardGold")
    @FormUrlEncoded
    Call<QdResponse<GoldBean>> fetchRewardGold(@Header("HEADER") String headers, @FieldMap Map<String, String> map);
}
