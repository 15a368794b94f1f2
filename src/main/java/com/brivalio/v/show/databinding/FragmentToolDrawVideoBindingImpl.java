/*
 * Builds the fragment_tool_draw_video binding from an inflated root: mapBindings puts the root in
 * slot 0 and drawVideoLay in slot 1, and the constructor hands slot 1 to the parent. One dirty
 * flag, kept under the instance lock, tracks whether a bind pass is pending, and setVariable
 * routes only BR.viewModel, to setViewModel.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.BR;

/**
 * No binding expression reads a variable or an observed field, so a bind pass only clears the
 * dirty flag.
 */
public class FragmentToolDrawVideoBindingImpl extends FragmentToolDrawVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Listing drawVideoLay's id is what puts it in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.drawVideoLay, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToolDrawVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus drawVideoLay; raise it when another id-listed view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentToolDrawVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root arrives in slot 0 and stays private; only drawVideoLay is public.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's single flag, and it marks the whole binding stale.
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
        // BR.viewModel is 15; any other id makes setVariable return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so hasPendingBindings
     * reports the same as before the call.
     */
    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel viewModel) {
        // no binding expression reads this variable
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
