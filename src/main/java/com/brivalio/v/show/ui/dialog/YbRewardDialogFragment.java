/*
 * Shows a coin reward dialog that closes itself when a countdown ends. showWithAmount stores the
 * amount and countdown length before showing. initViews puts the amount into the description and
 * starts a CountDownTimer that updates a text each second and calls close(true) at the end. Clicks
 * on the close and take-all icons pass through onClick, the VoiceAspect closure and handleClick;
 * take-all reports action 1 to the inherited callback. Each close through this class cancels the
 * timer first.
 */
package com.brivalio.v.show.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CountdownFormatter;
import unnamed.Logger;
import unnamed.VoiceAspect;

/**
 * 金币奖励弹窗，倒计时结束后自动关闭
 */
public class YbRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;

    private CountDownTimer countDownTimer;
    /**
     * Keeps startCountDown from creating a second timer, and cancelCountDown clears it.
     */
    private boolean timerStarted;
    /**
     * Counted down by onTick itself rather than derived from the timer's remaining milliseconds.
     */
    private int remainingSeconds;
    private int ybAmount;

    private TextView descText;
    private TextView countDownText;
    private ImageView closeIcon;
    private ImageView allTakeIcon;

    static {
        initJoinPoints();
    }

    // 切面织入 onClick 所需的切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("YbRewardDialogFragment.java", YbRewardDialogFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.YbRewardDialogFragment",
                        "android.view.View", "v", "", "void"), 96);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_yb_reward_layout;
    }

    public static YbRewardDialogFragment newInstance() {

        Bundle args = new Bundle();
        YbRewardDialogFragment fragment = new YbRewardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showWithAmount(FragmentManager manager, String tag, int yb, int countdownSeconds) {
        this.ybAmount = yb;
        this.remainingSeconds = countdownSeconds;
        super.show(manager, tag);
    }

    @Override
    protected void close(boolean auto) {
        // The timer is stopped before the base close, so no tick or finish fires on a closing
        // dialog.
        cancelCountDown();
        super.close(auto);
    }

    @Override
    protected void initViews(View view) {
        closeIcon = view.findViewById(R.id.closeIv);
        allTakeIcon = view.findViewById(R.id.allTakeIv);
        descText = view.findViewById(R.id.ybDesTv);
        countDownText = view.findViewById(R.id.countDownTv);
        closeIcon.setOnClickListener(this);
        allTakeIcon.setOnClickListener(this);
        // The amount is turned into text and inserted into the HTML string resource.
        descText.setText(Html.fromHtml(getString(R.string.home_yb_dialog_des, ybAmount + ""), Html.FROM_HTML_MODE_COMPACT));
        startCountDown();
    }

    private void startCountDown() {
        if (timerStarted) {
            return;
        }
        cancelCountDown();
        // Raised only after cancelCountDown, because that call resets the flag to false.
        timerStarted = true;
        // The total length is remainingSeconds times 1000 ms with a 1000 ms tick. For 5 seconds, a
        // 5000 ms timer whose text starts at 5 and drops by one each tick. A value of 0 finishes
        // at once and closes the dialog.
        countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks are ignored while isHostInvalid() reports true, and the count is then not
                // lowered.
                if (isHostInvalid()) {
                    return;
                }
                if (countDownText != null) {
                    countDownText.setText(CountdownFormatter.format(remainingSeconds));
                    // The decrement happens only while the text view exists, so without it the
                    // count stays where it is.
                    remainingSeconds--;
                }
            }

            @Override
            public void onFinish() {
                if (isHostInvalid()) {
                    return;
                }
                // close cancels again, and the null check makes that repeat do nothing beyond
                // logging.
                cancelCountDown();
                close(true);
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        // Logs on every call, including the repeat made from close.
        Logger.d(logTag, "cancelTimerOut");
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 点击经切面处理后再交给 handleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, joinPoint};
        aspect.aroundClick(new YbRewardClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(YbRewardDialogFragment fragment, View v, JoinPoint join_point) {
        int id = v.getId();
        if (id == R.id.closeIv) {
            // The close icon closes with auto true and sends no callback action.
            fragment.close(true);
        } else if (id == R.id.allTakeIv) {
            // Take-all reports action 1 only when a callback is set, but always closes with auto
            // false.
            if (fragment.callback != null) {
                fragment.callback.onAction(1);
            }
            fragment.close(false);
        }
    }
}
