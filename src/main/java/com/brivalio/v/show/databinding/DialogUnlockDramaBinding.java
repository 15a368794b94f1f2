/*
 * Declares the binding type for the dialog_unlock_drama layout: five view references, two bindable
 * values (a click handler and a Boolean hasAd) and static factories built on inflate and bind. The
 * setters are abstract; a subclass stores the values and schedules rebinding.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockDramaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrilix.common.widget.DrawableCenterTextView tvUnlock;
    @NonNull
    public final android.widget.FrameLayout flAdContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTakeMaxMoney;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnlockCount;

    /**
     * Read by the subclass only when a click arrives; while it is null, clicks do nothing.
     */
    @Bindable
    protected com.brivalio.v.show.ui.dialog.DramaUnlockDialog.ClickHandler handler;
    /**
     * In the subclass, true gives tvUnlock the ic_unlock_ad start drawable, while false or null
     * gives a transparent drawable.
     */
    @Bindable
    protected java.lang.Boolean hasAd;

    /**
     * Takes eight views in a fixed order matched by the subclass; ivBgTop, sclMain and
     * tvWithdrawable are not kept as fields.
     */
    protected DialogUnlockDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       com.garrilix.common.widget.DrawableCenterTextView tvUnlock,
                                       android.widget.FrameLayout flAdContainer,
                                       androidx.appcompat.widget.AppCompatImageView ivBgTop,
                                       androidx.appcompat.widget.AppCompatImageView ivClose,
                                       com.hjq.shape.layout.ShapeConstraintLayout sclMain,
                                       androidx.appcompat.widget.AppCompatTextView tvTakeMaxMoney,
                                       androidx.appcompat.widget.AppCompatTextView tvUnlockCount,
                                       androidx.appcompat.widget.AppCompatTextView tvWithdrawable) {
        // _localFieldCount is the number of observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnlock = tvUnlock;
        this.flAdContainer = flAdContainer;
        this.ivClose = ivClose;
        this.tvTakeMaxMoney = tvTakeMaxMoney;
        this.tvUnlockCount = tvUnlockCount;
    }
    public abstract void setHandler(@Nullable com.brivalio.v.show.ui.dialog.DramaUnlockDialog.ClickHandler handler);

    public abstract void setHasAd(@Nullable java.lang.Boolean hasAd);

    @NonNull
    public static DialogUnlockDramaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnlockDramaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attached only if attachToRoot is true;
        // the cast relies on its binding being of this type.
        return (DialogUnlockDramaBinding) ViewDataBinding.inflateInternal(inflater, com.brivalio.v.show.R.layout.dialog_unlock_drama, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUnlockDramaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnlockDramaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return (DialogUnlockDramaBinding) ViewDataBinding.inflateInternal(inflater, com.brivalio.v.show.R.layout.dialog_unlock_drama, null, false, component);
    }
    public static DialogUnlockDramaBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUnlockDramaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (DialogUnlockDramaBinding) ViewDataBinding.bind(component, view, com.brivalio.v.show.R.layout.dialog_unlock_drama);
    }
}
