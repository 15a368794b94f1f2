/*
 * Declares the abstract data-binding class for the fragment_gold_coin layout. It exposes ten of
 * the layout's views as public final fields and holds the two bindable variables, click and
 * viewModel. It also offers static inflate and bind factories: each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_gold_coin, and each bind overload ends in
 * the base bind with the same layout id. Because the class is abstract, what callers receive is
 * always an instance of a concrete subclass. That subclass turns the abstract setters into
 * scheduled rebinds.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.GoldCoinFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

public abstract class FragmentGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRedPaper;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView btnDeposit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCoinLabel;

  /**
   * Handler whose methods the layout's click callbacks call. The callbacks read it at click time,
   * so it may be null and can be replaced through setClick at any point.
   */
  @Bindable
  protected GoldCoinFragment.WithdrawClickHandler click;

  /**
   * Source of the LiveData values shown by the layout, set through setViewModel. It may be null,
   * in which case every bound value falls back to null, 0 or false.
   */
  @Bindable
  protected RedPaperViewModel viewModel;

  /**
   * Receives views the subclass has already located. The parameter order must match the subclass's
   * casts from its bindings array, or a view would land in the wrong field or fail its cast.
   */
  protected FragmentGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalance, ShapeConstraintLayout clTips, ConstraintLayout clWithdraw,
      Guideline guideline, ImageView imageView, ImageView imageView2, ImageView ivBg,
      LinearLayout llPay, ProgressBar progressBar, RecyclerView rvRedPaper, TextView textView2,
      TextView textView3, TextView textView4, TextView tvAmount, TextView tvTitle,
      ShapeTextView btnDeposit, TextView tvHint, TextView tvCoinCount, TextView tvCoinLabel,
      TextView tvWithdrawRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalance = clBalance;
    this.clWithdraw = clWithdraw;
    this.progressBar = progressBar;
    this.rvRedPaper = rvRedPaper;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.btnDeposit = btnDeposit;
    this.tvHint = tvHint;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinLabel = tvCoinLabel;
  }

  public abstract void setClick(@Nullable GoldCoinFragment.WithdrawClickHandler click);

  public abstract void setViewModel(@Nullable RedPaperViewModel viewModel);

  /**
   * Inflates with no parent and the default binding component, so the returned root is not
   * attached to any view group.
   */
  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is added to parent only when attachToParent is true. A parent passed with false still
   * supplies layout params for the root.
   */
  @Deprecated
  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldCoinBinding>inflateInternal(inflater, R.layout.fragment_gold_coin, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldCoinBinding>inflateInternal(inflater, R.layout.fragment_gold_coin, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_gold_coin instead of inflating a new one.
   */
  public static FragmentGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldCoinBinding)bind(component, view, R.layout.fragment_gold_coin);
  }
}
