/*
 * Shows a draggable floating reward widget in the activity's window whose ring fills during a
 * timed countdown and whose counter tracks finished circles toward a total. Callers construct it,
 * which inflates and attaches the view, then load settings with initData and drive it through
 * setDpStatus: 1 runs the countdown, 0 pauses it, 2 and 3 advance a circle, 4 resets the ring, and
 * -1 resets everything. When the countdown finishes it advances a circle itself. When the count
 * reaches the total, a looping end animation plays and completion is reported to the callback
 * either by a five-second hide timer or by a click. dpStatus, circlesNum and remainingTime are
 * shared by the timers, animation listeners and click handling; touch drags move the window and a
 * release can slide it toward a screen edge on a background thread.
 */
package com.brivalio.reward.show.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieComposition;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.widget.CustomCircleProgressBar;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.DpRewardCallback;
import unnamed.ToastUtil;
import unnamed.DelayTask;
import unnamed.ThreadUtils;
import unnamed.VoiceAspect;
import unnamed.DensityUtil;
import unnamed.Logger;
import unnamed.ClickGuard;

/**
 * Description: 单圈3圈的短剧奖励布局
 */
public class DpRewardCircleView  implements View.OnClickListener {

    private static final String TAG = "DpRewardView";
    private Activity activity;
    private View rootView;
    private ImageView redPacketImage, animationView,endProgressImage ;
    private TextView tipsTextView;
    private CustomCircleProgressBar progressBar;
    private com.airbnb.lottie.LottieDrawable lottieView;
    private DpRewardCallback callback;
    /**
     * progressRunning and hideTimerRunning stop a second timer from starting while one runs; each
     * cancel method clears its flag so the next start can proceed.
     */
    private CountDownTimer progressTimer, hideTimer;
    private boolean progressRunning, hideTimerRunning;
    private OrientationEventListener orientationListener;
    private ObjectAnimator goldAnimator, translateAnimator;

    private TextView addGoldTextView, progressNumTv;
    private int zqjTime, totalCircles, circlesNum, rewardSwitch;
    /**
     * Milliseconds left in the current circle, updated on every tick so a pause followed by a
     * start resumes where it stopped rather than starting over.
     */
    private long remainingTime;
    private String goldText;

    private int dpStatus;
    private int rewardType;
    private boolean moving;
    private int moveStep;
    private Runnable moveRunnable;
    private int screenWidth;
    private float touchX, touchY, downX, downY;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Last window position left by the edge slide; addViewToWindow reuses it when it is positive,
     * so a re-attached widget reappears where it was.
     */
    private int windowX, windowY;
    private View contentLayout;

    /**
     * Inflation and window attachment happen here, so the activity must already be usable; the
     * status starts at -1.
     */
    public DpRewardCircleView(Activity activity, DpRewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
        initView();
    }

    /**
     * zqjTime is in seconds, since it is multiplied by 1000 to give the countdown length in
     * milliseconds; circlesNum comes from the bean, so a partly completed count can be resumed.
     */
    public void initData(HomePageBean bean) {
        Logger.d(TAG, "---initData---");
        zqjTime = bean.getZqj_time();
        totalCircles = bean.getZqj_num();
        circlesNum = bean.getCircles_num();
        rewardSwitch = bean.getZj_kai_guan();
        remainingTime = zqjTime * 1000L;

    }

    /**
     * The stored text is shown as "+text" when the one-shot reward animation starts.
     */
    public void startWithGold(String goldText) {
        this.goldText = goldText;
        startRewardAnimation(0);
    }

    /**
     * Repeating the current status is ignored, and while the status is 2, pause and start requests
     * are dropped; only -1, 3 or 4 move it out of 2. Because of the equality check, a second 3 in
     * a row does not advance another circle.
     */
    public void setDpStatus(int dpStatus)  {
        if (this.dpStatus == dpStatus) {
            return;
        }
        if (this.dpStatus == 2 && (dpStatus == 0 || dpStatus == 1)) {
            return;
        }
        Logger.d(TAG, "---setDpStatus---status==" + dpStatus);
        this.dpStatus = dpStatus;
        switch (dpStatus) {
            // -1 clears the circle count, stops both timers and resets the view; 4 below resets
            // the view but keeps the count.
            case -1:
                circlesNum = 0;
                cancelProgressTimer();
                cancelHideTimer();
                resetView();
                break;
            case 0:
                pauseCircleProgress();
                break;
            case 1:
                startCircleProgress();
                break;
            case 2:
                advanceCircle();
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
     * The timers are left as they are; each of their callbacks checks isActivityGone before
     * touching the view.
     */
    public void onDestroy() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        if (goldAnimator != null) {
            goldAnimator.cancel();
            goldAnimator = null;
        }
        try{
            removeRootView();
            Logger.i(TAG, "onDestroy removeView mRootLay ");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getDpStatus() {
        return dpStatus;
    }

    /**
     * Re-adds the view only after hideView has cleared windowManager while rootView still exists;
     * after onDestroy, rootView is null and nothing is added.
     */
    public void attachActivity(FragmentActivity activity) {
        try {
            this.activity = activity;
            addViewToWindow();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike removeRootView, this keeps rootView so attachActivity can show it again; clearing
     * moving stops any edge slide in progress.
     */
    public void hideView(){
        try{
            Log.e("DpRewardView", "hideView  mWindowManager = " + windowManager + " mRootView = " + rootView);
            moving = false;
            if (windowManager != null && rootView != null) {
                windowManager.removeViewImmediate(rootView);
                windowManager = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("DpRewardView", "hideView Exception = " + e.getMessage());
        }
    }

    //---------------------------private func---------------------------------------

    private void resetView() {
        // The ring returns to zero and a full circle's time is restored, but circlesNum is kept,
        // so the counter shows the current count such as "2/3".
        Logger.d(TAG, "---resetView---");
        setProgress(0);
        remainingTime = zqjTime * 1000;
        if(progressNumTv != null) {
            progressNumTv.setVisibility(View.VISIBLE);
            progressNumTv.setText(circlesNum + "/" + totalCircles);
        }
        if(redPacketImage != null) {
            redPacketImage.setVisibility(View.VISIBLE);
        }

        if(lottieView != null) {
            lottieView.pauseAnimation();
        }
        if(animationView != null) {
            animationView.setVisibility(View.GONE);
        }
        if(endProgressImage != null){
            endProgressImage.setVisibility(View.INVISIBLE);
        }
        if(tipsTextView != null){
            tipsTextView.setVisibility(View.INVISIBLE);
        }
    }

    private void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgressNormal(progress);
        }
    }

    /**
     * Reached from setDpStatus(1), after dpStatus is already 1, so the nested setDpStatus(2) is
     * not dropped by the equality check. It forces the finished state when the time is spent and
     * every circle is done; with time spent but circles left, nothing happens.
     */
    private void startCircleProgress() {
        Logger.d(TAG, "---startCircleProgress---");
        if(remainingTime <=0 && circlesNum==totalCircles){
            setDpStatus(2);
            return;
        }
        if (remainingTime > 0) {
            startCountDown();
        }
    }

    /**
     * Pausing also stops the hide timer, so automatic completion waits until the hide timer is
     * started again.
     */
    private void pauseCircleProgress() {
        Logger.d(TAG, "---pauseCircleProgress---");
        cancelProgressTimer();
        cancelHideTimer();
    }

    /**
     * A rewardSwitch of 0 turns off automatic completion, leaving a click as the only way to
     * report it.
     */
    private void startHideTimer() {
        // 开关控制
        if (hideTimerRunning || rewardSwitch == 0) return;
        cancelHideTimer();
        hideTimerRunning = true;
        // Five seconds with one-second ticks; only onFinish acts, reporting completion once.
        hideTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (isActivityGone()) return;
                cancelHideTimer();
                if (callback != null) {
                    callback.onRewardComplete();
                }
            }
        }.start();
    }

    private void cancelHideTimer() {
        hideTimerRunning = false;
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    /**
     * The timer counts down from remainingTime rather than the full duration, which is what lets a
     * paused circle resume.
     */
    private void startCountDown() {
        if (progressRunning) return;
        cancelProgressTimer();
        progressRunning = true;
        progressTimer = new CountDownTimer(remainingTime, 100) {
            @Override
            public void onTick(long l) {
                if (isActivityGone()) return;
                remainingTime = l;
                // Progress is the share of the full duration already elapsed: with zqjTime 15 and
                // 6000 ms left, (15000 - 6000) / 15000 * 100 gives 60.
                int percent = (int) ((zqjTime * 1000.0f - l) / (zqjTime * 1000.0f) * 100);
                setProgress(percent);
            }

            @Override
            public void onFinish() {
                if (isActivityGone()) return;
                remainingTime = 0;
                cancelProgressTimer();
                // Setting -1 first keeps setDpStatus(2) from being ignored when the status is
                // already 2 and lets it get past the rule that blocks leaving 2, so a circle is
                // always advanced.
                dpStatus = -1;
                setDpStatus(2);
            }
        };
        progressTimer.start();
    }

    private void cancelProgressTimer() {
        progressRunning = false;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * isAttachedToWindow needs API 19, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean isViewAttached() {
        if (rootView == null) {
            return false;
        }
        return rootView.isAttachedToWindow();
    }

    /**
     * Clearing rootView here is permanent: addViewToWindow returns early when rootView is null.
     */
    private void removeRootView() {
        moving = false;
        if(windowManager != null && rootView != null){
            windowManager.removeViewImmediate(rootView);
            rootView = null;
            windowManager = null;
        }
    }

    private boolean isActivityGone() {
        if (activity == null) {
            return true;
        }
        if(activity.isFinishing() || activity.isDestroyed()){
            return true;
        }
        return false;
    }

    /**
     * With totalCircles 3, going from 1 to 2 only updates "2/3" and calls onCircleFinished; going
     * from 2 to 3 fills the ring, swaps the counter for the end image, shows the tip for three
     * seconds, loops the end animation and starts the hide timer. The Math.min clamp means later
     * advances stay at 3 and show the end state again.
     */
    private void advanceCircle() {
        circlesNum++;
        circlesNum = Math.min(circlesNum, totalCircles);
        if(progressNumTv != null) {
            progressNumTv.setText(circlesNum + "/" + totalCircles);
        }
        if (circlesNum == totalCircles) {
            setProgress(100);
            if(progressNumTv != null) {
                progressNumTv.setVisibility(View.GONE);
            }
            if(endProgressImage != null){
                endProgressImage.setVisibility(View.VISIBLE);
            }
            if(tipsTextView != null){
                tipsTextView.setVisibility(View.VISIBLE);
                // The delayed hide checks the activity and view again because the widget may be
                // gone by the time three seconds pass.
                ThreadUtils.postDelayed(new DelayTask() {
                                   @Override
                                   public void run() {
                                       if (isActivityGone() || tipsTextView == null) {
                                           return;
                                       }
                                       tipsTextView.setVisibility(View.INVISIBLE);
                                   }
                               }, 3000);
            }
            startRewardAnimation(1);
            startHideTimer();
        } else {
            if (callback != null) {
                callback.onCircleFinished();
            }
        }
    }

    /**
     * Type 0 plays dp_reward.json once; type 1 loops dp_reward_end.json. rewardType is read later
     * by the animator listener to pick its behaviour.
     */
    private void startRewardAnimation(int type) {
        rewardType = type;
        if (animationView == null) {
            return;
        }
        if (activity == null) return;
        animationView.setVisibility(View.VISIBLE);
        // One drawable is reused; any running animation is cancelled and its composition cleared
        // before the new asset loads.
        if(lottieView == null) {
            lottieView = new com.airbnb.lottie.LottieDrawable();
        }
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        lottieView.clearComposition();
        if (type == 0) {
            // The composition loads asynchronously, so playback starts inside the listener once
            // the asset is ready, after the drawable is already set on the image.
            com.airbnb.lottie.LottieCompositionFactory.fromAsset(activity,"dp_reward.json").addListener(animation ->{
                playRewardAnim(animation);
            });
        }else if(type == 1){
            com.airbnb.lottie.LottieCompositionFactory.fromAsset(activity,"dp_reward_end.json").addListener(animation ->{
                playRewardEndAnim(animation);
            });
        }
        animationView.setImageDrawable(lottieView);
        bindLottieListener();
    }

    private void playRewardAnim(LottieComposition composition) {
        lottieView.setComposition(composition);
        lottieView.setRepeatCount(0);
        lottieView.playAnimation();
    }

    private void playRewardEndAnim(LottieComposition composition) {
        lottieView.setComposition(composition);
        // A repeat count of -1 repeats indefinitely, so the end animation keeps playing until it
        // is paused or cancelled.
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();
    }

    /**
     * A new listener is added on every call, and the drawable keeps its existing listeners as
     * well.
     */
    private void bindLottieListener() {
        if (lottieView == null) return;
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (isActivityGone()) return;
                if(redPacketImage != null) {
                    redPacketImage.setVisibility(View.GONE);
                }
                // The gold text slides only with the one-shot animation, not with the looping end
                // animation.
                if (rewardType == 0) {
                    showGoldText();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isActivityGone()) return;
                // After the one-shot animation the red packet image comes back; for type 1 the
                // animation view stays visible.
                if (rewardType == 0) {
                    if(animationView != null && lottieView != null) {
                        lottieView.pauseAnimation();
                        animationView.setVisibility(View.GONE);
                    }
                    if(redPacketImage != null) {
                        redPacketImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Any view missing from the layout would throw here, since the lookups are used without null
     * checks later in this method.
     */
    private void initView() {
        if (activity == null) return;
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_dp_reward_circle, null);
        contentLayout = rootView.findViewById(R.id.contentLay);
        redPacketImage = rootView.findViewById(R.id.red_packet_img);
        animationView = rootView.findViewById(R.id.animation_view);

        progressBar = rootView.findViewById(R.id.progressbar);
        progressNumTv = rootView.findViewById(R.id.progressNumTv);
        tipsTextView = rootView.findViewById(R.id.tipsTextTv);
        endProgressImage = rootView.findViewById(R.id.endProgressIv);

        addGoldTextView = rootView.findViewById(R.id.addGoldAnimXTv);
        tipsTextView.setText(Html.fromHtml(activity.getString(R.string.home_reward_tips),Html.FROM_HTML_MODE_COMPACT));
        dpStatus = -1;

        initGoldAnimator();

        addViewToWindow();
    }

    /**
     * The label slides 80 px down in 600 ms at a constant speed; the listener shows it at the
     * start and hides it at the end.
     */
    private void initGoldAnimator() {
        if (translateAnimator == null) {
            translateAnimator = ObjectAnimator.ofFloat(addGoldTextView, "translationY", 0f, 80f);
            translateAnimator.setDuration(600);
            translateAnimator.setInterpolator(new LinearInterpolator());
        }

        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (isActivityGone()) return;
                if(addGoldTextView != null) {
                    addGoldTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isActivityGone()) return;
                if(addGoldTextView != null) {
                    addGoldTextView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Nothing is shown when goldText is null or empty.
     */
    private void showGoldText() {
        if (addGoldTextView == null) return;
        if (TextUtils.isEmpty(goldText)) return;
        if (translateAnimator != null) {
            addGoldTextView.setText("+" + goldText);
            translateAnimator.start();
        }
    }

    /**
     * Built once in the static initializer and shared by every onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DpRewardCircleView.java", DpRewardCircleView.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.view.DpRewardCircleView", "android.view.View", "v", "", "void"), 672);
    }

    /**
     * The state array must stay in the order receiver, view, join point, since the closure reads
     * those three slots in that order.
     */
    @Override
    public void onClick(View v) {
        // 点击交由切面处理，最终回调 onClickAdvice
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);

        VoiceAspect aspectOf = VoiceAspect.instance();
        Object[] state = new Object[]{this, v, joinPoint};
        aspectOf.aroundAdvice(new DpRewardClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Fast repeat clicks are ignored. The reward can be claimed only in status 2 with every circle
     * done; cancelling the hide timer first stops it from reporting completion a second time. Any
     * other click shows a hint toast.
     */
    static final void onClickAdvice(DpRewardCircleView dpRewardView, View v, JoinPoint joinPoint) {
        if (ClickGuard.isFastClick()){
            return;
        }
        if(dpRewardView.dpStatus == 2 && dpRewardView.circlesNum == dpRewardView.totalCircles) {
            if (dpRewardView.callback != null) {
                dpRewardView.cancelHideTimer();
                dpRewardView.callback.onRewardComplete();
            }
        }else{
            ToastUtil.show("转满3圈即可领取高额奖励哦～");
        }
    }

    //----------------------------------------拖动布局---------------------------------------------
    @SuppressLint("ClickableViewAccessibility")
    private void addViewToWindow() {
        // A non-null windowManager means the view is already added, so repeated calls do not add
        // it twice.
        if (windowManager != null || rootView == null) return;
        this.screenWidth = DensityUtil.getScreenWidth(activity);
        this.layoutParams = new WindowManager.LayoutParams();
        if (this.activity instanceof Activity) {
            windowManager = activity.getWindowManager();
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0及以上
                this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0-7.1.1
                this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Android 4.4-Android 6.0
                this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else {
                // Android 4.4以下
                this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        //设置x、y初始值
        layoutParams.x = windowX <= 0 ? screenWidth / 30 : windowX;
        layoutParams.y = windowY <= 0 ? DensityUtil.getScreenHeight(activity) / 2 : windowY;
        //设置悬浮窗的长得宽
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Measuring with unspecified bounds gives the measured width and height that the touch
        // handler uses to center the widget under the finger.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        try{
            Log.e("DpRewardView", "initView addView mRootLay mContext = " + activity);
            windowManager.addView(rootView, this.layoutParams);
        }catch (Exception e){
            e.printStackTrace();
            Log.e("DpRewardView", "initView addView Exception  e = " + e.getMessage());
        }
        contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                // Every event recomputes the target position so the view's center follows the
                // finger, lifted 25 px; the position is applied only on moves.
                layoutParams.x = (int) event.getRawX() - (rootView.getMeasuredWidth()/2);
                layoutParams.y = (int) event.getRawY() - (rootView.getMeasuredHeight()/2) - 25;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchX = currentX;
                        touchY = currentY;
                        downX = currentX;
                        downY = currentY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchX = currentX;
                        touchY = currentY;
                        // Movement under 20 px from the press point on both axes is treated as a
                        // tap, so taps do not shift the widget.
                        boolean hasMoved1 = (Math.abs(touchX - downX) > 20) || (Math.abs(touchY - downY) > 20);
                        if(hasMoved1){
                            if(rootView != null){
                                if(!isViewAttached()){
                                    windowManager.addView(rootView, layoutParams);
                                }
                                windowManager.updateViewLayout(rootView, layoutParams);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // This flag is true for a release within 20 px of the press point on both
                        // axes, so the edge slide runs only when the finger moved 20 px or more on
                        // either axis.
                        boolean hasMoved = (Math.abs(touchX - downX) < 20 && (Math.abs(touchY - downY) < 20));
                        if (!hasMoved) {
                            animateToEdge((int) currentX);
                        }
                        break;
                }
                // Returning false leaves the event to the view itself, so its click listener still
                // fires on a tap.
                return false;
            }
        });
        contentLayout.setOnClickListener(this);
    }

    /**
     * The widget moves 80 px every 10 ms toward the nearer half's edge and stops at 0 or
     * screenWidth. With x 500, screen 1080 and the finger at 700, it reaches 1060 after seven
     * steps and is clamped to 1080 on the eighth.
     */
    private void animateToEdge(final int fingerX) {
        if (fingerX < screenWidth / 2) {
            moveStep = -80;
        } else {
            moveStep = 80;
        }
        moving = true;
        if(moveRunnable == null) {
            moveRunnable = new Runnable() {

                @Override
                public void run() {

                    // hideView and removeRootView clear moving, and a cleared view or window
                    // manager breaks the loop, so the slide stops when the widget is hidden.
                    while (moving) {
                        layoutParams.x += moveStep;
                        if (layoutParams.x <= 0) {
                            layoutParams.x = 0;
                            moving = false;
                        } else if (layoutParams.x >= screenWidth) {
                            layoutParams.x = screenWidth;
                            moving = false;
                        }
                        if(rootView != null && windowManager!= null) {
                            if(!isViewAttached()){
                                windowManager.addView(rootView,layoutParams);
                            }
                            // The window update is posted to the view's thread instead of being
                            // applied from this background thread.
                            rootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (windowManager != null && rootView != null) {
                                        windowManager.updateViewLayout(rootView, layoutParams);
                                    }
                                }
                            });
                        }else{
                            break;
                        }
                        windowX = layoutParams.x;
                        windowY = layoutParams.y;
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            };

        }
        // The runnable is created once and reused; each call starts a new thread.
        new Thread(moveRunnable).start();
    }

}
