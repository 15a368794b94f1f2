/*
 * Declares the typed handle for the nine-lottery result dialog layout and exposes its close image,
 * its ensure text view and its ad container. Every static inflate and bind overload ends in a
 * ViewDataBinding call for R.layout.dialog_nine_lottery_result. They use the default binding
 * component unless the caller passes one. The concrete subclass returned by those calls supplies
 * the views in the order this constructor lists them.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;

public abstract class DialogNineLotteryResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ShapeTextView ensureTextView;

    @NonNull
    public final FrameLayout ttAdContainer;

    /**
     * Six views are passed in, but only closeView, ensureTextView and ttAdContainer are kept in
     * public fields. The other three can be reached only through the view tree.
     */
    protected DialogNineLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeView, ShapeConstraintLayout contentBg,
        TextView descTextView, ShapeTextView ensureTextView,
        TextView topTextTv, FrameLayout ttAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.ensureTextView = ensureTextView;
        this.ttAdContainer = ttAdContainer;
    }

    @NonNull
    public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding. When attachToParent
        // is true, the inflated view is added to root.
        return ViewDataBinding.<DialogNineLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_result, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<DialogNineLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_result, null, false, component);
    }

    public static DialogNineLotteryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNineLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (DialogNineLotteryResultBinding)bind(component, view, R.layout.dialog_nine_lottery_result);
    }
}
