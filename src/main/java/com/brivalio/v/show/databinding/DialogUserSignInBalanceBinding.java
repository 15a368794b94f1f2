/*
 * Declares the typed view holder for the sign-in balance dialog. Eight views are public final
 * fields, and three bindable values — a video-icon switch, a type code and an action handler — are
 * set through abstract setters that a concrete subclass implements. Instances come from the
 * inflate overloads, which inflate R.layout.dialog_user_sign_in_balance, or from bind on an
 * existing view. Both pass through ViewDataBinding with the default binding component unless one
 * is given.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog;

public abstract class DialogUserSignInBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView lightImage;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final ShapeTextView adContainer;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countDownText;

  /**
   * This is boxed and may be null. The subclass treats null as false and uses the value only when
   * type equals 1, so for any other type it has no effect.
   */
  @Bindable
  protected Boolean showVideoIcon;

  /**
   * The subclass reads this as an int with null treated as 0, and only the value 1 lets the video
   * icon show.
   */
  @Bindable
  protected Integer type;

  /**
   * Target of the four click listeners. While it is null, taps on the money area, close button,
   * light image and count-down text do nothing.
   */
  @Bindable
  protected UserSignInBalanceDialog.ActionHandler dialog;

  /**
   * The parameter order must match the casts in the subclass constructor; only eight of the
   * thirteen views are stored.
   */
  protected DialogUserSignInBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout moneyLayout, ConstraintLayout clMain,
      ShapeConstraintLayout clMoney, FrameLayout flAdContainer, AppCompatImageView ivBgLight,
      AppCompatImageView closeButton, AppCompatImageView lightImage, AppCompatImageView titleImage,
      ShapeTextView adContainer, AppCompatTextView moneyText, AppCompatTextView titleText,
      AppCompatTextView countDownText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyLayout = moneyLayout;
    this.closeButton = closeButton;
    this.lightImage = lightImage;
    this.titleImage = titleImage;
    this.adContainer = adContainer;
    this.moneyText = moneyText;
    this.titleText = titleText;
    this.countDownText = countDownText;
  }

  /**
   * Setting this marks its dirty bit, so the money text's start icon is recomputed on the next
   * pass.
   */
  public abstract void setShowVideoIcon(@Nullable Boolean showVideoIcon);

  /**
   * This also marks a dirty bit that triggers the icon recompute.
   */
  public abstract void setType(@Nullable Integer type);

  /**
   * Changing the handler redraws nothing, because listeners read it only when a click arrives.
   */
  public abstract void setDialog(@Nullable UserSignInBalanceDialog.ActionHandler dialog);

  @NonNull
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the explicit component replaces the default.
    return ViewDataBinding.<DialogUserSignInBalanceBinding>inflateInternal(inflater, R.layout.dialog_user_sign_in_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root in a
    // parent or window itself.
    return ViewDataBinding.<DialogUserSignInBalanceBinding>inflateInternal(inflater, R.layout.dialog_user_sign_in_balance, null, false, component);
  }

  public static DialogUserSignInBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSignInBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return (DialogUserSignInBalanceBinding)bind(component, view, R.layout.dialog_user_sign_in_balance);
  }
}
