/*
 * Declares the binding for the fragment_sms_verification layout, keeping the two input fields, the
 * title bar, the send-code text and the submit button as public fields, plus a bindable click
 * presenter. Concrete subclasses supply setViewModel and setPresenter. The static inflate and bind
 * overloads all target the same layout, and the shorter ones pass the default DataBindingComponent
 * to the longer ones.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.SMSVerificationFragment;
import com.brivalio.v.show.viewmodel.SMSVerificationViewModel;

public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final ShapeTextView submitButton;

  /**
   * Marked Bindable so that a change to it can be announced through notifyPropertyChanged for
   * bindings that depend on it.
   */
  @Bindable
  protected SMSVerificationFragment.ClickHandler presenter;

  /**
   * Only five of the ten views passed in are stored; phoneCodeLabel, ALabel, verificationLabel,
   * phoneCodeUnderline and dividerLine are accepted but not kept.
   */
  protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneInput, EditText codeInput, TextView phoneCodeLabel,
      TextView ALabel, TextView verificationLabel, TitleBar titleBar, TextView sendCodeText,
      ShapeTextView submitButton, View phoneCodeUnderline, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.titleBar = titleBar;
    this.sendCodeText = sendCodeText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable SMSVerificationViewModel viewModel);

  public abstract void setPresenter(@Nullable SMSVerificationFragment.ClickHandler presenter);

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSmsVerificationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_sms_verification, null, false, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast expects
    // fragment_sms_verification to yield this binding type.
    return (FragmentSmsVerificationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_sms_verification, root, attachToRoot, component);
  }

  public static FragmentSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy that was inflated from fragment_sms_verification instead of
    // inflating it again.
    return (FragmentSmsVerificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sms_verification);
  }
}
