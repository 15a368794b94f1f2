/*
 * Gives typed access to the fragment_zx layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_zx, and the overloads without a
 * component fill in DataBindingUtil's default one. The view model and fragment sit in @Bindable
 * fields that only the setters in FragmentZxBindingImpl write, while webView is the one view
 * exposed by id.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.common.R;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.common.destroy.ZXFragment;
import com.garrilix.common.webview.JLWebView;

/**
 * Binding for fragment_zx, the account-closing page in a web view, with its confirm and close
 * buttons calling into the ZXFragment set through setFragment.
 */
public abstract class FragmentZxBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view that has the id web_view.
   */
  @NonNull
  public final JLWebView webView;

  @Bindable
  protected UserMeSettingModel viewModel;

  /**
   * The click handling in FragmentZxBindingImpl reads this when a button is pressed; while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected ZXFragment fragment;

  protected FragmentZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  public abstract void setFragment(@Nullable ZXFragment fragment);

  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZxBinding>inflateInternal(inflater, R.layout.fragment_zx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentZxBinding>inflateInternal(inflater, R.layout.fragment_zx, null, false, component);
  }

  public static FragmentZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_zx layout.
    return (FragmentZxBinding)bind(component, view, R.layout.fragment_zx);
  }
}
