/*
 * Declares the abstract binding type for the activity_replace_fragment layout, along with static
 * factories that inflate the layout or bind an existing view. The short inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * pass R.layout.activity_replace_fragment to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;

public abstract class ActivityReplaceFragmentBinding extends ViewDataBinding {
    protected ActivityReplaceFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplaceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree comes back detached, for the
        // caller to add where needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace_fragment, null, false, component);
    }

    @Deprecated
    public static ActivityReplaceFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on DataBinderMapperImpl returning ActivityReplaceFragmentBindingImpl
        // for a view tagged layout/activity_replace_fragment_0. An untagged or wrongly tagged view
        // makes the mapper throw before the cast.
        return (ActivityReplaceFragmentBinding) ViewDataBinding.bind(component, view, R.layout.activity_replace_fragment);
    }
}
