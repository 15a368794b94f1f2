package com.brivalio.app;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.app.AppKT;
import com.garrilix.splash.activity.HomeSplashActivity;
import com.juhe.ssdb.R;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.ut.device.UTDevice;

import unnamed.AppConfig;
import unnamed.DensityUtil;
import unnamed.KuaishouAdInitializer;
import unnamed.ClickGuard;
import unnamed.DensityUtilsKtKt;

/**
 * Application that tracks foreground and background transitions to decide whether to show the
 * splash again, and overlays tip views on several third-party reward and portrait ad activities.
 */
public class App extends AppKT {
    private String logTag = "JlAppApplication";

    /**
     * 内置的崩溃展示界面，是第三方依赖包
     */
    private void initBugReport() {
        // The crash screen is configured only when isDebug is set; release builds keep the default
        // crash handling.
        Log.i(logTag, "initBugReport isDebug = " + isDebug);
        if (isDebug) {
            // debug 下才允许打开
            CaocConfig.Builder.create()
                    //背景模式
                    .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                    .enabled(true)
                    //显示错误详情
                    .showErrorDetails(true)
                    //显示重启按钮
                    .showRestartButton(true)
                    //重启的时候是否打印Log
                    .logErrorOnRestart(true)
                    //在后台记录Activity栈信息
                    .trackActivities(true)
                    //设置App多长时间内崩溃两次后不再重启，避免崩溃死循环
                    .minTimeBetweenCrashesMs(3000)
                    //设置默认的错误图
                    .errorDrawable(R.drawable.customactivityoncrash_error_image)
                    //重启的 Activity
                    .restartActivity(HomeSplashActivity.class)
                    //错误跳转 Activity
                    .errorActivity(DefaultErrorActivity.class)
                    //不设置事件监听
                    .eventListener(null)
                    //应用
                    .apply();
        }

    }

    private void initUtDid() {
        utDid = UTDevice.getUtdid(this);
        Log.i(logTag, "initUtDid mUtDid = " + utDid);
    }

    private void initSdkModules() {
        KuaishouAdInitializer.init(this);
    }

    private void initNightMode() {
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on each background-to-foreground switch. It returns true only when the app stayed in
     * the background longer than the configured interval. It also records startTime as the new
     * stopTime and clears skipNextSplash, so call it only once per transition.
     */
    private boolean shouldShowSplash() {
        long start = startTime;
        long showSplashTime = startTime - stopTime;
        // A stopTime of 0 means the app has never gone to the background, so a cold start never
        // counts as a return.
        if (stopTime == 0) {
            showSplashTime = 0L;
        }
        if (skipNextSplash) {
            showSplashTime = 0L;
            skipNextSplash = false;
        }
        // This is updated before the config checks, so a missing config still consumes the
        // transition.
        stopTime = start;
        if (AppConfig.config == null) {
            return false;
        }
        if (AppConfig.config.getAd_ctrl_config() == null) {
            return false;
        }
        // The server value is in seconds; 0 falls back to 10 s. For example, 30 gives 30000 ms, so
        // an absence of 31 s shows the splash and one of 30 s does not.
        int serverSplashTime = AppConfig.config.getAd_ctrl_config().getKp_frequency_time() * 1000;
        if (serverSplashTime == 0) {
            serverSplashTime = 10*1000;
        }
        Log.d(logTag, "serverSplashTime time = " + serverSplashTime);
        Log.d(logTag, "showSplash time = " + showSplashTime);
        // The comparison is strict; an absence exactly equal to the interval does not show the
        // splash.
        return showSplashTime > serverSplashTime;
    }

    private void registerActivityCallbacks() {
        final long start = System.currentTimeMillis();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppExitHelper.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppExitHelper.getInstance().removeActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only these ad SDK activities get the overlay tips; other activities are left
                // untouched.
                if (activity instanceof Stub_Standard_Portrait_Activity
                        || activity instanceof PortraitADActivity
                        || activity instanceof KsRewardVideoActivity
                        || activity instanceof RewardvideoPortraitADActivity
                        || activity instanceof FeedDownloadActivity
                        || activity instanceof MobRewardVideoActivity) {
                    addVideoViews(activity);
                }
                Log.d(logTag, " onActivityResumed  activity = " + activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // activityCount counts started-but-not-stopped activities. 0 to 1 marks entering
                // the foreground, and 1 to 0 marks leaving it. The started and stopped callbacks
                // must stay paired, or the counter drifts.
                activityCount++;
                if (activityCount == 1) {
                    startTime = System.currentTimeMillis();
                    if (shouldShowSplash()) {
                        Log.d(logTag, " 从后台到前台  HomeSplashActivity ");
                        // The splash is launched from the activity being started, on top of it.
                        activity.startActivity(new Intent(activity, HomeSplashActivity.class));
                    }
                    Log.d(logTag, " 从后台到前台  ");
                }
                Log.d(logTag, " onActivityStarted  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    // This timestamp is what shouldShowSplash later measures against.
                    stopTime = System.currentTimeMillis();
                    Log.d(logTag, " 前台回到了后台 ");
                }
                Log.d(logTag, " onActivityStopped  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
        });
        Log.e(logTag, "registerActivity init time  = " + (System.currentTimeMillis() - start));

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Callbacks are registered in onCreate so that the first activity's start is already
        // counted.
        registerActivityCallbacks();
        initNightMode();
    }

    /**
     * Posting to the decor view defers the work until the window has been attached and laid out,
     * so android.R.id.content exists. Any exception inside is swallowed so the ad screen is not
     * disturbed.
     */
    public void addVideoViews(final Activity activity) {
        if (activity == null) {
            return;
        }
        Window decorWindow = activity.getWindow();
        if (decorWindow == null) {
            return;
        }
        View decorView = decorWindow.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity == null) {
                        return;
                    }
                    FrameLayout new_content = activity.findViewById(android.R.id.content);
                    if (new_content == null) {
                        return;
                    }
                    // Order matters: tip views are added before the video tips view, so the latter
                    // draws on top.
                    addTipViews(activity, new_content);
                    addVideoTipsView(activity, new_content);

                    Log.d("RewardVideoPresenter", "Add View ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void addVideoTipsView(final Activity context, final FrameLayout contentView) {
        // The view is inflated before the switch check, so it is created even when it is
        // discarded. configBean is dereferenced without a null check here.
        final View view = View.inflate(context, R.layout.video_tips_view, null);
        if (AppConfig.config.getVideoTextTipsSwitch() == 0){
            return;
        }
        if (videoTipsEnabled && view != null && contentView != null && context != null) {
            // This overlay is 280x80 dp, centred horizontally, 170 dp from the top.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtilsKtKt.dpToPx(context, 280), DensityUtilsKtKt.dpToPx(context, 80));
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = DensityUtilsKtKt.dpToPx(context, 170);
            view.setLayoutParams(lp);
            contentView.addView(view);

            // A fully opaque to fully opaque animation changes nothing visible; it serves as a 10
            // s timer whose end hides the view.
            AlphaAnimation animation = new AlphaAnimation(1, 1);
            animation.setDuration(10000);//设置动画持续周期
            animation.setRepeatCount(0);//设置重复次数
            animation.setRepeatMode(Animation.REVERSE);
            view.setAnimation(animation);
            animation.start();

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Override
    public void initAppComponents() {
        // The super implementation runs first, then crash reporting, the ad SDK and the device id
        // in that order.
        super.initAppComponents();
        initBugReport();
        initSdkModules();
        initUtDid();
    }

    public void addTipViews(final Activity context, final FrameLayout contentView) {
        if (contentView != null && context != null) {
            // The text banner shows only when videoTipsEnabled is set and the switch is exactly 1.
            // Its height is a raw 90 px, while the top margin of 90 is in dp.
            if (videoTipsEnabled && AppConfig.config.getVideoTextTipsSwitch() == 1) {
                final TextView view = new TextView(context);
                final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 90);
                //对齐方式：居有中间
                view.setGravity(Gravity.CENTER_VERTICAL);
                // 字体大小
                view.setTextSize(14);
                //字体颜色
                view.setTextColor(Color.parseColor("#ffffff"));
                //靠左边显示
                lp.gravity = Gravity.LEFT;
                lp.topMargin = DensityUtilsKtKt.dpToPx(context, 90);
                Log.d("RewardVideoPresenter", "Add View mVideoType = " + videoType);
                view.setText("观看完整视频后可领取奖励 ");
                view.setLayoutParams(lp);
                view.setBackgroundResource(R.drawable.bg_video_tips);
                contentView.addView(view);
            }
            // The download guide needs both the video switch set to 1 and an available account.
            if (AppConfig.config.getVideoSwitch() == 1 && !ClickGuard.isFastClick()) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.video_download_tips, null);
                final LottieAnimationView animationView = view.findViewById(R.id.guide_finger);
                final ImageView titleView = view.findViewById(com.kwad.sdk.R.id.title);

                // When the finger animation ends, both the finger and the title image are hidden.
                animationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animationView != null) {
                            animationView.setVisibility(View.GONE);
                        }
                        if (titleView != null) {
                            titleView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // Size 615x450 is in raw pixels, while the margins are in dp, so the guide's scale
                // varies with screen density.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(615, 450);
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                lp.rightMargin = DensityUtilsKtKt.dpToPx(context, 10);
                lp.bottomMargin = DensityUtilsKtKt.dpToPx(context, 80);
                view.setLayoutParams(lp);
                contentView.addView(view);
            }
        }
    }

}
