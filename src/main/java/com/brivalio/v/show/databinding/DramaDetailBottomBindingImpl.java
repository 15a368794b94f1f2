/*
 * Connects the action button of the drama_detail_bottom layout to the DramaDetailProxyClick stored
 * by setProxyClick. The constructor maps four slots, passes them to the superclass, creates one
 * ClickListener and calls invalidateAll, so the first executeBindings pass sets the button's
 * listener. A click reaches _internalCallbackOnClick, which reads proxyClick at that moment and
 * calls showSelectDialog if it is not null.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

public class DramaDetailBottomBindingImpl extends DramaDetailBottomBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are the two text views found by id; slot 0 is the root and slot 1 the
        // action button, and the constructor clears the tags of both.
        sViewsWithIds.put(R.id.tv_drama_name, 2);
        sViewsWithIds.put(R.id.tv_drama_info, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DramaDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DramaDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_drama_info) becomes dramaInfoText and slot 2 (tv_drama_name) becomes
        // dramaNameText, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag executeBindings checks before setting the click listener.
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
        // Only BR.mControllerId is accepted; for any other id the method returns false and stores
        // nothing.
        if (BR.mControllerId == variableId) {
            setProxyClick((com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Flag 0x1 marks the new value, but no binding step reads it; the listener fetches
            // proxyClick itself on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mControllerId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the same lock, so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Without a proxyClick set, a tap on the button does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {

            proxyClick.showSelectDialog();
        }
    }

}
