/*
 * Declares the binding for the fragment_setting layout: it exposes four of the layout's views as
 * fields, holds the SettingFragment that receives clicks, and offers static inflate and bind
 * factories that all resolve to that layout. Subclasses supply setViewModel and setClick, and each
 * non-deprecated factory passes the default DataBindingComponent on to the deprecated overload
 * that takes one.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.destroy.UserMeSettingModel;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Switch reminderSwitch;

  @NonNull
  public final RelativeLayout toMainLayout;

  @NonNull
  public final RelativeLayout logoutRow;

  /**
   * The concrete binding sets this in setClick and reads it on each click to dispatch the setting
   * actions.
   */
  @Bindable
  protected SettingFragment fragment;

  /**
   * Only backIcon, reminderSwitch, toMainLayout and logoutRow are stored. The other views passed in
   * are not kept as fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView oneworldLeftName, RelativeLayout settingTopbar,
      Switch reminderSwitch, RelativeLayout toMainLayout, RelativeLayout logoutRow,
      AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.reminderSwitch = reminderSwitch;
    this.toMainLayout = toMainLayout;
    this.logoutRow = logoutRow;
  }

  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  public abstract void setClick(@Nullable SettingFragment fragment);

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null,
        false, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast expects
    // fragment_setting to yield a FragmentSettingBinding.
    return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root,
        attachToRoot, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from fragment_setting instead of inflating a new one.
    return (FragmentSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting);
  }
}
