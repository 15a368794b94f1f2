/*
 * Abstract data-binding class for the tool_fragment_setting layout. It exposes the translucent
 * frame, the title bar and the three settings row titles found in the inflated layout, plus one
 * bindable viewModel variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * ToolFragmentSettingBindingImpl pulls the views out and provides setViewModel and the bind pass.
 */
package com.garrilix.melib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.melib.R;
import com.garrilix.melib.update.viewmodel.ToolSettingViewModel;
import com.hjq.bar.TitleBar;

/**
 * Binding for tool_fragment_setting, the tool mode's settings rows.
 */
public abstract class ToolFragmentSettingBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped view array in ToolFragmentSettingBindingImpl.
   */
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * The field shares its name with its type. Inside this class, a bare TitleBar in an expression
   * refers to the field.
   */
  @NonNull
  public final TitleBar TitleBar;

  /**
   * One of three row titles, taken from slots 3 to 5 of the mapped array.
   */
  @NonNull
  public final AppCompatTextView tvTitleClearCache;

  @NonNull
  public final AppCompatTextView tvTitleRecallAuth;

  @NonNull
  public final AppCompatTextView tvTitleDestroyAccount;

  /**
   * Stored by setViewModel and reached through setVariable with BrIds.controllerId.
   */
  @Bindable
  protected ToolSettingViewModel viewModel;

  /**
   * The subclass passes in views already taken out of the layout in the order of sViewsWithIds.
   * _localFieldCount is the number of observed fields, passed as 0.
   */
  protected ToolFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent,
      TitleBar TitleBar,
      AppCompatTextView tvTitleClearCache,
      AppCompatTextView tvTitleRecallAuth,
      AppCompatTextView tvTitleDestroyAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.TitleBar = TitleBar;
    this.tvTitleClearCache = tvTitleClearCache;
    this.tvTitleRecallAuth = tvTitleRecallAuth;
    this.tvTitleDestroyAccount = tvTitleDestroyAccount;
  }

  public abstract void setViewModel(@Nullable ToolSettingViewModel viewModel);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the caller's component straight to inflateInternal. The other
    // overloads reach here with the default component.
    return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from tool_fragment_setting, using the default binding component.
   */
  public static ToolFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSettingBinding)bind(component, view, R.layout.tool_fragment_setting);
  }
}
