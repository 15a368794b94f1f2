/*
 * Declares the fragment_tool_draw_video binding type: it exposes drawVideoLay, holds a
 * HomeDrawVideoViewModel in a @Bindable field, and leaves setViewModel to the concrete binding.
 * The static inflate and bind overloads resolve that concrete binding from the layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivalio.v.show.R;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

/**
 * Binding for fragment_tool_draw_video, the tool mode's video feed, hosted in drawVideoLay.
 */
public abstract class FragmentToolDrawVideoBinding extends ViewDataBinding {
  /**
   * Slot 1 in the concrete binding's array; the root is slot 0 and is not exposed here.
   */
  @NonNull
  public final FrameLayout drawVideoLay;

  /**
   * Named without the m prefix that the other bindings use; the concrete setter writes it
   * directly.
   */
  @Bindable
  protected HomeDrawVideoViewModel viewModel;

  /**
   * drawVideoLay is the only view passed up; _localFieldCount is the number of observed fields.
   */
  protected FragmentToolDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawVideoLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawVideoLay = drawVideoLay;
  }

  /**
   * Accepts null; the concrete setter stores whatever it is given.
   */
  public abstract void setViewModel(@Nullable HomeDrawVideoViewModel viewModel);

  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding; attachToRoot true adds the view to root right
    // away.
    return ViewDataBinding.<FragmentToolDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_tool_draw_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_tool_draw_video, null, false, component);
  }

  public static FragmentToolDrawVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolDrawVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tool_draw_video, or the cast can fail.
    return (FragmentToolDrawVideoBinding)bind(component, view, R.layout.fragment_tool_draw_video);
  }
}
