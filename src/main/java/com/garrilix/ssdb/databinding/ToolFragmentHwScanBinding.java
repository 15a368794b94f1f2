/*
 * Holds typed references to the views of the tool_fragment_hw_scan layout: a camera view, a crop
 * view, an image view, several constraint containers, a header and a nested result card. It also
 * holds two bindable variables, a ToolCameraViewModel and a ToolHwScanFragment.ProxyClick. A
 * concrete subclass receives the found views through the constructor and implements both setters.
 * Callers get an instance only through the static inflate and bind overloads, which all resolve
 * the concrete class by the layout id. The view fields are final, so their references stay fixed
 * for the binding's life.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.ui.fragment.ToolHwScanFragment;
import com.garrilix.ssdb.viewmodel.ToolCameraViewModel;
import com.otaliastudios.cameraview.CameraView;
import com.yalantis.ucrop.view.UCropView;

/**
 * Binding for tool_fragment_hw_scan, the picture scan: camera, crop, preview and the result card.
 */
public abstract class ToolFragmentHwScanBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout optionLay;

  @NonNull
  public final ConstraintLayout layoutPreview;

  /**
   * The result card is a binding of its own, from tool_result_hw_layout. Its views and its
   * proxyClick variable are therefore reached through this field, not through this class.
   */
  @NonNull
  public final ToolResultHwLayoutBinding resultLayout;

  @NonNull
  public final UCropView uCropView;

  /**
   * Protected and marked bindable, so the layout's expressions can read it while callers set it
   * only through setVM.
   */
  @Bindable
  protected ToolCameraViewModel mVM;

  @Bindable
  protected ToolHwScanFragment.ProxyClick mClick;

  protected ToolFragmentHwScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera,
      ImageView imageView,
      ConstraintLayout layoutButtons,
      ConstraintLayout layoutContent,
      LinearLayout layoutHeader,
      ConstraintLayout optionLay,
      ConstraintLayout layoutPreview,
      ToolResultHwLayoutBinding resultLayout,
      UCropView uCropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.imageView = imageView;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.optionLay = optionLay;
    this.layoutPreview = layoutPreview;
    this.resultLayout = resultLayout;
    this.uCropView = uCropView;
  }

  /**
   * Implemented by the concrete binding built for the layout; it accepts null, which leaves the
   * layout with no view model to read.
   */
  public abstract void setVM(@Nullable ToolCameraViewModel vM);

  public abstract void setClick(@Nullable ToolHwScanFragment.ProxyClick click);

  @NonNull
  public static ToolFragmentHwScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentHwScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated root take that parent's layout params, even when
    // attachToRoot is false.
    return ViewDataBinding.<ToolFragmentHwScanBinding>inflateInternal(inflater, R.layout.tool_fragment_hw_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentHwScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentHwScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // it to a container.
    return ViewDataBinding.<ToolFragmentHwScanBinding>inflateInternal(inflater, R.layout.tool_fragment_hw_scan, null, false, component);
  }

  public static ToolFragmentHwScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentHwScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tool_fragment_hw_scan layout, since this layout id picks the
    // binding that gets built.
    return (ToolFragmentHwScanBinding)bind(component, view, R.layout.tool_fragment_hw_scan);
  }
}
