/*
 * Gives typed access to the views of the nine-cell lottery layout, plus the static entry points
 * that inflate that layout or attach to an existing copy of it. Each factory passes
 * R.layout.fragment_nine_lottery to ViewDataBinding, which builds or checks the view tree and
 * returns the concrete subclass. The subclass locates the views and passes them to the protected
 * constructor, which stores them in final fields. Callers then reach the views through those
 * fields instead of searching the tree.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivalio.v.show.R;

/**
 * Abstract so that the concrete subclass decides how views are located; callers obtain instances
 * through inflate or bind rather than by construction.
 */
public abstract class FragmentNineLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final LottieAnimationView lavShouzhi;

  @NonNull
  public final RecyclerView lotteryGridView;

  @NonNull
  public final ImageView startIv;

  /**
   * Views arrive in the order the concrete subclass pulls them from its lookup array;
   * _localFieldCount is the number of observable slots the base class reserves, and the lottery
   * implementation passes zero.
   */
  protected FragmentNineLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeIv, TextView countDownTv,
      LottieAnimationView lavShouzhi, RecyclerView lotteryGridView, ImageView startIv,
      ImageView topBg, FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.countDownTv = countDownTv;
    this.lavShouzhi = lavShouzhi;
    this.lotteryGridView = lotteryGridView;
    this.startIv = startIv;
  }

  @NonNull
  public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not need the deprecated
    // overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // tree is also added to it, as with LayoutInflater.
    return ViewDataBinding.<FragmentNineLotteryBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved until the view is
    // added to a container.
    return ViewDataBinding.<FragmentNineLotteryBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery, null, false, component);
  }

  public static FragmentNineLotteryBinding bind(@NonNull View view) {
    // The view has to be the root of a fragment_nine_lottery tree for the lookup to yield this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNineLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, which is narrowed here to this
    // layout's type.
    return (FragmentNineLotteryBinding)bind(component, view, R.layout.fragment_nine_lottery);
  }
}
