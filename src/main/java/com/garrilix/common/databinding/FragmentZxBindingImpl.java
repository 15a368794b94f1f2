/*
 * Wires the fragment_zx views to the ZXFragment held by the binding. The constructor collects the
 * root, the two text buttons and the web view through mapBindings, creates one click listener per
 * button with the ids 1 and 2, and marks the binding dirty. The first bind pass then attaches
 * those listeners. A click arrives in _internalCallbackOnClick, which reads the current fragment,
 * so setFragment can change or clear the target at any time without a rebind.
 */
package com.garrilix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.BR;

/**
 * No binding expression reads a variable or an observed field; the first bind pass sets the
 * buttons' click listeners, which read the fragment at click time.
 */
public class FragmentZxBindingImpl extends FragmentZxBinding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has an id but no expression, so it takes slot 3 after the root (0) and the
        // two tagged buttons (1 and 2); that is why mapBindings is sized 4.
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrilix.common.webview.JLWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view; the two buttons below are treated
        // the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, where they choose the
        // action.
        mCallback1 = new unnamed.ClickListener(this, 1);
        mCallback2 = new unnamed.ClickListener(this, 2);
        // The initializer sets mDirtyFlags to all ones before this body runs; invalidateAll
        // narrows it to 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means the listeners still have to be attached.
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
        // An id other than these two returns false and changes nothing.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.common.destroy.UserMeSettingModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.garrilix.common.destroy.ZXFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.common.destroy.UserMeSettingModel viewModel) {
        // no binding expression reads this variable
        this.viewModel = viewModel;
    }

    @Override
    public void setFragment(@Nullable com.garrilix.common.destroy.ZXFragment fragment) {
        // read by the click listeners at click time
        this.fragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a flag set during the
            // pass is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // After the first pass, only invalidateAll sets this flag again, so later passes do not
        // attach the listeners again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // 确认注销 (1) and 暂不注销 (2)
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied into a local so that the null check and the call use the same value even if
        // setFragment runs in between.
        com.garrilix.common.destroy.ZXFragment fragment = this.fragment;
        if (fragment == null) return;
        // Any sourceId other than 1 goes to exitActivity.
        if (sourceId == 1) fragment.cancelAccount();
        else fragment.exitActivity();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
