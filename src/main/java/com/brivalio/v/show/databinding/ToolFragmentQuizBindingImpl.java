/*
 * Builds the tool_fragment_quiz binding by having mapBindings walk the inflated tree once and fill
 * a six-slot array. The root goes to slot 0 and the five id-bearing views go to the slots that
 * sViewsWithIds gives them. The private constructor casts each slot into the parent's final fields
 * and keeps the root ConstraintLayout privately. After that the binding tracks one dirty bit:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reads it, all under the instance's monitor.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

/**
 * No binding expression reads a variable or an observed field, so a bind pass only clears the
 * dirty flag.
 */
public class ToolFragmentQuizBindingImpl extends ToolFragmentQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_redpaper_yuanbao, 1);
        sViewsWithIds.put(R.id.answer_interval_view, 2);
        sViewsWithIds.put(R.id.fl_anim, 3);
        sViewsWithIds.put(R.id.reward_small_redpaper, 4);
        sViewsWithIds.put(R.id.reward_fb, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot in sViewsWithIds; a smaller count would leave no
        // room for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.brivalio.reward.show.ui.view.DttxView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.brivalio.reward.show.ui.view.SingleRedPaperView) bindings[4]
            , (com.brivalio.reward.show.ui.view.DoubleRedPaperView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
