/*
 * Declares the binding for layout tool_fragment_shuashuabao, exposing its RecyclerView and
 * offering inflate and bind entry points. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload passes the layout id to ViewDataBinding.inflateInternal or to bind.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ssdb.R;

public abstract class ToolFragmentShuashuabaoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ToolFragmentShuashuabaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass fills this from bindings slot 1, the view registered under rlvItem.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ToolFragmentShuashuabaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentShuashuabaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentShuashuabaoBinding>inflateInternal(inflater, R.layout.tool_fragment_shuashuabao, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentShuashuabaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentShuashuabaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ToolFragmentShuashuabaoBinding>inflateInternal(inflater, R.layout.tool_fragment_shuashuabao, null, false, component);
  }

  public static ToolFragmentShuashuabaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentShuashuabaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view is expected to be the root of.
    return (ToolFragmentShuashuabaoBinding)bind(component, view, R.layout.tool_fragment_shuashuabao);
  }
}
