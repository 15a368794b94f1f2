/*
 * Shows an app update prompt as a DialogFragment whose OK and close controls report to an
 * AgreementCallback. showWithInfo schedules the show and then stores the UpdateInfoBean.
 * onCreateView, bindViews and onResume read that bean to decide whether the update is forced
 * (getIs_force() equal to 1) and to fill in the version text. A forced update hides the close icon
 * and blocks dismissal by the back key or an outside touch. The showing flag is raised when views
 * are bound and lowered on dismissal, and show falls back to an add that tolerates state loss when
 * a normal show throws.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.bean.UpdateInfoBean;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AgreementCallback;
import unnamed.VoiceAspect;

public class Update1DialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every onClick call when it makes its join
     * point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    LinearLayout okBtnLayout;
    TextView exitAppText;
    TextView exitAppSecondText;
    private ImageView closeIcon;
    private Dialog dialog;
    private Activity lifecycleActivity;

    private UpdateInfoBean updateInfo;
    /**
     * Optional, and handleClick checks it for null before each call.
     */
    private AgreementCallback callback;
    /**
     * True from bindViews until onDismiss or dismissSafely, and read through isShowing.
     */
    private boolean showing;

    static {
        initJoinPoints();
    }

    // 切面织入 onClick 所需的切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("Update1DialogFragment.java", Update1DialogFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.Update1DialogFragment",
                        "android.view.View", "v", "", "void"), 152);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so that removeTitleDivider, called from bindViews, can reach the dialog.
        dialog = getDialog();
        lifecycleActivity = getActivity();
        FragmentActivity activity = (FragmentActivity) lifecycleActivity;

        // Window setup is skipped when there is no dialog or host activity yet.
        if (dialog != null && activity != null) {
            // Outside touches cancel unless the info marks the update as forced; with no info at
            // all they do cancel.
            dialog.setCanceledOnTouchOutside(updateInfo == null || updateInfo.getIs_force() != 1);
            // Left cancelable because the key listener below decides back handling: for a forced
            // update it consumes back without dismissing.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams p = window.getAttributes();
            p.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(p);

            // The window background is made transparent so only the layout draws, over a 0.4 dim
            // behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View inflate = inflater.inflate(R.layout.dialog_update_app, container, false);
        bindViews(inflate);
        // Back closes the dialog through dismissSafely, unless the update is known to be forced,
        // and consumes the key. Other keys fall through to default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (updateInfo == null || updateInfo.getIs_force() != 1) dismissSafely();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the flag on every dismissal path, including paths that do not go through
        // dismissSafely.
        showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (updateInfo != null) {
            // The texts change only when both the version name and the message exist; otherwise
            // the layout's texts stay.
            if (updateInfo.getVersionname() != null && updateInfo.getMessage() != null) {
                // The version name is appended to a fixed prefix, so a name of 2.1 ends the title
                // with 2.1.
                exitAppText.setText("刷刷得宝新版" + updateInfo.getVersionname());
                exitAppSecondText.setText(updateInfo.getMessage() + "");
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A removal of this same fragment is queued ahead of the show's add.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // When the normal show throws, for example after the host has saved its state, the
            // fragment is added with state loss allowed instead.
            showAllowingStateLoss(manager, tag);
        }
    }

    /**
     * The arguments bundle is empty; update data arrives through showWithInfo.
     */
    public static Update1DialogFragment newInstance() {
        Update1DialogFragment fragment = new Update1DialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void showWithInfo(FragmentManager manager, String tag, UpdateInfoBean updateInfo) {
        show(manager, tag);
        // This runs after show(), but show only schedules the transaction, so the info is in place
        // before onCreateView and bindViews read it.
        this.updateInfo = updateInfo;
    }

    private void bindViews(View v) {
        removeTitleDivider();
        // Raised here, when the views are built, rather than when show is called.
        showing = true;
        okBtnLayout = v.findViewById(R.id.ok_btn_layout);
        exitAppText = v.findViewById(R.id.exit_app_str);
        exitAppSecondText = v.findViewById(R.id.exit_app_str2);
        okBtnLayout.setOnClickListener(this);
        closeIcon = v.findViewById(R.id.closeIv);
        closeIcon.setOnClickListener(this);
        // Null info hides the close icon, although back and outside touches still dismiss in that
        // case.
        if (updateInfo != null && updateInfo.getIs_force() != 1) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
    }

    public void setCallback(AgreementCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up the platform title divider by resource name and makes it transparent. A missing
     * divider or any other failure is printed and ignored.
     */
    private void removeTitleDivider() {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View titleDivider = dialog.findViewById(dividerId);
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissSafely() {
        // Cleared first so that isShowing reports false even if dismissAllowingStateLoss throws.
        showing = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private flags mDismissed and mShownByMe by reflection, as
            // show() would. If a field is missing or inaccessible, the error is printed and the
            // add still goes ahead.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allows the add to go through even after the host has saved its state.
        ft.commitAllowingStateLoss();
    }

    public boolean isShowing() {
        return showing;
    }

    // 点击经切面处理后再交给 handleClick
    @Override
    public void onClick(View v) {
        // Each click builds a join point from the shared static part and hands a closure over this
        // fragment, the view and that join point to VoiceAspect.aroundClick.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, joinPoint};
        aspect.aroundClick(new Update1ClickClosure(state).linkClosureAndJoinPoint(69648));
    }


    /**
     * Maps the OK button to onAgree and the close icon to onCancel, skipping either call when no
     * callback is set. It never dismisses the dialog itself, and clicks on other views do nothing.
     */
    static final void handleClick(Update1DialogFragment fragment, View v, JoinPoint join_point) {
        int id = v.getId();
        if (id == R.id.ok_btn_layout) {
            if (fragment.callback != null) {
                fragment.callback.onAgree();
            }
        }
        if (id == R.id.closeIv) {

            if (fragment.callback != null) {
                fragment.callback.onCancel();
            }
        }
    }
}
