/*
 * Declares the typed view fields and the proxyClick variable for the drama_detail_bottom layout,
 * and leaves setProxyClick to the concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.drama_detail_bottom. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.DPDramaDetailFragment;

public abstract class DramaDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final AppCompatTextView dramaInfoText;

  @NonNull
  public final AppCompatTextView dramaNameText;

  /**
   * Written by the subclass setter and read by the click callback when a click happens.
   */
  @Bindable
  protected DPDramaDetailFragment.DramaDetailProxyClick proxyClick;

  /**
   * The views arrive already resolved by the subclass, so each field is final and set once here.
   */
  protected DramaDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actionButton, AppCompatTextView dramaInfoText,
      AppCompatTextView dramaNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dramaInfoText = dramaInfoText;
    this.dramaNameText = dramaNameText;
  }

  public abstract void setProxyClick(@Nullable DPDramaDetailFragment.DramaDetailProxyClick proxyClick);

  @NonNull
  public static DramaDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaDetailBottomBinding>inflateInternal(inflater, R.layout.drama_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DramaDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated layout without attaching
    // it anywhere.
    return ViewDataBinding.<DramaDetailBottomBinding>inflateInternal(inflater, R.layout.drama_detail_bottom, null, false, component);
  }

  public static DramaDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is treated as the root of a drama_detail_bottom layout, and the result is
    // cast to this type.
    return (DramaDetailBottomBinding)bind(component, view, R.layout.drama_detail_bottom);
  }
}
