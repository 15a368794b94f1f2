/*
 * Holds typed references to the views of the red paper fragment layout and the two bindable
 * variables, a RedPaperViewModel and a RedPaperFragment.ClickHandler, that the layout's
 * expressions read. Callers get an instance either by inflating R.layout.fragment_red_paper
 * through one of the inflate overloads or by attaching to an already inflated view with bind. Each
 * of these funnels into ViewDataBinding, which returns the concrete subclass that is then cast to
 * this type. After creation, the caller supplies the variables through setViewModel and
 * setClickHandler.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.RedPaperFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

/**
 * Abstract because the variable setters are implemented by a concrete subclass that also evaluates
 * the layout's binding expressions.
 */
public abstract class FragmentRedPaperBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRedPaper;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView tvAction;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvCountdown;

    /**
     * Written only through setViewModel; kept protected so the implementing subclass can read it
     * when binding.
     */
    @Bindable
    protected RedPaperViewModel mViewModel;

    /**
     * Handler whose methods the layout can call on clicks; null is allowed, as the setter's
     * annotation shows.
     */
    @Bindable
    protected RedPaperFragment.ClickHandler mClickHandler;

    /**
     * Receives views from the layout, but keeps only the ones exposed as public fields; the
     * remaining arguments are not stored.
     */
    protected FragmentRedPaperBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                      @NonNull ConstraintLayout contentLayout, @NonNull ShapeConstraintLayout shapeLayout,
                                      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
                                      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                                      @NonNull ImageView ivAvatar, @NonNull ImageView ivRedPaper, @NonNull LinearLayout layoutBottomInfo,
                                      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar4,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2,
                                      @NonNull TextView textView3, @NonNull TextView tvAmount, @NonNull TextView tvTitle,
                                      @NonNull ShapeTextView shapeTextView, @NonNull TextView tvStatus, @NonNull TextView tvTip,
                                      @NonNull TextView linkTv, @NonNull TextView linkTv2) {
        // The local field count tells the base class how many observable fields this binding
        // tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivRedPaper = ivRedPaper;
        // The field name drops the numeric suffix of the argument.
        this.progressBar = progressBar4;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
        this.tvAction = shapeTextView;
        this.tvStatus = tvStatus;
        this.tvTip = tvTip;
        // The first of the two link text views is the one exposed as the countdown label; linkTv2
        // is not kept.
        this.tvCountdown = linkTv;
    }

    /**
     * Null clears the view model, after which expressions depending on it fall back to their
     * default values.
     */
    public abstract void setViewModel(@Nullable RedPaperViewModel viewModel);

    public abstract void setClickHandler(@Nullable RedPaperFragment.ClickHandler clickHandler);

    @NonNull
    public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout resource is a subclass of this
        // type.
        return (FragmentRedPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_paper, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentRedPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_paper, null,
                false, component);
    }

    public static FragmentRedPaperBinding bind(@NonNull View view) {
        // For a view that is already inflated, for example one that a fragment's onViewCreated
        // receives.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedPaperBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view hierarchy instead of inflating a new one; the layout id lets the
        // base class check that the view came from this layout.
        return (FragmentRedPaperBinding) ViewDataBinding.bind(component, view, R.layout.fragment_red_paper);
    }
}
