/*
 * Typed binding for the dialog_make_payment layout. The abstract base keeps a reference to the pay
 * button and a bindable see-video flag. The static factories inflate or bind the layout through
 * the data-binding runtime and cast the result to this type. Callers set the flag with
 * setSeeVideoId, and the generated subclass decides how the button reflects it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.common.widget.NumberFlipView;
import com.brivalio.v.show.R;

public abstract class DialogMakePaymentBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView payButton;

  @Bindable
  protected Boolean mSeeVideoId;

  /**
   * Receives every id-bearing view of the layout but keeps only payButton as a field.
   */
  protected DialogMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerFly, View bottomLine, ImageView closeIv,
      ConstraintLayout contentLay, TextView descTv, NumberFlipView layAmountTv,
      ShapeImageView layTitleBgIv, ImageView layTitleIv, TextView layTitleTv,
      DrawableCenterTextView payButton, ShapeConstraintLayout subContentLay, ImageView titleView,
      ImageView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
  }

  public abstract void setSeeVideoId(@Nullable Boolean seeVideoId);

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the root element are dropped and the caller
    // must attach the view.
    return (DialogMakePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_make_payment, null, false, component);
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but with a parent, so the root's layout params apply and attachToRoot decides
    // whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMakePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_make_payment, root, attachToRoot, component);
  }

  public static DialogMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_make_payment for this cast to hold.
    return (DialogMakePaymentBinding)bind(component, view, R.layout.dialog_make_payment);
  }
}
