/*
 * Holds the views of the activity_tool_main layout and is the entry point for creating its
 * binding. The inflate methods build a fresh tree from R.layout.activity_tool_main, while the bind
 * methods wrap a tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. A
 * subclass receives the view pager and bottomNav, already found, through the constructor and
 * implements setVm.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.garrilix.splash.R;
import com.garrilix.splash.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_tool_main, the tool mode's shell: the tab pages over the bottom navigation.
 */
public abstract class ActivityToolMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Written only through setVm. Whether a new value triggers a rebind is the subclass's choice.
   */
  @Bindable
  protected MainViewModel vm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up from the layout.
   */
  protected ActivityToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bottomNav = bottomNav;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached. Its layout params
    // from the file are not resolved against any parent.
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, null, false, component);
  }

  public static ActivityToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build. The cast assumes the view came from
    // activity_tool_main.
    return (ActivityToolMainBinding)bind(component, view, R.layout.activity_tool_main);
  }
}
