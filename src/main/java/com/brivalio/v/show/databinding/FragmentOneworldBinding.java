/*
 * Declares the typed view fields of the one-day-world layout and two bindable variables: a
 * fragment used as the click target and a view model. It also provides the static factories that
 * inflate that layout or attach to an existing copy of it. The factories hand
 * R.layout.fragment_oneworld to ViewDataBinding, and the concrete implementation locates the views
 * and calls the protected constructor. Callers then supply the fragment and view model through the
 * abstract setters, which lets the implementation fill the text views and route clicks.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.YuanbaoRecycerView;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;

public abstract class FragmentOneworldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAnimContentLay;

  @NonNull
  public final FrameLayout addAnimLay;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final FrameLayout animRedLay;

  @NonNull
  public final FrameLayout animYbLay;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView leftYuanbaoStr2;

  @NonNull
  public final YuanbaoRecycerView oneworldRecyclerView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView rightProgressT2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topBar;

  @NonNull
  public final StripeProgressBar progressBar;

  /**
   * Click target; the implementation reads this field each time the action view is clicked, so a
   * new value takes effect on the next click without a rebind.
   */
  @Bindable
  protected OneDayWorldFragment mFragment;

  /**
   * Source of the three text LiveData values; replacing it makes the next bind pass re-read them
   * and observe the new instances instead of the old ones.
   */
  @Bindable
  protected OneDayWorldViewModel mViewModel;

  /**
   * Arguments follow the order in which the concrete subclass casts its lookup slots, so adding or
   * reordering a parameter here must be mirrored in that super call.
   */
  protected FragmentOneworldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAnimContentLay, FrameLayout addAnimLay, TextView firstTextView,
      ImageView addImageIv, ImageView addYbImageIv, TextView secondTextView,
      FrameLayout animRedLay, FrameLayout animYbLay, ImageView oneworldLeftYuanbao,
      View oneworldLeftYuanbao1, TextView thirdTextView,
      TextView oneworldLeftYuanbaostr1, TextView leftYuanbaoStr2, YuanbaoRecycerView oneworldRecyclerView,
      TextView actionTextView, ImageView oneworldRightImg, TextView oneworldRightNums,
      TextView oneworldRightProgress, TextView rightProgressT2, NestedScrollView
      scrollView, View oneworldTopBar, RelativeLayout oneworldTopReceicelayout,
      RelativeLayout oneworldTopReceicelayout2, StripeProgressBar progressBar, TextView
      tipsTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnimContentLay = addAnimContentLay;
    this.addAnimLay = addAnimLay;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.animRedLay = animRedLay;
    this.animYbLay = animYbLay;
    this.thirdTextView = thirdTextView;
    this.leftYuanbaoStr2 = leftYuanbaoStr2;
    this.oneworldRecyclerView = oneworldRecyclerView;
    this.actionTextView = actionTextView;
    this.rightProgressT2 = rightProgressT2;
    this.scrollView = scrollView;
    // The field name differs from the parameter: topBar holds the view passed as oneworldTopBar.
    this.topBar = oneworldTopBar;
    this.progressBar = progressBar;
  }

  /**
   * A null fragment is accepted; clicks on the action view are then ignored.
   */
  public abstract void setFragment(@Nullable OneDayWorldFragment fragment);

  /**
   * A null view model is accepted; the next bind pass then stops observing the previous LiveData
   * and passes null text to the three bound text views.
   */
  public abstract void setViewModel(@Nullable OneDayWorldViewModel viewModel);

  @NonNull
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOneworldBinding>inflateInternal(inflater, R.layout.fragment_oneworld, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, producing a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes stay unresolved until it is added to a
    // container.
    return ViewDataBinding.<FragmentOneworldBinding>inflateInternal(inflater, R.layout.fragment_oneworld, null, false, component);
  }

  public static FragmentOneworldBinding bind(@NonNull View view) {
    // The view has to be the root of a fragment_oneworld tree for the lookup to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneworldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, which is cast here to this layout's
    // type.
    return (FragmentOneworldBinding)bind(component, view, R.layout.fragment_oneworld);
  }
}
