/*
 * Runs the launch splash: a simulated progress bar ticks through handler message 1002 while an
 * AppConfig loader runs, and the loader's callbacks start the ad SDK and then a splash ad. When
 * the ad SDK finishes initializing, onGmInitFinished calls onSplashTimeout on the UI thread, which
 * loads the ad once and sets adLoaded. goNext is reached when progress hits 100, when the ad is
 * dismissed, or when the splash ad is switched off. It routes to AgreementActivity while the guide
 * flag is set, to ToolMainActivity when KEY_TO_MAIN_ACTIVITY is 1, and otherwise to the login or
 * main route, possibly after an RTA status request. isExiting and adLoaded are shared guards that
 * keep later callbacks from navigating or loading twice.
 */
package com.garrilix.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.SplashAdLoader;
import com.garrilix.ad.msdk.presenter.BottomAdPresenter;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.garrilix.splash.R;
import com.garrilix.splash.viewmodel.HomeSplashViewModel;
import com.brivalio.v.show.ui.activity.LoginActivity;

import unnamed.RtaHelper;
import unnamed.DataCleaner;
import unnamed.ToastUtil;
import unnamed.SpHelper;
import unnamed.DelayTask;
import unnamed.ThreadUtils;
import unnamed.SplashCallback;
import unnamed.AppConfig;
import unnamed.Analytics;
import unnamed.MessageHandlers;
import unnamed.DPSdkManager;
import unnamed.AdCallback;
import unnamed.ArouterNav;
import unnamed.AdDismissCallback;
import unnamed.SplashAdPresenter;

@Route(path = "/library_mvvm/HomeSplashActivity")
public class HomeSplashActivity extends BaseNoDbActivity<HomeSplashViewModel> implements MessageHandlers.MessageHandler, AdCallback, AdDismissCallback, SplashCallback {
    private String TAG = "JLHomeSplashPresenter";
    /**
     * Delivers messages to handleMsg. It is nulled in onDestroy, so later null checks skip
     * scheduling.
     */
    private MessageHandlers handler = new MessageHandlers(this);
    private SplashAdPresenter adPresenter;
    /**
     * Counts onAction calls. Plain reloads happen only while it is below 3.
     */
    private int resumeCount;
    /**
     * Delay before the next progress tick; updateProgress picks it from the current progress.
     */
    private int intervalTime = 100;
    private TextView loadingText;//进度文字
    private ImageView bgImage;
    private int progressValue;
    private StripeProgressBar progressBar;//进度条
    private RelativeLayout progressLayout;//进度布局
    /**
     * Becomes true once the presenter's load is called, so later onSplashTimeout or onAction calls
     * do not load the splash ad again.
     */
    private boolean adLoaded;
    private AppConfig startupLoader;
    private TextView skipTv;
    private FrameLayout adContainer;
    /**
     * Set by the "exit" action so goNext does not navigate while the app exit is pending;
     * onSplashTimeout clears it.
     */
    private boolean isExiting;
    /**
     * Read from KEY_SHOW_GUIDE, defaulting to true.
     */
    private boolean showGuide;
    /**
     * Created lazily in onResume and used by showRtaOrMain.
     */
    private RtaHelper rtaHelper;

    /**
     * This activity is passed as the loader's AdCallback, so its loadAdTarget and onAction receive
     * the results.
     */
    private void startLoader() {
        startupLoader = new AppConfig(this);
        startupLoader.init();
    }

    /**
     * Runs after the ad SDK finishes initializing. It loads the splash ad and the bottom ad only
     * if no splash ad was loaded yet.
     */
    private void onSplashTimeout() {
        if (!adLoaded) {
            tryShowAd();
            requestSplashAd();
        }
        isExiting = false;
    }

    /**
     * Advances the fake progress. At or below 80 it adds 5 when the value is even and 4 when it is
     * odd, so from 0 it goes 5, 9, 13 … 77, 81. Above 80 it adds 1 per tick.
     */
    private void updateProgress(final int currProgress) {
        if (isActivityGone()) {
            return;
        }
        if (loadingText == null) {
            return;
        }
        if (progressBar == null) {
            return;
        }
        if (progressLayout == null) {
            return;
        }
        if (progressValue <= 80) {
            //模拟进度
            if (progressValue % 2 == 0) {
                progressValue = currProgress + 5;
            } else {
                progressValue = currProgress + 4;
            }
        } else {
            progressValue = currProgress + 1;
        }
        // Reaching 100 ends the bar and moves on.
        if (progressValue >= 100) {
            finishProgress();
            goNext();
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            String KEY_TO_MAIN_ACTIVITY = "KEY_TO_MAIN_ACTIVITY";
            int flag;
            flag = SpHelper.getInt(KEY_TO_MAIN_ACTIVITY, 1);
            boolean toMAinActivity = (flag == 1) ? true : false;
            if (toMAinActivity) {
                loadingText.setText("正在加载资源数据…");
            } else {
                loadingText.setText(getString(R.string.feed_start_page_loading_text, progressValue));
            }
            //设置进度
            progressBar.setProgress(progressValue);
            // Example delays: 5 and 9 wait 50 ms; up to 86 wait 100 ms; 87–88 wait 1 s; 89–96 wait
            // 3 s; 97–98 wait 10 s. At 99 no branch matches, so the previous 10 s is kept. The
            // last 13 steps therefore take about 56 s unless finishProgress stops the loop first.
            if (progressValue < 10) {
                intervalTime = 50;
            } else if (progressValue < 30) {
                intervalTime = 100;
            } else if (progressValue < 60) {
                intervalTime = 100;
            } else if (progressValue < 85) {
                intervalTime = 100;
            } else if (progressValue < 87) {
                intervalTime = 100;
            } else if (progressValue < 89) {
                intervalTime = 1000;
            } else if (progressValue < 94) {
                intervalTime = 3000;
            } else if (progressValue < 97) {
                intervalTime = 3000;
            } else if (progressValue < 99) {
                intervalTime = 10000;
            }
            //循环计时
            if (handler != null) {
                // Every tick schedules the next, so the loop runs until finishProgress clears the
                // handler or the activity is destroyed.
                handler.sendEmptyMessageDelayed(1002, intervalTime);
            }
        }
    }

    private void readMainFlag() {
        String KEY_TO_MAIN_ACTIVITY = "KEY_TO_MAIN_ACTIVITY";
        int flag;
        flag = SpHelper.getInt(KEY_TO_MAIN_ACTIVITY, 1);
        boolean toMAinActivity = (flag == 1) ? true : false;
        if (bgImage == null) {
            return;
        }

    }

    /**
     * Opens LoginActivity only when isLoggedIn holds, KEY_IS_JUMP_LOGIN_PAGE is false, and the
     * user data marks a new user (isNew == 1) with non-empty new_money_text; every other case
     * navigates to MainActivity. The splash then finishes with a fade.
     */
    private void goToMain() {
        AppConfigBean.UserDataBean userData = AppConfig.config.getUserData();
        if (isLoggedIn()) {
            if (!SpHelper.getBoolean("KEY_IS_JUMP_LOGIN_PAGE", false)
                    && userData != null && userData.getIsNew() == 1
                    && !TextUtils.isEmpty(userData.getNew_money_text())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                ArouterNav.INSTANCE.navigate("/library_mvvm/MainActivity");
            }
        } else {
            ArouterNav.INSTANCE.navigate("/library_mvvm/MainActivity");
        }
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    /**
     * Leaves at once if the activity is gone or an exit is pending.
     */
    private void goNext() {
        if (isActivityGone() || isExiting) {
            return;
        }
        // When this is not the task root, it finishes with no animation instead of routing.
        if (!isTaskRoot()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        if (showGuide) {
            Intent intent = new Intent(HomeSplashActivity.this, AgreementActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        } else {
            // Waits 100 ms if DPSdkManager reports a successful init, otherwise 3 s, before
            // routing.
            final long delayTime = DPSdkManager.initSuccess ? 100 : 3000;

            ThreadUtils.postDelayed(new DelayTask() {
                @Override
                public void run() {
                    if (isActivityGone()) {
                        return;
                    }
                    int KEY_TO_MAIN_ACTIVITY = SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1);

                    if (KEY_TO_MAIN_ACTIVITY == 1) {
                        Intent intent = new Intent(HomeSplashActivity.this, ToolMainActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                    } else {
                        // With the zfb RTA switch off, it goes straight to the main route;
                        // otherwise showRtaOrMain decides.
                        if (!AppConfig.config.isZfb_rta_switch()) {
                            goToMain();
                            return;
                        }
                        showRtaOrMain();
                    }
                }
            }, delayTime);
        }
    }

    /**
     * When Rta_is_tx is false and the helper exists, it only requests the RTA status and returns;
     * onResult and onError later both route to goToMain. In every other case it navigates right
     * away.
     */
    private void showRtaOrMain() {
        if (!AppConfig.config.isRta_is_tx()) {
            if (rtaHelper != null) {
                rtaHelper.requestStatus();
                return;
            }
        }
        goToMain();
    }

    /**
     * Callback given to AdSdk.init. The work is posted with runOnUiThread because onSplashTimeout
     * touches the UI.
     */
    private void onGmInitFinished(int code, String msg) {
        Log.d("GMAd-Init", "next() called with: code = [" + code + "], msg = [" + msg + "]");
        if (isActivityGone()) {
            return;
        }
        runOnUiThread(() -> onSplashTimeout());
    }

    /**
     * Flag 1 is gated by the store splash switch and flag 0 by the xxl switch; a disabled switch
     * skips the ad and moves on. Flag values other than 0 and 1 pass both checks. If adPresenter
     * is null, as on the guide path, nothing is loaded.
     */
    private void tryShowAd() {
        //是否显示开屏闪屏广告
        String KEY_TO_MAIN_ACTIVITY = "KEY_TO_MAIN_ACTIVITY";
        int flag = SpHelper.getInt(KEY_TO_MAIN_ACTIVITY, 1);
        if (flag == 1 && !AppConfig.config.isStoreKpSwitch()) {
            goNext();
            return;
        } else if (flag == 0 && !AppConfig.config.isXxlKpSwitch()) {
            goNext();
            return;
        }
        if (flag == 0 && AppConstants.instance.isAppExiting()) {
            finish();
            return;
        }
        if (adPresenter != null) {
            adLoaded = true;
            adPresenter.load();
            AppConstants.instance.setAdShowing(true);
            Analytics.getInstance().onEvent(AppConstants.instance.getApplicationContext(), "count_splash_load");
        }
    }

    /**
     * Shows the bottom ad only while AppConstants reports data as not ready.
     */
    private void requestSplashAd() {
        if (!AppConstants.instance.isDataReady()) {
            BottomAdPresenter.show(this);
        }

    }

    /**
     * 完成进度
     */
    private void finishProgress() {
        if (isActivityGone()) {
            return;
        }
        if (loadingText == null) {
            return;
        }
        if (progressBar == null) {
            return;
        }
        if (progressLayout == null) {
            return;
        }

        String KEY_TO_MAIN_ACTIVITY = "KEY_TO_MAIN_ACTIVITY";
        int flag;
        flag = SpHelper.getInt(KEY_TO_MAIN_ACTIVITY, 1);
        boolean toMAinActivity = (flag == 1) ? true : false;
        if (toMAinActivity) {
            loadingText.setText("正在加载资源数据…");
        } else {
            loadingText.setText(getString(R.string.feed_start_page_loading_text, 100));
        }
        progressBar.setProgress(100);
        progressLayout.setVisibility(View.GONE);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 是否需要登录
     *
     * @return true：需要登录，false：不需要登录
     */
    private boolean isLoggedIn() {
        return AppConfig.config.getUserData() != null
                && AppConfig.config.isIs_show_zfb_sign_in()
                && AppConfig.config.isIs_show_wechat_sign_in();
    }


    /**
     * Message 1002 is the only one acted on; each call advances progress from its current value.
     */
    @Override
    public void handleMsg(Message msg) {
        Log.e(TAG, "msg = " + msg.what + " INTERVAL_TIME = " + intervalTime);
        if (msg.what == 1002) {
            updateProgress(progressValue);
        }
    }

    /**
     * The first tick is sent immediately with progressValue 0. On the guide path goNext leaves at
     * once; otherwise the ad presenter is created before the loader starts, so the later callbacks
     * can use it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initImmersionBar();
        adContainer = findViewById(R.id.ad_splash_content);
        loadingText = findViewById(R.id.desTv);
        skipTv = findViewById(R.id.skip_tv);
        progressBar = findViewById(R.id.progress);
        progressLayout = findViewById(R.id.progressLay);
        progressBar.setMax(100);
        handler.sendEmptyMessage(1002);
        showGuide = SpHelper.getBoolean("KEY_SHOW_GUIDE", true);
        resumeCount = 0;
        bgImage = findViewById(R.id.image_bg);

        readMainFlag();

        if (showGuide) {
            goNext();
        } else {
            Analytics.getInstance().onEvent(AppConstants.instance.getApplicationContext(), "count_splash");
            adPresenter = new SplashAdLoader(this, adContainer, this, skipTv);
            startLoader();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.home_splash_activity;
    }

    /**
     * A dismissed ad continues the normal routing.
     */
    @Override
    public void onAdDismiss() {
        goNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears pending ticks and nulls the handler so no tick runs after destruction, and resets the
     * ad-showing flag that tryShowAd set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        AppConstants.instance.setAdShowing(false);
    }

    /**
     * Back and home key presses are consumed, so they cannot leave the splash.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adPresenter != null) {
            adPresenter.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Creates the RTA helper once and resumes the ad presenter alongside the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (rtaHelper == null) {
            rtaHelper = new RtaHelper(HomeSplashActivity.this);
        }
        if (adPresenter != null) {
            adPresenter.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adPresenter != null) {
            adPresenter.stop();
        }
    }

    /**
     * An error result falls back to the main route.
     */
    @Override
    public void onError(@NonNull String msg) {
        if (isActivityGone()) {
            return;
        }
        goToMain();
    }

    /**
     * Starts the ad SDK with the traffic-group key and value from the config, with
     * onGmInitFinished as its completion callback. The DP SDK is initialized only if it has not
     * reported success yet.
     */
    @Override
    public void loadAdTarget(int tag, String response) {
        final String channel = AppConfig.config.getLiuliang_group_key();
        final String media = AppConfig.config.getLiuliang_group_value();
        AdSdk.init(AppConstants.instance, channel, media, (code, msg) -> onGmInitFinished(code, msg), false);
        if (!DPSdkManager.initSuccess) DPSdkManager.getInstance().init(getApplication());
    }

    /**
     * "exit" sets isExiting, shows a toast and exits after 2 s; "YDFailExit" exits after 2 s;
     * "reLoad" clears cached data and restarts the loader. Any other action reloads only while
     * resumeCount < 3, so the first two such calls reload and the third does not.
     */
    @Override
    public void onAction(String action) {
        AdSdk.refresh(AppConstants.instance, null, false);
        if (isActivityGone()) {
            return;
        }
        resumeCount += 1;
        if (!adLoaded) {
            tryShowAd();
            requestSplashAd();
        }
        if ("exit".equals(action)) {
            //注销成功后退出应用
            isExiting = true;
            ToastUtil.show("您已成功注销账号，感谢您的使用！");
            ThreadUtils.postDelayed(new DelayTask() {
                @Override
                public void run() {
                    if (isActivityGone()) {
                        return;
                    }
                    AppExitHelper.getInstance().exit();
                }
            }, 2000);
        } else if (TextUtils.equals("YDFailExit", action)) {
            ThreadUtils.postDelayed(new DelayTask() {
                @Override
                public void run() {
                    if (isActivityGone()) {
                        return;
                    }
                    AppExitHelper.getInstance().exit();
                }
            }, 2000);
        } else if ("reLoad".equals(action)) {
            DataCleaner.getInstance().clear();
            startLoader();
        } else if (resumeCount < 3) {
            startLoader();
        }
    }

    protected void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#ffffff");
        mImmersionBar.navigationBarColor("#ffffff");
        mImmersionBar.init();
    }

    /**
     * The RTA result's content is not inspected; any non-gone state goes to the main route.
     */
    @Override
    public void onResult(@Nullable RtaIsTargetBean response) {
        if (isActivityGone()) {
            return;
        }
        goToMain();
    }

    /**
     * A skipped ad only stops the progress loop; routing is left to the dismiss callback.
     */
    @Override
    public void onAdSkip() {
        finishProgress();
    }

}
