/*
 * Declares the binding type for the dialog_target_withdraw layout: view references for callers, a
 * bindable click handler and static factories. The inflate and bind methods obtain a binding
 * through the data binding library and cast it to this type. setHandler is left abstract for a
 * subclass, which stores the handler and routes clicks to it.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTargetWithdrawBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMoney;

    /**
     * Set through setHandler and read in the subclass only when a click arrives; while it is null,
     * clicks do nothing.
     */
    @Bindable
    protected com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ClickHandler handler;

    /**
     * Takes nine views in a fixed order that the subclass fills from its bindings array. Only cl,
     * ivClose, tvAction and tvMoney are kept as fields here.
     */
    protected DialogTargetWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        androidx.constraintlayout.widget.ConstraintLayout cl,
                                        androidx.constraintlayout.widget.Guideline glOne,
                                        androidx.appcompat.widget.AppCompatImageView ivClose,
                                        androidx.appcompat.widget.AppCompatImageView ivOutBg,
                                        androidx.appcompat.widget.AppCompatImageView ivRedBg,
                                        androidx.appcompat.widget.AppCompatImageView ivTipWord,
                                        androidx.appcompat.widget.AppCompatTextView tvAction,
                                        androidx.appcompat.widget.AppCompatTextView tvMoney,
                                        android.view.View vLineOne) {
        // _localFieldCount is the number of observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivClose = ivClose;
        this.tvAction = tvAction;
        this.tvMoney = tvMoney;
    }
    public abstract void setHandler(@Nullable com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ClickHandler handler);

    @NonNull
    public static DialogTargetWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTargetWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id into root, attached only if attachToRoot is true,
        // and returns its binding; the cast relies on that binding being of this type.
        return (DialogTargetWithdrawBinding) ViewDataBinding.inflateInternal(inflater, com.brivalio.v.show.R.layout.dialog_target_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTargetWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTargetWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return (DialogTargetWithdrawBinding) ViewDataBinding.inflateInternal(inflater, com.brivalio.v.show.R.layout.dialog_target_withdraw, null, false, component);
    }
    public static DialogTargetWithdrawBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTargetWithdrawBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DialogTargetWithdrawBinding) ViewDataBinding.bind(component, view, com.brivalio.v.show.R.layout.dialog_target_withdraw);
    }
}
