/*
 * Declares the typed view references of the fragment_tool_main layout and the static entry points
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id, and bind casts the binding that ViewDataBinding makes for that layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor, which the generated implementation calls with views it found in the inflated tree.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.brivalio.v.show.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_tool_main, the news tabs over their pages. No variables.
 */
public abstract class FragmentToolMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's view map, and vpNews from slot 2.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks; the
   * implementation passes 0.
   */
  protected FragmentToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes its layout params from root and is not
    // added to it; with true it is added.
    return ViewDataBinding.<FragmentToolMainBinding>inflateInternal(inflater, R.layout.fragment_tool_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolMainBinding>inflateInternal(inflater, R.layout.fragment_tool_main, null, false, component);
  }

  public static FragmentToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_tool_main.
    return (FragmentToolMainBinding)bind(component, view, R.layout.fragment_tool_main);
  }
}
