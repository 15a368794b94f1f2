/*
 * Floating reward widget that is added straight into the activity's window and counts timed
 * circles toward a reward. The caller loads limits with initData and then drives the widget
 * through setDpStatus. Status 1 runs a CountDownTimer that fills the ring from remainingMillis,
 * and status 0 pauses it. When the timer finishes, the status becomes 2, which advances the circle
 * count. Once the count reaches the total, the finished text appears and, if the switch is on, a
 * 5-second timer calls onRewardReady. Clicks pass through VoiceAspect's around advice into
 * handleClickAdvice, which claims the reward or shows a toast, while timers, callbacks and the
 * touch listener all share the fields below.
 */
package com.brivalio.reward.show.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.widget.CustomCircleProgressBar;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.DelayTask;
import unnamed.DensityUtil;
import unnamed.DpRewardCallback;
import unnamed.Logger;
import unnamed.ThreadUtils;
import unnamed.ToastUtil;
import unnamed.VoiceAspect;
import unnamed.ClickGuard;

/**
 * Registered as contentView's click listener, so taps on the floating button arrive in onClick.
 */
public class DpRewardDramaView implements View.OnClickListener {
    /**
     * onClick 的切点信息
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Must run before any onClick, since onClick builds each join point from onClickJoinPoint.
        initJoinPoint();
    }

    /**
     * 动画
     */
    private Animation buttonAnimation = null;
    /**
     * 布局View
     */
    private View rootView;
    /**
     * 布局Activity
     */
    private Activity activity;
    /**
     * Non-null while rootView is attached; showFloatingView adds the view only when this is null,
     * and hideView and removeFloatingView reset it.
     */
    private WindowManager windowManager;

    /**
     * 主内容布局
     */
    private View contentView;
    /**
     * 单击红包
     */
    private ImageView redPacketImage;
    /**
     * 单击之后执行播放动画
     */
    private com.airbnb.lottie.LottieDrawable lottieView;
    /**
     * 图片
     */
    private ImageView animationImage;

    /**
     * 循环进度条
     */
    private CustomCircleProgressBar circleProgressBar;
    /**
     * 进度条百分比
     */
    private TextView progressText;

    /**
     * 提示
     */
    private TextView tipsText;
    /**
     * 完成循环进度条之后
     */
    private ShapeTextView endProgressText;

    /**
     * Built once in initAddGoldAnimation: it moves addGoldText down 80 px over 600 ms at constant
     * speed.
     */
    private ObjectAnimator translateAnimator;

    /**
     * 添加金币动画
     */
    private TextView addGoldText;

    /**
     * dp状态 -1：初始化状态；0：暂停进度；1：运行红包进度中；2：红包可领取；3：已看完；4：重置
     */
    private int dpStatus;

    /**
     * 每次循环的进度所需要的时间
     */
    private int timeLimitSeconds;

    /**
     * 剩余循环的进度时间
     */
    private long remainingMillis;

    /**
     * 总共循环的进度次数
     */
    private int totalCircles;

    /**
     * 已经走完的循环次数
     */
    private int currentCircles;

    /**
     * 自动领取开关（0：关闭）
     */
    private int rewardSwitch;

    /**
     * 进度条倒计时器
     */
    private CountDownTimer progressTimer;

    /**
     * 领取红包倒计时器（5秒后未点击则自动领取）
     */
    private CountDownTimer autoDismissTimer;

    /**
     * 领取奖励回调监听接口
     */
    private DpRewardCallback listener;

    /**
     * 屏幕宽
     */
    private int screenWidth = 0;

    /**
     * 拖动的坐标数
     */
    private float touchX;
    /**
     * touchX/touchY hold the last raw pointer position from a down or move event.
     */
    private float touchY;
    /**
     * 按下的坐标
     */
    private float touchDownY;
    /**
     * touchDownX/touchDownY keep the raw position of the last ACTION_DOWN.
     */
    private float touchDownX;


    /**
     * 初始坐标
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * When positive, these replace the default window offsets in showFloatingView; zero falls back
     * to screenWidth/30 and half the screen height.
     */
    private int initialX;
    private int initialY;

    /**
     * 屏幕旋转监听器
     */
    private OrientationEventListener orientationListener;
    /**
     * 当前动画
     */
    private ObjectAnimator progressAnimator;

    /**
     * 进度倒计时是否在运行
     */
    private boolean circleTimerRunning;

    /**
     * 自动领取倒计时是否在运行
     */
    private boolean autoDismissRunning;

    /**
     * Inflates and attaches the view at once; with a null activity nothing is inflated, and the
     * null checks elsewhere skip the view work.
     */
    public DpRewardDramaView(Activity activity, DpRewardCallback listener) {
        this.activity = activity;
        this.listener = listener;
        initView();
    }


    /**
     * Empties the ring, refills remainingMillis to one full circle, hides count, tips and
     * animation, and shows the red packet; currentCircles is left as it is (case -1 zeroes it
     * first, case 4 keeps it).
     */
    private void resetView() {
        Logger.d("DpRewardDramaView", "---resetView---");
        setCircleProgress(0);
        // Int arithmetic, e.g. timeLimitSeconds 30 gives 30000 ms.
        remainingMillis = timeLimitSeconds * 1000;
        if (progressText != null) {
            progressText.setVisibility(View.GONE);
            // Text is updated even while hidden, e.g. "0/5" after status -1 with 5 circles.
            progressText.setText(currentCircles + "/" + totalCircles);
        }
        if (redPacketImage != null) {
            redPacketImage.setVisibility(View.VISIBLE);
        }
        if (lottieView != null) {
            lottieView.pauseAnimation();
        }
        if (animationImage != null) {
            animationImage.setVisibility(View.GONE);
        }
        if (tipsText != null) {
            tipsText.setVisibility(View.GONE);
        }
    }

    /**
     * 停止自动领取倒计时
     */
    private void stopAutoDismiss() {
        // Flag cleared before cancelling so startAutoDismiss can arm a new timer afterwards.
        autoDismissRunning = false;
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
            autoDismissTimer = null;
        }
    }

    /**
     * 开关打开时，5秒后自动领取奖励
     */
    private void startAutoDismiss() {
        // Arms at most one timer, and only when rewardSwitch is non-zero; with 0 the user must tap
        // to claim.
        if (!autoDismissRunning && rewardSwitch != 0) {
            stopAutoDismiss();
            autoDismissRunning = true;
            // 5000 ms total, 1000 ms ticks that do nothing; only onFinish acts.
            autoDismissTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // No callback once the activity is finishing or destroyed.
                    if (isActivityGone()) return;
                    // Clears the timer and flag before notifying, so a later startAutoDismiss can
                    // run again.
                    stopAutoDismiss();
                    if (listener != null) {
                        listener.onRewardReady();
                    }
                }
            };
            autoDismissTimer.start();
        }
    }

    /**
     * 走到下一个循环圈了
     */
    private void advanceCircle() {
        // Clamped so repeated status 2 or 3 never counts past the total, e.g. 5 of 5 stays 5.
        currentCircles = Math.min(currentCircles + 1, totalCircles);
        if (progressText != null) {
            if (totalCircles <= 0) {
                progressText.setVisibility(View.GONE);
            }
            progressText.setText(currentCircles + "/" + totalCircles);
        }
        // Completion branch; with totalCircles 0 and currentCircles 0, min(1, 0) is 0, so it is
        // taken at once. Otherwise the listener hears onCircleAdvanced.
        if (currentCircles == totalCircles) {
            setCircleProgress(100);
            if (progressText != null) {
                progressText.setVisibility(View.GONE);
            }
            if (endProgressText != null) {
                endProgressText.setVisibility(View.VISIBLE);
            }
            if (tipsText != null) {
                tipsText.setVisibility(View.VISIBLE);
                // After 3000 ms the button starts pulsing and the tips hide again.
                ThreadUtils.postDelayed(new DelayTask() {
                    @Override
                    public void run() {
                        playButtonAnimation();
                        if (!isActivityGone() && tipsText != null) {
                            tipsText.setVisibility(View.GONE);
                        }

                    }
                }, 3000);
            }
            // Auto-claim starts only at full count and only if the switch is on.
            startAutoDismiss();
        } else {
            if (listener != null) {
                listener.onCircleAdvanced();
            }
        }
    }

    /**
     * 移除悬浮View
     */
    private void removeFloatingView() {
        // removeViewImmediate detaches synchronously. Clearing rootView as well means a later
        // showFloatingView returns without attaching anything.
        if (windowManager != null && rootView != null) {
            windowManager.removeViewImmediate(rootView);
            windowManager = null;
            rootView = null;
        }
    }

    /**
     * 结束循环进度条动画
     */
    private void stopCircleProgress() {
        // Flag cleared so runCircleTimer's running guard lets a new timer start.
        circleTimerRunning = false;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * 检查Activity是否还在
     *
     * @return true:不在了，false:还在
     */
    private boolean isActivityGone() {
        // Timer callbacks call this before touching views.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Describes onClick(View) as a method-execution join point for the aspect's around advice.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("DpRewardDramaView.java", DpRewardDramaView.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.view.DpRewardDramaView",
                        "android.view.View", "v", "", "void"), 700);
    }

    @Override
    public void onClick(View v) {
        // A fresh join point per click, with this as target and v as argument;
        // VoiceAspect.aroundClick receives a closure carrying this, v and the join point.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundClick(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 处理点击事件
     */
    static final void handleClickAdvice(DpRewardDramaView dramaView, View v, JoinPoint joinPoint) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Status 2 alone is not enough, since it also marks intermediate circles; e.g. status 2 at
        // 3/5 falls through to the toast.
        if (dramaView.dpStatus == 2 && dramaView.currentCircles == dramaView.totalCircles) {
            if (dramaView.listener != null) {
                // The pending auto-claim is stopped first so onRewardReady is not fired again by
                // the timer.
                dramaView.stopAutoDismiss();
                dramaView.listener.onRewardReady();
            }
            return;
        }
        // The toast text embeds totalCircles.
        ToastUtil.show("\u8f6c\u6ee1" + dramaView.totalCircles + "\u5708\u5373\u53ef\u9886\u53d6\u5956\u52b1\u54e6\uff5e");
    }

    public int getDpStatus() {
        return dpStatus;
    }

    /**
     * 开启浮动按钮的缩放动画
     */
    private void playButtonAnimation() {
        // contentView must exist, i.e. initView must have run. The animation is kept in
        // buttonAnimation so the next real status change in setDpStatus cancels it.
        buttonAnimation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.btn_scale_anim); // 加载动画资源
        contentView.setAnimation(buttonAnimation); // 设置动画
        buttonAnimation.start(); // 开始动画
    }


    /**
     * 更新Activity
     */
    public void updateActivity(FragmentActivity fatherActivity) {
        // Swaps in the new activity and re-adds the view only if windowManager is null (e.g. after
        // hideView); with true it replays the pulse for status 2 or 3.
        try {
            //重新赋值
            this.activity = fatherActivity;
            showFloatingView(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 走onDestroy流程
     */
    public void onDestroy() {
        // Disabled and dropped only if it was set.
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        // 清理属性动画（防止内存泄漏）
        if (progressAnimator != null) {
            // Cancelled and dropped if it was set.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Removal is wrapped because removeViewImmediate throws when the view is not attached to
        // that window manager.
        try {
            removeFloatingView();
            Logger.e("DpRewardDramaView", "onDestroy removeView mRootLay ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化金币动画
     */
    private void initAddGoldAnimation() {
        // The animator is created only once; the listener below toggles addGoldText's visibility
        // around each run.
        if (translateAnimator == null) {
            translateAnimator = ObjectAnimator.ofFloat(addGoldText, "translationY", 0f, 80f);
            translateAnimator.setDuration(600);
            translateAnimator.setInterpolator(new LinearInterpolator());
        }
        // 设置动画开始和结束的回调
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isActivityGone()) {
                    if (addGoldText != null) {
                        addGoldText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isActivityGone() && addGoldText != null) {
                    // INVISIBLE rather than GONE, so the layout keeps its space.
                    addGoldText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param homePageBean：数据对象
     */
    public void initData(HomePageBean homePageBean) {
        Logger.d("DpRewardDramaView", "---initData---");
        // Only copies values: dpStatus and views are untouched, and remainingMillis is refilled to
        // a full circle, e.g. zqj_time 20 gives 20000 ms.
        timeLimitSeconds = homePageBean.getZqj_time();
        totalCircles = homePageBean.getZqj_num();
        currentCircles = homePageBean.getCircles_num();
        remainingMillis = timeLimitSeconds * 1000;
        rewardSwitch = homePageBean.getZj_kai_guan();
    }

    /**
     * 设置DP红包状态
     *
     * @param status：状态: -1：初始化状态；0：暂停进度；1：运行红包进度中；2：红包可领取；3：已看完；4：重置
     */
    public void setDpStatus(int status) {
        // Repeats are ignored, so a second 1 does not restart the timer and a second 2 does not
        // count another circle.
        if (dpStatus == status) {
            return;
        }
        // Any different status stops the pulse, even one the next check then rejects.
        if (buttonAnimation != null) {
            buttonAnimation.cancel();
            buttonAnimation = null;
            contentView.setAnimation(null);
        }
        //如果当前dp状态是红包可领取，1状态的优先级低于2状态的（是不允许去覆盖2状态的）
        if (dpStatus == 2 && (status == 1 || status == 0)) {
            // Status 0 is rejected too, so from 2 only -1, 3 and 4 apply, and a pause while in 2
            // leaves the auto-claim timer running.
            return;
        }
        Logger.d("DpRewardDramaView", "---setDpStatus---status==" + status);
        // Stored before the switch so nested calls (startCircleProgress to setDpStatus(2)) see the
        // new status.
        dpStatus = status;
        switch (status) {
            // Full restart: the count returns to 0 before the view reset; case 4 resets the view
            // but keeps the count.
            case -1:
                currentCircles = 0;
                resetView();
                break;
            case 2:
                advanceCircle();
                break;
            // Resumes from remainingMillis.
            case 1:
                startCircleProgress();
                break;
            case 0:
                pauseCircleProgress();
                break;
            case 3:
                advanceCircle();
                break;
            case 4:
                resetView();
                break;
        }
    }

    /**
     * 继续循环进度条
     */
    private void startCircleProgress() {
        Logger.d("DpRewardDramaView", "---startCircleProgress---");
        // Times out straight to status 2 only when no time is left and all circles are counted.
        // After a circle ends, remainingMillis is 0 until resetView or initData refills it.
        if (remainingMillis > 0 || currentCircles != totalCircles) {
            runCircleTimer();
        } else {
            // Current status is already 1 here, so 2 is applied and advanceCircle re-runs the
            // completion display at the clamped total.
            setDpStatus(2);
        }
    }

    /**
     * 暂停循环进度条
     */
    private void pauseCircleProgress() {
        Logger.d("DpRewardDramaView", "---pauseCircleProgress---");
        // remainingMillis keeps the last tick value, so a later status 1 continues the same
        // circle.
        stopCircleProgress();
        stopAutoDismiss();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Without an activity rootView stays null, and showFloatingView returns early.
        if (activity == null) {
            return;
        }
        // Null parent because rootView goes straight into the window, not into a view group.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_dp_reward_drama, null);
        contentView = rootView.findViewById(R.id.contentLay);
        redPacketImage = rootView.findViewById(R.id.red_packet_img);
        animationImage = rootView.findViewById(R.id.animation_view);
        circleProgressBar = rootView.findViewById(R.id.progressbar);
        progressText = rootView.findViewById(R.id.progressNumTv);
        tipsText = rootView.findViewById(R.id.tipsTextTv);
        endProgressText = rootView.findViewById(R.id.endProgressTv);
        addGoldText = rootView.findViewById(R.id.addGoldAnimXTv);
        tipsText.setText(Html.fromHtml(activity.getString(R.string.home_reward_tips), Html.FROM_HTML_MODE_COMPACT));
        // Starting status; showFloatingView(false) never plays the pulse here.
        dpStatus = -1;
        initAddGoldAnimation();
        showFloatingView(false);
    }

    /**
     * 隐藏悬浮View
     */
    public void hideView() {
        // Unlike removeFloatingView this keeps rootView, so updateActivity can add the same view
        // again later.
        try {
            Log.e("DpRewardDramaView", "hideView  mWindowManager = " + windowManager + " mRootView = " + rootView);
            if (windowManager != null && rootView != null) {
                windowManager.removeViewImmediate(rootView);
                windowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardDramaView", "hideView Exception = " + e.getMessage());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFloatingView(boolean firstSetStatus) {
        // Only attaches when not already attached, and needs an inflated rootView.
        if (windowManager == null) {
            if (rootView == null) {
                return;
            }
            screenWidth = DensityUtil.getScreenWidth(activity);
            layoutParams = new WindowManager.LayoutParams();
            // activity is typed Activity, so this holds for any non-null activity and the
            // activity's own window manager is used.
            if (activity instanceof Activity) {
                //Activity 对应的WindowManager
                windowManager = activity.getWindowManager();
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else {
                //系统对应的WindowManager
                windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                }
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            // Not focusable, so key and input-method events go to the window underneath.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // With TOP|RIGHT, x counts from the right edge, e.g. width 1080 gives x 36 px from the
            // right and height 2400 gives y 1200.
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            layoutParams.x = initialX > 0 ? initialX : screenWidth / 30;
            layoutParams.y = initialY > 0 ? initialY : DensityUtil.getScreenHeight(activity) / 2;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Measuring up front lets the touch handler read the measured size before any layout
            // pass.
            rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // A failed addView is only logged; windowManager stays set, so no later call retries
            // the add.
            try {
                Log.e("DpRewardDramaView", "initView addView mRootLay mContext = " + activity);
                windowManager.addView(rootView, layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("DpRewardDramaView", "initView addView Exception  e = " + e.getMessage());
            }
            //悬浮按钮拖动监听
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float parentX = event.getRawX();
                    float parentY = event.getRawY();
                    // Centres the params on the finger and lifts y a further 25 px, e.g. raw (500,
                    // 900) with a 200x200 view gives x 400, y 775.
                    layoutParams.x = (int) event.getRawX() - rootView.getMeasuredWidth() / 2;
                    layoutParams.y = (int) event.getRawY() - rootView.getMeasuredHeight() / 2 - 25;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            touchX = parentX;
                            touchY = parentY;
                            touchDownX = parentX;
                            touchDownY = parentY;
                        }
                        break;
                        case MotionEvent.ACTION_MOVE: {
                            touchX = parentX;
                            touchY = parentY;
                        }
                        break;
                    }
                    // The event is not consumed, so the click listener still receives taps.
                    return false;
                }
            });
            contentView.setOnClickListener(this);
            // true only when called from updateActivity.
            if (firstSetStatus) {
                if (dpStatus == 2 || dpStatus == 3) {
                    //先播放缩放动画
                    playButtonAnimation();
                }
            }
        }

    }

    /**
     * 设置进度条进度
     *
     * @param progress：进度
     */
    private void setCircleProgress(int progress) {
        // Does nothing when the progress bar is missing.
        if (circleProgressBar != null) {
            circleProgressBar.setProgressNormal(progress);
        }
    }

    /**
     * 顺时针轮押进度条计时
     */
    private void runCircleTimer() {
        // Keeps a single progress timer running.
        if (circleTimerRunning) {
            return;
        }
        stopCircleProgress();
        circleTimerRunning = true;
        // Counts down from remainingMillis with 100 ms ticks, so a paused circle resumes where it
        // stopped.
        progressTimer = new CountDownTimer(remainingMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isActivityGone()) return;
                remainingMillis = millisUntilFinished;
                // Elapsed share of a full circle, e.g. a 30 s circle with 12000 ms left gives
                // (30000-12000)/30000*100 = 60.
                int progress = (int) (((timeLimitSeconds * 1000f - millisUntilFinished) / (timeLimitSeconds * 1000f)) * 100f);
                DpRewardDramaView.this.setCircleProgress(progress);
            }

            @Override
            public void onFinish() {
                if (isActivityGone()) return;
                remainingMillis = 0;
                stopCircleProgress();
                // Forced to -1 so setDpStatus's same-status check cannot swallow the move to 2.
                dpStatus = -1;
                setDpStatus(2);
            }
        };
        progressTimer.start();
    }


}
