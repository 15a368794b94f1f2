/*
 * Gives typed access to the single image view of the tool_fragment_gallery layout. An instance is
 * created by inflating that layout or by binding a view that was already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, so the class built
 * for the layout is the one that fills iv. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.ssdb.R;

/**
 * Binding for tool_fragment_gallery, one picture. No variables.
 */
public abstract class ToolFragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  /**
   * Takes the image view that was already found in the inflated layout and keeps it for the
   * binding's whole life.
   */
  protected ToolFragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ToolFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentGalleryBinding>inflateInternal(inflater, R.layout.tool_fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ToolFragmentGalleryBinding>inflateInternal(inflater, R.layout.tool_fragment_gallery, null, false, component);
  }

  public static ToolFragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tool_fragment_gallery layout, since this layout id picks the
    // binding that gets built.
    return (ToolFragmentGalleryBinding)bind(component, view, R.layout.tool_fragment_gallery);
  }
}
