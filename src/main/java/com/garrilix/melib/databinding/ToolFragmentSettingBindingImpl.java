/*
 * Concrete binding for the settings layout. The constructor maps the view tree once into a 6-slot
 * array: 0 is the root ConstraintLayout, and 1 to 5 are the ids in sViewsWithIds. It hands those
 * views to the superclass in the same order, links the root to this binding and schedules a first
 * pass. A single dirty-flag long, guarded by synchronized(this), tracks whether a pass is pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.garrilix.melib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.melib.R;
import com.garrilix.melib.BrIds;

/**
 * No binding expression reads a variable or an observed field, so a bind pass only clears the
 * dirty flag.
 */
public class ToolFragmentSettingBindingImpl extends ToolFragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings indexes read in the private constructor.
        // Swapping two entries would cast a view to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_translucent, 1);
        sViewsWithIds.put(R.id.TitleBar, 2);
        sViewsWithIds.put(R.id.tv_title_clear_cache, 3);
        sViewsWithIds.put(R.id.tv_title_recall_auth, 4);
        sViewsWithIds.put(R.id.tv_title_destroy_account, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array: one slot for the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during inflation. setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because no expression depends on a variable.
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
        // Only BrIds.controllerId is accepted. Any other id returns false, so callers setting
        // variables by id can tell it was ignored.
        if (BrIds.controllerId == variableId) {
            setViewModel((com.garrilix.melib.update.viewmodel.ToolSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.melib.update.viewmodel.ToolSettingViewModel viewModel) {
        // no binding expression reads this variable
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
