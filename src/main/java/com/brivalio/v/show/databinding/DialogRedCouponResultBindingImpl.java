/*
 * Binds a dialog layout in which one text view gets a start icon and two views take clicks.
 * Callers set a Boolean and a click proxy through setFlag, setListener or setVariable. Each setter
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind; executeBindings later
 * takes and clears those bits to decide what to update. The Boolean picks the start drawable of
 * centerTextView, while the proxy is read only when a click arrives, through ClickListener objects
 * that route ids 1 and 2 into _internalCallbackOnClick.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

public class DialogRedCouponResultBindingImpl extends DialogRedCouponResultBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings finds views only by id and by binding tag.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 3 to 10 come from this table,
        // slot 0 is the root, and slots 1 and 2 are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 3);
        sViewsWithIds.put(R.id.tv_coupon_number, 4);
        sViewsWithIds.put(R.id.stv_coupon_tip, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.cl_coupon_btn, 7);
        sViewsWithIds.put(R.id.v_line_one, 8);
        sViewsWithIds.put(R.id.v_line_two, 9);
        sViewsWithIds.put(R.id.stv_badge, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 forwards clicks as id 1 and mCallback2 as id 2; both are built once in the
     * constructor and attached on the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogRedCouponResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus ten views, indices 0 to 10, matching the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRedCouponResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not index order; for example slot 7
        // (cl_coupon_btn) goes first and slot 1 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.garrilix.common.widget.DrawableCenterTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that the binder used to find these views.
        this.centerTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the pass it schedules attaches
        // them.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-pass bit and schedules
        // the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 flag changed, 0x2 listener changed, 0x4 full pass. Assigning
                // rather than ORing drops earlier bits, which is fine because 0x4 runs every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows this binding has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.seeVideoId == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.controllerId == variableId) {
            setListener((com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the start drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seeVideoId);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ClickProxy Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No step in executeBindings tests bit 0x2. The new proxy takes effect on the next
            // click, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controllerId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (local field count 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        android.graphics.drawable.Drawable centerTextViewAndroidDrawableBgTransparentAndroidDrawablePlaysCenterTextViewAndroidDrawableRedEnvelopeCouponAdVideo = null;

        // Mask 0x5 means the flag changed or a full pass is due. Example: after setFlag(true),
        // dirtyFlags is 0x1, so the icon is loaded and set. After only setListener it is 0x2, the
        // mask gives 0, and no drawable is loaded.
        long dirtyFlagsOrFlag = dirtyFlags & 0x5L;
        boolean flagJavaLangBooleanFalseFlagJavaLangBooleanTrue = false;
        if (dirtyFlagsOrFlag != 0) {

                // safeUnbox turns a null flag into false, so null shows the transparent drawable.
                flagJavaLangBooleanFalseFlagJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            if((dirtyFlagsOrFlag & 0x5L) != 0) {
                if(flagJavaLangBooleanFalseFlagJavaLangBooleanTrue) {
                        // These bits lie outside the 0x5 and 0x4 masks tested below, so they do
                        // not change which steps run.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read flag ? ic_red_envelope_coupon_ad_video : bg_transparent
                centerTextViewAndroidDrawableBgTransparentAndroidDrawablePlaysCenterTextViewAndroidDrawableRedEnvelopeCouponAdVideo = flagJavaLangBooleanFalseFlagJavaLangBooleanTrue ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(centerTextView.getContext(), R.drawable.ic_red_envelope_coupon_ad_video)
                    :
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(centerTextView.getContext(), R.drawable.bg_transparent)
                    ;
        }
        // This mask is the same as the one above, so the drawable set here is the one just loaded.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.centerTextView, centerTextViewAndroidDrawableBgTransparentAndroidDrawablePlaysCenterTextViewAndroidDrawableRedEnvelopeCouponAdVideo);
        }
        // Click listeners are attached only on a full pass, which happens after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.centerTextView.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerFlagJavaLangObjectNull = false;
        // listener
        com.brivalio.v.show.plays.dialog.RedCouponResultDialog.ClickProxy listener = this.listener;



        // sourceId is the id given to ClickListener in the constructor: 1 for centerTextView, 2
        // for imageView.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerFlagJavaLangObjectNull = (listener) != (null);



                // A null proxy turns the click into a no-op.
                if (listenerFlagJavaLangObjectNull) {
                    listener.onCloseClick();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerFlagJavaLangObjectNull = (listener) != (null);



                if (listenerFlagJavaLangObjectNull) {
                    listener.onSeeVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
