/*
 * Declares the typed view holder for the unlock-success dialog layout. It exposes eight of the
 * layout's views as public final fields and holds one bindable action handler, while a concrete
 * subclass implements setDialog and pushes state into the views. Callers get an instance in one of
 * two ways: by inflating R.layout.dialog_unlock_success through an inflate overload, or by
 * wrapping an already inflated view with bind. Every path ends in ViewDataBinding's internal
 * inflate or bind, using the default binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.common.widget.StrokeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.DramaUnlockSuccessDialog;

public abstract class DialogUnlockSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ProgressBar redProgress;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeTextView goldText;

  @NonNull
  public final StrokeTextView progressNumText;

  @NonNull
  public final ShapeTextView redText;

  @NonNull
  public final AppCompatTextView unlockTipText;

  @NonNull
  public final AppCompatTextView withdrawTipText;

  /**
   * Receives the onConfirm and onCancel calls that the subclass makes on button clicks. It starts
   * as null, and while it is null those clicks do nothing.
   */
  @Bindable
  protected DramaUnlockSuccessDialog.ActionHandler dialog;

  /**
   * The view parameters arrive in a fixed order that the subclass's casts must match, and only the
   * eight listed as fields are stored. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected DialogUnlockSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBgTop, AppCompatImageView closeButton, AppCompatImageView ivGold,
      AppCompatImageView ivRed, AppCompatImageView ivRedPocket, ProgressBar redProgress,
      ShapeConstraintLayout sclBottom, ShapeConstraintLayout sclMain,
      ShapeTextView confirmButton, ShapeView svBgGoldRed,
      ShapeTextView goldText, StrokeTextView progressNumText,
      ShapeTextView redText, AppCompatTextView unlockTipText, AppCompatTextView withdrawTipText, View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.redProgress = redProgress;
    this.confirmButton = confirmButton;
    this.goldText = goldText;
    this.progressNumText = progressNumText;
    this.redText = redText;
    this.unlockTipText = unlockTipText;
    this.withdrawTipText = withdrawTipText;
  }

  /**
   * A null handler is accepted and leaves both buttons inert.
   */
  public abstract void setDialog(@Nullable DramaUnlockSuccessDialog.ActionHandler dialog);

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so this overload behaves like the
    // four-argument one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated tree is added to
    // root. When root is null, no layout params are taken from a parent.
    return ViewDataBinding.<DialogUnlockSuccessBinding>inflateInternal(inflater, R.layout.dialog_unlock_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params until the caller adds it.
    return ViewDataBinding.<DialogUnlockSuccessBinding>inflateInternal(inflater, R.layout.dialog_unlock_success, null, false, component);
  }

  public static DialogUnlockSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from dialog_unlock_success instead of inflating new ones; the
    // cast narrows the base class result to this type.
    return (DialogUnlockSuccessBinding)bind(component, view, R.layout.dialog_unlock_success);
  }
}
