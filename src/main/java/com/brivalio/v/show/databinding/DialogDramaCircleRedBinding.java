/*
 * Declares the dialog_drama_circle_red binding type: the constructor stores sixteen views plus the
 * binding of an included layout, and four protected @Bindable fields hold the dialog's variables.
 * Abstract setters leave it to the concrete binding to decide how a new value reaches the views.
 * Static inflate and bind overloads resolve that concrete binding from the layout id, filling in
 * DataBindingUtil's default component when none is given. The view fields are public and final, so
 * callers reach views directly, while the variables change through the setters.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.DramaCircleRedDialog;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.common.network.Refreshable;
import com.garrilix.common.widget.StrokeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for dialog_drama_circle_red, the red packet of a drama episode. The Impl binds the
 * included default page to the view model and the callback.
 */
public abstract class DialogDramaCircleRedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenBtn;

  /**
   * A child binding for the included layout, not a view; its own views are reached through it, for
   * example defaultPageBinding.getRoot() for its root.
   */
  @NonNull
  public final LayoutDefaultPageBinding defaultPageBinding;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRedPocket;

  @NonNull
  public final LottieAnimationView lavFingerGuide;

  @NonNull
  public final ProgressBar pbRedBottom;

  @NonNull
  public final ShapeConstraintLayout sclBottom;

  @NonNull
  public final ShapeTextView stvDescription;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final StrokeTextView tvPbNum;

  @NonNull
  public final AppCompatTextView tvWithdrawTip;

  /**
   * Declared in name order, One, Three, Two, and the constructor takes them in that same order,
   * not in numeric order.
   */
  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineThree;

  @NonNull
  public final View vLineTwo;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading it must allow for
   * null.
   */
  @Bindable
  protected Boolean mSeeVideoFlag;

  @Bindable
  protected Refreshable mCallback;

  @Bindable
  protected DramaCircleRedDialog.ClickActions mClickProxy;

  /**
   * Protected, so only this class and its subclasses read it; outside code sets it through
   * setViewModel.
   */
  @Bindable
  protected NetworkResult mViewModel;

  /**
   * Parameter order must match the concrete binding's super call; the three View lines and the
   * several AppCompatImageView and AppCompatTextView arguments share types, so a swap compiles and
   * wires the wrong view.
   */
  protected DialogDramaCircleRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOpenBtn,
      LayoutDefaultPageBinding defaultPageBinding,
      ShapeableImageView ivAppLogo,
      AppCompatImageView ivBg,
      AppCompatImageView ivClose,
      AppCompatImageView ivRedPocket,
      LottieAnimationView lavFingerGuide,
      ProgressBar pbRedBottom,
      ShapeConstraintLayout sclBottom,
      ShapeTextView stvDescription,
      AppCompatTextView tvBottomTip,
      AppCompatTextView tvMoney,
      StrokeTextView tvPbNum,
      AppCompatTextView tvWithdrawTip,
      View vLineOne,
      View vLineThree,
      View vLineTwo) {
    // _localFieldCount is how many observable fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenBtn = clOpenBtn;
    this.defaultPageBinding = defaultPageBinding;
    this.ivAppLogo = ivAppLogo;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRedPocket = ivRedPocket;
    this.lavFingerGuide = lavFingerGuide;
    this.pbRedBottom = pbRedBottom;
    this.sclBottom = sclBottom;
    this.stvDescription = stvDescription;
    this.tvBottomTip = tvBottomTip;
    this.tvMoney = tvMoney;
    this.tvPbNum = tvPbNum;
    this.tvWithdrawTip = tvWithdrawTip;
    this.vLineOne = vLineOne;
    this.vLineThree = vLineThree;
    this.vLineTwo = vLineTwo;
  }

  /**
   * Abstract, so each concrete binding decides how a value reaches the views; all four setters
   * accept null.
   */
  public abstract void setSeeVideoFlag(@Nullable Boolean seeVideoFlag);

  public abstract void setCallback(@Nullable Refreshable callback);

  public abstract void setClickProxy(@Nullable DramaCircleRedDialog.ClickActions clickProxy);

  public abstract void setViewModel(@Nullable NetworkResult viewModel);

  @NonNull
  public static DialogDramaCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDramaCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for R.layout.dialog_drama_circle_red; the included default page
    // is inflated as part of the same view tree.
    return ViewDataBinding.<DialogDramaCircleRedBinding>inflateInternal(inflater, R.layout.dialog_drama_circle_red, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDramaCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDramaCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, for a caller that attaches the view itself.
    return ViewDataBinding.<DialogDramaCircleRedBinding>inflateInternal(inflater, R.layout.dialog_drama_circle_red, null, false, component);
  }

  public static DialogDramaCircleRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDramaCircleRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be an inflated dialog_drama_circle_red root, or the cast may fail.
    return (DialogDramaCircleRedBinding)bind(component, view, R.layout.dialog_drama_circle_red);
  }
}
