/*
 * Declares the binding base for the fragment_zx_me layout. Public fields give the name text,
 * avatar image, link text and web view, and a bindable field holds the fragment that handles
 * clicks. The static factories inflate or bind that layout, using DataBindingUtil's default
 * component when none is supplied. The subclass receives a model through setModel and the fragment
 * through setFragment; only the fragment is stored here.
 */
package com.garrilix.melib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.webview.JLWebView;
import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.UserMeSettingModel;
import com.garrilix.melib.update.destroy.ZXFragment;

public abstract class FragmentZxMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final JLWebView webView;

    /**
     * Target of all three click listeners in the subclass; while it is null, taps do nothing.
     */
    @Bindable
    protected ZXFragment zxFragment;


    protected FragmentZxMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView nameText, ImageView avatarImage, TextView linkText, TextView tvUseSettingTop, JLWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.linkText = linkText;
        this.webView = webView;
    }

    public abstract void setModel(@Nullable UserMeSettingModel model);


    /**
     * Setting the fragment does not reattach listeners. The subclass reads this field at click
     * time, so a change applies from the next tap.
     */
    public abstract void setFragment(@Nullable ZXFragment fragment);

    @NonNull
    public static FragmentZxMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any container.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZxMeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentZxMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // The cast holds because the layout id passed is the one this class was generated for.
        return (FragmentZxMeBinding) inflateInternal(inflater,
                R.layout.fragment_zx_me, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentZxMeBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (FragmentZxMeBinding) inflateInternal(inflater,
                R.layout.fragment_zx_me, null, false, component);
    }

    @Deprecated
    public static FragmentZxMeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_zx_me layout.
        return (FragmentZxMeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_zx_me);
    }

    public static FragmentZxMeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
