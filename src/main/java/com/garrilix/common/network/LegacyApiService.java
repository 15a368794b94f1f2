package com.garrilix.common.network;

import com.garrilix.common.bean.NewerSignInWithdrawResultBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.ToolUserBean;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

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

    @POST("Index/singleTerm")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchSingleTerm(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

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
}
