/*
 * Declares the typed binding for the fragment_red_paper_dialog layout. It exposes six views as
 * public fields and holds two bindable variables, a RedPaperDialogFragment.WithdrawClickHandler
 * and a RedPaperViewModel, which are set through the abstract setters. The static inflate and bind
 * methods all pass this layout id to the data binding runtime, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.RedPaperDialogFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

public abstract class FragmentRedPaperDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutDepositLeft;

    @NonNull
    public final ConstraintLayout layoutDepositRight;

    @NonNull
    public final RecyclerView rvRedPaper;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final ShapeLinearLayout llPay;

    @Bindable
    protected RedPaperDialogFragment.WithdrawClickHandler mClickHandler;

    @Bindable
    protected com.brivalio.v.show.viewmodel.RedPaperViewModel mViewModel;

    protected FragmentRedPaperDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout layoutDepositLeft,
        ConstraintLayout layoutDepositRight, ImageView imageView,
        ImageView imageView2, LinearLayout llPayConfig, RecyclerView rvRedPaper,
        ShapeConstraintLayout shapeConstraintLayout, TextView tvButton, TextView tvDescription,
        TextView tvPayConfigTitle, ShapeLinearLayout llPay) {
        // _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDepositLeft = layoutDepositLeft;
        this.layoutDepositRight = layoutDepositRight;
        this.rvRedPaper = rvRedPaper;
        this.tvButton = tvButton;
        this.tvDescription = tvDescription;
        this.llPay = llPay;
    }

    public abstract void setClickHandler(@Nullable RedPaperDialogFragment.WithdrawClickHandler clickHandler);

    public abstract void setViewModel(@Nullable RedPaperViewModel viewModel);

    @NonNull
    public static FragmentRedPaperDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedPaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must come from fragment_red_paper_dialog.
     */
    public static FragmentRedPaperDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRedPaperDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<FragmentRedPaperDialogBinding>inflateInternal(inflater, R.layout.fragment_red_paper_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRedPaperDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRedPaperDialogBinding>inflateInternal(inflater, R.layout.fragment_red_paper_dialog, null, false, component);
    }

    @Deprecated
    public static FragmentRedPaperDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the runtime returning a binding for this layout id.
        return (FragmentRedPaperDialogBinding)bind(component, view, R.layout.fragment_red_paper_dialog);
    }
}
