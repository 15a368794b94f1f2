/*
 * Base binding type for the fragment_usercenter layout, supplying the inflate and bind factories
 * that produce its concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_usercenter and casts the result. The
 * overloads that take a component are deprecated; the others pass DataBindingUtil's default
 * component. The type declares no bindable variables and no view fields, so it carries only the
 * inflated view tree.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.RoundedImageView;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.brivalio.v.show.R;

public abstract class FragmentUsercenterBinding extends ViewDataBinding {

  /**
   * The subclass passes _localFieldCount 0 because this layout observes nothing.
   */
  protected FragmentUsercenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView usersettingLeftId,
      RoundedImageView usersettingLeftYuanbao, TextView usersettingLeftYuanbaostr,
      UserSettingRecycerView usersettingRecyclerview, NestedScrollView usersettingScroll,
      RelativeLayout usersettingTopReceicelayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without container layout
    // params, so the caller must add it to a container itself.
    return (FragmentUsercenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_usercenter, null, false, component);
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUsercenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, component);
  }

  public static FragmentUsercenterBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_usercenter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_usercenter; a view from any other layout does
    // not yield this type.
    return (FragmentUsercenterBinding)bind(component, view, R.layout.fragment_usercenter);
  }
}
