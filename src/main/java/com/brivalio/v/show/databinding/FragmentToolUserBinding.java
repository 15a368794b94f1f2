/*
 * Exposes the views of the fragment_tool_user layout as typed public fields and provides the
 * factory methods that inflate that layout or wrap an existing view tree. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_tool_user, and each bind overload
 * ends in the base bind call for the same layout. The result is cast to this abstract type, so a
 * concrete subclass does the actual binding. Two bindable slots, a ToolUseModel and a
 * ToolUserFragment, live here, but they are written only through the abstract setters, and those
 * setters decide when the views refresh.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.RoundedImageView;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolUserFragment;
import com.brivalio.v.show.tool.viewmodel.ToolUseModel;

public abstract class FragmentToolUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clLevel;

  @NonNull
  public final View setting3View;

  @NonNull
  public final TextView datiNumText;

  @NonNull
  public final TextView continuedUseText;

  /**
   * 等级文本
   */
  @NonNull
  public final TextView dengJiText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView unameText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final UserSettingRecycerView recyclerView;

  /**
   * Written by setViewModel; the subclass reads it on each rebind to fetch the LiveData whose
   * value fills the texts.
   */
  @Bindable
  protected ToolUseModel viewModel;

  @Bindable
  protected ToolUserFragment fragment;

  /**
   * Views arrive in a fixed positional order that the subclass constructor must match exactly, and
   * only those exposed as fields are kept. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected FragmentToolUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clLevel, ImageView actionImage, View line1, View line2,
      TextView oneworldLeftName2Text, View setting1View, View setting2View, View setting3View,
      TextView textView3, TextView datiNumText, TextView textView5, TextView continuedUseText,
      TextView textView7, TextView dengJiText, TextView userIdText, RoundedImageView userAvatar,
      TextView unameText, RelativeLayout usersettingList, LinearLayout listLayout,
      UserSettingRecycerView recyclerView, NestedScrollView usersettingScroll,
      RelativeLayout usersettingTopReceicelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.setting3View = setting3View;
    this.datiNumText = datiNumText;
    this.continuedUseText = continuedUseText;
    this.dengJiText = dengJiText;
    this.userIdText = userIdText;
    this.userAvatar = userAvatar;
    this.unameText = unameText;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, and it leaves the
   * counters showing "0" and the level and name texts empty.
   */
  public abstract void setViewModel(@Nullable ToolUseModel viewModel);

  /**
   * The fragment stored here receives the close-image click when it happens; with null stored, the
   * click does nothing.
   */
  public abstract void setFragment(@Nullable ToolUserFragment fragment);

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The cast relies on the
    // layout being mapped to a subclass of this binding.
    return (FragmentToolUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so container layout params are not applied
    // and the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentToolUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_user, null, false, component);
  }

  public static FragmentToolUserBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already have been inflated from
    // fragment_tool_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_tool_user; a view from another layout does
    // not yield this type.
    return (FragmentToolUserBinding)bind(component, view, R.layout.fragment_tool_user);
  }
}
