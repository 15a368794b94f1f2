/*
 * Base binding for the withdraw deposit layout. It holds public references to the views a caller
 * uses and the two bindable variables. Its static factories inflate or bind
 * R.layout.fragment_withdraw_deposit through ViewDataBinding. A concrete subclass supplies the
 * views from its bindings array and implements the two setters that push values into those views.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.WithdrawDepositFragment;
import com.brivalio.v.show.viewmodel.WithdrawDepositViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers get a subclass instance through inflate or bind.
 */
public abstract class FragmentWithdrawDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView switchBg;

  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final LinearLayout llTabTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The subclass reads this during rebinds. Set it through setViewModel rather than directly, so
   * the change is marked dirty and a rebind is requested.
   */
  @Bindable
  protected WithdrawDepositViewModel mViewModel;

  /**
   * Target of the clicks that the layout's listeners route back.
   */
  @Bindable
  protected WithdrawDepositFragment.ProxyClick mProxyClick;

  /**
   * Views are matched by position, so callers must pass them in this order. _localFieldCount tells
   * the superclass how many observed slots to keep. tvLabel keeps the view passed as tvConvert.
   */
  protected FragmentWithdrawDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment, Guideline guideline,
      AppCompatImageView ivBg, ImageView ivDepositBg, CircleImageView ivHead,
      ImageView switchBg, LinearLayout llTabOne, LinearLayout llTabTwo,
      SmartRefreshLayout refreshLayout, TextView tvTitle, TextView tvBalance, TextView tvAmount,
      TextView tvDesc, TextView tvConvert, TextView tvSwitchGoldCoin, ShapeTextView stvSubmit,
      View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.switchBg = switchBg;
    this.llTabOne = llTabOne;
    this.llTabTwo = llTabTwo;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvBalance = tvBalance;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvLabel = tvConvert;
    this.stvSubmit = stvSubmit;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Stores the model and schedules a rebind. A null model leaves the bound texts null on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable WithdrawDepositViewModel viewModel);

  /**
   * Stores the click target. While it is null, clicks do nothing.
   */
  public abstract void setProxyClick(@Nullable WithdrawDepositFragment.ProxyClick proxyClick);

  @NonNull
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentWithdrawDepositBinding>inflateInternal(inflater, R.layout.fragment_withdraw_deposit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawDepositBinding>inflateInternal(inflater, R.layout.fragment_withdraw_deposit, null, false, component);
  }

  public static FragmentWithdrawDepositBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view, using the given
    // component.
    return (FragmentWithdrawDepositBinding)bind(component, view, R.layout.fragment_withdraw_deposit);
  }
}
