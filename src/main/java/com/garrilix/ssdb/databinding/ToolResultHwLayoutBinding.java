/*
 * Gives typed access to the result card's views: a button, a container, five text views and a
 * RecyclerView, plus the bindable proxyClick that taps are delivered to. The concrete subclass
 * fills the final view fields once in its constructor and implements setProxyClick. The static
 * inflate and bind overloads choose that subclass by the layout id; the overloads without a
 * component use DataBindingUtil's default.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.ui.fragment.ToolHwScanFragment;

/**
 * Binding for tool_result_hw_layout, the result card of a picture scan; its button opens the
 * encyclopedia entry through the proxy.
 */
public abstract class ToolResultHwLayoutBinding extends ViewDataBinding {
  /**
   * This is the only view the binding wires a click listener onto; the other views get their
   * contents from code that holds the binding.
   */
  @NonNull
  public final AppCompatTextView resultBaikeBtn;

  @NonNull
  public final ConstraintLayout clMoneyView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCarColor;

  @NonNull
  public final AppCompatTextView tvCredibility;

  @NonNull
  public final AppCompatTextView tvCarYear;

  /**
   * The binding sets neither an adapter nor a layout manager on this list, so the code that holds
   * the binding must supply both.
   */
  @NonNull
  public final RecyclerView resultRv;

  /**
   * The concrete binding reads this when the button is tapped, so a value set after the views are
   * bound still applies to the next tap.
   */
  @Bindable
  protected ToolHwScanFragment.ProxyClick proxyClick;

  protected ToolResultHwLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView resultBaikeBtn,
      ConstraintLayout clMoneyView,
      AppCompatTextView tvCarNum,
      AppCompatTextView tvCarName,
      AppCompatTextView tvCarColor,
      AppCompatTextView tvCredibility,
      AppCompatTextView tvCarYear,
      RecyclerView resultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultBaikeBtn = resultBaikeBtn;
    this.clMoneyView = clMoneyView;
    this.tvCarNum = tvCarNum;
    this.tvCarName = tvCarName;
    this.tvCarColor = tvCarColor;
    this.tvCredibility = tvCredibility;
    this.tvCarYear = tvCarYear;
    this.resultRv = resultRv;
  }

  /**
   * Accepts null to detach the proxy, and taps are then ignored.
   */
  public abstract void setProxyClick(@Nullable ToolHwScanFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolResultHwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolResultHwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated root take that parent's layout params, even when
    // attachToRoot is false.
    return ViewDataBinding.<ToolResultHwLayoutBinding>inflateInternal(inflater, R.layout.tool_result_hw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolResultHwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolResultHwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ToolResultHwLayoutBinding>inflateInternal(inflater, R.layout.tool_result_hw_layout, null, false, component);
  }

  public static ToolResultHwLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolResultHwLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tool_result_hw_layout, since this layout id picks the binding
    // that gets built.
    return (ToolResultHwLayoutBinding)bind(component, view, R.layout.tool_result_hw_layout);
  }
}
