/*
 * Declares the binding type for the fragment_dpdrama_video2 layout. It holds a bindable
 * DPDramaVideoFragment2 reference and public fields for the views other code works with. A
 * subclass locates the views and hands them to the constructor, which copies them into the fields;
 * that subclass also implements setFragment. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given. They resolve through ViewDataBinding
 * with R.layout.fragment_dpdrama_video2.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.DPDramaVideoFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDpdramaVideo2Binding extends ViewDataBinding {
    @Bindable
    protected DPDramaVideoFragment2 mFragment;

    /**
     * A ConstraintLayout Group applies a visibility change to every view it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AddMoneyAnimBinding addMoneyAnim;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RelativeLayout rlPanel;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final ShapeTextView btnAction;

    @NonNull
    public final TextView tvAction;

    /**
     * Receives the views already located by the subclass, in the order that subclass passes them,
     * plus _localFieldCount, the number of observable fields it tracks.
     */
    protected FragmentDpdramaVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Group group, AddMoneyAnimBinding addMoneyAnim, AppCompatImageView backIcon, TextView tvTitle,
            TextView tvSubtitle, TextView tvInfo, ImageView ivIcon, ImageView ivArrow,
            FrameLayout flContainer, RelativeLayout rlPanel, RelativeLayout rlTop, RecyclerView rvList,
            SmartRefreshLayout srlRefresh, ShapeTextView btnAction, TextView tvAction, View vMask,
            View vMask2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.addMoneyAnim = addMoneyAnim;
        this.backIcon = backIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvInfo = tvInfo;
        this.flContainer = flContainer;
        this.rlPanel = rlPanel;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.btnAction = btnAction;
        this.tvAction = tvAction;
    }

    /**
     * Implemented by the concrete binding; setting the fragment makes it available to the layout's
     * expressions.
     */
    public abstract void setFragment(@Nullable DPDramaVideoFragment2 fragment);

    public static FragmentDpdramaVideo2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root with the default component; when attachToRoot is true the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentDpdramaVideo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDpdramaVideo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDpdramaVideo2Binding>inflateInternal(inflater, R.layout.fragment_dpdrama_video2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDpdramaVideo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // ViewGroup.
        return ViewDataBinding.<FragmentDpdramaVideo2Binding>inflateInternal(inflater, R.layout.fragment_dpdrama_video2, null, false, component);
    }

    @NonNull
    public static FragmentDpdramaVideo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDpdramaVideo2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_dpdrama_video2, using the given component.
        return ViewDataBinding.<FragmentDpdramaVideo2Binding>bind(component, view, R.layout.fragment_dpdrama_video2);
    }
}
