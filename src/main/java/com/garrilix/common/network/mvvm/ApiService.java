package com.garrilix.common.network.mvvm;

import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.bean.NewGetRedPaperModel;
import com.garrilix.common.bean.NewTaskListBean;
import com.garrilix.common.bean.RedPacketBean;
import com.garrilix.common.bean.ToolCarScanResultModel;
import com.garrilix.common.bean.ToolScanResultModel;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.WithdrawalBean;
import com.garrilix.common.bean.YIDunAuthBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.caige.CaigeDatiBean;
import com.garrilix.common.bean.caige.CaigeHomePageBean;
import com.garrilix.common.bean.caige.CaigeRedInfoBean;
import com.garrilix.common.bean.caige.CaigeSmallRedBean;
import com.garrilix.common.bean.drama.DramaHomeBean;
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
import java.util.Objects;

import kotlin.ue0d;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.BaseRequestModel;

@ue0d
public interface ApiService {
    //文章拦截打开锁屏
    @POST("DshipingIndex/kspingjiesuo")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> uploadOpenLockData(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取菜哥副本领红包
    @POST("DspCaiGe/getCaiGeFbLqRed")
    @FormUrlEncoded
    Call<QdResponse<CaigeRedInfoBean>> caigefbRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * This call and index below map to different paths but both parse into HomePageBean, so a
     * change to that bean affects both.
     */
    @POST("DshipingIndex/indexnew")
    @FormUrlEncoded
    Call<QdResponse<HomePageBean>> indexnew(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //首页小E红包
    @POST("DshipingIndex/zqjXiaoeRedNew")
    @FormUrlEncoded
    Call<QdResponse<CaigeSmallRedBean>> bindPhoneNew(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //登录绑定手机号
    @POST("Users/bindPhone")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> bindPhone(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //我的获取体现检测
    @POST("DshipingIndex/hqsjjetxjh")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> getSJCheckInfo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //发送验证码
    @POST("Yidun/sendCode")
    @FormUrlEncoded
    Call<QdResponse<VerificationCodeModel.Result>> verificationCode(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //一键登录
    @POST("Yidun/oneclick")
    @FormUrlEncoded
    Call<QdResponse<YIDunAuthBean.Result>> yIDunAuth(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    // 上传扫码结果
    @POST("Scanning/upscan")
    @FormUrlEncoded
    Call<QdResponse<ToolScanResultModel>> uploadScanResult(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //首页悬浮球红包	DshipingIndex	/DshipingIndex/getCircleRedNew
    @POST("DshipingIndex/getCircleRedNew")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> getCircleRedNew(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Task list for the task page. Finishing a task goes through finishTask, which returns a
     * different model.
     */
    @POST("DshipingTask/newTaskList")
    @FormUrlEncoded
    Call<QdResponse<NewTaskListBean>> newTaskList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    // 添加彩蛋提示
    @POST("DspCaiGe/getCaiGeRedInfo")
    @FormUrlEncoded
    Call<QdResponse<CaigeRedInfoBean>> getCaiGeInfo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Parses into the same HomeCircleRedBean as getCircleRed, getCircleRedNew, zqjXiaoeRed and
     * getCircleYuanBao, so that bean must fit all five responses.
     */
    @POST("DshipingTask/taskRed")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> taskRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * The result type is the nested Result class, not the outer NewGetRedPaperModel, so the parser
     * expects the inner shape.
     */
    @POST("DspCaiGe/zaiLingOneRed")
    @FormUrlEncoded
    Call<QdResponse<NewGetRedPaperModel.Result>> zaiLingOneRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取小e首页红包
    @POST("DshipingIndex/zqjXiaoeRed")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> zqjXiaoeRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);


    //获取工具列表
    @POST("DshipingIndex/toolTap")
    @FormUrlEncoded
    Call<QdResponse<NewsTypeNameModel.Result>> toolTap(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //告知服务端跳转权限页面
    @POST("WifiTool/ttqsqx")
    @FormUrlEncoded
    Call<QdResponse<PermissionSettingBean>> ttqsqx(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取首页排行榜
    @POST("DshipingIndex/indexTap")
    @FormUrlEncoded
    Call<QdResponse<DramaHomeBean>> newsTypeName(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取我的页面配置
    @POST("DshipingIndex/mePageConfig")
    @FormUrlEncoded
    Call<QdResponse<MeFragmentResult>> mePageConfig(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取更新dialog内容
    @POST("Index/appUpdate")
    @FormUrlEncoded
    Call<QdResponse<UpdateInfoBean>> appUpdate(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取我的页面配置
    @POST("DshipingIndex/mePageConfigTool")
    @FormUrlEncoded
    Call<QdResponse<MeFragmentResult>> mePageConfigTool(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取新手引导页 任务红包
    @POST("DshipingTask/taskRedXiaoe")
    @FormUrlEncoded
    Call<QdResponse<TaskRedXiaoBean>> taskRedXiaoe(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取易盾错误信息表
    @POST("Yidun/errRecord")
    @FormUrlEncoded
    Call<QdResponse<YiDunVerifyErrorBean.Result>> ydErrRecord(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //存入任务列表
    @POST("Users/dspVideo")
    @FormUrlEncoded
    Call<QdResponse<Objects>> dspVideo(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //支付宝授权，获取token
    @POST("AliPay/userAuth")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> aliUserAuth(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    // 车辆检测
    @POST("Scanning/carDetect")
    @FormUrlEncoded
    Call<QdResponse<ToolCarScanResultModel.Result>> carDetect(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取流水记录
    @POST("DshipingIndex/flowJiLu")
    @FormUrlEncoded
    Call<QdResponse<WithdrawalBean>> flowJiLu(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取彩蛋答题
    @POST("DshipingIndex/hllkkcgDati")
    @FormUrlEncoded
    Call<QdResponse<CaigeDatiBean>> hllkkcgDati(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //dspWithdraw3	DshipingIndex	参数列表首页提现
    @POST("DshipingIndex/dspWithdraw3")
    @FormUrlEncoded
    Call<QdResponse<DepositSuccessModel.Result>> dspWithdraw3(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取证书
    @POST("Yidun/verify")
    @FormUrlEncoded
    Call<QdResponse<YiDunVerifyModel.Result>> ydVerify(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //视频提现
    @POST("DshipingIndex/txinfo3")
    @FormUrlEncoded
    Call<QdResponse<RedPaperModel.Result>> txinfo3(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Clock-in list. getDakaRed, on the same controller, returns ClockInRewardModel.Result.
     */
    @POST("ShipingDakaJiLu/getDakaList")
    @FormUrlEncoded
    Call<QdResponse<ClockInModel.Result>> clockInList(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * The path is sent to the server as written. Renaming the method does not change the request,
     * but editing the path does.
     */
    @POST("Users/clearUser")
    @FormUrlEncoded
    Call<QdResponse<Objects>> clearUser(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Shares its controller and response type with getCircleRedNew above. The two differ only in
     * path.
     */
    @POST("DshipingIndex/getCircleRed")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> getCircleRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Shares HomePageBean with indexnew. The path decides which server handler answers.
     */
    @POST("DshipingIndex/index")
    @FormUrlEncoded
    Call<QdResponse<HomePageBean>> index(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * The path spelling differs from the method name. The server only sees the path, so keep the
     * path as it is when renaming the method.
     */
    @POST("DshipingIndex/gerCircleYuanBao")
    @FormUrlEncoded
    Call<QdResponse<HomeCircleRedBean>> getCircleYuanBao(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Clock-in reward. The result is the nested ClockInRewardModel.Result class.
     */
    @POST("ShipingDakaJiLu/getDakaRed")
    @FormUrlEncoded
    Call<QdResponse<ClockInRewardModel.Result>> getDakaRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Paired with aliUserAuth, which sits on the same AliPay controller.
     */
    @POST("AliPay/authStr")
    @FormUrlEncoded
    Call<QdResponse<ALiAuthModel.Result>> authStr(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    /**
     * Uses the same BaseRequestModel response as bindPhone and aliUserAuth.
     */
    @POST("Users/bindwx")
    @FormUrlEncoded
    Call<QdResponse<BaseRequestModel>> bindWX(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //彩蛋首页hlkkCg
    @FormUrlEncoded
    @POST("DshipingIndex/hlkkCg")
    Call<QdResponse<CaigeHomePageBean>> hlkkCgHomePage(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //领取任务
    @FormUrlEncoded
    @POST("DshipingTask/finishTask")
    Call<QdResponse<TaskRedPointNumModel.Result>> finishTask(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取首页红包
    @FormUrlEncoded
    @POST("Users/nuserRed")
    Call<QdResponse<RedPacketBean>> nuserRed(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //获取车辆属性
    @FormUrlEncoded
    @POST("Scanning/vehicleAttr")
    Call<QdResponse<ToolCarInfoResultModel.Result>> vehicleAttr(@Header("HEADER") String headers, @FieldMap Map<String, String> map);

    //设置彩蛋状态
    @FormUrlEncoded
    @POST("DspCaiGe/setxStatus")
    Call<QdResponse<CaigeRedInfoBean>> setxStatus(@Header("HEADER") String headers, @FieldMap Map<String, String> map);
}
