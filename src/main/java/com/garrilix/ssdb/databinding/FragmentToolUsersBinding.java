/*
 * Abstract binding type for the fragment_tool_users layout. It stores the laid-out views as public
 * fields, declares three bindable variables and their setters, and offers static factories that
 * inflate or bind that layout. Subclasses supply the setters and the binding logic. The factories
 * fix the layout id and fall back to DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.Refreshable;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.ssdb.R;

public abstract class FragmentToolUsersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the nested binding of an included layout rather than a View, so that layout's own
   * variables are set through it.
   */
  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final AppCompatImageView headTopImage;

  @NonNull
  public final ShapeableImageView headImage;

  /**
   * In the subclass this is the root view, while rootLayout is the view that contains the include.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The three variables hold whatever was last passed to their setters, and may be null; the
   * subclass reads them when it rebinds.
   */
  @Bindable
  protected Refreshable callback;

  @Bindable
  protected NetworkResult viewModel;

  @Bindable
  protected String headUrl;

  /**
   * vLineOne is accepted but not stored; every other view argument becomes a final field.
   */
  protected FragmentToolUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutDefaultPageBinding layoutDefaultPage,
      AppCompatImageView headTopImage, ShapeableImageView headImage, NestedScrollView scrollView,
      ShapeRecyclerView recyclerView, AppCompatTextView tvUserId, AppCompatTextView tvName,
      View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutDefaultPage = layoutDefaultPage;
    this.headTopImage = headTopImage;
    this.headImage = headImage;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.tvUserId = tvUserId;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which records the value, marks it dirty and schedules a rebind.
   */
  public abstract void setCallback(@Nullable Refreshable callback);

  public abstract void setViewModel(@Nullable NetworkResult viewModel);

  public abstract void setHeadUrl(@Nullable String headUrl);

  @NonNull
  public static FragmentToolUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolUsersBinding>inflateInternal(inflater, R.layout.fragment_tool_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolUsersBinding>inflateInternal(inflater, R.layout.fragment_tool_users, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the next overload depends on the
   * mapper recognising its tag.
   */
  public static FragmentToolUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentToolUsersBinding)bind(component, view, R.layout.fragment_tool_users);
  }
}
