/*
 * Shows a non-cancelable, top-aligned tip dialog that closes itself after a short countdown and
 * then reports back. onCreateView configures the window, inflates dialog_exit_reward_tips, fills
 * the texts for the requested type, blocks the back key and starts a 1.5 second CountDownTimer.
 * When the timer finishes, dismissWithCallback notifies the DialogActionListener with 0 and
 * dismisses the dialog. The type must be set through showWithType before the views are created.
 * Clicks are handed to VoiceAspect, and handleClick has an empty body.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.app.AppConstants;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;
import unnamed.Analytics;
import unnamed.DialogActionListener;

/**
* <p>
* 红包发送中提示Dialog
*
*/
public class RewardTipsDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set from getActivity() in onCreateView, where it also gates the window setup and the
     * analytics event.
     */
    private FragmentActivity activity;

    private TextView descView;
    private TextView titleView;

    private ImageView imageView;
    /**
     * Chosen by showWithType; only 8 changes the image and texts, and any other value keeps the
     * layout's own.
     */
    private int type;

    /**
     * Non-null only while a countdown is pending; cancelTimer resets it together with counting.
     */
    private CountDownTimer countDownTimer;
    /**
     * Makes startCountDown ignore repeated calls while a countdown is running.
     */
    private boolean counting;

    private View rootView;

    /**
     * Repeated calls are harmless: after the first one the timer is null, so later calls only
     * reset counting.
     */
    private void cancelTimer() {
        counting = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called once per dismissWithCallback with action 0; it may be null.
     */
    private DialogActionListener listener;


    /**
     * Reads type, so showWithType must have set it before onCreateView. With type 8 the image and
     * both texts are replaced.
     */
    private void initViews(View v) {
        titleView = v.findViewById(R.id.title);
        descView = v.findViewById(R.id.desc);
        imageView = v.findViewById(R.id.image);
        if (type == 8) {
            imageView.setImageResource(R.mipmap.pop_pic_yhwl);
            titleView.setText("现金红包发送中...");
            descView.setText("正在发送现金红包，请稍后.....");
        }
    }

    /**
     * Returns early if counting is set; otherwise it cancels any leftover timer first. onFinish
     * fires about 1500 ms after start; onTick is empty, so the 1000 ms interval has no visible
     * effect.
     */
    private void startCountDown() {
        if (counting) return;
        cancelTimer();
        counting = true;
        countDownTimer = new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // dismissWithCallback already cancels the timer, so the following cancelTimer
                // finds it null and only clears counting.
                RewardTipsDialogFragment.this.dismissWithCallback();
                cancelTimer();
            }
        };
        countDownTimer.start();
    }

    /**
    * @return 新建的Dialog实例
    */
    public static RewardTipsDialogFragment newInstance() {
        RewardTipsDialogFragment fragment = new RewardTipsDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    static final void handleClick(RewardTipsDialogFragment fragment, View view, JoinPoint jp) {

    }

    @Override
    public void onClick(View v) {
       // Same hand-off as the other dialogs: this fragment, the view and a join point from
       // onClickJoinPoint go in a closure to VoiceAspect.aroundAdvice.
       VoiceAspect.instance().aroundAdvice(new RewardTipsClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView, so getDialog() is expected to be
        // non-null here and is used for getWindow() without a check.
        Dialog dialog = getDialog();
        FragmentActivity activity = getActivity();
        this.activity = activity;

        Window window = dialog.getWindow();
        // 先判断非空
        if (activity != null && window != null) {
            // 点击Dialog区域外不可取消
            dialog.setCanceledOnTouchOutside(false);
            // 不可取消
            dialog.setCancelable(false);
            // 获取window的属性
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置对话框位置，顶部
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
            // 背景昏暗度
            window.setDimAmount(0.8f);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Logged only when the window setup runs, that is with a non-null activity and window.
            Analytics.getInstance().onEvent(AppConstants.instance, "dialog_show", activity);
        }
        rootView = inflater.inflate(R.layout.dialog_exit_reward_tips, container, false);
        initViews(rootView);
        // Consumes every back press, so the dialog closes only through the countdown; other keys
        // fall through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Started on each view creation; counting prevents a second timer while one is already
        // running.
        startCountDown();

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Same approach as ExitAppDialogFragment: queue a removal, show, and on any exception use
     * showFallback.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showFallback(manager, tag);
        }
    }

    /**
     * type lives only in this field and not in the arguments Bundle, so a fragment recreated by
     * the system has type 0 and shows the layout's default texts.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        this.type = type;
        this.show(manager, tag);
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Same reflective reset of mDismissed and mShownByMe as in ExitAppDialogFragment, followed by
     * an add committed with commitAllowingStateLoss.
     */
    public void showFallback(FragmentManager manager, String tag) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }


        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The listener is notified before the timer is cancelled and the dialog dismissed. When the
     * dialog was opened by ExitRedDialogFragment, this callback starts the reward video request.
     * Exceptions from dismissal are printed and swallowed.
     */
    public void dismissWithCallback() {
        if (listener != null) {
            listener.onAction(0);
        }
        cancelTimer();
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {

        Factory factory = new Factory("RewardTipsDialogFragment.java", RewardTipsDialogFragment.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.RewardTipsDialogFragment", "android.view.View", "v", "", "void"), 202);
    }


}
