/*
 * Shows an app-update prompt as a centered dialog on a transparent background. showUpdate shows
 * the fragment and stores the update info. onCreateView, initViews and onResume then read that
 * info to decide cancel behavior, close-button visibility and the title and message text. Clicks
 * on the confirm area or the close icon pass through VoiceAspect's around advice to handleClick,
 * which forwards them to the AgreementCallback. The showing flag is set in initViews and cleared
 * on dismissal. show falls back to a reflective, state-loss-tolerant add when a normal show
 * throws.
 */
package com.garrilix.melib.update.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.melib.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AgreementCallback;
import unnamed.VoiceAspect;

public class Update1DialogFragment extends DialogFragment implements View.OnClickListener {
    private ImageView closeView;
    TextView titleText, messageText;
    LinearLayout okButtonLayout;
    private Activity activity;
    private UpdateInfoBean updateInfo;
    private AgreementCallback callback;
    private Dialog dialog;
    /**
     * Set to true when the views are built and false in onDismiss and dismissSafely; isShowing
     * reports it.
     */
    private boolean showing;

    public Update1DialogFragment() {}

    /**
     * Returns a fragment with an empty argument bundle; updateInfo and callback have to be set
     * afterwards through showUpdate and setCallback.
     */
    public static Update1DialogFragment newInstance() {
        Update1DialogFragment fragment = new Update1DialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        activity = getActivity();
        if (dialog != null && activity != null) {
            // Touching outside closes the dialog unless is_force equals 1; a null updateInfo
            // counts as not forced.
            dialog.setCanceledOnTouchOutside(updateInfo == null || updateInfo.getIs_force() != 1);
            // The dialog stays cancelable, but the key listener below consumes Back itself, so a
            // forced update cannot be closed with Back.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(windowParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View rootView = inflater.inflate(R.layout.dialog_update_app, container, false);
        initViews(rootView);
        //返回键关闭弹窗
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed (returns true) and, unless the update is known to be forced,
                // routed through dismissSafely, so showing is cleared even during state loss.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (updateInfo == null || updateInfo.getIs_force() != 1) {
                        dismissSafely();
                    }
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }
    private void initViews(View rootView) {
        //去除那条分割线
        hideTitleDivider();
        // showing becomes true as soon as the view is built, before the dialog is actually on
        // screen.
        showing = true;
        okButtonLayout = (LinearLayout) rootView.findViewById(R.id.ok_btn_layout);
        titleText = (TextView) rootView.findViewById(R.id.exit_app_str);
        messageText = (TextView) rootView.findViewById(R.id.exit_app_str2);
        okButtonLayout.setOnClickListener(this);
        closeView = rootView.findViewById(R.id.closeIv);
        closeView.setOnClickListener(this);
        // The close icon is shown only when updateInfo is present and not forced; a null
        // updateInfo hides it.
        if (updateInfo == null || updateInfo.getIs_force() == 1) {
            closeView.setVisibility(View.GONE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join-point description of onClick once, when the class is loaded; onClick
     * reuses it for every click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Update1DialogFragment.java", Update1DialogFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garrilix.melib.update.dialog.Update1DialogFragment", "android.view.View", "v", "", "void"), 152);
    }

    //移除分割线的方法
    private void hideTitleDivider() {
        if (dialog == null) {
            return;
        }
        try {
            // If the title divider id cannot be resolved or the view is missing, the resulting
            // exception is caught and only logged.
            int titleDividerId = dialog.getContext().getResources()
                    .getIdentifier("android:id/titleDivider", null, null);
            View titleDivider = dialog.findViewById(titleDividerId);
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each click creates a join point and wraps this fragment, the view and the join point in
        // a ClickAroundClosure. VoiceAspect's around advice then decides when handleClick runs
        // through that closure.
        JoinPoint clickJoinPoint = Factory.makeJP(Update1DialogFragment.clickJoinPoint, this, this, v);
        VoiceAspect aspectInstance = VoiceAspect.aspectOf();
        Object[] args = {this, v, clickJoinPoint};
        aspectInstance.aroundAdvice(new ClickAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The two ids are checked independently: ok_btn_layout calls onAgree and closeIv calls
     * onCancel. Neither click dismisses the dialog here, and when no callback is set the click
     * does nothing.
     */
    final static void handleClick(Update1DialogFragment fragment, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.ok_btn_layout) {
            if (null != fragment.callback){
                fragment.callback.onAgree();
            }
        }
        if (id == R.id.closeIv) {
            if (null != fragment.callback){
                fragment.callback.onCancel();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text is set only when updateInfo, its version name and its message are all non-null;
        // otherwise the layout's default text stays. For version "2.1" the title becomes
        // "刷刷得宝新版2.1".
        if (updateInfo != null && updateInfo.getVersionname() != null && updateInfo.getMessage() != null) {
            titleText.setText("刷刷得宝新版" + updateInfo.getVersionname());
            messageText.setText("" + updateInfo.getMessage());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // Removes any earlier instance of this fragment from the manager before showing it, so
            // it is not added twice.
            transaction.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // Any exception from the normal path, for example after state has been saved, leads to
            // the reflective state-loss-tolerant add.
            showAllowingStateLoss(manager, tag);
        }
    }

    /**
     * updateInfo is assigned after show; onCreateView, initViews and onResume read it, so they see
     * the new value only if they run after this assignment.
     */
    public void showUpdate(FragmentManager manager, String s, UpdateInfoBean updateInfoBean) {
        show(manager, s);
        updateInfo = updateInfoBean;
    }

    public void setCallback(AgreementCallback callback) {
        this.callback = callback;
    }

    /**
     * Clears showing before dismissing, so the flag is reset even if the dismiss call throws and
     * the exception is only logged.
     */
    public void dismissSafely() {
        showing = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 解决弹窗可能崩溃的方案
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // HACK ALERT - force the dialog to be added
        try {
            // Sets DialogFragment's private dismissed and shown flags by reflection to match what
            // show() would set. A missing field is only logged, and the add still proceeds.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The add is committed allowing state loss, so it does not throw after
        // onSaveInstanceState.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public boolean isShowing() {
        return showing;
    }
}
