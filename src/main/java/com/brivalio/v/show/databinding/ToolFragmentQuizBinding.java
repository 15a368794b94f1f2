/*
 * Gives typed access to the five views of tool_fragment_quiz that carry ids: two FrameLayouts, a
 * DttxView, a SingleRedPaperView and a DoubleRedPaperView. Instances come only from the static
 * methods. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout's id,
 * bind casts the binding made for an existing root, and overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the class adds no
 * setters and never writes into these views itself.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivalio.reward.show.ui.view.DoubleRedPaperView;
import com.brivalio.reward.show.ui.view.DttxView;
import com.brivalio.reward.show.ui.view.SingleRedPaperView;
import com.brivalio.v.show.R;

/**
 * Binding for tool_fragment_quiz, the tool mode's video quiz with its reward animations. No
 * variables.
 */
public abstract class ToolFragmentQuizBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTopRedpaperYuanbao;

  @NonNull
  public final DttxView answerIntervalView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final SingleRedPaperView rewardSmallRedpaper;

  @NonNull
  public final DoubleRedPaperView rewardFb;

  /**
   * The implementation passes bindings[1] through bindings[5] in exactly this parameter order. If
   * the parameters are reordered without changing it, views land in the wrong typed slots and the
   * casts fail.
   */
  protected ToolFragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutTopRedpaperYuanbao,
      DttxView answerIntervalView,
      FrameLayout flAnim,
      SingleRedPaperView rewardSmallRedpaper,
      DoubleRedPaperView rewardFb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopRedpaperYuanbao = layoutTopRedpaperYuanbao;
    this.answerIntervalView = answerIntervalView;
    this.flAnim = flAnim;
    this.rewardSmallRedpaper = rewardSmallRedpaper;
    this.rewardFb = rewardFb;
  }

  @NonNull
  public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentQuizBinding>inflateInternal(inflater, R.layout.tool_fragment_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ToolFragmentQuizBinding>inflateInternal(inflater, R.layout.tool_fragment_quiz, null, false, component);
  }

  public static ToolFragmentQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentQuizBinding)bind(component, view, R.layout.tool_fragment_quiz);
  }
}
