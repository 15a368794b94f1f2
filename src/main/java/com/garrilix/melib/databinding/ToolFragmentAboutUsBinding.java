/*
 * Abstract data-binding class for the tool_fragment_about_us layout. It holds the layout's two
 * text views and the two bindable variables, viewModel and proxy. Its static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * ToolFragmentAboutUsBindingImpl supplies the setters and the bind pass.
 */
package com.garrilix.melib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.melib.R;
import com.garrilix.melib.update.fragment.ToolAboutUsFragment;

/**
 * Binding for tool_fragment_about_us, the version and filing numbers of the app.
 */
public abstract class ToolFragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView beianText;

  /**
   * Stored by setViewModel. setVariable also reaches it through setViewModel.
   */
  @Bindable
  protected UserMeSettingModel viewModel;

  /**
   * Stored by setProxy. setVariable also reaches it through setProxy.
   */
  @Bindable
  protected ToolAboutUsFragment proxy;

  /**
   * The subclass passes in views already taken out of the layout. _localFieldCount is the number
   * of observed fields, and ToolFragmentAboutUsBindingImpl passes 0.
   */
  protected ToolFragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView versionText,
      AppCompatTextView beianText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.beianText = beianText;
  }

  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  public abstract void setProxy(@Nullable ToolAboutUsFragment proxy);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the caller's component straight to inflateInternal. The
    // non-deprecated overloads reach here with the default component.
    return ViewDataBinding.<ToolFragmentAboutUsBinding>inflateInternal(inflater, R.layout.tool_fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentAboutUsBinding>inflateInternal(inflater, R.layout.tool_fragment_about_us, null, false, component);
  }

  /**
   * Wraps a view already inflated from tool_fragment_about_us, using the default binding
   * component.
   */
  public static ToolFragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentAboutUsBinding)bind(component, view, R.layout.tool_fragment_about_us);
  }
}
