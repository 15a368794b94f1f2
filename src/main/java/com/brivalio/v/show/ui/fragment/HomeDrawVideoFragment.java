/*
 * Hosts a full-screen short-video feed (a ContentFeedHolder attached into drawVideoLay) and layers
 * reward features over it: a circle red-packet view, a yb countdown, barrage items, a timed tip
 * and chained popups. Page data flows from HomeDrawVideoViewModel's LiveData into
 * updateHomePageData, which starts the one-second page timer and the circle view, and starts or
 * continues the popup chain. Ad results come back mostly through EventBus (RewardEvent,
 * FullRewardEvent) and trigger view-model claim requests. Their LiveData results play
 * showRewardAnim, which ends by requesting page data again. Shared flags such as isSuspended,
 * isRtaShowing, isAllowAd and isRedPending hold dialogs and tips back until requestPopupStep
 * releases them.
 */
package com.brivalio.v.show.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.FullScreenPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.bean.FailedTypeBean;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.bean.NewerSevenSignInBean;
import com.garrilix.common.bean.NoticeBean;
import com.garrilix.common.bean.RedPacketBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.event.AdPosition;
import com.garrilix.common.event.YDVerifyEvent;
import com.garrilix.common.event.RewardEvent;
import com.garrilix.common.event.NewerRedEvent;
import com.garrilix.common.event.FullRewardEvent;
import com.garrilix.common.helper.TabHelper;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentDrawVideoBinding;
import com.brivalio.v.show.signin.SignInHelper;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.brivalio.v.show.ui.dialog.TargetWithdrawDialog;
import com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog;
import com.brivalio.v.show.ui.dialog.YbRewardDialogFragment;
import com.brivalio.reward.show.ui.view.DpRewardCircleView;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DpRewardCallback;
import unnamed.FlyAnimUtils;
import unnamed.RewardAdRequest;
import unnamed.CalendarRewardHelper;
import unnamed.CountdownFormatter;
import unnamed.RewardAdCallback;
import unnamed.ToastUtil;
import unnamed.RewardStatsManager;
import unnamed.SpHelper;
import unnamed.DelayTask;
import unnamed.ThreadUtils;
import unnamed.AppConfig;
import unnamed.Analytics;
import unnamed.AdEventListener;
import unnamed.DPSdkManager;
import unnamed.Logger;
import unnamed.DPInitEvent;
import unnamed.AdShowListener;
import unnamed.NumberUtil;
import unnamed.ContentFeedHolder;
import unnamed.ClickGuard;

public class HomeDrawVideoFragment extends BaseDbFragment<HomeDrawVideoViewModel, FragmentDrawVideoBinding> implements DpRewardCallback {
    private final String TAG = getClass().getSimpleName();
    private SignInHelper signInHelper;
    private InterFullSinglePresenter interFullPresenter;
    /**
     * Created at most once by initDpFragment, either from initView when the SDK is already
     * initialized or later from onDPInitEvent.
     */
    private ContentFeedHolder dpFragment;

    private Timer pageTimer;
    /**
     * Guards startPageTimer so that repeated page loads keep the existing timer and its counters
     * instead of restarting them.
     */
    private boolean isTimerStarted;
    private boolean isResumed;
    /**
     * Set and cleared by home action events 2 and 3. While true, the circle red dialog and the
     * timed tip are held back and the circle view is not started.
     */
    private boolean isSuspended;
    private HomePageBean homePageBean;
    private ScaleAnimation scaleAnimation;

    private HomeCircleRedBean circleRedBean;
    /**
     * Remaining seconds of the yb countdown. The page timer decrements it only while is_view is 1,
     * and each page load overwrites it with getYbjl_time.
     */
    private int ybRewardTime;
    /**
     * Second countdown, decremented only while is_view is not 1. When it reaches zero the page
     * data is refreshed.
     */
    private int ybCxTime;
    /**
     * Index of the next barrage entry in homePageBean.getTan(). It wraps to 0 when it passes the
     * list end, for example after the list shrinks on reload.
     */
    private int tanIndex;
    /**
     * Read once when the fragment is constructed. A value of 0 disables the interstitial in
     * onCpAdTrigger, which also avoids a modulo by zero.
     */
    private final int cpRate = AppConfig.config.getSsp_cp_rate();
    private int cpAdCounter;
    /**
     * Position of the ad shown last. onYDVerifyEvent reacts only to events with this same
     * position.
     */
    private int currentAdType;
    /**
     * Type from the latest showRewardAnim call, read 900 ms later by its delayed task. A newer
     * call overwrites it before that task runs.
     */
    private int rewardType;
    /**
     * Last seen click_200orclose value. When the server value changes, the persisted close count
     * restarts at zero.
     */
    private int lastClickCount;
    private int lastVedioFrequency;
    /**
     * Finished-video count used by refreshVedioTip, compared against the server frequency.
     */
    private int vedioCount = 0;


    private DpRewardDialogFragment dpRewardDialog;
    private YbRewardDialogFragment ybRewardDialog;

    /**
     * Reset in onCreate, so the sign-in list pops up from the chain at most once per fragment
     * instance.
     */
    private boolean isSignPopShown = false;
    private boolean isRtaShowing = false;
    public boolean isRtaStarted = false;
    /**
     * The first requestPopupStep call only sets this and posts NewerRedEvent. Because of that,
     * later page loads do not start the chain again.
     */
    public boolean isFirstSignShown = false;
    /**
     * Marks a circle red dialog that arrived while blocked. requestPopupStep shows it later and
     * clears the flag.
     */
    private boolean isRedPending = false;

    /**
     * Set from circleRedBean when the dialog opens and cleared after an ad-backed claim.
     * claimRedPacket does nothing while it is empty.
     */
    private String redId;
    /**
     * True from the moment an ad is requested until its reward event or failure arrives. While it
     * is set, onResume skips the page refresh.
     */
    private boolean isAdLoading;
    private int tanTickCount;
    /**
     * Chooses how the XiaoERed result is handled. onCircleFinished sets it for the "0" claim, and
     * claimRedPacket clears it for a claim with redId.
     */
    private boolean isPendingRedClaim;

    private DpRewardCircleView circleRedView;
    /**
     * Set by onRewardComplete before requesting the circle red and cleared once the ad reward is
     * reported. It decides whether the next RtaCircleRed result opens the dialog or plays the
     * animation.
     */
    private boolean isCircleRedRewardPending;
    /**
     * Tracks the feed's stop and resume callbacks so that startCircleRedHelper does not restart
     * the circle while the feed is stopped.
     */
    private boolean isPagerBusy;

    /**
     * False while a sign-in flow is open. It holds back the circle red dialog and the tip, and is
     * set true again by a null seven-sign-in bean or sign-in result 3.
     */
    private boolean isAllowAd = true;

    /**
     * Only the first page load schedules the delayed showKspTip.
     */
    private boolean isFirstPageLoad = true;
    private boolean isVedioPending = false;
    /**
     * Becomes true once a pending tip is hidden. From then on, each feed page switch counts toward
     * the tip frequency.
     */
    private boolean isVedioFinished = false;
    /**
     * Set when showKspTip is blocked. The deferred tip is shown later by requestPopupStep or by
     * the next page switch.
     */
    private boolean isDelayedShow = false;

    private CountDownTimer countDownTimer = null;

    @Override
    public void createObserver() {
        // Without a view model or with the page gone, no observers are registered at all.
        if (mViewModel == null || isPageDestroyed()) {
            return;
        }
        mViewModel.getFailedType().observe(getViewLifecycleOwner(), new Observer<FailedTypeBean>() {
            @Override
            public void onChanged(FailedTypeBean failedTypeBean) {
                if (TextUtils.equals("requestHomeXiaoERed", failedTypeBean.getCallType())) {

                } else if (TextUtils.equals("requestHomeCircleRed", failedTypeBean.getCallType()) || TextUtils.equals("requestCircleYuanBao", failedTypeBean.getCallType())) {

                } else if (TextUtils.equals("requestPageData", failedTypeBean.getCallType())) {
                }

            }
        });

        // The bean is stored in the field first because updateHomePageData and the timer read the
        // field, not the argument.
        mViewModel.getHomePage().observe(getViewLifecycleOwner(), new Observer<HomePageBean>() {
            @Override
            public void onChanged(HomePageBean homePageBean) {
                HomeDrawVideoFragment.this.homePageBean = homePageBean;
                updateHomePageData();
            }
        });

        // Result of requestHomeCircleRed. Whether it opens the dialog or plays the animation
        // depends on isCircleRedRewardPending.
        mViewModel.getRtaCircleRed().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(HomeCircleRedBean homeCircleRedBean) {
                if (isPageDestroyed() || homeCircleRedBean == null || mViewModel == null) {
                    return;
                }
                circleRedBean = homeCircleRedBean;
                if (isCircleRedRewardPending) {
                    // While an RTA popup, a suspension or a sign-in flow is active, the dialog is
                    // deferred and requestPopupStep shows it later.
                    if (isRtaShowing || isSuspended || !isAllowAd) {
                        isRedPending = true;
                    } else {
                        showCircleRedDialog();
                    }
                } else {
                    // Here the claim came from an ad reward. Status -1 makes startCircleRedHelper
                    // call initData again after the refresh that showRewardAnim requests, and
                    // clearing redId stops a repeat claim.
                    if (circleRedView != null) {
                        circleRedView.setDpStatus(-1);
                    }
                    redId = "";
                    mViewModel.getAddGoldStr().setValue("+" + homeCircleRedBean.getGold());
                    mViewModel.getAddYbStr().setValue("+" + homeCircleRedBean.getYb());
                    showRewardAnim(2);
                }
            }
        });

        mViewModel.getXiaoERed().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(HomeCircleRedBean homeCircleRedBean) {
                if (isPageDestroyed() || homeCircleRedBean == null || mViewModel == null) {
                    return;
                }
                // In the onCircleFinished path, the circle view shows status 4 with the gold, and
                // the page data is refreshed 300 ms later instead of playing the animation.
                if (isPendingRedClaim) {
                    if (circleRedView != null) {
                        circleRedView.setDpStatus(4);
                        circleRedView.startWithGold(homeCircleRedBean.getGold());
                    }
                    ThreadUtils.postDelayed(new DelayTask() {
                        @Override
                        public void run() {
                            if (isPageDestroyed()) return;
                            requestRewardState("0");
                        }
                    }, 300);
                } else {
                    // This is the claim path from claimRedPacket. The circle is reset to -1 and
                    // the gold animation (type 0) plays.
                    if (circleRedView != null) {
                        circleRedView.setDpStatus(-1);
                    }
                    mViewModel.getAddGoldStr().setValue("+" + homeCircleRedBean.getGold());
                    showRewardAnim(0);
                }
            }
        });

        mViewModel.getYuanBaoRed().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(HomeCircleRedBean homeCircleRedBean) {
                if (isPageDestroyed() || homeCircleRedBean == null || mViewModel == null) {
                    return;
                }
                mViewModel.getAddYbStr().setValue("+" + homeCircleRedBean.getYb());
                showRewardAnim(1);
            }
        });

        // Activity-scoped actions: 0 shows the new-user reward ad, 1 requests the red packet
        // directly, 2 suspends feed ads, 3 resumes them and continues the popup chain, and 4
        // continues the chain only.
        AppKTKt.getAppViewModel().getHomeActionEvent().observeInActivity(mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                if (isPageDestroyed() || mViewModel == null) {
                    return;
                }
                if (type == 0) {
                    showRewardAd(AdPosition.NEW_USER_RED);
                } else if (type == 1) {
                    mViewModel.requestNewUserRedPacket();
                } else if (type == 2) {
                    isSuspended = true;
                    setDpAdEnabled(false);
                } else if (type == 3) {
                    isSuspended = false;
                    setDpAdEnabled(true);
                    requestPopupStep(1);
                } else if (type == 4) {
                    requestPopupStep(2);
                }
            }
        });

        // A non-null packet ends the suspension, persists that the new-user packet was taken and
        // plays animation type 3, which continues the chain after 1600 ms. A null packet continues
        // the chain at once.
        mViewModel.getRedPacket().observe(getViewLifecycleOwner(), new Observer<RedPacketBean>() {

            @Override
            public void onChanged(@Nullable RedPacketBean redPacketBean) {
                if (!isPageDestroyed() && mViewModel != null && redPacketBean != null) {
                    isSuspended = false;
                    setDpAdEnabled(true);
                    SpHelper.putBoolean("KEY_NEW_USER_RED", true);
                    mViewModel.getAddGoldStr().setValue("+" + redPacketBean.getHongbao_gold());
                    showRewardAnim(3);
                    return;
                }
                requestPopupStep(3);
            }
        });

        // Only value 1 is handled. It hides the withdrawal guide and records it as seen
        // permanently.
        AppKTKt.getAppViewModel().getTxGuideEvent().observeInActivity(mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (isPageDestroyed()) return;
                if (integer == 1) {
                    showTxGuide(false);
                }
            }
        });

        // These three observers are bound to the fragment's own lifecycle, unlike those above,
        // which use the view lifecycle owner.
        mViewModel.getNewerSevenSignIn().observe(this, bean -> onSevenSignInBean(bean));

        mViewModel.getRtaTarget().observe(this, bean -> onRtaTarget(bean));

        mViewModel.getCircleRed().observe(this, homeCircleRedBean -> onCircleRedBean(homeCircleRedBean));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setFragment(this);
        getMDatabind().setViewModel(mViewModel);
        signInHelper = SignInHelper.Companion.getInstance();
        // Done in initView because showSevenSignIn later relies on this helper instance.
        signInHelper.registerPermissionLauncher(this);

        initClickListeners();

        // If the SDK is not ready yet, onDPInitEvent creates the feed later. The null check in
        // initDpFragment makes a second call harmless.
        if (DPSdkManager.initSuccess) {
            initDpFragment();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_draw_video;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isSignPopShown = false;
        // Registered before super.onCreate so that a DPInitEvent can be received from the start.
        // It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDPInitEvent(DPInitEvent event) {
        if (event != null && event.isSuccess()) {
            initDpFragment();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the page timer and tip countdown before super.onDestroy so that their callbacks
        // find no live state to update.
        stopPageTimer();
        if (circleRedView != null) {
            circleRedView.onDestroy();
        }
        cancelCountDown();
        super.onDestroy();

        // The child feed fragment's onDestroy is called directly after the parent's teardown.
        if (dpFragment != null && dpFragment.getFragment() != null) {
            dpFragment.getFragment().onDestroy();
        }
        EventBus.getDefault().unregister(this);
        RewardStatsManager.getInstance().release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDpRewardEvent(RewardEvent event) {
        if (isPageDestroyed() || mViewModel == null || event == null) return;

        // 16000 is the value showRewardAd passes to RewardAdRequest, and the position then selects
        // which claim to request. For example, CIRCLE_RED clears the pending flag and claims using
        // the stored redId.
        if (event.getType() == 16000) {
            if (event.getPosition() == AdPosition.CIRCLE_RED) {
                isCircleRedRewardPending = false;
                Logger.d("奖励333", "");
                mViewModel.requestHomeCircleRed(event.getEcpm(), redId);
            } else if (event.getPosition() == AdPosition.YUAN_BAO) {
                mViewModel.requestCircleYuanBao(event.getEcpm());
            } else if (event.getPosition() == AdPosition.NEW_USER_RED) {
                mViewModel.requestNewUserRedPacket();
            } else if (event.getPosition() == 1087) {
                // Position 1087 comes from onFullRewardSuccess.
                mViewModel.requestHomeTakeCashRed("0.9", "0", event.getEcpm());
            }
            isAdLoading = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFullRewardEvent(FullRewardEvent event) {
        if (event == null) return;
        // 6000 is the position used by showFullAd from the circle red dialog. Type 2 comes from
        // onAdClose and claims with the ad's ecpm, while any other type, posted by onAdError,
        // falls back to claimRedPacket.
        if (event.getPosition() == 6000) {
            if (event.getType() == 2) {
                isCircleRedRewardPending = false;
                Logger.d("奖励222", "");
                mViewModel.requestHomeCircleRed(event.getEcpm(), redId);
            } else {
                claimRedPacket();
            }
            isAdLoading = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the child feed fragment, which is attached through the
        // child fragment manager.
        if (dpFragment != null && dpFragment.getFragment() != null) {
            dpFragment.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        isResumed = false;
        if (circleRedView != null) {
            circleRedView.hideView();
        }
        super.onPause();
        setDpAdEnabled(false);
        if (getMDatabind().dmView.getController() != null) {
            getMDatabind().dmView.getController().pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is forwarded to CalendarRewardHelper, and other results are left
        // to super.
        if (requestCode == 39321) {
            CalendarRewardHelper.Companion.onRequestPermissionsResult(mActivity, this, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Set before setDpAdEnabled, because that method only acts while isResumed is true.
        isResumed = true;
        Analytics.getInstance().onPageStart(null, "shipinpage_view");
        // While an ad is loading, its claim path refreshes the page through showRewardAnim, so no
        // refresh is issued here.
        if (!isAdLoading) {
            requestRewardState("0");
        }
        if (circleRedView != null) {
            circleRedView.attachActivity(mActivity);
        }
        super.onResume();
        setDpAdEnabled(true);
        if (getMDatabind().dmView.getController() != null) {
            getMDatabind().dmView.getController().resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.getInstance().onPageEnd(null, "shipinpage_view");
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onYDVerifyEvent(YDVerifyEvent event) {
        // Feed ads pause while a verification is in progress and resume once it ends, but only for
        // the current ad position.
        if (event != null && event.adPosition == currentAdType) {
            setDpAdEnabled(!event.isVerifying);
        }
    }

    /**
     * Re-posts the current tab and sets the coin tab state to 1. deselectCoinTab does the same
     * with 0.
     */
    public void selectCoinTab() {
        AppKTKt.getAppViewModel().getTabPosition().setValue(TabHelper.getCurrentTab());
        AppKTKt.getAppViewModel().getCoinTabState().setValue(1);
    }


    private void initDpFragment() {
        if (dpFragment == null) {
            dpFragment = new ContentFeedHolder();
            dpFragment.setListener(this);
            dpFragment.attachFragment(getChildFragmentManager(), R.id.drawVideoLay);
        }
    }

    /**
     * Ads stay blocked from the click until the sign-in flow reports back through
     * onSevenSignInBean or onSignInResult.
     */
    public void onSignInClick() {
        if (ClickGuard.isFastClick()) return;
        isAllowAd = false;

        mViewModel.requestSignInListData();
    }

    /**
     * Returns null as Unit because this method is used as a Kotlin function callback. Closing the
     * dialog continues the popup chain.
     */
    private Unit onWithdrawSuccess(String amount) {
        WithdrawSuccessDialog.show(mActivity, amount, 4, 0, isClose -> onWithdrawSuccessClose(isClose));
        return null;
    }

    private Unit onWithdrawSuccessClose(Boolean isClose) {
        requestPopupStep(4);
        return null;
    }

    /**
     * Result 1 hides takeCashGroup, and result 3 re-allows ads and continues the chain. Every
     * other value is ignored.
     */
    private Unit onSignInResult(Integer result) {
        switch (result) {
            case 1:
                getMDatabind().takeCashGroup.setVisibility(View.GONE);
                return null;
            case 3:
                isAllowAd = true;
                requestPopupStep(13);
                return null;
            default:
                return null;
        }
    }

    public void showYbDialogAction() {
        showYbDialog();
    }

    /**
     * Called when the circle view finishes. It claims with id "0" and sets the pending flag, so
     * the XiaoERed observer refreshes the page instead of animating.
     */
    @Override
    public void onCircleFinished() {
        isPendingRedClaim = true;
        mViewModel.requestHomeXiaoERed("0");
    }

    @Override
    public void onCpAdTrigger() {
        if (isPageDestroyed()) {
            return;
        }
        if (!AppConfig.config.isSsp_cp_switch()) {
            return;
        }
        // The check runs before the increment, so the first trigger always qualifies. With cpRate
        // 3, triggers with counter 0, 3 and 6 show the interstitial, and 1, 2, 4 and 5 do not.
        if (cpRate != 0 && cpAdCounter % cpRate == 0) {
            showInterFullAd(1005);
        }
        cpAdCounter++;
    }

    /**
     * Bound to txClickLav. It hides the tip, shows the reward toast and requests a reward ad at
     * position 1087, which onDpRewardEvent turns into requestHomeTakeCashRed.
     */
    public void onFullRewardSuccess() {
        updateKspTipVisibility(false);
        showRewardTips(0);
        showRewardAd(1087);
    }

    /**
     * Only switch type 1, when not a fast repeat, requests the DSP video. Every switch updates the
     * tip counter.
     */
    @Override
    public void onPageSwitched(int type) {
        if (!ClickGuard.isFastClick() && type == 1) {
            mViewModel.requestDspVideo();
        }
        refreshVedioTip();
    }

    /**
     * Status 1 restarts the circle, and the busy flag lets startCircleRedHelper restart it on
     * later page loads.
     */
    @Override
    public void onPageResumed() {
        if (circleRedView != null) {
            isPagerBusy = false;
            circleRedView.setDpStatus(1);
        }
    }

    /**
     * Status 0 stops the circle while the feed is stopped, and the busy flag keeps page loads from
     * restarting it.
     */
    @Override
    public void onPageStopped() {
        if (circleRedView != null) {
            isPagerBusy = true;
            circleRedView.setDpStatus(0);
        }
    }

    /**
     * Only a resumed page asks for the circle red. The pending flag makes the RtaCircleRed
     * observer open the dialog instead of animating.
     */
    @Override
    public void onRewardComplete() {
        if (isResumed) {
            isCircleRedRewardPending = true;
            Logger.d("奖励111", "");
            mViewModel.requestHomeCircleRed("0.9", "0");
        }
    }

    public void deselectCoinTab() {
        AppKTKt.getAppViewModel().getTabPosition().setValue(TabHelper.getCurrentTab());
        AppKTKt.getAppViewModel().getCoinTabState().setValue(0);
    }

    private void initClickListeners() {
        getMDatabind().ivSignIn.setOnClickListener(v -> {
            onSignInClick();
        });
        getMDatabind().txClickLav.setOnClickListener(v -> onFullRewardSuccess());
    }

    private void playScaleAnim(View targetView) {
        if (isPageDestroyed() || targetView == null) {
            return;
        }
        // One animation instance is created lazily and reused for every pulse, each a 200 ms grow
        // to 110% about the view's centre.
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setDuration(200);
        targetView.startAnimation(scaleAnimation);
    }

    /**
     * Popup chain: the first call only asks the main screen for the new-user red packet
     * (NewerRedEvent). Later calls show, in order, the sign-in list once, a held-back circle-red
     * dialog, and a held-back video tip. Each call shows at most one of these. The argument is
     * only logged.
     */
    private void requestPopupStep(int adPosition) {
        Logger.d("调用位置", adPosition + "");
        // Any chain step ends the RTA phase, so showKspTip and the circle red observer are no
        // longer blocked by it.
        isRtaShowing = false;
        if (!isFirstSignShown) {
            isFirstSignShown = true;
            EventBus.getDefault().post(new NewerRedEvent(true));
            return;
        }
        if (homePageBean.isSign_pop_switch() && !isSignPopShown) {
            isSignPopShown = true;
            // Ads stay blocked until the sign-in list result comes back through onSevenSignInBean.
            isAllowAd = false;
            mViewModel.requestSignInListData();
            return;
        }
        if (isRedPending) {
            isRedPending = false;
            showCircleRedDialog();
            return;
        }

        // A deferred tip is shown only after the sign-in and circle red steps have nothing left to
        // show.
        if (isDelayedShow) {
            isDelayedShow = false;
            isVedioPending = true;
            updateKspTipVisibility(true);
        }
    }

    /**
     * A null bean means no sign-in list will show, so ads are allowed again right away.
     */
    private void onSevenSignInBean(NewerSevenSignInBean bean) {
        if (isPageDestroyed()) return;
        if (bean != null) {
            showSevenSignIn(bean);
        } else {
            isAllowAd = true;
        }
    }

    private void onCircleRedBean(HomeCircleRedBean bean) {
        if (isPageDestroyed()) return;
        // With the red-id flag set, the bean's ecpm and red_id are forwarded to
        // requestHomeTakeCashRed. Otherwise its gold and yb are shown with animation type 2.
        if (bean.isGetRedId()) {
            mViewModel.requestHomeTakeCashRed(bean.getAdEcpm(), bean.getRed_id(), "");
        } else {
            mViewModel.getAddGoldStr().setValue("+" + bean.getGold());
            mViewModel.getAddYbStr().setValue("+" + bean.getYb());
            showRewardAnim(2);
        }
    }

    /**
     * Cancels and purges the java.util.Timer and clears the flag so that startPageTimer can create
     * a new one.
     */
    private void stopPageTimer() {
        isTimerStarted = false;
        if (pageTimer != null) {
            pageTimer.cancel();
            pageTimer.purge();
            pageTimer = null;
        }
    }

    /**
     * Ticks once a second starting immediately. Each tick runs on the Timer thread and posts its
     * work through ThreadUtils, where it reads and writes the fragment's fields and LiveData.
     */
    private void startPageTimer() {
        if (isTimerStarted) {
            return;
        }
        stopPageTimer();
        isTimerStarted = true;
        pageTimer = new Timer();
        pageTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.post(new DelayTask() {
                    @Override
                    public void run() {
                        // The timer stops itself once the page is gone or no data has loaded.
                        if (isPageDestroyed() || homePageBean == null) {
                            stopPageTimer();
                            return;
                        }
                        if (isResumed) {
                            // A barrage item is added on every 15th resumed tick, starting with
                            // the first. Ticks while paused are not counted.
                            if (tanTickCount % 15 == 0) {
                                showBarrageItem();
                            }
                            tanTickCount++;
                        }

                        // Only one countdown runs per tick, chosen by is_view. With ybRewardTime
                        // 2, the first tick shows 1, the second reaches 0, shows "00:00", hides
                        // the yb reward and requests state "1" after 500 ms.
                        if (ybRewardTime > 0 && homePageBean.getIs_view() == 1) {
                            ybRewardTime = ybRewardTime - 1;
                            mViewModel.getYbTimeStr().setValue(CountdownFormatter.format(ybRewardTime));
                            if (ybRewardTime <= 0) {
                                mViewModel.getYbTimeStr().setValue("00:00");
                                mViewModel.getYbRewardVisible().setValue(false);
                                ThreadUtils.postDelayed(new DelayTask() {
                                    @Override
                                    public void run() {
                                        requestRewardState("1");
                                    }
                                }, 500);
                            }
                        } else if (ybCxTime > 0 && homePageBean.getIs_view() != 1) {
                            ybCxTime = ybCxTime - 1;
                            if (ybCxTime <= 0) {
                                ThreadUtils.postDelayed(new DelayTask() {
                                    @Override
                                    public void run() {
                                        requestRewardState("0");
                                    }
                                }, 1000);
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private void updateHomePageData() {
        if (isPageDestroyed() || homePageBean == null) return;

        // The gold and yb amounts are converted as floats through NumberUtil.toYuan and joined
        // with the server's unit strings.
        String txValue = NumberUtil.toYuan((float) homePageBean.getGold());
        String ybValue = NumberUtil.toYuan((float) homePageBean.getYbgold());

        mViewModel.getTxValueStr().setValue(txValue + homePageBean.getGold_dan_wei());
        mViewModel.getYbValueStr().setValue(ybValue + homePageBean.getYbgold_dan_wei());
        mViewModel.getYbRewardVisible().setValue(homePageBean.getIs_view() == 1);
        mViewModel.getTxTipVisible().setValue(!TextUtils.isEmpty(homePageBean.getGl_tixian()));
        mViewModel.getTxTipStr().setValue(TextUtils.isEmpty(homePageBean.getGl_tixian()) ? "" : homePageBean.getGl_tixian());
        mViewModel.getYbTipVisible().setValue(!TextUtils.isEmpty(homePageBean.getYb_tixian()));
        mViewModel.getYbTipStr().setValue(TextUtils.isEmpty(homePageBean.getYb_tixian()) ? "" : homePageBean.getYb_tixian());

        // Every page load resets both countdowns to the server's values, so a running countdown of
        // 30 becomes 60 if the server sends 60.
        if (ybRewardTime != homePageBean.getYbjl_time()) {
            ybRewardTime = homePageBean.getYbjl_time();
        }
        if (ybCxTime != homePageBean.getYbjlcx_time()) {
            ybCxTime = homePageBean.getYbjlcx_time();
        }
        if (homePageBean.getIs_view() == 1) {
            mViewModel.getYbTimeStr().setValue(CountdownFormatter.format(ybRewardTime));
        }
        // Safe to call on every load, because the started flag keeps the running timer.
        startPageTimer();

        // Both zqj values must be zero or more for the circle to run. Otherwise an existing circle
        // view is destroyed but kept as the field.
        if (homePageBean.getZqj_time() >= 0 && homePageBean.getZqj_num() >= 0) {
            startCircleRedHelper();
        } else if (circleRedView != null) {
            circleRedView.onDestroy();
        }

        getMDatabind().takeCashGroup.setVisibility(homePageBean.isSign_icon_switch() ? View.VISIBLE : View.GONE);
        getMDatabind().stvBadgeSignIn.setText(homePageBean.getSign_total_money() + "元");

        if (isFirstPageLoad) {
            isFirstPageLoad = false;
            // The appear delay is in seconds, so a value of 5 shows the tip 5000 ms after the
            // first load.
            getMDatabind().txClickLav.postDelayed(() -> showKspTip(), homePageBean.getVedio_kspl5yuan_appear() * 1000L);
        }

        EventBus.getDefault().post(new NoticeBean(txValue, ybValue, homePageBean.getGold_dan_wei(), homePageBean.getYbgold_dan_wei()));
        boolean zfb_rta_switch = AppConfig.config.isZfb_rta_switch();
        // RTA runs once per fragment instance when the switch is on, and isRtaShowing holds other
        // popups back meanwhile. If rta_is_tx is set, the target check is skipped and the chain
        // starts directly.
        if (!isRtaStarted && zfb_rta_switch) {
            isRtaShowing = true;
            isRtaStarted = true;
            boolean isRtaTx = AppConfig.config.isRta_is_tx();
            if (!isRtaTx) {
                mViewModel.requestRtaIsTarget();
                return;
            } else {
                requestPopupStep(8);
                return;
            }
        }
        // Without RTA, the first load starts the chain. Later loads skip this because
        // isFirstSignShown is already set.
        if (!isFirstSignShown && !isRtaShowing) {
            requestPopupStep(9);
        }
    }

    private void showBarrageItem() {
        if (isPageDestroyed()) return;
        if (homePageBean != null && homePageBean.getTan() != null && !homePageBean.getTan().isEmpty()) {
            try {
                List<HomePageBean.TanBean> tanList = homePageBean.getTan();
                // Entries are taken in a cycle. With three entries the indexes go 0, 1, 2, 0, and
                // the index wraps here even if the list got shorter on reload.
                if (tanIndex >= tanList.size()) {
                    tanIndex = 0;
                }
                HomePageBean.TanBean tanBean = tanList.get(tanIndex);
                if (tanBean != null) {
                    addBarrage(tanBean.getName(), tanBean.getPic());
                    // The index advances only after a non-null entry, so a null entry is tried
                    // again on the next 15-tick slot.
                    tanIndex++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void addBarrage(String name, String headUrl) {
        if (isPageDestroyed()) return;
        // Entries without a head URL are skipped without advancing anything here.
        if (TextUtils.isEmpty(headUrl)) return;
        try {
            View barrageView = View.inflate(mActivity, R.layout.item_barrage, null);
            TextView nameTv = barrageView.findViewById(R.id.tvBarrageName);
            CircleImageView headImage = barrageView.findViewById(R.id.imgBarrageHead);
            nameTv.setText(name);
            int i = (int) getResources().getDimension(R.dimen.head_size);
            // The head is loaded as a head_size square bitmap. The barrage view is handed to
            // dmView only from onResourceReady, so it appears only once a bitmap has been
            // delivered.
            Glide.with(mActivity)
                    .asBitmap()
                    .load(headUrl)
                    .error(R.mipmap.ic_launcher)
                    .into(new CustomTarget<Bitmap>(i, i) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (isPageDestroyed() || headImage == null || getMDatabind().dmView.getController() == null) {
                                return;
                            }
                            headImage.setImageBitmap(resource);
                            getMDatabind().dmView.getController().addBarrageView(barrageView);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCircleRedHelper() {
        if (homePageBean == null) {
            return;
        }
        // Created once with this fragment as its callback. Later calls only re-init or restart it
        // based on its status.
        if (circleRedView == null) {
            circleRedView = new DpRewardCircleView(mActivity, this);
        }
        // Status -1 means the view needs initData. It is left initialized but not started while
        // suspended or while the feed is stopped.
        if (circleRedView.getDpStatus() == -1) {
            circleRedView.initData(homePageBean);
            if (isSuspended || isPagerBusy) {
                return;
            }
            circleRedView.setDpStatus(1);
        } else if (!isPagerBusy && (circleRedView.getDpStatus() == 3 || circleRedView.getDpStatus() == 4)) {
            circleRedView.setDpStatus(1);
        }
    }

    private void showKspTip() {
        // When any popup gate is active, the tip is deferred instead of dropped.
        if (isRtaShowing || isSuspended || !isAllowAd || isRedPending) {
            isDelayedShow = true;
        } else {
            isVedioPending = true;
            updateKspTipVisibility(true);
        }
    }

    private void refreshVedioTip() {
        // A tip deferred by showKspTip is shown on the next page switch, without counting that
        // switch.
        if (isDelayedShow) {
            isDelayedShow = false;
            isVedioPending = true;
            updateKspTipVisibility(true);
        } else if (homePageBean != null) {
            // The tip shows again once every frequency finished videos (counted once the page data
            // is in: the feed's first page may come first). A change in frequency restarts the
            // count, and a frequency of 0 shows it on every switch until a video finishes.
            int frequency = homePageBean.getVedio_kspl5yuan_frequency();

            if (frequency != lastVedioFrequency) {
                lastVedioFrequency = frequency;
                vedioCount = 0;
            }

            if (isVedioFinished) {
                vedioCount++;
            }
            // With frequency 3 and isVedioFinished set, switches count 1, 2, 3, and the tip shows
            // on the third, after which the count restarts at 0.
            if (vedioCount == frequency) {
                vedioCount = 0;
                updateKspTipVisibility(true);
            } else {
                updateKspTipVisibility(false);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateKspTipVisibility(boolean show) {
        // Hiding also applies when the server switch is off. Hiding a pending tip marks videos as
        // finished, which starts the frequency counting in refreshVedioTip.
        if (!show || homePageBean.getVedio_kspl5yuan_switch() != 1) {
            cancelCountDown();
            if (isVedioPending) {
                isVedioPending = false;
                isVedioFinished = true;
            }
            getMDatabind().signInGroup.setVisibility(View.GONE);
            return;
        }
        final int time = homePageBean.getVedio_kspl5yuan_disappear();
        cancelCountDown();
        getMDatabind().tvDisappearTime.removeCallbacks(hideTipRunnable);
        // The label first shows the full disappear time, and the countdown then updates it.
        getMDatabind().tvDisappearTime.setText(time + "秒后消失");
        getMDatabind().signInGroup.setVisibility(View.VISIBLE);
        // The countdown starts 600 ms after the tip appears; tvDisappearTime removes any earlier pending
        // start first, so only one start is ever waiting.
        getMDatabind().tvDisappearTime.postDelayed(hideTipRunnable, 600);
    }

    /**
     * Reads homePageBean when it runs, not when the tip was shown, and converts the server's
     * seconds to milliseconds.
     */
    private final Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            startKspCountDown(homePageBean.getVedio_kspl5yuan_disappear() * 1000L);
        }
    };

    private void startKspCountDown(long timeMs) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(timeMs, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                if (isPageDestroyed()) return;
                // Integer division truncates, so 4,999 ms remaining shows as 4.
                getMDatabind().tvDisappearTime.setText(millisUntilFinished / 1000 + "秒后消失");
            }

            @Override
            public void onFinish() {
                // Ending the countdown hides the tip through the same path as any other hide.
                updateKspTipVisibility(false);
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setDpAdEnabled(boolean enable) {
        // Does nothing before the feed exists or while the page is not resumed.
        if (dpFragment != null && isResumed) {
            dpFragment.setFragmentResumed(enable);
        }
    }

    private void showYbDialog() {
        // Requires loaded data and a non-negative countdown. The dialog is built once and reused.
        if (homePageBean == null || isPageDestroyed() || ybRewardTime < 0) {
            return;
        }
        if (ybRewardDialog == null) {
            ybRewardDialog = YbRewardDialogFragment.newInstance();
            ybRewardDialog.setCallback(action -> onYbRewardAction(action));
        }
        if (!ybRewardDialog.isShown()) {
            // Feed ads and reward stats are paused before the dialog shows. onYbRewardAction
            // resumes the feed ads, and showRewardAnim's delayed task resumes the stats.
            setDpAdEnabled(false);
            RewardStatsManager.getInstance().pause();
            ybRewardDialog.showWithAmount(getChildFragmentManager(), "首页短视频界面", homePageBean.getYbjl_num(), ybRewardTime);
        }
    }

    private void onYbRewardAction(int action) {
        setDpAdEnabled(true);
        // Action 1 leads to YUAN_BAO in onDpRewardEvent, then to requestCircleYuanBao, and finally
        // to the YuanBaoRed observer's type 1 animation.
        if (action == 1) {
            showRewardTips(1);
            showRewardAd(AdPosition.YUAN_BAO);
        }
    }

    private void showCircleRedDialog() {
        // redId is captured before the guard, from the bean the RtaCircleRed observer stored.
        // claimRedPacket and the ad claims later use it.
        redId = circleRedBean.getRed_id();
        if (mViewModel == null || isPageDestroyed()) {
            return;
        }
        if (dpRewardDialog == null) {
            dpRewardDialog = DpRewardDialogFragment.newInstance();
            dpRewardDialog.setCallback(action -> onRewardDialogAction(action));
        }
        if (!dpRewardDialog.isShown()) {
            setDpAdEnabled(false);
            RewardStatsManager.getInstance().pause();
            Analytics.getInstance().onEvent(AppConstants.instance, "zqhongbao_show");
            dpRewardDialog.showWithBean(getChildFragmentManager(), "首页短视频界面", circleRedBean);
        }
    }

    private void onRewardDialogAction(int action) {
        setDpAdEnabled(true);

        // Action 1 claims through a reward ad. Action 2 follows vedio_type: 0 claims directly, 1
        // claims after interstitial 1006 closes, and 2 goes through full-screen ad 6000. Both
        // actions reset the persisted close count.
        if (action == 1) {
            SpHelper.putInt("KEY_CLOSE_CIRCLE_RED_COUNT", 0);
            showRewardTips(0);
            showRewardAd(AdPosition.CIRCLE_RED);
        } else if (action == 2) {
            SpHelper.putInt("KEY_CLOSE_CIRCLE_RED_COUNT", 0);
            if (circleRedBean.getVedio_type() == 0) {
                claimRedPacket();
            } else if (circleRedBean.getVedio_type() == 1) {
                showInterFullAd(1006);
            } else if (circleRedBean.getVedio_type() == 2) {
                showRewardTips(0);
                showFullAd(6000);
            }

        } else if (action == 3) {
            // Closing counts toward an interstitial only when ad_type_control is 1.
            if (circleRedBean.getAd_type_control() != 1) {
                return;
            }
            int clickCount = SpHelper.getInt("KEY_CLOSE_CIRCLE_RED_COUNT", 0);
            int needClickCount = circleRedBean.getClick_200orclose();
            if (needClickCount != lastClickCount) {
                lastClickCount = needClickCount;
                clickCount = 0;
            }
            clickCount++;
            // With click_200orclose 2, the first close stores 1 and the second reaches 2, shows
            // interstitial 1009 and stores 0. A value of 0 never matches, because the count is at
            // least 1 here.
            if (clickCount == needClickCount) {
                clickCount = 0;
                showInterFullAd(1009);
            }
            SpHelper.putInt("KEY_CLOSE_CIRCLE_RED_COUNT", clickCount);
        }
    }

    private void claimRedPacket() {
        // Without a redId nothing is claimed and the pending flag stays as it was.
        if (!TextUtils.isEmpty(redId)) {
            isPendingRedClaim = false;
            mViewModel.requestHomeXiaoERed(redId);
        }
    }

    private void showRewardAd(int adPosition) {
        if (isPageDestroyed()) {
            return;
        }
        currentAdType = adPosition;
        // Cleared again by the reward event handler or by onRewardFailed.
        isAdLoading = true;
        BestInterFullRewardAdPresenter presenter = BestInterFullRewardAdPresenter.Companion.getInstance(mActivity);
        // 16000 is the type onDpRewardEvent checks for. The reward itself arrives as a
        // RewardEvent, not through onRewardSuccess.
        RewardAdRequest request = new RewardAdRequest(mActivity, 16000);
        request.setTaskInfo(adPosition, "", "");
        request.setCallback(new AdEventListener() {
            @Override
            public void onRewardFailed(String error) {
                isAdLoading = false;
                // If the new-user reward ad fails, the popup chain continues so that later popups
                // are not stuck.
                if (adPosition == AdPosition.NEW_USER_RED) {
                    requestPopupStep(10);
                }
            }

            @Override
            public void onRewardSuccess(float price, String source) {

            }
        });
        presenter.showAd(mActivity, request, new RewardAdCallback(request));
    }

    private void showFullAd(int adPosition) {
        if (isPageDestroyed()) return;
        currentAdType = adPosition;
        isAdLoading = true;
        FullScreenPresenter fullPresenter = FullScreenPresenter.Companion.getInstance(mActivity);
        fullPresenter.showAd(adPosition, new AdShowListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose(String errorData) {
                // The close data is parsed as an int and divided by 100 before NumberUtil.toYuan,
                // so "250" becomes 2.5f. Type 2 then claims with that ecpm in onFullRewardEvent.
                EventBus.getDefault().post(new FullRewardEvent(adPosition, 2, NumberUtil.toYuan(NumberUtil.parseInt(errorData) / 100.0f)));
            }

            @Override
            public void onAdError() {
                // An error posts type 1 with an ecpm of 0, which onFullRewardEvent turns into
                // claimRedPacket.
                EventBus.getDefault().post(new FullRewardEvent(adPosition, 1, NumberUtil.toYuan(NumberUtil.parseInt("0") / 100.0f)));
            }
        }, mActivity);
    }

    private void showTxGuide(boolean show) {
        // Once the persisted flag is set, the guide never shows again. Type 3 animations call this
        // with true, and TxGuideEvent 1 hides it and sets the flag.
        if (SpHelper.getBoolean("KEY_SHOW_TX_GUIDE", false)) {
            return;
        }
        if (show) {
            getMDatabind().clickLav.playAnimation();
            getMDatabind().clickLav.setVisibility(View.VISIBLE);
        } else {
            SpHelper.putBoolean("KEY_SHOW_TX_GUIDE", true);
            getMDatabind().clickLav.cancelAnimation();
            getMDatabind().clickLav.setVisibility(View.GONE);
        }
    }

    private void onRtaTarget(RtaIsTargetBean rtaIsTargetBean) {
        if (isPageDestroyed()) return;
        if (rtaIsTargetBean != null) {
            // If neither the server result nor the config marks a target, the chain continues.
            // Otherwise the withdraw dialog opens, and its success continues the chain through
            // WithdrawSuccessDialog while its dismiss continues it directly.
            if (!Boolean.TRUE.equals(rtaIsTargetBean.is_rta_target()) && !AppConfig.config.isIs_rta_target()) {
                requestPopupStep(6);
                return;
            }
            TargetWithdrawDialog.show(mActivity, amount -> onWithdrawSuccess(amount), () -> onTargetDialogDismiss());
        } else {
            // A null result continues the chain so that later popups are not blocked.
            requestPopupStep(7);
        }
    }

    private Unit onTargetDialogDismiss() {
        requestPopupStep(5);
        return null;
    }

    private void showSevenSignIn(NewerSevenSignInBean bean) {
        signInHelper.showNewerSignIn(mActivity, this, bean, true, result -> onSignInResult(result));
    }

    private void showInterFullAd(int adPosition) {
        // The presenter is fetched once and cached for later interstitials.
        if (interFullPresenter == null) {
            interFullPresenter = InterFullSinglePresenter.Companion.getInstance(mActivity);
        }

        interFullPresenter.showAd(adPosition, new AdShowListener() {
            @Override
            public void onAdShow() {
                // Feed ads pause while the interstitial shows and resume on close or error. Only
                // position 1006 claims the red packet on close.
                setDpAdEnabled(false);
            }

            @Override
            public void onAdClose(String s) {
                setDpAdEnabled(true);
                if (adPosition == 1006) {
                    claimRedPacket();
                }
            }

            @Override
            public void onAdError() {
                setDpAdEnabled(true);
            }
        }, mActivity);
    }

    private void onDelayedReward() {
        if (isPageDestroyed()) {
            return;
        }
        // Runs 1600 ms after a type 3 animation starts and continues the popup chain from there.
        requestPopupStep(14);
    }

    /**
     * 显示奖励文案
     */
    private void showRewardTips(int type) {
        View tipsView = View.inflate(mActivity, R.layout.dialog_reward_tips, null);
        TextView tipsTextTv = tipsView.findViewById(R.id.tipsTextTv);
        // Type 0 uses the HTML string resource and type 1 a fixed text. Any other type shows the
        // inflated layout with its default text.
        if (type == 0) {
            tipsTextTv.setText(Html.fromHtml(getString(R.string.home_reward_tips_des), Html.FROM_HTML_MODE_COMPACT));
        } else if (type == 1) {
            tipsTextTv.setText("看视频得元宝\n立即提现");
        }
        ToastUtil.showView(mActivity, tipsView);
    }

    private void requestRewardState(String status) {
        if (isPageDestroyed() || mViewModel == null) {
            return;
        }
        // The status string goes straight to requestPageData. "1" is sent after the yb countdown
        // ends and "0" everywhere else in this class.
        mViewModel.requestPageData(status);
    }

    private void showRewardAnim(int type) {
        rewardType = type;

        getMDatabind().addAnimLay.setVisibility(View.VISIBLE);
        getMDatabind().addAnimContentLay.setVisibility(View.VISIBLE);

        // Each branch posts 8 flights 200 ms apart, at 0 through 1400 ms, so delay ends at 1600.
        // The content is hidden at 1600 ms, and the final step runs at 2600 ms.
        int delay = 0;
        // Types 0 and 3 fly the gold image only, type 1 the yb image only, and any other type (2
        // here) flies both.
        if (type == 0 || type == 3) {
            getMDatabind().animRedLay.setVisibility(View.VISIBLE);
            getMDatabind().animYbLay.setVisibility(View.GONE);
            if (type == 3) {
                getMDatabind().animRedLay.postDelayed(() -> onDelayedReward(), 1600);
            }
            for (int i = 0; i < 8; i++) {
                getMDatabind().addAnimLay.postDelayed(() -> animateMiddleViews(), delay);
                delay += 200;
            }
        } else if (type == 1) {
            getMDatabind().animRedLay.setVisibility(View.GONE);
            getMDatabind().animYbLay.setVisibility(View.VISIBLE);
            for (int i = 0; i < 8; i++) {
                getMDatabind().addAnimLay.postDelayed(() -> animateLeftViews(), delay);
                delay += 200;
            }
        } else {
            getMDatabind().animRedLay.setVisibility(View.VISIBLE);
            getMDatabind().animYbLay.setVisibility(View.VISIBLE);
            for (int i = 0; i < 8; i++) {
                getMDatabind().addAnimLay.postDelayed(() -> animateRightViews(), delay);
                delay += 200;
            }
        }

        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isPageDestroyed()) {
                    return;
                }
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
            }
        }, delay);

        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                // At 900 ms the reward stats paused by the dialogs are resumed for types 0 to 3,
                // using the type from the latest call.
                if (rewardType == 0 || rewardType == 3) {
                    RewardStatsManager.getInstance().resume();
                } else if (rewardType == 1) {
                    RewardStatsManager.getInstance().resume();
                } else if (rewardType == 2) {
                    RewardStatsManager.getInstance().resume();
                }
            }
        }, 900);

        // After the flights, the page data is refreshed, type 3 shows the withdrawal guide, and
        // the targets the coins flew to pulse once.
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isPageDestroyed()) {
                    return;
                }
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
                requestRewardState("0");
                if (type == 3) {
                    showTxGuide(true);
                }
                if (type == 0 || type == 3) {
                    playScaleAnim(getMDatabind().redPacketTxLay);
                } else if (type == 1) {
                    playScaleAnim(getMDatabind().ybTxLay);
                } else {
                    playScaleAnim(getMDatabind().redPacketTxLay);
                    playScaleAnim(getMDatabind().ybTxLay);
                }
            }
        }, (long) (delay + 1000));
    }

    private void animateLeftViews() {
        // Flies the yb image to takeCashTv inside addAnimLay, matching the yb-only type 1.
        FlyAnimUtils.fly(getMDatabind().addYbImageIv, getMDatabind().takeCashTv, mActivity, getMDatabind().addAnimLay, 1.0f, null);
    }

    private void animateMiddleViews() {
        // Flies the gold image to titleTv, used by types 0 and 3.
        FlyAnimUtils.fly(getMDatabind().addImageIv, getMDatabind().titleTv, mActivity, getMDatabind().addAnimLay, 1.0f, null);
    }

    private void animateRightViews() {
        // Flies both images at once, one to each target, for the combined type.
        FlyAnimUtils.fly(getMDatabind().addImageIv, getMDatabind().titleTv, mActivity, getMDatabind().addAnimLay, 1.0f, null);
        FlyAnimUtils.fly(getMDatabind().addYbImageIv, getMDatabind().takeCashTv, mActivity, getMDatabind().addAnimLay, 1.0f, null);
    }
}
