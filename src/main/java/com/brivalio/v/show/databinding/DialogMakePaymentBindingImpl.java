/*
 * Sets the pay button's start drawable from the see-video flag: true shows the video icon, while
 * false or null shows none. setSeeVideoId stores the value, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings takes the bits and clears them under the lock, and
 * updates the button only when one of those two bits is set. No observable fields are tracked, so
 * onFieldChange does nothing.
 */
package com.brivalio.v.show.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.common.widget.NumberFlipView;
import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class DialogMakePaymentBindingImpl extends DialogMakePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // No included layouts, so mapBindings resolves only tagged views and the ids below.
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the tag-bound pay button; slots 2 to 13 come from these
        // ids, 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivalio.v.show.R.id.contentLay, 2);
        sViewsWithIds.put(com.brivalio.v.show.R.id.tv_update, 3);
        sViewsWithIds.put(com.brivalio.v.show.R.id.subContentLay, 4);
        sViewsWithIds.put(com.brivalio.v.show.R.id.layTitleBgIv, 5);
        sViewsWithIds.put(com.brivalio.v.show.R.id.layTitleIv, 6);
        sViewsWithIds.put(com.brivalio.v.show.R.id.layTitleTv, 7);
        sViewsWithIds.put(com.brivalio.v.show.R.id.layAmountTv, 8);
        sViewsWithIds.put(com.brivalio.v.show.R.id.bottomLine, 9);
        sViewsWithIds.put(com.brivalio.v.show.R.id.descTv, 10);
        sViewsWithIds.put(com.brivalio.v.show.R.id.closeIv, 11);
        sViewsWithIds.put(com.brivalio.v.show.R.id.titleView, 12);
        sViewsWithIds.put(com.brivalio.v.show.R.id.adContainerFly, 13);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMakePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the bits and reset them under the setters' lock, so a bit set during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean seeVideoId = this.mSeeVideoId;
        Drawable payButtonDrawableStart = null;

        // 0x3 covers a new flag (0x1) and a full refresh (0x2). For example, setSeeVideoId(true)
        // sets 0x1, the flag unboxes to true and the video icon is loaded. setSeeVideoId(null)
        // unboxes to false, so the drawable stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxSeeVideoId = ViewDataBinding.safeUnbox(seeVideoId);
            // Records in the local copy which branch the value took, 0x8 for true and 0x4 for
            // false; the later check in this method tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSeeVideoId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxSeeVideoId) {
                payButtonDrawableStart = AppCompatResources.getDrawable(payButton.getContext(), R.drawable.ic_withdraw_success_video);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied even when the drawable is null, which clears a start icon left over from an
            // earlier true value.
            TextViewBindingAdapter.setDrawableStart(this.payButton, payButtonDrawableStart);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both 0x3 checks, so the button is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mSeeVideoId is accepted; any other id returns false, and a non-Boolean value
        // fails the cast.
        if (BR.mSeeVideoId == variableId) {
            setSeeVideoId((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeeVideoId(@Nullable java.lang.Boolean SeeVideoId) {
        this.mSeeVideoId = SeeVideoId;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mSeeVideoId);
        super.requestRebind();
    }

    private DialogMakePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; slot 1 is cast to DrawableCenterTextView and
        // becomes payButton.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (View) bindings[9]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[10]
            , (NumberFlipView) bindings[8]
            , (ShapeImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (DrawableCenterTextView) bindings[1]
            , (ShapeConstraintLayout) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located the button during mapBindings.
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with zero local fields, no observed field can report a change
        // here.
        return false;
    }
}
