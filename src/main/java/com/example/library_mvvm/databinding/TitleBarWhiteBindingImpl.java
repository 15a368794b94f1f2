/*
 * Concrete binding for title_bar_white with no variables and no observed fields; its one view is
 * the TitleBar at index 0 of the bindings array. The constructor maps that view, clears its tag,
 * links the root to this binding, and calls invalidateAll to request the first rebind.
 */
package com.example.library_mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarWhiteBindingImpl extends TitleBarWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views need ids for binding, so mapBindings gets a null table and a count of 1 for the
        // root TitleBar.
        sViewsWithIds = null;
    }
    /**
     * Nonzero means bindings are pending. invalidateAll sets it to 0x1 and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    public TitleBarWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TitleBarWhiteBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[0]
            );
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind request, so hasPendingBindings reports
        // pending as soon as invalidateAll returns.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work, because the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
