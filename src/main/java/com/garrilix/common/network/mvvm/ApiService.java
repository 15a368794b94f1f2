/*
 * Declares the Retrofit endpoints the app calls, one abstract method per server action. Every
 * method is a form-encoded POST whose relative path names a controller and an action. Each takes
 * one string, sent as the request header named "HEADER", and a map, sent as the form fields. Each
 * returns a Call whose QdResponse body carries the bean named in its type argument. Retrofit
 * builds the implementation from these annotations; nothing is sent until a caller runs execute or
 * enqueue on the returned Call, and a Call can run only once unless it is cloned.
 */
package com.garrilix.common.network.mvvm;

import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.bean.NewGetRedPaperModel;
import com.garrilix.common.bean.NewTaskListBean;
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean;
import com.garrilix.common.bean.NewerSignInBean;
import com.garrilix.common.bean.RedPacketBean;
import com.garrilix.common.bean.TargetWithdrawResultBean;
import com.garrilix.common.bean.ToolCarScanResultModel;
import com.garrilix.common.bean.ToolScanResultModel;
import com.garrilix.common.bean.WithdrawResult;
import com.garrilix.common.bean.UpdateInfoBean;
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
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.BaseRequestModel;

public interface ApiService {
    //文章拦截打开锁屏
    @POST("DshipingIndex/kspingjiesuo")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> unlockScreen(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取菜哥副本领红包
    @POST("DspCaiGe/getCaiGeFbLqRed")
    @FormUrlEncoded
    Call<QdResponse<CaigeRedInfoBean>> fetchCaigeFbRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * This call and fetchHomePage below map to different paths but both parse into HomePageBean, so a
     * change to that bean affects both.
     */
    @POST("DshipingIndex/indexnew")
    @FormUrlEncoded
    Call<QdResponse<HomePageBean>> fetchHomePageNew(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //首页小E红包
    @POST("DshipingIndex/zqjXiaoeRedNew")
    @FormUrlEncoded
    Call<QdResponse<CaigeSmallRedBean>> fetchSmallRedNew(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //登录绑定手机号
    @POST("Users/bindPhone")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> bindPhone(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //我的获取体现检测
    @POST("DshipingIndex/hqsjjetxjh")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> fetchWithdrawCheck(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //发送验证码
    @POST("Yidun/sendCode")
    @FormUrlEncoded
    Call<QdResponse<VerificationCodeModel.Result>> sendVerificationCode(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //一键登录
    @POST("Yidun/oneclick")
    @FormUrlEncoded
    Call<QdResponse<YIDunAuthBean.Result>> oneClickAuth(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    // 上传扫码结果
    @POST("Scanning/upscan")
    @FormUrlEncoded
    Call<QdResponse<ToolScanResultModel>> uploadScan(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //首页悬浮球红包	DshipingIndex	/DshipingIndex/getCircleRedNew
    @POST("DshipingIndex/getCircleRedNew")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> fetchCircleRedNew(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Returns NewTaskListBean, which no other method here uses, so changing that bean affects only
     * this call. It sits on the DshipingTask controller with fetchTaskRed, fetchTaskRedXiaoe and
     * finishTask, but each of those parses into a different type: HomeCircleRedBean,
     * TaskRedXiaoBean and TaskRedPointNumModel.Result.
     */
    @POST("DshipingTask/newTaskList")
    @FormUrlEncoded
    Call<QdResponse<NewTaskListBean>> fetchNewTaskList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    // 添加彩蛋提示
    @POST("DspCaiGe/getCaiGeRedInfo")
    @FormUrlEncoded
    Call<QdResponse<CaigeRedInfoBean>> fetchCaigeRedInfo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Parses into the same HomeCircleRedBean as fetchCircleRed, fetchCircleRedNew, fetchSmallRed and
     * fetchCircleYuanBao, so that bean must fit all five responses.
     */
    @POST("DshipingTask/taskRed")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> fetchTaskRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Posts to DspCaiGe/zaiLingOneRed and parses the reply into the nested
     * NewGetRedPaperModel.Result rather than the outer model, a type no other method here uses.
     * Its neighbours on the same controller, fetchCaigeFbRed, fetchCaigeRedInfo and
     * setCaigeStatus, all share CaigeRedInfoBean instead, so changes to that bean do not reach
     * this call, and changes here do not reach them.
     */
    @POST("DspCaiGe/zaiLingOneRed")
    @FormUrlEncoded
    Call<QdResponse<NewGetRedPaperModel.Result>> claimOneRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取小e首页红包
    @POST("DshipingIndex/zqjXiaoeRed")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> fetchSmallRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);


    //获取工具列表
    @POST("DshipingIndex/toolTap")
    @FormUrlEncoded
    Call<QdResponse<NewsTypeNameModel.Result>> fetchToolTab(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //告知服务端跳转权限页面
    @POST("WifiTool/ttqsqx")
    @FormUrlEncoded
    Call<QdResponse<PermissionSettingBean>> fetchPermissionSetting(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取首页排行榜
    @POST("DshipingIndex/indexTap")
    @FormUrlEncoded
    Call<QdResponse<DramaHomeBean>> fetchIndexTab(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取我的页面配置
    @POST("DshipingIndex/mePageConfig")
    @FormUrlEncoded
    Call<QdResponse<MeFragmentResult>> fetchMePageConfig(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取更新dialog内容
    @POST("Index/appUpdate")
    @FormUrlEncoded
    Call<QdResponse<UpdateInfoBean>> checkAppUpdate(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取我的页面配置
    @POST("DshipingIndex/mePageConfigTool")
    @FormUrlEncoded
    Call<QdResponse<MeFragmentResult>> fetchMeToolConfig(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取新手引导页 任务红包
    @POST("DshipingTask/taskRedXiaoe")
    @FormUrlEncoded
    Call<QdResponse<TaskRedXiaoBean>> fetchTaskRedXiaoe(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取易盾错误信息表
    @POST("Yidun/errRecord")
    @FormUrlEncoded
    Call<QdResponse<YiDunVerifyErrorBean.Result>> fetchVerifyErrorRecord(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //存入任务列表
    @POST("Users/dspVideo")
    @FormUrlEncoded
    Call<QdResponse<Object>> fetchDspVideo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //支付宝授权，获取token
    @POST("AliPay/userAuth")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> authAliPayUser(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    // 车辆检测
    @POST("Scanning/carDetect")
    @FormUrlEncoded
    Call<QdResponse<ToolCarScanResultModel.Result>> detectCar(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取流水记录
    @POST("DshipingIndex/flowJiLu")
    @FormUrlEncoded
    Call<QdResponse<WithdrawalBean>> fetchFlowRecord(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取彩蛋答题
    @POST("DshipingIndex/hllkkcgDati")
    @FormUrlEncoded
    Call<QdResponse<CaigeDatiBean>> fetchCaigeQuiz(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //dspWithdraw3	DshipingIndex	参数列表首页提现
    @POST("DshipingIndex/dspWithdraw3")
    @FormUrlEncoded
    Call<QdResponse<DepositSuccessModel.Result>> requestWithdraw(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取证书
    @POST("Yidun/verify")
    @FormUrlEncoded
    Call<QdResponse<YiDunVerifyModel.Result>> verifyYiDun(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //视频提现
    @POST("DshipingIndex/txinfo3")
    @FormUrlEncoded
    Call<QdResponse<RedPaperModel.Result>> fetchWithdrawInfo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Clock-in list. fetchClockInReward, on the same controller, returns ClockInRewardModel.Result.
     */
    @POST("ShipingDakaJiLu/getDakaList")
    @FormUrlEncoded
    Call<QdResponse<ClockInModel.Result>> fetchClockInList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Declares its payload as Object, as fetchDspVideo does, so the response data is not bound to
     * any bean, and the caller gets whatever untyped value the converter produces; code that reads
     * it must check the runtime type before casting. Like every method here it still needs the
     * header string and a non-null field map; an empty map sends a form body with no fields.
     */
    @POST("Users/clearUser")
    @FormUrlEncoded
    Call<QdResponse<Object>> clearUser(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Shares its controller and response type with fetchCircleRedNew above. The two differ only in
     * path.
     */
    @POST("DshipingIndex/getCircleRed")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> fetchCircleRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Shares HomePageBean with fetchHomePageNew. The path decides which server handler answers.
     */
    @POST("DshipingIndex/index")
    @FormUrlEncoded
    Call<QdResponse<HomePageBean>> fetchHomePage(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * The path string is sent exactly as written, so any change to it changes which server route
     * answers. The reply parses into HomeCircleRedBean, the type already shared by fetchCircleRed,
     * fetchCircleRedNew, fetchSmallRed and fetchTaskRed.
     */
    @POST("DshipingIndex/gerCircleYuanBao")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> fetchCircleYuanBao(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Because its reply bean is separate from the one the list call uses, a change to either
     * response shape touches only one model class.
     */
    @POST("ShipingDakaJiLu/getDakaRed")
    @FormUrlEncoded
    Call<QdResponse<ClockInRewardModel.Result>> fetchClockInReward(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Paired with authAliPayUser, which sits on the same AliPay controller.
     */
    @POST("AliPay/authStr")
    @FormUrlEncoded
    Call<QdResponse<ALiAuthModel.Result>> fetchAliAuthStr(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Uses the same BaseRequestModel response as bindPhone and authAliPayUser.
     */
    @POST("Users/bindwx")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> bindWeChat(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //彩蛋首页hlkkCg
    @FormUrlEncoded
    @POST("DshipingIndex/hlkkCg")
    Call<QdResponse<CaigeHomePageBean>> fetchCaigeHomePage(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取任务
    @FormUrlEncoded
    @POST("DshipingTask/finishTask")
    Call<QdResponse<TaskRedPointNumModel.Result>> finishTask(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取首页红包
    @FormUrlEncoded
    @POST("Users/nuserRed")
    Call<QdResponse<RedPacketBean>> fetchUserRedPacket(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取车辆属性
    @FormUrlEncoded
    @POST("Scanning/vehicleAttr")
    Call<QdResponse<ToolCarInfoResultModel.Result>> fetchVehicleAttr(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //设置彩蛋状态
    @FormUrlEncoded
    @POST("DspCaiGe/setxStatus")
    Call<QdResponse<CaigeRedInfoBean>> setCaigeStatus(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //新人签到列表
    @FormUrlEncoded
    @POST("DshipingSign/signList")
    Call<QdResponse<NewerSignInBean>> fetchSignInList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //新人第二次签到提现信息
    @FormUrlEncoded
    @POST("DshipingSign/newerSecondSign")
    Call<QdResponse<NewerSecondSignInWithdrawInfoBean>> fetchNewerSecondSignIn(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //支付宝RTA定向提现
    @FormUrlEncoded
    @POST("AliPay/targetWithdraw")
    Call<QdResponse<TargetWithdrawResultBean>> targetWithdraw(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //九宫格抽奖
    @FormUrlEncoded
    @POST("DspCaiGe/nineLottery")
    Call<QdResponse<NineLotteryBean>> nineLottery(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //短剧悬浮红包任务
    @FormUrlEncoded
    @POST("DshipingDrama/circleRed")
    Call<QdResponse<DramaCircleRedBean>> dramaCircleRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取短剧进度条红包
    @FormUrlEncoded
    @POST("DshipingDrama/dramaRed")
    Call<QdResponse<DramaRedBean>> dramaRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //提现(易盾校验通过后)
    @FormUrlEncoded
    @POST("DshipingIndex/newWithdraw")
    Call<QdResponse<WithdrawResult>> newWithdraw(@Header("HEADER") String headers, @FieldMap Map<String, String> map);
}
