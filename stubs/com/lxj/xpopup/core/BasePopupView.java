// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup shown, as the library's,
// in a window of its own (a full-window dialog) above what is showing, dialogs included: a full-size
// shade holding the popup's own layout, with its own lifecycle.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private View implView;
    /** The implementation layout's view, under the name its callers use. */
    protected View ᡢ;
    /** The popup's own window: a full-window, transparent dialog holding this view. */
    protected Dialog popupDialog;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return implView;
    }

    /** The frame the implementation layout goes into; subclasses place it (center, bottom, full). */
    protected abstract ViewGroup createContainer();

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // like the library, a popup shown from another thread is attached on the main thread
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupDialog == null) {
            popupDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            popupDialog.setContentView(this);
            // back and touches outside the layout are the popup's own (dispatchKeyEvent, the shade)
            popupDialog.setCancelable(false);
            popupDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (implView == null) {
            setBackgroundColor(popupInfo.shadowBgColor);
            ViewGroup container = createContainer();
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(implView);
                ᡢ = implView;
            }
            container.setClickable(true);
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            });
            setFocusableInTouchMode(true);
            ᦝ();
            onCreate();
            ᡢ();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        // The popup appears at once, with no show animation whatever popupAnimation holds, unlike
        // XPopup, which animates the popup in.
        popupDialog.show();
        requestFocus();
        showing = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        ᚋ();
        ஞ();
        return this;
    }

    /**
     * The window is hidden and the dismiss hooks run within this one call, unlike XPopup, which
     * first plays a dismiss animation and finishes dismissing only after it ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        popupDialog.dismiss();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        ຜ();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void destroy() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Called once, after the implementation layout is placed, to adjust its layout. */
    protected void ᦝ() {
    }

    /** Called once, after the implementation layout is inflated. */
    protected void onCreate() {
    }

    protected void ᡢ() {
    }

    protected void onShow() {
    }

    protected void ᚋ() {
    }

    protected void ஞ() {
    }

    protected void onDismiss() {
    }

    protected void ຜ() {
    }

    protected void onDestroy() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
