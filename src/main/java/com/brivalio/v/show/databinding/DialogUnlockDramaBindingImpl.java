/*
 * Binds the dialog_unlock_drama layout to a Boolean and a click handler. setHasAd, setHandler and
 * invalidateAll set bits 0x1, 0x2 and 0x4 of mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears the bits, sets the start drawable of tvUnlock from
 * hasAd, and on a full pass attaches two ClickListener objects. Clicks reach
 * _internalCallbackOnClick, which reads the current handler and calls onRewardClick or
 * onCloseClick.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

public class DialogUnlockDramaBindingImpl extends DialogUnlockDramaBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 8 come from this table; slot 0 is the root, and slots 1 (tvUnlock) and 2
        // (ivClose) are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scl_main, 3);
        sViewsWithIds.put(R.id.tv_unlock_count, 4);
        sViewsWithIds.put(R.id.tv_withdrawable, 5);
        sViewsWithIds.put(R.id.tv_take_max_money, 6);
        sViewsWithIds.put(R.id.iv_bg_top, 7);
        sViewsWithIds.put(R.id.fl_ad_container, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogUnlockDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight views, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogUnlockDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order; for example flAdContainer receives slot 8 and
        // ivBgTop slot 7.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.DrawableCenterTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags used to find the tagged views.
        this.tvUnlock.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // The listeners must exist before invalidateAll schedules the pass that attaches them.
        mCallback2 = new ClickListener(this, 2);
        // Overwrites the all-ones start value of mDirtyFlags with the full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 hasAd changed, 0x2 handler changed, 0x4 full pass.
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
        // BR.seeVideoId sets hasAd here. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.seeVideoId == variableId) {
            setHasAd((java.lang.Boolean) variable);
        }
        else if (BR.controllerId == variableId) {
            setHandler((com.brivalio.v.show.ui.dialog.DramaUnlockDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brivalio.v.show.ui.dialog.DramaUnlockDialog.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No step in executeBindings tests bit 0x2, so this rebind changes no view; the
            // handler is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controllerId);
        super.requestRebind();
    }
    @Override
    public void setHasAd(@Nullable java.lang.Boolean HasAd) {
        this.hasAd = HasAd;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute tvUnlock's start drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seeVideoId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasAd = this.hasAd;
        android.graphics.drawable.Drawable tvUnlockAndroidDrawableIcUnlockAdAndroidDrawableBgTransparent = null;

        // Mask 0x5 means hasAd changed or a full pass is due. Example: after setHasAd(false),
        // dirtyFlags is 0x1, so bg_transparent is loaded. After setHandler alone it is 0x2, the
        // mask gives 0, and the drawable is left as it was.
        long dirtyFlagsOrHasAd = dirtyFlags & 0x5L;
        boolean hasAdIcUnlockDrama = false;
        if (dirtyFlagsOrHasAd != 0) {

                // safeUnbox maps a null hasAd to false.
                hasAdIcUnlockDrama = androidx.databinding.ViewDataBinding.safeUnbox(hasAd);
            if((dirtyFlagsOrHasAd & 0x5L) != 0) {
                if(hasAdIcUnlockDrama) {
                        // These bits lie outside the 0x5 and 0x4 masks tested below, so they do
                        // not change which steps run.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read hasAd ? ic_unlock_ad : bg_transparent
                tvUnlockAndroidDrawableIcUnlockAdAndroidDrawableBgTransparent = hasAdIcUnlockDrama ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUnlock.getContext(), R.drawable.ic_unlock_ad)
                    :
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUnlock.getContext(), R.drawable.bg_transparent)
                    ;
        }
        // This mask is the same as the one above, so the drawable set here is the one just loaded.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvUnlock, tvUnlockAndroidDrawableIcUnlockAdAndroidDrawableBgTransparent);
        }
        // Click listeners are attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvUnlock.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerFlagJavaLangObjectNull = false;
        // handler
        com.brivalio.v.show.ui.dialog.DramaUnlockDialog.ClickHandler handler = this.handler;



        // Id 1 is tvUnlock, which calls onRewardClick; id 2 is ivClose, which calls onCloseClick.
        // A null handler ignores both.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerFlagJavaLangObjectNull = (handler) != (null);



                if (handlerFlagJavaLangObjectNull) {
                    handler.onCloseClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerFlagJavaLangObjectNull = (handler) != (null);



                if (handlerFlagJavaLangObjectNull) {
                    handler.onRewardClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
