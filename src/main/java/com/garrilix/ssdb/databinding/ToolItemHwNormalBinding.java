/*
 * Declares the binding for layout tool_item_hw_normal, exposing tvLevel and tvName as fields and
 * providing inflate and bind factories. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ssdb.R;

public abstract class ToolItemHwNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes slots 2, 1 and 3 in that order, the views registered under tvLevel, tvName
   * and tvOther.
   */
  protected ToolItemHwNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLevel, TextView tvName, TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @NonNull
  public static ToolItemHwNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolItemHwNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolItemHwNormalBinding>inflateInternal(inflater, R.layout.tool_item_hw_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ToolItemHwNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolItemHwNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ToolItemHwNormalBinding>inflateInternal(inflater, R.layout.tool_item_hw_normal, null, false, component);
  }

  public static ToolItemHwNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolItemHwNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view is expected to be the root of.
    return (ToolItemHwNormalBinding)bind(component, view, R.layout.tool_item_hw_normal);
  }
}
