/*
 * Declares the binding base for the log-out fragment layout. Its fields expose the status bar
 * container, title bar, two action buttons and the web view, and two bindable variables hold the
 * view model and the click proxy. The static factories inflate or bind R.layout.fragment_log_out,
 * using DataBindingUtil's default component when none is passed. Values reach the layout only
 * through setViewModel and setProxyClick, which the subclass implements to mark its state dirty
 * and schedule a rebind.
 */
package com.garrilix.melib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.webview.JLWebView;
import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.LogOutFragment;
import com.garrilix.melib.update.destroy.LogOutViewModel;

public abstract class FragmentLogOutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusBarLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ShapeTextView firstButton;
    @NonNull
    public final ShapeTextView secondButton;
    @NonNull
    public final JLWebView webView;

    /**
     * Source of the pageLoaded state that decides whether the two buttons are shown.
     */
    @Bindable
    protected LogOutViewModel viewModel;
    /**
     * Receives the button clicks; while it is null, the subclass ignores clicks.
     */
    @Bindable
    protected LogOutFragment.ProxyClick proxyClick;

    protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout statusBarLayout, TitleBar titleBar, ShapeTextView firstButton, ShapeTextView secondButton, JLWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarLayout = statusBarLayout;
        this.titleBar = titleBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.webView = webView;
    }

    /**
     * Replacing the view model moves the pageLoaded observation to the new model on the next
     * rebind.
     */
    public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

    public abstract void setProxyClick(@Nullable LogOutFragment.ProxyClick proxyClick);

    @NonNull
    public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root to a container.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLogOutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        // The cast holds because the layout id given matches the layout this class was generated
        // for.
        return (FragmentLogOutBinding) inflateInternal(inflater,
                R.layout.fragment_log_out, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLogOutBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (FragmentLogOutBinding) inflateInternal(inflater,
                R.layout.fragment_log_out, null, false, component);
    }

    @Deprecated
    public static FragmentLogOutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_log_out layout.
        return (FragmentLogOutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_log_out);
    }

    public static FragmentLogOutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
