/*
 * Declares the typed view holder for the withdraw-success dialog. Eight views become public final
 * fields, and a click handler is kept in the bindable mDialog, set through an abstract setDialog
 * that a subclass implements. Instances are created by inflating R.layout.dialog_withdraw_success
 * through the inflate overloads, or by wrapping an existing view with bind. Each path goes through
 * ViewDataBinding and uses the default binding component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatImageView bottomImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * Starts as null. setDialog's parameter is annotated as nullable, so null is also a permitted
   * value afterwards.
   */
  @Bindable
  protected WithdrawSuccessDialog.ClickHandler mDialog;

  /**
   * The order of view parameters must match the subclass's casts; eight of the nine views are
   * stored as fields.
   */
  protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, AppCompatImageView closeButton,
      AppCompatImageView topImage, AppCompatImageView bottomImage,
      AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView amountText, AppCompatTextView extraText, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.closeButton = closeButton;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.amountText = amountText;
    this.confirmText = confirmText;
  }

  /**
   * Only declares the setter, leaving how the handler reaches the views to the subclass.
   */
  public abstract void setDialog(@Nullable WithdrawSuccessDialog.ClickHandler dialog);

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached for the caller to place itself.
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, null, false, component);
  }

  public static DialogWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view tree; the cast narrows the base class result to this binding
    // type.
    return (DialogWithdrawSuccessBinding)bind(component, view, R.layout.dialog_withdraw_success);
  }
}
