/*
 * Abstract binding type for the dialog_permssion_hint layout, with static factories that either
 * inflate that layout or bind an existing view to it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id fixed. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ssdb.R;

public abstract class DialogPermssionHintBinding extends ViewDataBinding {
  /**
   * The three view arguments are not kept; only the component, the root and the local field count
   * reach ViewDataBinding.
   */
  protected DialogPermssionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeLinearLayout layContent, ShapeTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermssionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermssionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermssionHintBinding>inflateInternal(inflater, R.layout.dialog_permssion_hint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static DialogPermssionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermssionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermssionHintBinding>inflateInternal(inflater, R.layout.dialog_permssion_hint, null, false, component);
  }

  public static DialogPermssionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermssionHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning DialogPermssionHintBindingImpl for this layout id,
    // which it does only when the root's tag is "layout/dialog_permssion_hint_0"; any other tag
    // throws there.
    return (DialogPermssionHintBinding)bind(component, view, R.layout.dialog_permssion_hint);
  }
}
