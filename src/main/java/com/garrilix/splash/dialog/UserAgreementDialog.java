/*
 * Non-cancelable, centered terms dialog showing text from an AgreementBean, two links and agree
 * and cancel buttons. showAgreement stores the bean and shows the fragment; on view creation
 * bindViews wires the checkbox and buttons, and setupAgreementText turns two fixed ranges of the
 * text into links opening pages in WebActivity, picked by AppConstants platform flags. Clicks pass
 * from onClick through an AspectJ join point and AgreementClickClosure into VoiceAspect's around
 * advice, and the closure calls handleClick when run. handleClick refuses agreement until the box
 * is ticked where one is shown, then notifies the AgreementCallback and dismisses. showing is
 * raised in bindViews and cleared on dismissal.
 */
package com.garrilix.splash.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.webview.WebActivity;
import com.garrilix.splash.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AgreementCallback;
import unnamed.Analytics;
import unnamed.Logger;
import unnamed.SpHelper;
import unnamed.ToastUtil;
import unnamed.VoiceAspect;

/**
 * 用户协议 Dialog
 */
public class UserAgreementDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Row holding the checkbox; visible only on platform A and gone otherwise.
     */
    private LinearLayout agreementLayout;
    private CheckBox agreementCheckBox;
    private TextView contentView;
    /**
     * Gate for the agree button; bindViews resets it per platform, and the checkbox listener keeps
     * it in step with the box.
     */
    private boolean agreementChecked = false;//是否同意用户协议

    /**
     * True from bindViews until onDismiss or dismissSafely; read through isShowing.
     */
    private boolean showing;

    /**
     * May be null; handleClick checks it before calling onAgree or onCancel.
     */
    private AgreementCallback listener;

    /**
     * Must be set by showAgreement before the view is created; it supplies the description text
     * and the text of agreementLinkTv.
     */
    private AgreementBean agreementBean;

    /**
     * Host activity captured in onCreateView; isActivityGone uses it to skip opening links once
     * the host is going away.
     */
    private Activity mActivity;

    //打开用户隐私协议
    private void openPrivacyPolicy() {
        // A link tap can arrive after the host is finishing or the fragment is detached; starting
        // an activity then is skipped.
        if (isActivityGone()) return;

        String url;
        // Flags are tested in the order A, B, C, so the first true one picks the page, and any
        // other case falls to the final else branch.
        if (AppConstants.instance.isPlatformA()) {
            url = "https://app-one.example/xieyi/yinsi/index.html?id=259";
        } else if (AppConstants.instance.isPlatformB()) {
            url = "https://app-two.example/xieyi/yinsi/index.html?id=488";
        } else if (AppConstants.instance.isPlatformC()) {
            url = "https://app-three.example/xieyi/yinsi/index.html?id=573";
        }else {
            url = "https://app-four.example/xieyi/yinsi/index.html?id=240";
        }
        // The page opens in WebActivity; the extras carry it under web_url, the title under
        // web_title, and isShowClose set to false.
        Intent intent = new Intent(mActivity, WebActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("web_title", "隐私政策");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * True when the activity is absent, destroyed or finishing, or this fragment is not added or
     * is detached; any one of these is enough.
     */
    private boolean isActivityGone() {
        return mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || !isAdded() || isDetached();
    }

    //打开用户协议
    private void openUserAgreement() {
        if (isActivityGone()) return;

        // Same guard and platform order as openPrivacyPolicy, with a different page path and
        // title.
        String url;
        if (AppConstants.instance.isPlatformA()) {
            url = "https://app-one.example/xieyi/sdyonghu/index.html?id=259";
        } else if (AppConstants.instance.isPlatformB()) {
            url = "https://app-two.example/xieyi/sdyonghu/index.html?id=488";
        } else if (AppConstants.instance.isPlatformC()) {
            url = "https://app-three.example/xieyi/sdyonghu/index.html?id=573";
        }else {
            url = "https://app-four.example/xieyi/sdyonghu/index.html?id=240";
        }
        Intent intent = new Intent(mActivity, WebActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("web_title", "用户协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Arguments are an empty Bundle; the bean arrives later through showAgreement, not through the
     * arguments.
     */
    public static UserAgreementDialog newInstance() {
        UserAgreementDialog dialog = new UserAgreementDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        mActivity = (Activity) getActivity();
        // The window is styled only when both the dialog and the activity exist.
        if (dialog != null && mActivity != null) {
            // Neither outside taps nor cancel gestures close it, so the user must press a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // A transparent window background lets the inflated layout draw its own shape.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        View rootView = inflater.inflate(R.layout.dialog_user_greement, container, false);
        // bindViews may dismiss right away if no bean was supplied; the root view is still
        // returned.
        bindViews(rootView);
        // Returning true for every back key event, both down and up, consumes it, so back never
        // closes the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag on every dismissal keeps isShowing false whichever path closed the
        // dialog.
        showing = false;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // This fragment is removed first, then show adds it again. If either commit throws,
            // for example IllegalStateException once the host has saved its state, the reflection
            // path takes over.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            //常规显示失败时改用反射方式显示
            showWithReflection(manager, tag);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * hack for #show
     */
    public void showWithReflection(FragmentManager manager, String tag) {
        try {
            // Sets the private flags by reflection, mDismissed to false and mShownByMe to true, as
            // the normal show does. A field that cannot be found or set only prints a stack trace,
            // and the add below still happens.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // commitAllowingStateLoss does not throw when the host has already saved its state, which
        // lets this path go through where show failed.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private void dismissSafely() {
        // dismissAllowingStateLoss avoids the state-saved exception; any other exception is
        // printed, and showing is still cleared afterwards.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showing = false;
    }


    /**
     * 用户协议文字内容
     */
    private void setupAgreementText() {
        // The text comes from the bean's describe value, and spans are then laid over fixed
        // offsets within it.
        SpannableStringBuilder userAgreementSp = new SpannableStringBuilder();
        userAgreementSp.append(agreementBean.getDescribe());
        //用户协议处理
        ClickableSpan userAgreementSpanClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn red with no underline; updateDrawState is applied whenever
                // the span is drawn.
                ds.setColor(Color.parseColor("#F5332B"));
                ds.setUnderlineText(false);
            }
        };
        //隐私协议处理
        ClickableSpan privacyPolicySpanClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#F5332B"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan douHaoSpanClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan douHaoSpanClick1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan douHaoSpanClick2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed. Characters 45 to 50 open the user agreement and 52 to 57 the
        // privacy policy (end index exclusive), leaving character 51 outside both links. describe
        // must be at least 58 characters long or setSpan throws IndexOutOfBoundsException, and the
        // links land on the right words only if the wording matches these positions.
        userAgreementSp.setSpan(userAgreementSpanClick, 45, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementSp.setSpan(privacyPolicySpanClick, 52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //可点击设置
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(userAgreementSp);
    }

    private void bindViews(View rootView) {
        // With no bean, nothing is bound and the dialog is dismissed; showAgreement must set the
        // bean before the view is created, or the buttons get no listeners.
        if (agreementBean == null) {
            dismissSafely();
            return;
        }
        // The dialog is marked showing only once a bean is present; the null-bean path above
        // leaves the flag false.
        showing = true;
        TextView agreeBtn = rootView.findViewById(R.id.btn_agree);
        TextView cancelBtn = rootView.findViewById(R.id.btn_cancel);
        agreementCheckBox = rootView.findViewById(R.id.agreement_ck_btn);
        TextView agreementTv = rootView.findViewById(R.id.agreementLinkTv);
        contentView = rootView.findViewById(R.id.contentTv);
        agreementLayout = rootView.findViewById(R.id.agreementLay);
        // Only platform A asks for an explicit tick; elsewhere the row is gone and agreement
        // counts as already given.
        if (AppConstants.instance.isPlatformA()) {
            // 需要勾选框
            agreementChecked = false;
            agreementLayout.setVisibility(View.VISIBLE);

        } else {
            // 不需要勾选
            agreementChecked = true;
            agreementLayout.setVisibility(View.GONE);
        }

        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = isChecked;
                Logger.d("UserAgreementDialog", "isChecked = " + agreementChecked);
            }
        });

        // agreementLinkTv shows the bean's info_guice value.
        agreementTv.setText(agreementBean.getInfo_guice());
        // Both buttons report to this fragment's onClick, which routes the click through the
        // aspect.
        agreeBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // This runs last, after contentView has been found, because it writes into contentView.
        setupAgreementText();
    }

    public void showAgreement(FragmentManager fm, String tag, AgreementBean bean) {
        // The bean is assigned before show because the view is built later, when the transaction
        // runs, and bindViews dismisses if the bean is still null.
        agreementBean = bean;
        this.show(fm, tag);
    }

    public void setListener(AgreementCallback listener) {
        this.listener = listener;
    }



    /**
     * Describes the onClick execution join point; it is built once by the static initializer and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initStaticParts() {
        Factory factory = new Factory("UserAgreementDialog.java", UserAgreementDialog.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garrilix.splash.dialog.UserAgreementDialog", "android.view.View", "v", "", "void"), 237);
    }

    /**
     * Static body of click handling, reached only when the around advice runs
     * AgreementClickClosure; the dialog instance comes in as the first argument.
     */
    static final void handleClick(UserAgreementDialog UserAgreementDialog, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.btn_agree) {
            // An unticked box keeps the dialog open. The checkbox shakes (scale down to 0.7, back
            // to 1.0, swinging 10 degrees over 1000 ms), a toast asks for the tick, and the method
            // returns before dismissing.
            if (!UserAgreementDialog.agreementChecked)
            {
                // 未勾选时抖动勾选框提示
                UserAgreementDialog.playShakeAnimation(UserAgreementDialog.agreementCheckBox,(float) 0.7,(float) 1.0,10, 1000);
                ToastUtil.show("请先勾选同意用户协议和隐私政策");
                return;
            }
            // On agree the order is: preference write under KEY_SHOW_GUIDE, then the listener,
            // then the analytics event, then the dismissal below.
            SpHelper.putBoolean("KEY_SHOW_GUIDE",false);
            if(UserAgreementDialog.listener!=null) UserAgreementDialog.listener.onAgree();
            Analytics.getInstance().onEvent(AppConstants.instance.getApplicationContext(), "count_xieyi_agree");
        } else if (id == R.id.btn_cancel) {
            if(UserAgreementDialog.listener!=null) UserAgreementDialog.listener.onCancel();
        }
        // Every click except a blocked agree, including an id that matches neither button, ends
        // here in dismissal.
        UserAgreementDialog.dismissSafely();
    }

    /**
     * 播放抖动效果
     *
     * @param view        播放的控件
     * @param scaleSmall  变小
     * @param scaleLarge  变大
     * @param shakeDegree 抖动的幅度
     * @param duration    抖动动画的执行时间
     */
    private void playShakeAnimation(View view, float scaleSmall, float scaleLarge,
                                    float shakeDegree, long duration) {
        // A null view means nothing is animated.
        if (view == null) {
            return;
        }
        // Scale keyframes sit at fractions 0, 0.25, 0.5, 0.75 and 1. With the 0.7 and 1.0 passed
        // from handleClick, the box goes 1 to 0.7 to 1.0, holds until 75%, and ends at 1.
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));
        // Rotation alternates between minus and plus shakeDegree every tenth of the duration, nine
        // swings in all, starting and ending at 0. With 10 and 1000 that is ±10 degrees every 100
        // ms.
        PropertyValuesHolder rotateValuesHolder = PropertyValuesHolder.ofKeyframe(
                View.ROTATION, Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakeDegree),
                Keyframe.ofFloat(0.2f, shakeDegree),
                Keyframe.ofFloat(0.3f, -shakeDegree),
                Keyframe.ofFloat(0.4f, shakeDegree),
                Keyframe.ofFloat(0.5f, -shakeDegree),
                Keyframe.ofFloat(0.6f, shakeDegree),
                Keyframe.ofFloat(0.7f, -shakeDegree),
                Keyframe.ofFloat(0.8f, shakeDegree),
                Keyframe.ofFloat(0.9f, -shakeDegree),
                Keyframe.ofFloat(1.0f, 0f));
        // All three holders run on one animator, so scale and rotation share the same timing.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view, scaleXValuesHolder, scaleYValuesHolder, rotateValuesHolder);
        animator.setDuration(duration);
        animator.start();
    }

    static {
        // The static part must exist before any onClick builds a join point from it.
        initStaticParts();
    }

    @Override
    public void onClick(View v) {
        // 点击事件交由切面处理
        JoinPoint joinPoint = Factory.makeJP(UserAgreementDialog.clickStaticPart, this, this, v);
        VoiceAspect aspectOf = VoiceAspect.getInstance();
        // The slot order this, v, joinPoint must match the casts in AgreementClickClosure.run;
        // handleClick runs only if the advice proceeds into the closure.
        Object[] objArr = {this, v, joinPoint};
        aspectOf.aroundAdvice(new AgreementClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }

}
