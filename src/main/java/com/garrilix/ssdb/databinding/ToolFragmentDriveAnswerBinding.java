/*
 * Holds the views of tool_fragment_drive_answer and is the entry point for creating its binding.
 * inflate builds a fresh tree from R.layout.tool_fragment_drive_answer, and bind wraps one already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. The index text, the progress bar and the view pager are handed
 * in by the subclass constructor. There is no setter, because the layout declares no variables.
 */
package com.garrilix.ssdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.garrilix.ssdb.R;

/**
 * Binding for tool_fragment_drive_answer, the driving-test questions, one page each. No variables.
 */
public abstract class ToolFragmentDriveAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive as slots 1, 2 and 3 of the subclass's mapBindings array, in this order.
   */
  protected ToolFragmentDriveAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvIndex,
      ProgressBar progressBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ToolFragmentDriveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDriveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDriveAnswerBinding>inflateInternal(inflater, R.layout.tool_fragment_drive_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentDriveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDriveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached. Its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ToolFragmentDriveAnswerBinding>inflateInternal(inflater, R.layout.tool_fragment_drive_answer, null, false, component);
  }

  public static ToolFragmentDriveAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDriveAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view came from
    // tool_fragment_drive_answer.
    return (ToolFragmentDriveAnswerBinding)bind(component, view, R.layout.tool_fragment_drive_answer);
  }
}
