/*
 * Gives typed access to the layout_default_page layout and exposes the error text and reload views
 * by id. The overloads without a component pass DataBindingUtil's default one, and every path ends
 * in inflateInternal or bind with R.layout.layout_default_page. The view model and callback are
 * kept in @Bindable fields that only the setters in LayoutDefaultPageBindingImpl write.
 */
package com.garrilix.common.databinding;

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
import com.garrilix.common.R;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.common.network.Refreshable;

/**
 * Binding for layout_default_page, the page shown over a screen whose request failed, with a
 * button that asks the screen to load again.
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  /**
   * Shows the message of a failed result; LayoutDefaultPageBindingImpl sets it to null when the
   * result is not an error.
   */
  @NonNull
  public final AppCompatTextView tvErrorText;

  /**
   * Clicks on this view go to the callback's reloadPage.
   */
  @NonNull
  public final AppCompatTextView tvReload;

  /**
   * The wildcard lets one page serve results of any payload type, since only the status and
   * message are read.
   */
  @Bindable
  protected NetworkResult<?> viewModel;

  /**
   * Read at click time, so it may be set after the page is shown; while it is null, a click does
   * nothing.
   */
  @Bindable
  protected Refreshable callback;

  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvErrorText,
      AppCompatTextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorText = tvErrorText;
    this.tvReload = tvReload;
  }

  public abstract void setViewModel(@Nullable NetworkResult<?> viewModel);

  public abstract void setCallback(@Nullable Refreshable callback);

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, null, false, component);
  }

  public static LayoutDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_default_page layout.
    return (LayoutDefaultPageBinding)bind(component, view, R.layout.layout_default_page);
  }
}
