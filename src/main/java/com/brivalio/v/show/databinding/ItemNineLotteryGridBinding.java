/*
 * Declares the binding for item_nine_lottery_grid, exposing an ImageView and a plain View found at
 * inflation. All static factories reach inflateInternal or bind with that layout id; overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking variants.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

public abstract class ItemNineLotteryGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final View itemContentBg;

    /**
     * Views are assigned by argument position, so the subclass must pass the image first and the
     * background view second.
     */
    protected ItemNineLotteryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView centerImage, View itemContentBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerImage = centerImage;
        this.itemContentBg = itemContentBg;
    }

    @Deprecated
    @NonNull
    public static ItemNineLotteryGridBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds the returned root.
        return ViewDataBinding.<ItemNineLotteryGridBinding>inflateInternal(inflater, R.layout.item_nine_lottery_grid, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemNineLotteryGridBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent; with attachToRoot true the tree is also added to it.
        return ViewDataBinding.<ItemNineLotteryGridBinding>inflateInternal(inflater, R.layout.item_nine_lottery_grid, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemNineLotteryGridBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Wraps an existing inflated tree of this layout instead of inflating anew.
        return (ItemNineLotteryGridBinding)bind(component, root, R.layout.item_nine_lottery_grid);
    }

    @NonNull
    public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: no parent, default component.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNineLotteryGridBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
