/*
 * Runs a red-envelope screen whose view and network work come from EnvelopePresenter, which calls
 * back into this fragment. Tapping an envelope loads withdraw info, which opens the envelope and
 * starts a withdraw chain: Alipay binding, one-key phone check, then a two-step withdraw with an
 * optional captcha between the steps. The chain ends in a payment dialog. An award result shows
 * either a transition dialog that leads to a reward video or a full-screen ad, depending on a
 * count stored in SpHelper; both routes end in claimAward, which asks the server for the reward.
 * Verification and video results come back as EventBus events on the main thread and resume the
 * flow through fields shared by every step: hongBaoBean, withdrawInfo, awardResult, withdrawStep,
 * videoWatched and tookRedCount.
 */
package com.brivalio.v.show.plays.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.FullScreenPresenter;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;
import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.dialog.ADTransitionDialog;
import com.garrilix.common.event.AdPosition;
import com.garrilix.common.event.UserVerifyEvent;
import com.garrilix.common.event.WatchVideoEvent;
import com.garrilix.common.event.YiDunPhoneVerifyEvent;
import com.garrilix.common.event.YiDunVerifyEvent;
import unnamed.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.RedCouponResultDialog;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdEventListener;
import unnamed.Analytics;
import unnamed.AliPayBindListener;
import unnamed.CloseCouponRequest;
import unnamed.DensityUtil;
import unnamed.DoubleRewardRequest;
import unnamed.EnvelopeListener;
import unnamed.EnvelopePresenter;
import unnamed.AdShowListener;
import unnamed.GlobCallback;
import unnamed.Logger;
import unnamed.OneKeyLoginManager;
import unnamed.PopupFactoryKt;
import unnamed.RewardAdCallback;
import unnamed.RewardAdRequest;
import unnamed.SpHelper;
import unnamed.AliPayBindHelper;
import unnamed.RedCouponHelper;

/**
 * 领红包- 玩法中心-红包Fragment.
 */
public class RedEnvelopesFragment extends BaseFragment implements EnvelopeListener, AliPayBindListener {

    /**
     * The presenter's own view, added into the inflated frame; also used to post the delayed
     * withdraw restart in onUserVerityEvent.
     */
    private View rootView;
    /**
     * Captured in onCreateView; most methods check it or isPageInvalid before use.
     */
    private Activity activity;

    /**
     * Created in onCreateView; the callbacks below call it without a null check, so they assume
     * the view has been created.
     */
    private EnvelopePresenter envelopePresenter;
    /**
     * Fetched lazily from its singleton on the first reward video.
     */
    private BestInterFullRewardAdPresenter rewardAdPresenter;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreateView and used by startWithdraw when Alipay is not bound yet.
     */
    private AliPayBindHelper bindAlipayHelper = null;

    /**
     * Overwritten from the server's continue_close_coupon_count each time a result dialog is
     * closed, then compared for equality with the stored close count.
     */
    private int closeCouponCount;//连续点击多少次后必现插屏

    /**
     * Built on the first captcha and reused by later runs.
     */
    private CaptchaListener captchaListener = null;

    //当前红包信息
    private HongBaoBean hongBaoBean;
    //提现信息
    private EnvelopeWithdrawInfoBean withdrawInfo = null;
    //当前红包奖励信息
    private EnvelopeAwardResultBean awardResult = null;
    //当前提现到哪一步
    private int withdrawStep = 1;

    /**
     * Cleared on each envelope click and on type-0 award results; set when the result dialog's
     * action is taken. When true, claimAward asks for the double reward instead of the first
     * reward.
     */
    private boolean videoWatched;
    /**
     * Holds 1 or 2 after showAwardDialog and is written back under KEY_ENVELOPE_TOOK_RED_COUNT
     * whenever an envelope is opened, so the next award picks the other branch.
     */
    private int tookRedCount = 0;

    /**
     * 易盾验证码
     */
    private void showCaptcha() {
        // The global verifying flag is set before the captcha id is checked.
        AppConstants.state.setVerifying(true);
        // The anonymous listener is created once and reads withdrawInfo at callback time, so it
        // always sees the current withdraw info.
        if (captchaListener == null) {
            captchaListener = new CaptchaListener() {
                @Override
                public void onClose(Captcha.CloseType closeType) {
                    Logger.d("ToolRedEnvelopesFragment", "Guide 8874 onClose 用户关闭验证码 ");
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        Logger.d("ToolRedEnvelopesFragment", "YiDunVerify onClose 用户关闭验证码 ");
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        Logger.d("ToolRedEnvelopesFragment", "YiDunVerify onClose 校验通过，流程自动关闭 ");
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        Logger.d("ToolRedEnvelopesFragment", "YiDunVerify onClose loading关闭");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    Logger.d("ToolRedEnvelopesFragment", "YiDunVerify code = $code msg = $msg");
                }

                @Override
                public void onReady() {
                    Logger.d("ToolRedEnvelopesFragment", "YiDunVerify onReady");
                }

                @Override
                public void onValidate(String result, String validate, String msg) {
                    Logger.d("ToolRedEnvelopesFragment", "YiDunVerify result = $result validate = $validate msg = $msg");
                    // A non-empty validate token means the user passed; it goes to the presenter
                    // with the captcha id for the server check. An empty token is reported as a
                    // captcha error instead.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d("ToolRedEnvelopesFragment", "YiDunVerify 验证成功 ");
                        if (withdrawInfo != null) {
                            envelopePresenter.checkCaptcha(validate, withdrawInfo.getTixian_gui_ze().getCaptcha_id());
                        }
                    } else {
                        Logger.d("ToolRedEnvelopesFragment", "YiDunVerify 验证失败 ");
                        envelopePresenter.reportCaptchaError();
                    }
                }
            };
        }
        // Precondition: withdrawInfo is non-null. The only caller is step 1 of onWithdrawResult,
        // which has already read it.
        String captchaId = withdrawInfo.getTixian_gui_ze().getCaptcha_id();
        // A null value fails Boolean.TRUE.equals below, so the intelligent no-sense mode is
        // chosen.
        Boolean isModeCaptcha = withdrawInfo.getTixian_gui_ze().is_verify_captcha();
        // With an empty captcha id no captcha is launched, and the withdraw waits for a verify
        // event that this path never starts.
        if (!TextUtils.isEmpty(captchaId)) {
            Logger.d("ToolRedEnvelopesFragment", "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha");
            // Allows 10000 ms before timing out and follows the app's debug flag.
            CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .mode(Boolean.TRUE.equals(isModeCaptcha) ?
                            CaptchaConfiguration.ModeType.MODE_CAPTCHA :
                            CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppConstants.instance.isDebug())
                    .build(activity);
            // init followed by validate opens the captcha; the outcome arrives in onValidate of
            // the listener above.
            Captcha.getInstance().init(configuration).validate();
        }
    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardVideo(RewardVideoParam videoParam) {
        // Without an activity no ad is requested and the award flow stops here.
        if (activity == null) return;
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(activity);
        }
        //透传数据
        String taskId = videoParam.getTaskId();
        String did = videoParam.getDid();
        //激励视频请求实体
        RewardAdRequest request = new RewardAdRequest(activity, videoParam.getType());
        //配置激励视频信息
        request.setTaskInfo(videoParam.getPosition(), TextUtils.isEmpty(taskId) ? "" : taskId, TextUtils.isEmpty(did) ? "" : did);
        // These callbacks do nothing; this fragment continues a red-envelope video in
        // onWatchVideoEvent.
        request.setCallback(new AdEventListener() {
            @Override
            public void onRewardSuccess(float progress, String msg) {
            }

            @Override
            public void onRewardFailed(String msg) {
            }
        });
        //加载激励视频广告
        AppConstants.state.setRewardScene(0);
        rewardAdPresenter.showAd(activity, request, new RewardAdCallback(request));
    }

    /**
     * 请求激励视频
     */
    private Unit requestRewardVideo() {
        // The RED_ENVELOPE position is the one onWatchVideoEvent checks before calling claimAward;
        // the method returns null to satisfy the Unit return type.
        RewardVideoParam videoParam = new RewardVideoParam();
        videoParam.setPosition(AdPosition.RED_ENVELOPE);
        videoParam.setType(20060);
        loadRewardVideo(videoParam);
        return null;
    }


    /**
     * 手机号一键验证回调
     */
    private Unit onPhoneBindResult(String token, String msg) {
        // Forwards the one-key login token and message to the presenter for phone verification;
        // the outcome comes back as YiDunPhoneVerifyEvent.
        if (isPageInvalid()) return null;
        envelopePresenter.verifyPhone(token, msg);
        return null;
    }

    //展示全屏视频广告
    private void showFullScreenAd(int positionId) {
        // Only position 1013, the second branch of showAwardDialog, continues to claimAward when
        // the ad closes. Positions 1008 and 1014 only show the ad.
        FullScreenPresenter.getInstance(activity).showAd(positionId, new AdShowListener() {
            @Override
            public void onAdClose(String msg) {
                if (positionId == 1013) {
                    Logger.d("领红包了333", "");
                    claimAward();
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdError() {
            }
        }, activity);
    }

    private void checkPhonePermission() {
        // Picks READ_PHONE_NUMBERS on API 30 and above and READ_PHONE_STATE below. If it is
        // already granted, one-key login starts at once; otherwise it is requested with code 1000.
        List<String> permissions = new ArrayList<>();
        if (activity == null) return;
        String readPhonePermission;
        if (Build.VERSION.SDK_INT >= 30) {
            readPhonePermission = Manifest.permission.READ_PHONE_NUMBERS;
        } else {
            readPhonePermission = Manifest.permission.READ_PHONE_STATE;
        }
        // If the check throws, the list stays empty and the code goes straight to one-key login,
        // as it would with the permission granted.
        try {
            int cmp = ContextCompat.checkSelfPermission(activity, readPhonePermission);
            if (cmp != PackageManager.PERMISSION_GRANTED) {
                permissions.add(readPhonePermission);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (permissions.size() == 0) {
            OneKeyLoginManager.Companion.getInstance().oneKeyLogin(activity, (token, msg) -> {
                return onPhoneBindResult(token, msg);
            }, "ToolRedEnvelopesFragment");
        } else {
            // Request code 1000 is matched in onRequestPermissionsResult.
            requestPermissions(permissions.toArray(new String[0]), 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read, so one-key login starts after code 1000 whether or not the
        // permission was granted.
        if (requestCode == 1000) {
            OneKeyLoginManager.Companion.getInstance().oneKeyLogin(activity, (token, msg) -> {
                return onPhoneVerifyCallback(token, msg);
            }, "ToolRedEnvelopesFragment");
        }
    }

    /**
     * 观看广告后请求领取红包
     */
    private void requestCloseCouponReward(String hongbaoId) {
        // Claims the plain, non-video reward for the envelope. On error the server message is
        // shown as a toast.
        new CloseCouponRequest(new GlobCallback<GlobBean>() {
            @Override
            public void onError(@NonNull String errMsg, int code) {
                if (isActivityGone()) return;
                ToastUtil.show(errMsg);
            }

            @Override
            public void onSuccess(GlobBean glob, int code) {
                if (isActivityGone()) return;
                if (glob == null) return;
                // The count is the stored value if it is below 2, otherwise 0, plus one. For
                // example, stored 0 gives 1 and seeVideo true, stored 1 gives 2 and false, stored
                // 2 gives 1 and true again.
                int hongbaoCount = 0;
                int showCount = SpHelper.getInt("KEY_ENVELOPE_TOOK_RED_COUNT", 0);
                if (showCount < 2) {
                    hongbaoCount = showCount;
                }
                hongbaoCount += 1;
                glob.getList().setSeeVideo(hongbaoCount == 1);
                // The first callback is the dialog's action: it marks the video as watched and
                // runs showAwardDialog again. The second runs when the dialog closes.
                RedCouponResultDialog.show(activity, videoWatched, glob.getList(),
                        () -> {
                            videoWatched = true;
                            Logger.d("领红包了888", "" + videoWatched);
                            showAwardDialog();
                            return null;
                        }, () -> {
                            // Closes are counted only when no video was watched. For example, with
                            // a threshold of 3 and a stored count of 2, this close makes 3, shows
                            // interstitial 1008 through RedCouponHelper and stores 0.
                            if (!videoWatched) {
                                Logger.d("领红包了999", "" + videoWatched);
                                int showCloseCouponCount =
                                        SpHelper.getInt("KEY_CLOSE_RED_ENVELOPE_COUPON_COUNT", 0);
                                closeCouponCount = glob.getContinue_close_coupon_count();
                                showCloseCouponCount++;
                                if (showCloseCouponCount == closeCouponCount) {
                                    RedCouponHelper.showAd(activity, 1008);
                                    showCloseCouponCount = 0;
                                }
                                SpHelper.putInt("KEY_CLOSE_RED_ENVELOPE_COUPON_COUNT", showCloseCouponCount);
                            }
                            return null;
                        });
                // Stores tookRedCount so the next award takes the other branch, then asks the
                // presenter to open a new envelope for the same id.
                if (envelopePresenter != null) {
                    SpHelper.putInt("KEY_ENVELOPE_TOOK_RED_COUNT", tookRedCount);
                    envelopePresenter.openNewHongBao(hongbaoId);
                }
            }
        }).request(hongbaoId);
    }

    /**
     * 请求双倍领取红包
     */
    private void requestDoubleReward(String hongbaoId) {
        //双倍奖励
        new DoubleRewardRequest(new GlobCallback<GlobBean>() {
            @Override
            public void onError(@NonNull String errMsg, int code) {
                if (isActivityGone()) return;
                ToastUtil.show(errMsg);
            }

            @Override
            public void onSuccess(GlobBean glob, int code) {
                if (isActivityGone()) return;
                if (glob == null) return;
                // The analytics event is logged only after the double reward succeeds.
                Analytics.getInstance().onEvent(AppConstants.instance, "doublereward_click");
                // The action callback does nothing here. Every close is counted, whatever
                // videoWatched is, and at the threshold the ad is shown through
                // showFullScreenAd(1008) instead of RedCouponHelper.
                RedCouponResultDialog.show(activity, videoWatched, glob.getList(),
                        () -> null, () -> {
                            int showCloseCouponCount =
                                    SpHelper.getInt("KEY_CLOSE_RED_ENVELOPE_COUPON_COUNT", 0);
                            closeCouponCount = glob.getContinue_close_coupon_count();
                            showCloseCouponCount++;
                            if (showCloseCouponCount == closeCouponCount) {
                                showFullScreenAd(1008);
                                showCloseCouponCount = 0;
                            }
                            SpHelper.putInt("KEY_CLOSE_RED_ENVELOPE_COUPON_COUNT", showCloseCouponCount);
                            return null;
                        });
                // Same tail as the plain reward: store the count, then open the next envelope.
                if (envelopePresenter != null) {
                    SpHelper.putInt("KEY_ENVELOPE_TOOK_RED_COUNT", tookRedCount);
                    envelopePresenter.openNewHongBao(hongbaoId);
                }
            }
        }).request(hongbaoId);
    }

    private void showPaymentDialog(String finalMoney) {
        // An empty amount is shown as "0.00". The popup may fill the whole screen over a
        // translucent black backdrop.
        if (activity != null) {
            if (isPageInvalid()) return;
            String paymentMoney = TextUtils.isEmpty(finalMoney) ? "0.00" : finalMoney;
            XPopup.Builder popupBuilder = PopupFactoryKt.createCenterPopup(activity);
            popupBuilder.maxWidth(DensityUtil.getScreenWidth(activity));
            popupBuilder.maxHeight(DensityUtil.getScreenHeight(activity));
            popupBuilder.shadowBgColor(Color.parseColor("#cc000000"));
            BasePopupView makePaymentDialog = new MakePaymentDialog(activity,
                    paymentMoney, 0, "开心收下",
                    "同城红包群提现打款", true,
                    1, false, "",
                    false, (position) -> {
                // Both button positions 0 and 1 open full-screen ad 1014, whose close has no
                // further step here.
                if (position == 1 || position == 0) {
                    showFullScreenAd(1014);
                }
                return null;
            });
            popupBuilder.asCustom(makePaymentDialog);
            makePaymentDialog.show();
        }
    }

    private boolean isActivityGone() {
        // True when there is no activity, it is finishing or destroyed, or the fragment is not
        // added or is detached; the network callbacks use it before touching the UI.
        return activity == null|| activity.isFinishing() || activity.isDestroyed() || !isAdded() || isDetached();
    }

    private void initVerifyHelper() {
        // The tag passed here is the same one later used to match UserVerifyEvent, so events meant
        // for other screens are ignored.
        OneKeyLoginManager.Companion.getInstance().initQuickLogin(activity, false, "ToolRedEnvelopesFragment");
    }

    private void showAwardDialog() {
        // Reads the stored count, turns 2 or more back into 0, then adds one, so the result is
        // always 1 or 2. Stored 0 gives the transition dialog and reward video; stored 1 gives
        // full-screen ad 1013. The new value is not stored here.
        tookRedCount = SpHelper.getInt("KEY_ENVELOPE_TOOK_RED_COUNT", 0);

        if (tookRedCount >= 2) {
            tookRedCount = 0;
        }
        tookRedCount++;
        switch (tookRedCount) {
            case 1:
                Logger.d("领红包了111", "");
                // After the transition dialog, the reward video plays; its completion returns
                // through onWatchVideoEvent.
                ADTransitionDialog.show(activity, activity.getString(R.string.sending_award_for_you), () -> {
                    requestRewardVideo();
                    return null;
                });
                break;
            case 2:
                Logger.d("领红包了222", "");
                showFullScreenAd(1013);
                break;
        }
    }
    private void claimAward() {
        // Needs awardResult from onAwardResult and reads hongBaoBean without a null check, which
        // onAwardResult has already checked.
        if (isPageInvalid()) return;
        if (awardResult == null) {
            return;
        }
        // Once the video has been watched, the double reward is requested whatever the envelope
        // type.
        if (videoWatched) {
            Logger.d("领红包了5555", "" + videoWatched);
            requestDoubleReward(hongBaoBean.getHongbao_id());
            return;
        }
        // Type 0 claims the close-coupon reward, type 1 asks the presenter for the provider
        // envelope, and any other type does nothing.
        switch (awardResult.getHongbao_type()) {
            case 0:
                Logger.d("领红包了666", "" + videoWatched);
                requestCloseCouponReward(hongBaoBean.getHongbao_id());
                break;
            case 1:
                Logger.d("领红包了777", "" + videoWatched);
                envelopePresenter.receiveProviderHongBao(hongBaoBean.getHongbao_id());
                break;
            default:
                break;
        }
    }
    private Unit onPhoneVerifyCallback(String token, String msg) {
        // Same forwarding as onPhoneBindResult; used by the login that starts after the permission
        // request returns.
        if (isPageInvalid()) return null;
        envelopePresenter.verifyPhone(token, msg);
        return null;
    }

    /**
     * 开始提现,检查是否需要绑定支付宝/手机号验证/提现
     */
    private void startWithdraw() {
        // Each gate returns early and is re-entered by its own success callback.
        // onAliPayBindSuccess sets bind_zfb, and the phone-verify events clear is_verify_phone, so
        // the next pass moves to the following gate.
        if (withdrawInfo == null) return;
        //检查是否绑定支付宝，未绑定则去绑定
        if (!withdrawInfo.getBind_zfb()) {
            // The bind outcome arrives in onAliPayBindSuccess or onAliPayBindFailure.
            bindAlipayHelper.bindAliPay();
            return;
        }
        //验证是否需要更换手机号验证
        if (Boolean.TRUE.equals(withdrawInfo.getTixian_gui_ze().is_verify_phone())) {
            // Verification resumes the chain through onYiDunPhoneVerifyEvent or onUserVerityEvent.
            checkPhonePermission();
            return;
        }
        //提现申请
        envelopePresenter.withdraw(withdrawInfo.getMoney(), withdrawInfo.getTixian_gui_ze().getType(),
                "0", "" + withdrawStep);
    }

    /**
     * 实例化 RedEnvelopesFragment 对象
     */
    public static RedEnvelopesFragment newInstance(boolean hideBack) {
        // The hideBack flag is stored in the arguments Bundle, so the fragment can be recreated
        // with it.
        Bundle args = new Bundle();
        args.putBoolean("hideBack", hideBack);
        RedEnvelopesFragment fragment = new RedEnvelopesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because onViewCreated also registers. After onDestroyView
        // unregisters, a new view registers again there.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The activity is captured here, before the presenter, helpers and immersion bar use it.
        activity = getActivity();
        initImmersionBar();
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.fragment_tool_red_envelopes, container, false);
        envelopePresenter = new EnvelopePresenter(activity, this, this);
        // The presenter is initialized with the saved state before its view is requested below.
        envelopePresenter.initialize(savedInstanceState);
        bindAlipayHelper = new AliPayBindHelper(activity, this);
        //易盾手机号一键登录
        initVerifyHelper();
        rootView = envelopePresenter.getView();
        // If the presenter gives no view, the empty frame is returned.
        if (rootView != null) {
            view.addView(rootView);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the bus unregistration, as the fragment itself goes
        // away.
        if (envelopePresenter != null) {
            envelopePresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Events posted while no view exists are not delivered to this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // These page-end events pair with the page-start events in onResume.
        Analytics.getInstance().onPageEnd(null, "hongbaoqunpage_view");
        Analytics.getInstance().onPageEnd(null, "hongbaoqun_view");
    }


    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().onEvent(AppConstants.instance, "hbqpage_show");
        Analytics.getInstance().onPageStart(null, "hongbaoqunpage_view");
        Analytics.getInstance().onPageStart(null, "hongbaoqun_view");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerityEvent(UserVerifyEvent sendUserVerityEvent) {
        // Only events tagged for this screen act. Clearing is_verify_phone makes the next
        // startWithdraw skip the phone gate, and the restart runs 300 ms later on rootView.
        if (isPageInvalid() || sendUserVerityEvent == null) return;
        if (withdrawInfo == null) return;
        if (TextUtils.equals("ToolRedEnvelopesFragment", sendUserVerityEvent.getTag())) {
            //重置为未验证，防止红包调用了两次验证
            withdrawInfo.getTixian_gui_ze().set_verify_phone(false);
            //延迟把事件处理掉
            rootView.postDelayed(() -> startWithdraw(), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers again when a view is rebuilt after onDestroyView unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    @Override
    public void onVisible() {
        // Reapplies the status-bar style each time the page becomes visible, then tells the
        // presenter.
        super.onVisible();
        initImmersionBar();//沉浸式状态栏
        if (envelopePresenter != null) {
            envelopePresenter.onVisible();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchVideoEvent(WatchVideoEvent watchVideoEvent) {
        // A finished red-envelope reward video leads to claimAward; videos for other positions are
        // ignored.
        if (isPageInvalid()) return;
        if (watchVideoEvent.getPosition() == AdPosition.RED_ENVELOPE) {
            Logger.d("领红包了444", "");
            claimAward();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDunPhoneVerifyEvent(YiDunPhoneVerifyEvent yiDunPhoneVerifyEvent) {
        // On success, clearing the phone flag lets startWithdraw go on to the withdraw request. On
        // failure, the event's own message is shown for one specific code and a generic text for
        // all others, then SMS verification starts with this screen's tag.
        if (yiDunPhoneVerifyEvent == null) return;
        if (isPageInvalid()) return;
        if (yiDunPhoneVerifyEvent.isSuccess()) {
            if (withdrawInfo == null) return;
            //重置为未验证，防止红包调用了两次验证
            withdrawInfo.getTixian_gui_ze().set_verify_phone(false);
            startWithdraw();
        } else {
            if (yiDunPhoneVerifyEvent.getCode() == 657226) {
                ToastUtil.show(yiDunPhoneVerifyEvent.getMessage());
            } else {
                ToastUtil.show("一键验证失败！");
            }
            //跳转短信验证
            OneKeyLoginManager.Companion.getInstance().launchSmsVerification(activity, "ToolRedEnvelopesFragment");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDunVerifyEvent(YiDunVerifyEvent yiDunVerifyEvent) {
        // On success, the captcha flag is cleared and startWithdraw runs again. By now
        // withdrawStep is already 2, so it sends the second withdraw request.
        if (yiDunVerifyEvent == null) return;
        if (isPageInvalid()) return;
        if (yiDunVerifyEvent.isSuccess()) {
            if (withdrawInfo == null) return;
            //重置为未验证，防止红包调用了两次验证
            withdrawInfo.getTixian_gui_ze().set_verify_captcha(false);
            startWithdraw();
        } else {
            ToastUtil.show("验证失败，请重新验证!");
        }
    }

    @Override
    public void onAliPayBindSuccess() {
        // Marks Alipay as bound so the next startWithdraw passes the bind gate.
        if (isPageInvalid()) return;
        if (withdrawInfo == null) return;
        withdrawInfo.setBind_zfb(true);
        //绑定成功继续提现
        startWithdraw();
        ToastUtil.show("绑定支付宝成功");
    }

    /**
     * When the server reports that the captcha attempts are used up, the captcha instance is
     * destroyed. Any server tip text is shown either way.
     */
    public void reportCaptchaVerifyError(YiDunVerifyErrorBean.Result reportCaptchaVerifyResult) {
        Logger.d("ToolRedEnvelopesFragment", "YiDunVerify reportYiDunVerifyErrorSuccess");
        if (isPageInvalid()) return;
        if (reportCaptchaVerifyResult != null) {
            boolean isCaptchaVerifyOut = reportCaptchaVerifyResult.getCaptcha_verify_out();
            if (isCaptchaVerifyOut) {
                try {
                    Captcha.getInstance().destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(reportCaptchaVerifyResult.getCaptcha_verify_out_text())) {
                ToastUtil.show(reportCaptchaVerifyResult.getCaptcha_verify_out_text());
            }
            Logger.d("ToolRedEnvelopesFragment", "YiDunVerify isCaptchaVerifyOut = " +
                    isCaptchaVerifyOut + " tips = " + reportCaptchaVerifyResult.getCaptcha_verify_out_text());
        }
    }

    @Override
    public void onAliPayBindFailure(String errorMsg) {
        // Only a toast is shown; the withdraw chain stays stopped until the next envelope click.
        if (isPageInvalid()) return;
        ToastUtil.show("绑定支付宝失败！");
    }

    @Override
    public void onHongBaoClick(HongBaoBean selectRedBean) {
        hongBaoBean = selectRedBean;
        Analytics.getInstance().onEvent(AppConstants.instance, "hongbao_click");
        videoWatched = false;
        //请求提现信息
        envelopePresenter.requestWithdrawInfo();
    }

    /**
     * 设置沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        // Gives white status and navigation bars with dark icons and keeps the keyboard from
        // covering input.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.init();
    }

    public void onWithdrawInfoLoaded(@Nullable EnvelopeWithdrawInfoBean withdrawInfoBean) {
        // Stores the count and opens the clicked envelope before storing the new info. It then
        // resets the withdraw to step 1 and starts the gate chain.
        if (isPageInvalid()) return;
        if (withdrawInfoBean == null) return;
        SpHelper.putInt("KEY_ENVELOPE_TOOK_RED_COUNT", tookRedCount);
        //开新红包
        envelopePresenter.openNewHongBao(hongBaoBean.getHongbao_id());
        withdrawInfo = withdrawInfoBean;
        withdrawStep = 1;
        startWithdraw();
    }

    public void onWithdrawResult(Boolean isSuccess, EnvelopeWithdrawResultBean withdrawResultBean) {
        // A failed step does nothing. Step 1 success moves to step 2 and either shows the captcha
        // or sends the step "2" request at once. Step 2 success shows the payment dialog with the
        // returned amount.
        if (isPageInvalid()) return;
        if (withdrawResultBean == null) return;
        if (isSuccess) {
            switch (withdrawStep) {
                case 1:
                    withdrawStep = 2;
                    //验证是否需要滑块验证
                    if (Boolean.TRUE.equals(withdrawInfo.getTixian_gui_ze().is_verify_captcha())) {
                        showCaptcha();
                        return;
                    }
                    //提现申请
                    envelopePresenter.withdraw(withdrawInfo.getMoney(), withdrawInfo.getTixian_gui_ze().getType(),
                            "0", "" + withdrawStep);
                    break;
                case 2:
                    //提现成功，显示支付弹窗
                    if (isPageInvalid()) return;
                    Analytics.getInstance().onEvent(AppConstants.instance, "daozhang_show");
                    showPaymentDialog("" + withdrawResultBean.getMoney());
                    break;
            }
        }
    }

    public void onAwardResult(@Nullable EnvelopeAwardResultBean awardResultBean) {
        // The result is kept for claimAward. Type 0 also clears videoWatched; both known types
        // then go to showAwardDialog, and other types are stored but not shown.
        if (isPageInvalid()) return;
        if (awardResultBean == null) return;
        if (hongBaoBean == null) return;
        awardResult = awardResultBean;
        switch (awardResultBean.getHongbao_type()) {
            case 0:
                videoWatched = false;
                showAwardDialog();
                break;
            case 1:
                showAwardDialog();
                break;
        }
    }
}
