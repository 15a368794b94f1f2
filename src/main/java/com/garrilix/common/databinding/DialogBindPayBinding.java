/*
 * Declares the five views of the bind-pay notice as public final fields, so callers reach the
 * icon, title, content and both buttons directly. inflate and bind are the ways to get an
 * instance, and each goes through ViewDataBinding with the dialog_bind_pay layout. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.garrilix.common.databinding;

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
import com.garrilix.common.R;

/**
 * Binding for dialog_bind_pay, the notice that the payout account is not bound yet. No variables.
 */
public abstract class DialogBindPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnBind;

  /**
   * Only subclasses call this with the views found in the root; each field is assigned once and
   * never changes.
   */
  protected DialogBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon,
      AppCompatTextView tvTitle,
      AppCompatTextView tvContent,
      AppCompatTextView btnCancel,
      AppCompatTextView btnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnCancel = btnCancel;
    this.btnBind = btnBind;
  }

  /**
   * Supplies the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindPayBinding>inflateInternal(inflater, R.layout.dialog_bind_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindPayBinding>inflateInternal(inflater, R.layout.dialog_bind_pay, null, false, component);
  }

  /**
   * For a view already inflated from dialog_bind_pay; the cast assumes that layout.
   */
  public static DialogBindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindPayBinding)bind(component, view, R.layout.dialog_bind_pay);
  }
}
