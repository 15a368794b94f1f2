/*
 * Declares the typed handle for the part-withdraw dialog layout and exposes the NumberFlipView and
 * the day-rent money text view. The inflate and bind overloads all resolve to ViewDataBinding
 * calls for R.layout.dialog_part_withdraw, using the default component when none is given. The
 * subclass built by those calls passes the six views in this constructor's order.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.NumberFlipView;
import com.brivalio.v.show.R;

public abstract class DialogPartWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dayRentMoneyView;

    @NonNull
    public final NumberFlipView numberFlipView;

    /**
     * Of the six views, only numberFlipView and tvDayRentMoney are kept. tvDayRentMoney is stored
     * under the name dayRentMoneyView.
     */
    protected DialogPartWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMoney, AppCompatImageView ivBgLight,
        AppCompatImageView ivTitle, NumberFlipView numberFlipView,
        ShapeConstraintLayout sclTitle, AppCompatTextView tvDayRentMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberFlipView = numberFlipView;
        this.dayRentMoneyView = tvDayRentMoney;
    }

    @NonNull
    public static DialogPartWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPartWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPartWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // Inflates dialog_part_withdraw. It is added to root only when attachToParent is true.
        return ViewDataBinding.<DialogPartWithdrawBinding>inflateInternal(inflater, R.layout.dialog_part_withdraw, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogPartWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller attaches it.
        return ViewDataBinding.<DialogPartWithdrawBinding>inflateInternal(inflater, R.layout.dialog_part_withdraw, null, false, component);
    }

    public static DialogPartWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPartWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated.
        return (DialogPartWithdrawBinding)bind(component, view, R.layout.dialog_part_withdraw);
    }
}
