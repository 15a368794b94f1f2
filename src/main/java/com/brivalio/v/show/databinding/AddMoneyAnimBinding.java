/*
 * Declares the add_money_anim binding type: its constructor stores nine views that the concrete
 * binding casts from its bindings array, and the static inflate and bind overloads resolve that
 * concrete binding from R.layout.add_money_anim. Callers work on the public final fields directly,
 * since the layout offers no variables or setters.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivalio.v.show.R;

/**
 * Binding for add_money_anim, the money that flies to the top bar. No variables.
 */
public abstract class AddMoneyAnimBinding extends ViewDataBinding {
  /**
   * Slot 1 of the bindings array; the root ConstraintLayout itself is slot 0 and is kept privately
   * by the concrete binding.
   */
  @NonNull
  public final ConstraintLayout addAnimLay;

  @NonNull
  public final ConstraintLayout addAnimContentLay;

  @NonNull
  public final AppCompatImageView redIcon;

  @NonNull
  public final AppCompatImageView ybIcon;

  @NonNull
  public final AppCompatImageView coinView;

  @NonNull
  public final android.widget.LinearLayout animRedLay;

  @NonNull
  public final android.widget.LinearLayout animYbLay;

  @NonNull
  public final android.widget.TextView addMoneyRedText;

  @NonNull
  public final android.widget.TextView addMoneyYbText;

  /**
   * Parameters follow slots 1 to 9 in the concrete binding's super call; swapping two of the same
   * type, such as redIcon and ybIcon, would compile and wire the wrong views.
   */
  protected AddMoneyAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addAnimLay,
      ConstraintLayout addAnimContentLay,
      AppCompatImageView redIcon,
      AppCompatImageView ybIcon,
      AppCompatImageView coinView, android.widget.LinearLayout animRedLay,
      android.widget.LinearLayout animYbLay, android.widget.TextView addMoneyRedText,
      android.widget.TextView addMoneyYbText) {
    // _localFieldCount is the number of observed fields; this layout's binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnimLay = addAnimLay;
    this.addAnimContentLay = addAnimContentLay;
    this.redIcon = redIcon;
    this.ybIcon = ybIcon;
    this.coinView = coinView;
    this.animRedLay = animRedLay;
    this.animYbLay = animYbLay;
    this.addMoneyRedText = addMoneyRedText;
    this.addMoneyYbText = addMoneyYbText;
  }

  @NonNull
  public static AddMoneyAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMoneyAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the null-root form below; the layout id fixes which
    // concrete binding is built.
    return ViewDataBinding.<AddMoneyAnimBinding>inflateInternal(inflater, R.layout.add_money_anim, root, attachToRoot, component);
  }

  @NonNull
  public static AddMoneyAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMoneyAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddMoneyAnimBinding>inflateInternal(inflater, R.layout.add_money_anim, null, false, component);
  }

  public static AddMoneyAnimBinding bind(@NonNull View view) {
    // The default component carries any binding adapters the app supplies; the deprecated overload
    // lets a caller pass another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneyAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from add_money_anim, or the cast can fail.
    return (AddMoneyAnimBinding)bind(component, view, R.layout.add_money_anim);
  }
}
