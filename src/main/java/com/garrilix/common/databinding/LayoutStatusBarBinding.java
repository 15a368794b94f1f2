/*
 * Gives typed access to the layout_status_bar layout, which has no variables and no views exposed
 * by id, so the binding offers only its root. The overloads without a component fill in
 * DataBindingUtil's default one. All of them end in inflateInternal or bind with
 * R.layout.layout_status_bar, and the matching Impl class does the view lookup.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.common.R;

/**
 * Binding for layout_status_bar, the strip behind the status bar. No variables.
 */
public abstract class LayoutStatusBarBinding extends ViewDataBinding {
  protected LayoutStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStatusBarBinding>inflateInternal(inflater, R.layout.layout_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<LayoutStatusBarBinding>inflateInternal(inflater, R.layout.layout_status_bar, null, false, component);
  }

  public static LayoutStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of a layout_status_bar layout.
    return (LayoutStatusBarBinding)bind(component, view, R.layout.layout_status_bar);
  }
}
