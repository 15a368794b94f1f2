/*
 * Shows or hides the error page from a NetworkResult and routes the reload button to a
 * Refreshable. setViewModel sets flag 0x1 and requests a rebind, and executeBindings then sets the
 * root's visibility and the error text from the result's status and message. setCallback only
 * stores the callback and sets 0x2, because the click listener made in the constructor reads it
 * when pressed. Flag 0x4, which invalidateAll sets, attaches that listener on the first pass.
 */
package com.garrilix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.BR;
import com.garrilix.common.R;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.common.network.Refreshable;
import com.garrilix.common.network.Status;

import unnamed.ClickListener;

/**
 * The page shows only while the view model holds a failed result; the reload button calls the
 * callback's reloadPage.
 */
public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_text, 1);
        // Both text views carry ids and no expressions, so they take slots 1 and 2 after the root
        // in slot 0, and mapBindings is sized 3.
        sViewsWithIds.put(R.id.tv_reload, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutDefaultPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Its id 1 comes back as sourceId, which _internalCallbackOnClick ignores because there is
        // only one button.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initializer's all-ones flags before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the first pass or a full rebind
                // sets visibility and text as well as the listener; with no view model yet, the
                // page starts hidden.
                mDirtyFlags = 0x4L;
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
        // The layout names the view model variable resource, so BR.resource selects setViewModel.
        if (BR.resource == variableId) {
            setViewModel((NetworkResult<?>) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((Refreshable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NetworkResult<?> viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the resource variable changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable Refreshable callback) {
        this.callback = callback;
        synchronized(this) {
            // No rebind is requested, because no expression reads the callback and the listener
            // reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags set during the pass stay for the next pass, because they are read and cleared
            // together under the lock.
            mDirtyFlags = 0;
        }
        NetworkResult<?> viewModel = this.viewModel;
        // A null result and any status other than ERROR count as not failed, so such a result
        // hides the page.
        boolean failed = viewModel != null && viewModel.getStatus() == Status.ERROR;

        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE, so the hidden page takes no space in its parent.
            this.mboundView0.setVisibility(failed ? View.VISIBLE : View.GONE);
            // Setting null when not failed keeps an earlier error message from staying in the
            // hidden view.
            TextViewBindingAdapter.setText(this.tvErrorText, failed ? viewModel.getMessage() : null);
        }
        // Only invalidateAll sets 0x4, so the listener is attached only on the first pass and
        // after a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReload.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on the same value.
        Refreshable callback = this.callback;
        if (callback != null) {
            callback.reloadPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
