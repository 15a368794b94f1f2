/*
 * Declares the typed handle for the red-coupon result dialog layout. It exposes the root, a
 * DrawableCenterTextView, an image view, two ShapeTextViews and a text view, and it declares two
 * bindable variables: a Boolean flag and a RedCouponResultDialog.ClickProxy listener. The setters
 * for those variables are abstract, so a concrete subclass must store the values and update the
 * views. The static inflate and bind overloads all resolve to ViewDataBinding calls for
 * R.layout.dialog_red_coupon_result, with the default component when the caller passes none.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.RedCouponResultDialog;

public abstract class DialogRedCouponResultBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DrawableCenterTextView centerTextView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ShapeTextView firstTextView;

    @NonNull
    public final ShapeTextView secondTextView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Ten views are passed in, and six are kept. The imageView field gets the third image
     * parameter, imageView3, not the one named imageView. imageView2, view2 and view3 are not
     * stored.
     */
    protected DialogRedCouponResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ConstraintLayout2, DrawableCenterTextView centerTextView, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3,
        ShapeTextView shapeTextView, ShapeTextView shapeTextView2, AppCompatTextView textView,
        View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The superclass exposes the ConstraintLayout2 parameter as rootLayout.
        this.rootLayout = ConstraintLayout2;
        this.centerTextView = centerTextView;
        this.imageView = imageView3;
        this.firstTextView = shapeTextView;
        this.secondTextView = shapeTextView2;
        this.textView = textView;
    }

    /**
     * The subclass implements this setter. It must store the value in the flag field so that its
     * binding pass can read it.
     */
    public abstract void setFlag(@Nullable Boolean flag);

    /**
     * As with setFlag, the subclass keeps the ClickProxy in the listener field for its bindings to
     * use.
     */
    public abstract void setListener(@Nullable RedCouponResultDialog.ClickProxy listener);

    @Bindable
    protected Boolean flag;

    /**
     * Stays null until setListener is called.
     */
    @Bindable
    protected RedCouponResultDialog.ClickProxy listener;

    @NonNull
    public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding, and it attaches the view to
        // root only when attachToParent is true.
        return ViewDataBinding.<DialogRedCouponResultBinding>inflateInternal(inflater, R.layout.dialog_red_coupon_result, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view.
        return ViewDataBinding.<DialogRedCouponResultBinding>inflateInternal(inflater, R.layout.dialog_red_coupon_result, null, false, component);
    }

    public static DialogRedCouponResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedCouponResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (DialogRedCouponResultBinding)bind(component, view, R.layout.dialog_red_coupon_result);
    }
}
