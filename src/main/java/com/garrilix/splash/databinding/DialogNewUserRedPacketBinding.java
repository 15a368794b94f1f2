/*
 * Holds the five views of dialog_new_user_red_packet plus the current click handler, and is the
 * entry point for creating its binding. inflate builds a new tree from
 * R.layout.dialog_new_user_red_packet, and bind wraps one that is already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. The subclass implements setClick, which stores the handler in mClick and schedules the
 * pass that wires the take button and the close icon.
 */
package com.garrilix.splash.databinding;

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
import com.garrilix.splash.R;
import com.garrilix.splash.dialog.NewUserRedPacketDialog;

/**
 * Binding for dialog_new_user_red_packet, the new user's red packet; variable click takes the taps.
 */
public abstract class DialogNewUserRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView downTimeTv;

  @NonNull
  public final AppCompatTextView autoTakeTv;

  @NonNull
  public final AppCompatTextView moneyTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView takeBtn;

  /**
   * Read again on every tap instead of being captured when listeners are installed. Replacing the
   * handler therefore takes effect on the next tap without rebuilding any listener.
   */
  @Nullable
  protected NewUserRedPacketDialog.RedPacketClickHandler mClick;

  /**
   * The views arrive in the order of slots 1 to 5 of the subclass's mapBindings array: the
   * down-time text, the auto-take text, the money text, the close icon and the take button.
   */
  protected DialogNewUserRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downTimeTv,
      AppCompatTextView autoTakeTv, AppCompatTextView moneyTv, AppCompatImageView closeIv,
      AppCompatImageView takeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downTimeTv = downTimeTv;
    this.autoTakeTv = autoTakeTv;
    this.moneyTv = moneyTv;
    this.closeIv = closeIv;
    this.takeBtn = takeBtn;
  }

  public abstract void setClick(@Nullable NewUserRedPacketDialog.RedPacketClickHandler click);

  @Nullable
  public NewUserRedPacketDialog.RedPacketClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserRedPacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached. Its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<DialogNewUserRedPacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_packet, null, false, component);
  }

  public static DialogNewUserRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view was inflated from
    // dialog_new_user_red_packet.
    return (DialogNewUserRedPacketBinding)bind(component, view, R.layout.dialog_new_user_red_packet);
  }
}
