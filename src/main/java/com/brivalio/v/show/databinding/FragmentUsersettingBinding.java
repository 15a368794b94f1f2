/*
 * Base binding type for fragment_usersetting. It exposes six layout views as renamed public fields
 * and holds two bindable variables, a UserMeSettingModel and a UserSettingFragment. Subclasses
 * receive those variables only through the abstract setters setViewModel and setClick. The static
 * inflate and bind overloads load or wrap R.layout.fragment_usersetting, and each casts the result
 * to this type.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.common.widget.RoundedImageView;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.UserSettingFragment;

public abstract class FragmentUsersettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout llSettingItems;

  @NonNull
  public final UserSettingRecycerView settingRecyclerView;

  /**
   * Written through setViewModel; a subclass reads it when it rebinds.
   */
  @Bindable
  protected UserMeSettingModel mViewModel;

  /**
   * Layout variable holding the owning fragment, settable through setClick.
   */
  @Bindable
  protected UserSettingFragment mFragment;

  /**
   * Constructor parameter names do not match the public field names, so the assignments below are
   * the reference for which layout view each field holds.
   */
  protected FragmentUsersettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, ImageView imageView, View setting1, View setting2,
      View setting3, TextView nameText, RoundedImageView avatarImage, TextView levelText,
      RelativeLayout relativeLayout2, LinearLayout listLayout,
      UserSettingRecycerView recyclerView, NestedScrollView usersettingScroll,
      TextView usersettingdlLogout, RelativeLayout usersettingTopReceicelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText holds the textView argument, tvUserId nameText, ivAvatar avatarImage,
    // llSettingItems listLayout and settingRecyclerView recyclerView; only levelText keeps its
    // name.
    this.titleText = textView;
    this.tvUserId = nameText;
    this.ivAvatar = avatarImage;
    this.levelText = levelText;
    this.llSettingItems = listLayout;
    this.settingRecyclerView = recyclerView;
  }

  /**
   * Null is allowed by the annotation; the concrete subclass decides how a new model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  /**
   * Takes the fragment instance, and null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable UserSettingFragment fragment);

  @NonNull
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must add
    // it to a container.
    return (FragmentUsersettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_usersetting, null, false, component);
  }

  @NonNull
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root before the binding is returned.
    return (FragmentUsersettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_usersetting, root, attachToRoot, component);
  }

  public static FragmentUsersettingBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_usersetting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_usersetting; a view from another layout does
    // not yield this type.
    return (FragmentUsersettingBinding)bind(component, view, R.layout.fragment_usersetting);
  }
}
