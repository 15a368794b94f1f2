/*
 * Declares the typed views and the click variable for the fragment_about_us layout; the concrete
 * subclass implements setClick and setViewModel. Its static inflate and bind overloads all resolve
 * to inflateInternal or bind with R.layout.fragment_about_us. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.destroy.UserMeSettingModel;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.AboutUsFragment;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView beianText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView backIcon;

  /**
   * Set through setClick. Clicks on the back icon read this field when they happen.
   */
  @Bindable
  protected AboutUsFragment fragment;

  /**
   * Seven views arrive but only four are kept; aboutusNoText, settingTopbarText and
   * usersettingTopText are not stored in any field.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutusBottomText, ImageView aboutusNoText, TextView aboutusNoStrText,
      TextView aboutusVersionText, ImageView backIcon, RelativeLayout settingTopbarText,
      AppCompatTextView usersettingTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: aboutusBottomText becomes beianText,
    // aboutusNoStrText becomes appNameText and aboutusVersionText becomes versionText.
    this.beianText = aboutusBottomText;
    this.appNameText = aboutusNoStrText;
    this.versionText = aboutusVersionText;
    this.backIcon = backIcon;
  }

  public abstract void setClick(@Nullable AboutUsFragment fragment);

  /**
   * This class declares no field to hold the model.
   */
  public abstract void setViewModel(@Nullable UserMeSettingModel userMeSetting);

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached layout.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of a fragment_about_us layout and casts the result.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
