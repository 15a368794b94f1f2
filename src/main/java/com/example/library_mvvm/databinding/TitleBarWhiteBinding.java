/*
 * Declares the abstract binding type for the title_bar_white layout and exposes its TitleBar view
 * as the final titleBar field. The factories that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.title_bar_white to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so a white
 * bar and a plain bar differ only in the layout id used.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.hjq.bar.TitleBar;

public abstract class TitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;

    protected TitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_white, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_white, null, false, component);
    }

    @Deprecated
    public static TitleBarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // A view whose tag is not layout/title_bar_white_0 makes DataBinderMapperImpl throw before
        // this cast is reached.
        return (TitleBarWhiteBinding) ViewDataBinding.bind(component, view, R.layout.title_bar_white);
    }
}
