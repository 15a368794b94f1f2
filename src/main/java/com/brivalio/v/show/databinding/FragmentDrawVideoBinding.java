/*
 * Gives typed access to the views of R.layout.fragment_draw_video. Public final fields expose the
 * views, and two bindable fields hold a HomeDrawVideoViewModel and a HomeDrawVideoFragment. Static
 * inflate and bind methods create an instance: every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view that is already
 * inflated. Callers get the concrete subclass through this type, and that subclass supplies
 * setViewModel and setFragment.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * Abstract so the layout's concrete subclass can supply the two setters and the binding logic,
 * while callers only depend on this type and its public view fields.
 */
public abstract class FragmentDrawVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAnimContentLay;

  @NonNull
  public final FrameLayout addAnimLay;

  @NonNull
  public final TextView addTextTv;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final ImageView addYbImageIv;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final FrameLayout animRedLay;

  @NonNull
  public final FrameLayout animYbLay;

  @NonNull
  public final FrameLayout signInLay;

  @NonNull
  public final TextView signInBadgeTv;

  @NonNull
  public final DMTextureView dmView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Group signInGroup;

  @NonNull
  public final Group takeCashGroup;

  @NonNull
  public final AppCompatImageView ivSignIn;

  @NonNull
  public final LottieAnimationView clickLav;

  @NonNull
  public final FrameLayout redPacketTxLay;

  @NonNull
  public final ShapeTextView stvBadgeSignIn;

  @NonNull
  public final TextView htmlTextTv;

  @NonNull
  public final AppCompatTextView tvDisappearTime;

  @NonNull
  public final LottieAnimationView txClickLav;

  @NonNull
  public final TextView takeCashTv;

  @NonNull
  public final FrameLayout ybTxLay;

  /**
   * Read by the subclass on each rebind. Assign it through setViewModel, which also marks the
   * binding dirty and requests a rebind; a plain field write would not refresh any view.
   */
  @Bindable
  protected HomeDrawVideoViewModel viewModel;

  /**
   * The subclass reads this when a click arrives, not when it binds. A null value makes the bound
   * clicks do nothing.
   */
  @Bindable
  protected HomeDrawVideoFragment fragment;

  /**
   * Receives the views already located in the inflated layout and keeps the exposed ones in the
   * final fields. _localFieldCount tells the base class how many observable slots may be
   * registered: eleven in FragmentDrawVideoBindingImpl, one per LiveData it watches.
   */
  protected FragmentDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAnimContentLay, FrameLayout addAnimLay, TextView addTextTv,
      ImageView addImageIv, ImageView addYbImageIv, TextView badgeTv, FrameLayout animRedLay,
      FrameLayout animYbLay, FrameLayout signInLay, TextView signInBadgeTv,
      DMTextureView dmView, FrameLayout drawVideoLay, TextView titleTv,
      Group signInGroup, Group takeCashGroup, AppCompatImageView ivSignIn,
      LottieAnimationView clickLav, FrameLayout redPacketTxLay,
      ShapeTextView stvBadgeSignIn, TextView htmlTextTv, TextView tipsTextTv,
      AppCompatTextView tvDisappearTime, LottieAnimationView txClickLav, View vLineOne, View vLineTwo,
      TextView takeCashTv, FrameLayout ybTxLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnimContentLay = addAnimContentLay;
    this.addAnimLay = addAnimLay;
    this.addTextTv = addTextTv;
    this.addImageIv = addImageIv;
    this.addYbImageIv = addYbImageIv;
    this.badgeTv = badgeTv;
    this.animRedLay = animRedLay;
    this.animYbLay = animYbLay;
    this.signInLay = signInLay;
    this.signInBadgeTv = signInBadgeTv;
    this.dmView = dmView;
    this.titleTv = titleTv;
    this.signInGroup = signInGroup;
    this.takeCashGroup = takeCashGroup;
    this.ivSignIn = ivSignIn;
    this.clickLav = clickLav;
    this.redPacketTxLay = redPacketTxLay;
    this.stvBadgeSignIn = stvBadgeSignIn;
    this.htmlTextTv = htmlTextTv;
    this.tvDisappearTime = tvDisappearTime;
    this.txClickLav = txClickLav;
    this.takeCashTv = takeCashTv;
    this.ybTxLay = ybTxLay;
  }

  /**
   * In the subclass, setting either variable ORs a dirty bit and requests a rebind. Both setters
   * accept null.
   */
  public abstract void setViewModel(@Nullable HomeDrawVideoViewModel viewModel);

  public abstract void setFragment(@Nullable HomeDrawVideoFragment fragment);

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters,
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.fragment_draw_video and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_draw_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the XML take effect only once
    // the view is added to a parent.
    return ViewDataBinding.<FragmentDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_draw_video, null, false, component);
  }

  public static FragmentDrawVideoBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_draw_video, such as a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.fragment_draw_video.
    return (FragmentDrawVideoBinding)bind(component, view, R.layout.fragment_draw_video);
  }
}
