/*
 * Builds the result card binding from an inflated layout and routes the button's taps. mapBindings
 * fills a nine-slot array, which the private constructor casts slot by slot into the base class
 * fields. A single dirty bit, 0x2, marks that the click listener still has to be attached.
 * executeBindings attaches mCallback1 when that bit is set, and the listener calls back into
 * _internalCallbackOnClick.
 */
package com.garrilix.ssdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ssdb.R;
import com.garrilix.ssdb.BR;

import unnamed.ClickListener;

/**
 * resultBaikeBtn (slot 1, tagged) calls proxyClick.gotoBaike when tapped; the other views are found
 * by id and set by the screen.
 */
public class ToolResultHwLayoutBindingImpl extends ToolResultHwLayoutBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is the array slot that the private constructor casts for that id, so
        // moving a view in this table means moving its cast too.
        sViewsWithIds.put(R.id.cl_money_view, 2);
        sViewsWithIds.put(R.id.tv_car_num, 3);
        sViewsWithIds.put(R.id.tv_car_name, 4);
        sViewsWithIds.put(R.id.tv_car_color, 5);
        sViewsWithIds.put(R.id.tv_credibility, 6);
        sViewsWithIds.put(R.id.tv_car_year, 7);
        sViewsWithIds.put(R.id.result_rv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolResultHwLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the button, and the seven views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolResultHwLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's binding tag was used by mapBindings and is no longer needed, so it is
        // cleared.
        this.resultBaikeBtn.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll schedules the first bind pass, so
        // executeBindings never attaches a null listener; 1 is the source id passed back on a tap.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the bit executeBindings tests, so invalidating always re-attaches the
                // click listener on the next bind pass.
                mDirtyFlags = 0x2L;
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
        // Only proxyClick is known here; any other id returns false so the caller can tell that
        // the variable was not applied.
        if (BR.proxyClick == variableId) {
            setProxyClick((com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick proxyClick) {
        // The click reads proxyClick when tapped, so no view update is needed.
        this.proxyClick = proxyClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag raised during this pass
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass attaches mCallback1. A later
        // pass with no invalidateAll sees 0 and leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.resultBaikeBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local once, so a concurrent setProxyClick cannot make it null between the
        // check and the call. sourceId is not checked because this binding creates only one
        // listener.
        com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick proxyClick = this.proxyClick;
        if (proxyClick != null) {
            proxyClick.gotoBaike();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
