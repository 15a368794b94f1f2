/*
 * Holds the views of one item_user list row and the item shown in it, and is the entry point for
 * creating its binding. inflate builds a new tree from R.layout.item_user, and bind wraps one that
 * already exists. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. The subclass implements setItem, which stores the row's data and
 * schedules the pass that fills the icon and the text.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.common.bean.ToolUserBean;
import com.garrilix.ssdb.R;

/**
 * Binding for item_user, one row of the user page's list: its icon and text come from the item.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * A plain View. No binding expression in the subclass touches it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Set only through setItem. It may be null, and the subclass then shows no image and no text.
   */
  @Bindable
  protected ToolUserBean.AboutListBean item;

  /**
   * The views arrive as slots 1, 2 and 3 of the subclass's mapBindings array.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon,
      AppCompatTextView tvText,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.viewDivider = viewDivider;
  }

  public abstract void setItem(@Nullable ToolUserBean.AboutListBean item);

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached. This is the form a
    // list adapter needs before adding it itself.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view was inflated from
    // item_user.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
