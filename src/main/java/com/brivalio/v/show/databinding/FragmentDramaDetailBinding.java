/*
 * Declares the binding for the fragment_drama_detail layout. It exposes the status-bar frame, an
 * image view and three nested bindings for included layouts, holds the bindable presenter, and
 * leaves setPresenter and setViewModel to the implementation. The constructor only stores the
 * views it is handed. The static inflate and bind overloads all resolve to the same layout id, and
 * the shorter ones supply DataBindingUtil's default component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.DPDramaDetailFragment;
import com.brivalio.v.show.viewmodel.DPDramaDetailViewModel;

public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final AddMoneyAnimBinding addMoneyAnim;

  @NonNull
  public final DramaDetailBottomBinding detailBottom;

  @NonNull
  public final TopGoldYbBinding topGoldYb;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected DPDramaDetailFragment.DramaDetailProxyClick mPresenter;

  protected FragmentDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flStatusBar, AddMoneyAnimBinding addMoneyAnim,
      DramaDetailBottomBinding detailBottom, TopGoldYbBinding topGoldYb,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.addMoneyAnim = addMoneyAnim;
    this.detailBottom = detailBottom;
    this.topGoldYb = topGoldYb;
    this.imageView = imageView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable DPDramaDetailFragment.DramaDetailProxyClick presenter);

  public abstract void setViewModel(@Nullable DPDramaDetailViewModel viewModel);

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentDramaDetailBinding>inflateInternal(inflater, R.layout.fragment_drama_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaDetailBinding>inflateInternal(inflater, R.layout.fragment_drama_detail, null, false, component);
  }

  public static FragmentDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_drama_detail.
    return (FragmentDramaDetailBinding)bind(component, view, R.layout.fragment_drama_detail);
  }
}
