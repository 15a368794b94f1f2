/*
 * Shows a centered, dimmed exit dialog with an OK button and a cancel button, and reports the
 * choice to an AgreementCallback. onCreateView sets up the dialog window, inflates dialog_exit_app
 * and wires both buttons through initViews. Each click is handed to VoiceAspect together with a
 * join point. handleClick maps the clicked view id to onAgree or onCancel and then dismisses the
 * dialog. The showing flag is set when the views are built and cleared on any dismissal. show
 * first queues a removal of this fragment, and if showing throws it falls back to an add that
 * tolerates state loss.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AgreementCallback;
import unnamed.VoiceAspect;

/**
* <p>
* 退出APP 领取Dialog
*
*/
public class ExitAppDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Host captured from getActivity() in onCreateView; it stays null if the fragment had no
     * activity at that moment.
     */
    private Activity activity;
    /**
     * Captured in onCreateView before initViews runs, because hideTitleDivider reads it; it stays
     * null if getDialog() returned null.
     */
    private Dialog dialog;
    /**
     * True from initViews until dismissDialog or onDismiss clears it; isShowing returns it.
     */
    private boolean showing;
    TextView okButton;
    TextView cancelButton;
    /**
     * Receives onAgree or onCancel from handleClick; while it is null, a click only dismisses the
     * dialog.
     */
    private AgreementCallback listener;
    /**
     * Needs the dialog field assigned first, or hideTitleDivider returns early. ok_btn and
     * cencal_btn must exist in the inflated layout, or findViewById returns null and setting the
     * listener throws.
     */
    private void initViews(View view) {
        hideTitleDivider();
        showing = true;
        okButton = view.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
        cancelButton = view.findViewById(R.id.cencal_btn);
        cancelButton.setOnClickListener(this);
    }

    /**
    * @return 新建的Dialog实例
    */
    public static ExitAppDialogFragment newInstance() {
        // An empty arguments Bundle is attached so getArguments() is non-null on a new instance.
        ExitAppDialogFragment fragment = new ExitAppDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The two ids are checked with separate ifs, so a view with neither id notifies no one but
     * still dismisses. The listener call runs before dismissal is requested.
     */
    static final void handleClick(ExitAppDialogFragment fragment, View view, JoinPoint jp) {
        int id = view.getId();
        if (id == R.id.ok_btn) {
            AgreementCallback agreementCallback = fragment.listener;
            if (agreementCallback != null) {
                agreementCallback.onAgree();
            }
        }
        if(id==R.id.cencal_btn){
            AgreementCallback agreementCallback = fragment.listener;
            if (agreementCallback != null) {
                agreementCallback.onCancel();
            }
        }
        // 点击处理完后让Dialog消失掉
        fragment.dismissDialog();
    }

    @Override
    public void onClick(View v) {
       // Packs this fragment, the clicked view and a join point built from onClickJoinPoint into a
       // closure for VoiceAspect.aroundAdvice. The three array entries match handleClick's
       // parameters in order.
       VoiceAspect.instance().aroundAdvice(new ExitAppClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog and the activity are both stored here, before initViews, which
        // hideTitleDivider depends on.
        dialog = getDialog();
        FragmentActivity activity = getActivity();
        this.activity = activity;
        // 先判断非空
        if (dialog != null && activity != null) {

            // 点击Dialog区域外可取消,默认可以
            dialog.setCanceledOnTouchOutside(true);
            // 点击Dialog区域可取消,默认可以
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            // 获取window的属性
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置对话框位置，居中
            params.gravity = Gravity.CENTER;
            // 背景昏暗度
            window.setDimAmount(0.4f);
            // 设置属性
            window.setAttributes(params);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Inflated with attachToRoot false; DialogFragment puts the returned view into the dialog
        // itself.
        View root = inflater.inflate(R.layout.dialog_exit_app, container, false);
        // 设置区域点击事件
        initViews(root);
        // Routes the back key through dismissDialog, which also clears showing. Returning true
        // consumes the event, so the dialog's default cancel does not run. The listener sees both
        // the key-down and the key-up event, so one press calls dismissDialog twice.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears showing on every dismissal path, including outside touches and cancel, which do not
     * go through dismissDialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    /**
     * Queues a removal of this fragment and then calls DialogFragment.show. If either step throws,
     * for example commit throwing IllegalStateException after the manager saved its state,
     * showFallback takes over.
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
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true, the values
     * DialogFragment.show assigns. It then adds the fragment with commitAllowingStateLoss, which
     * does not throw after state is saved. Each reflective step fails on its own: a missing field
     * only prints a stack trace, and the add still runs.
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
     * Can be set before or after show; handleClick reads the field at click time.
     */
    public void setListener(AgreementCallback agreementCallback) {
        this.listener = agreementCallback;
    }

    /**
    * 取消dialog
    */
    public void dismissDialog() {
        // Cleared before dismissing, so isShowing reports false even if dismissAllowingStateLoss
        // throws; that exception is caught and printed.
        showing = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 去掉title的分割线
    private void hideTitleDivider() {
        // Uses the dialog field set in onCreateView; when getDialog() returned null there, there
        // is nothing to style.
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            // Looks up the platform id by its full name. If it resolves to no view, divider is
            // null, and the resulting NullPointerException is caught below, leaving the dialog
            // unchanged.
            int divierId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(divierId);
            divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static description of onClick's execution, built once in the static initializer and reused
     * for every click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {

        Factory factory = new Factory("ExitAppDialogFragment.java", ExitAppDialogFragment.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.ExitAppDialogFragment", "android.view.View", "v", "", "void"), 129);
    }

    /**
     * Returns this class's own flag rather than Dialog.isShowing; it is true from view creation
     * until any dismissal.
     */
    public boolean isShowing() {
        return showing;
    }


}
