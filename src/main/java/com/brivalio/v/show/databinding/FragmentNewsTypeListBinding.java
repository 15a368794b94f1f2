/*
 * Declares the abstract data-binding class for the fragment_news_type_list layout, which has no
 * bindable variables and exposes no views as fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_news_type_list. The bind overloads reach
 * the base bind with the same id. In every case the result is an instance of a concrete subclass.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

public abstract class FragmentNewsTypeListBinding extends ViewDataBinding {
  protected FragmentNewsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout newsFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the root. The root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsTypeListBinding>inflateInternal(inflater, R.layout.fragment_news_type_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsTypeListBinding>inflateInternal(inflater, R.layout.fragment_news_type_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_news_type_list rather than inflating a new one.
   */
  public static FragmentNewsTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsTypeListBinding)bind(component, view, R.layout.fragment_news_type_list);
  }
}
