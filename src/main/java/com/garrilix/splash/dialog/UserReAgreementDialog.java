/*
 * Non-cancelable, centered follow-up dialog with a fixed title, body text from the
 * user_re_agreement string resource, and agree and cancel buttons. Clicks take the same route as
 * in UserAgreementDialog: onClick builds an AspectJ join point, wraps this, the view and the join
 * point in ReAgreementClickClosure, and hands it to VoiceAspect's around advice; the closure calls
 * handleClick when run. handleClick forwards agree or cancel to the AgreementCallback with no
 * checkbox gate, then dismisses. show falls back to a reflection-based add when the normal show
 * throws.
 */
package com.garrilix.splash.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.splash.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AgreementCallback;
import unnamed.VoiceAspect;

/**
 * 用户协议再次确认 Dialog
 */
public class UserReAgreementDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; handleClick skips the callback when it is null.
     */
    private AgreementCallback listener;

    /**
     * Captured in onCreateView and only checked for null before the window is styled.
     */
    private Activity activity ;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = (Activity) getActivity();
        // The window is styled only when both the dialog and the activity exist; after that,
        // outside taps and cancel gestures are ignored and the background is transparent.
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        View rootView = inflater.inflate(R.layout.dialog_re_agreement, container, false);

        // bindViews sets the text and listeners; it needs no data supplied beforehand, so this
        // dialog never dismisses early.
        bindViews(rootView);

        // Consuming every back key event keeps back from closing the dialog.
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
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Remove-then-show, as in the first dialog; an exception from either commit switches
            // to the reflection path.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            //常规显示失败时改用反射方式显示
            showWithReflection (manager, tag);
        }
    }


    /**
     * hack for #show
     */
    public void showWithReflection(FragmentManager manager, String tag) {
        // Sets the flags the normal show sets, then adds with commitAllowingStateLoss; a field
        // that cannot be found or set only prints a stack trace.
        try {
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

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private void dismissSafely() {
        // There is no showing flag here, so this only dismisses, printing any exception rather
        // than rethrowing it.
        try {
            dismissAllowingStateLoss ();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindViews(View rootView) {
        TextView titleTv = rootView.findViewById(R.id.titleTv);
        TextView agreeBtn = rootView.findViewById(R.id.btn_agree);
        TextView cancelBtn = rootView.findViewById(R.id.btn_cancel);
        TextView contentView = rootView.findViewById(R.id.contentTv);

        // The title is a fixed literal and the body comes from a string resource, so this dialog
        // needs no bean.
        titleTv.setText("刷刷得宝无权限说明");
        contentView.setText(getString(R.string.user_re_agreement));
        agreeBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    public void setListener(AgreementCallback listener) {
        this.listener = listener;
    }



    /**
     * Built once by the static initializer; it describes the onClick execution join point and is
     * shared across instances.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initStaticParts() {
        Factory factory = new Factory("UserReAgreementDialog.java", UserReAgreementDialog.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garrilix.splash.dialog.UserReAgreementDialog", "android.view.View", "v", "", "void"), 115);
    }

    /**
     * Reached only when the advice runs ReAgreementClickClosure. Every clicked view, whether
     * agree, cancel or another, ends in dismissal.
     */
    static final void handleClick(UserReAgreementDialog UserReAgreementDialog, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.btn_agree) {
            if(UserReAgreementDialog.listener!=null) UserReAgreementDialog.listener.onAgree();
        } else if (id == R.id.btn_cancel) {
            if(UserReAgreementDialog.listener!=null) UserReAgreementDialog.listener.onCancel();
        }
        UserReAgreementDialog.dismissSafely();
    }

    static {
        // This must run before any onClick uses clickStaticPart.
        initStaticParts();
    }

    @Override
    public void onClick(View v) {
        // 点击事件交由切面处理
        JoinPoint joinPoint = Factory.makeJP(UserReAgreementDialog.clickStaticPart, this, this, v);
        VoiceAspect aspectOf = VoiceAspect.getInstance();
        // The order this, v, joinPoint must match the casts in ReAgreementClickClosure.run.
        Object[] objArr = {this, v, joinPoint};
        aspectOf.aroundAdvice(new ReAgreementClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }

}
