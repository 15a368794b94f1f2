/*
 * Declares the binding type for the fragment_dpdrama_history layout and exposes its list, refresh
 * layout and title bar as final fields. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_dpdrama_history.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brivalio.v.show.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDpdramaHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The subclass passes in the three views it has already located, and _localFieldCount is the
     * number of observable fields it tracks.
     */
    protected FragmentDpdramaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList, SmartRefreshLayout srlRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentDpdramaHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root with the default component; when attachToRoot is true the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentDpdramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDpdramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDpdramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_dpdrama_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDpdramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return ViewDataBinding.<FragmentDpdramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_dpdrama_history, null, false, component);
    }

    @NonNull
    public static FragmentDpdramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDpdramaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id ties the bind to fragment_dpdrama_history.
        return ViewDataBinding.<FragmentDpdramaHistoryBinding>bind(component, view, R.layout.fragment_dpdrama_history);
    }
}
