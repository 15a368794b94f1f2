/*
 * Declares the binding base for the recall-auth dialog layout. It holds the confirm button, cancel
 * button and title text from that layout, plus a bindable click-handler variable that the subclass
 * applies. Every static factory ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_recall_auth_me, and callers that pass no component get DataBindingUtil's default
 * one. The handler is protected, so it is supplied through setProxyClick.
 */
package com.garrilix.melib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.RecallAuthDialog;

public abstract class DialogRecallAuthMeBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final ShapeTextView cancelButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Bindable handler that the button clicks are forwarded to; it may stay null, in which case
     * the subclass ignores clicks.
     */
    @Bindable
    protected RecallAuthDialog.ClickHandler proxyClick;

    protected DialogRecallAuthMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ShapeTextView confirmButton, ShapeTextView cancelButton, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
    }

    public abstract void setProxyClick(@Nullable RecallAuthDialog.ClickHandler proxyClick);

    @NonNull
    public static DialogRecallAuthMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecallAuthMeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRecallAuthMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        return (DialogRecallAuthMeBinding) inflateInternal(inflater,
                R.layout.dialog_recall_auth_me, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRecallAuthMeBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (DialogRecallAuthMeBinding) inflateInternal(inflater,
                R.layout.dialog_recall_auth_me, null, false, component);
    }

    @Deprecated
    public static DialogRecallAuthMeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogRecallAuthMeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_recall_auth_me);
    }

    public static DialogRecallAuthMeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
