/*
 * Exposes the seven id-bearing views of top_gold_yb: a back icon, then an icon, a text and a
 * second text for the gold balance, and the same three for the yuanbao balance. Instances come
 * only from the static inflate and bind methods. These either pass this layout's id to
 * ViewDataBinding.inflateInternal or cast the binding made for a given view, using
 * DataBindingUtil.getDefaultComponent() wherever no component is given. There are no variables, so
 * the binding never writes into these views itself.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivalio.v.show.R;

/**
 * Binding for top_gold_yb, the bar with the gold and yuanbao balances. No variables.
 */
public abstract class TopGoldYbBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView stvGoWithdraw;

  @NonNull
  public final AppCompatImageView ybIcon;

  @NonNull
  public final AppCompatTextView tvYb;

  @NonNull
  public final AppCompatTextView stvYbGoWithdraw;

  /**
   * The seven parameters arrive in sViewsWithIds slot order, 1 to 7. Both their types and their
   * order must stay in step with the implementation's casts.
   */
  protected TopGoldYbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatImageView goldIcon,
      AppCompatTextView tvGold,
      AppCompatTextView stvGoWithdraw,
      AppCompatImageView ybIcon,
      AppCompatTextView tvYb,
      AppCompatTextView stvYbGoWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.goldIcon = goldIcon;
    this.tvGold = tvGold;
    this.stvGoWithdraw = stvGoWithdraw;
    this.ybIcon = ybIcon;
    this.tvYb = tvYb;
    this.stvYbGoWithdraw = stvYbGoWithdraw;
  }

  @NonNull
  public static TopGoldYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopGoldYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopGoldYbBinding>inflateInternal(inflater, R.layout.top_gold_yb, root, attachToRoot, component);
  }

  @NonNull
  public static TopGoldYbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopGoldYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopGoldYbBinding>inflateInternal(inflater, R.layout.top_gold_yb, null, false, component);
  }

  public static TopGoldYbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopGoldYbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (TopGoldYbBinding)bind(component, view, R.layout.top_gold_yb);
  }
}
