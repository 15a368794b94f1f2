/*
 * Declares the typed views and the two bindable variables of the web page layout, while
 * ActivityWebBindingImpl supplies the setters and the bind pass. Callers get an instance from
 * inflate or bind, both going through ViewDataBinding with the activity_web layout. They then call
 * setTitle and let the scheduled bind copy the text into tvErrorText.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.common.R;
import com.garrilix.common.webview.JLWebView;

/**
 * Binding for activity_web, a web page under a title bar; the bound title is the page's error
 * text.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * The included status and title bars are exposed as their own binding objects, not as plain
   * views.
   */
  @NonNull
  public final LayoutStatusBarBinding includeStatusBar;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final JLWebView webView;

  /**
   * Read back by getTitle; only the subclass's setTitle marks it dirty so that it reaches the
   * view.
   */
  @Bindable
  protected String title;

  @Bindable
  protected Boolean titlebarBgIsAlpha;

  /**
   * Only subclasses call this, passing the views they found in the root; each final view field is
   * assigned once here.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      FrameLayout flTranslucent,
      LayoutStatusBarBinding includeStatusBar,
      LayoutTitleBarBinding includeTitleBar,
      ProgressBar progressBar,
      TextView tvErrorText,
      JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flTranslucent = flTranslucent;
    this.includeStatusBar = includeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.progressBar = progressBar;
    this.tvErrorText = tvErrorText;
    this.webView = webView;
  }

  /**
   * Abstract so the subclass can store the value, flag it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitlebarBgIsAlpha(@Nullable Boolean titlebarBgIsAlpha);

  @Nullable
  public Boolean getTitlebarBgIsAlpha() {
    return titlebarBgIsAlpha;
  }

  /**
   * Fills in the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_web, using the default component; the cast assumes
   * that layout.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
