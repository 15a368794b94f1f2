/*
 * Declares the binding type for the fragment_dpdrama_video layout and the static factories that
 * create it. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload casts the result of binding an existing view to the same layout. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the longer ones.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

public abstract class FragmentDpdramaVideoBinding extends ViewDataBinding {

  protected FragmentDpdramaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    // _localFieldCount sets how many observable fields the implementation tracks; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDpdramaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDpdramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDpdramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the inflated root is
    // not added to it.
    return ViewDataBinding.<FragmentDpdramaVideoBinding>inflateInternal(inflater, R.layout.fragment_dpdrama_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDpdramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentDpdramaVideoBinding>inflateInternal(inflater, R.layout.fragment_dpdrama_video, null, false, component);
  }

  public static FragmentDpdramaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDpdramaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dpdrama_video.
    return (FragmentDpdramaVideoBinding)bind(component, view, R.layout.fragment_dpdrama_video);
  }
}
