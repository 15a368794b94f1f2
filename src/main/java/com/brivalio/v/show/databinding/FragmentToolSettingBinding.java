/*
 * Holds the typed views of fragment_tool_setting, a ConstraintLayout and a Switch, plus the
 * bindable viewModel slot of type UserMeSettingModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and bind casts the binding made for a
 * given root view. The overloads that lack a component use DataBindingUtil.getDefaultComponent().
 * setViewModel is left to the generated implementation, which is also the caller of the protected
 * constructor.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivalio.v.show.R;
import com.garrilix.common.destroy.UserMeSettingModel;

/**
 * Binding for fragment_tool_setting, the tool mode's settings with the sign-in reminder switch.
 */
public abstract class FragmentToolSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final Switch reminderSwitch;

  @Bindable
  protected UserMeSettingModel viewModel;

  protected FragmentToolSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guideLayout,
      Switch reminderSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLayout = guideLayout;
    this.reminderSwitch = reminderSwitch;
  }

  /**
   * Callers reach this directly or through setVariable with BR.viewModel. In the implementation
   * shown, either path only stores the value.
   */
  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, null, false, component);
  }

  public static FragmentToolSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolSettingBinding)bind(component, view, R.layout.fragment_tool_setting);
  }
}
