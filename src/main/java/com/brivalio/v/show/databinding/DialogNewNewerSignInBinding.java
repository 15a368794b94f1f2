/*
 * Typed binding for the dialog_new_newer_sign_in layout. The abstract base exposes the root
 * layout, the list, the title and the confirm view. It also declares two bindable variables, a
 * sign-in click listener and a sign-day count, whose setters a subclass must implement. The static
 * inflate and bind methods create or attach the binding through the data-binding runtime and cast
 * the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.NewerSignInDialog;

public abstract class DialogNewNewerSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @Bindable
  protected NewerSignInDialog.SignInClickListener mCallback;

  /**
   * Boxed, so it stays null until a value is set.
   */
  @Bindable
  protected Integer mSignDays;

  /**
   * Receives eight views but keeps four; contentLay, fLayout, iconImg and lineView are not stored
   * as fields.
   */
  protected DialogNewNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLay, FrameLayout fLayout,
      AppCompatImageView iconImg, RecyclerView recyclerView, AppCompatTextView tvTitle,
      AppCompatTextView tvConfirm, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setCallback(@Nullable NewerSignInDialog.SignInClickListener callback);

  public abstract void setSignDays(@Nullable Integer signDays);

  @NonNull
  public static DialogNewNewerSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are dropped and the caller must attach
    // the view.
    return (DialogNewNewerSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_newer_sign_in, null, false, component);
  }

  @NonNull
  public static DialogNewNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent keeps the root's layout params, and attachToRoot decides whether the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewNewerSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_newer_sign_in, root, attachToRoot, component);
  }

  public static DialogNewNewerSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewNewerSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_new_newer_sign_in for this cast to hold.
    return (DialogNewNewerSignInBinding)bind(component, view, R.layout.dialog_new_newer_sign_in);
  }
}
