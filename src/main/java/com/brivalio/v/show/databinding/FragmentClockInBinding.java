/*
 * Declares typed view fields and two bindable variables, mProxyClick and mViewModel, for the
 * fragment_clock_in layout, and leaves their setters abstract for the concrete subclass. The
 * constructor receives sixteen views and keeps ten of them. The static inflate and bind overloads
 * all end in inflateInternal or bind with R.layout.fragment_clock_in, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.ClockInFragment;
import com.brivalio.v.show.viewmodel.ClockInViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClockInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView signButton;

  @NonNull
  public final Switch switchTxl;

  @NonNull
  public final TextView signValue;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TextView title;

  /**
   * Set by setProxyClick in the subclass; this class only declares it.
   */
  @Bindable
  protected ClockInFragment.ProxyClick mProxyClick;

  /**
   * Holds the ClockInViewModel passed to setViewModel.
   */
  @Bindable
  protected ClockInViewModel mViewModel;

  /**
   * imageView3, imageView2, textView, signTag, signedCountText and viewTopSpace are accepted but
   * not stored, so code using this type cannot reach them through a field.
   */
  protected FragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ImageView imageView3, ImageView imageView2, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ShapeTextView signButton,
      Switch switchTxl, TextView textView, TextView signTag, TextView signValue,
      TextView signedCountText, TextView scoreText, ShapeTextView submitButton, TextView title,
      View viewTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.signButton = signButton;
    this.switchTxl = switchTxl;
    this.signValue = signValue;
    this.scoreText = scoreText;
    this.submitButton = submitButton;
    this.title = title;
  }

  public abstract void setProxyClick(@Nullable ClockInFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ClockInViewModel viewModel);

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a layout not attached to any parent.
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, null, false, component);
  }

  public static FragmentClockInBinding bind(@NonNull View view) {
    // Uses the default component and defers to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is treated as the root of a fragment_clock_in layout, and the result is cast
    // to this type.
    return (FragmentClockInBinding)bind(component, view, R.layout.fragment_clock_in);
  }
}
