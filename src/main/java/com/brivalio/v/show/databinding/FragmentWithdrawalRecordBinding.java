/*
 * Declares the binding for the fragment_withdrawal_record layout, holding views located at
 * inflation in public final fields and a fragment reference in mFragment. Each static factory ends
 * in ViewDataBinding.inflateInternal or bind with that same layout id, and the data binding
 * runtime supplies the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking variants, so both paths
 * behave alike.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.WithdrawalRecycerView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.WithdrawalRecordFragment;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawalRecordBinding extends ViewDataBinding {
    @NonNull
    public final WithdrawalRecycerView withdrawalRecyclerView;
    @NonNull
    public final TextView withdrawalNo;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyText;
    /**
     * Written by the subclass in setClick and read on each click; it stays null until setClick is
     * called.
     */
    @Bindable
    protected WithdrawalRecordFragment mFragment;

    /**
     * Fields are filled from argument position, not by view id, so the subclass must pass its
     * views in exactly this order.
     */
    protected FragmentWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WithdrawalRecycerView recyclerView, TextView withdrawalNo, SmartRefreshLayout refreshLayout,
            TextView withdrawalNoStr, ImageView withdrawalNoIcon, TextView withdrawalNoStr1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawalRecyclerView = recyclerView;
        this.withdrawalNo = withdrawalNo;
        this.refreshLayout = refreshLayout;
        this.emptyIcon = withdrawalNoIcon;
        this.emptyText = withdrawalNoStr1;
    }

    /**
     * A null fragment is accepted; the subclass then ignores clicks until a non-null one is set.
     */
    public abstract void setClick(@Nullable WithdrawalRecordFragment fragment);

    public abstract void setViewModel(@Nullable OneDayWorldViewModel viewModel);

    @Deprecated
    @NonNull
    public static FragmentWithdrawalRecordBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tree standalone; the caller must
        // attach the returned root view itself.
        return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawalRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is also added to root.
        return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentWithdrawalRecordBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Wraps an already inflated tree of this layout rather than inflating a new one.
        return (FragmentWithdrawalRecordBinding)bind(component, root, R.layout.fragment_withdrawal_record);
    }

    @NonNull
    public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawalRecordBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
