/*
 * Concrete binding for one user-list row, using two dirty bits. Bit 0x1 means the item changed and
 * bit 0x2 means everything was invalidated. setItem and invalidateAll raise their bit and request
 * a pass. executeBindings runs when either bit is set and pushes the item's image into ivIcon and
 * its text into tvText. setItem also fires a property change for BR.item, so observers of this
 * binding hear about it.
 */
package com.garrilix.ssdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.ssdb.R;
import com.garrilix.ssdb.BR;

import unnamed.ImageBindingAdapters;

/**
 * Shows the item's text and loads its picture; the divider is set by the adapter.
 */
public class ItemUserBindingImpl extends ItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is listed here. ivIcon and tvText fill slots 1 and 2 from their layout
        // tags, which is why the constructor clears those tags as well.
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root, the icon, the text and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon and the text carry layout tags used only for mapping, so those tags are cleared
        // once the views are found.
        this.ivIcon.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from setItem's 0x1. Example: right after construction the
                // flags are 0x2, 0x2 & 0x3 is nonzero, and the first pass binds a null item.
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
        if (BR.item == variableId) {
            setItem((com.garrilix.common.bean.ToolUserBean.AboutListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.ToolUserBean.AboutListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before requesting the rebind, so listeners on BR.item run even while the views
        // still show the old item.
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing under one lock keeps a concurrent setItem from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once, so both views in one pass use the same object.
        com.garrilix.common.bean.ToolUserBean.AboutListBean item = this.item;
        // 0x3 is the union of the two bits. Example: after setItem(x) the flags are 0x1, and the
        // pass calls loadImage with x.getImg() and setText with x.getText().
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null for both the image and the text.
            ImageBindingAdapters.loadImage(this.ivIcon, item != null ? item.getImg() : null, null);
            TextViewBindingAdapter.setText(this.tvText, item != null ? item.getText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
