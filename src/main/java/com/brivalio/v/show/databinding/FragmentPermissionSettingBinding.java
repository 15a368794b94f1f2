/*
 * Holds typed references to the status-bar container, list and title bar of the permission-setting
 * layout, plus the static factories that inflate that layout or attach to an existing copy of it.
 * The factories pass R.layout.fragment_permission_setting to ViewDataBinding, whose concrete
 * subclass locates the views. That subclass hands them to the protected constructor, which keeps
 * three of them as public final fields.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brivalio.v.show.R;

/**
 * Abstract so that the concrete subclass decides how views are located; callers get instances from
 * inflate or bind.
 */
public abstract class FragmentPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order has to match the order in which the concrete subclass casts its lookup slots.
   */
  protected FragmentPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStatusBar, RecyclerView rvList, TitleBar titleBar,
      ConstraintLayout titleTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the tree is
    // also added to it.
    return ViewDataBinding.<FragmentPermissionSettingBinding>inflateInternal(inflater, R.layout.fragment_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, producing a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved until it is added to a
    // container.
    return ViewDataBinding.<FragmentPermissionSettingBinding>inflateInternal(inflater, R.layout.fragment_permission_setting, null, false, component);
  }

  public static FragmentPermissionSettingBinding bind(@NonNull View view) {
    // The view has to be the root of a fragment_permission_setting tree for the lookup to yield
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, which is cast here to this layout's
    // type.
    return (FragmentPermissionSettingBinding)bind(component, view, R.layout.fragment_permission_setting);
  }
}
