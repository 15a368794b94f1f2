/*
 * Concrete binding for the sign-in balance dialog: it routes four tappable views to ActionHandler
 * methods and keeps the money text's start drawable in step with type and showVideoIcon. The
 * constructor fills a 14-slot view array, clears binding tags and builds one ClickListener per
 * source id. It then calls invalidateAll, so the first pass both attaches the listeners and sets
 * the drawable. Setters record changes as bits in a mask guarded by this object's lock.
 * executeBindings snapshots that mask, extends its local copy with branch bits while evaluating,
 * and touches only the views whose inputs changed.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

public class DialogUserSignInBalanceBindingImpl extends DialogUserSignInBalanceBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 hold views found by id. Slots 0 to 5 are taken by the tagged root and the
        // five views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_light, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.cl_main, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_money, 10);
        sViewsWithIds.put(R.id.stv_money, 11);
        sViewsWithIds.put(R.id.tv_count_down_num, 12);
        sViewsWithIds.put(R.id.fl_ad_container, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mLightImageClickListener;
    @Nullable
    private final View.OnClickListener mCountDownTextClickListener;
    @Nullable
    private final View.OnClickListener mCloseButtonClickListener;
    @Nullable
    private final View.OnClickListener mMoneyLayoutClickListener;

    public DialogUserSignInBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, since the highest index used is 13, for fl_ad_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUserSignInBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, for example slot 2 becomes moneyText
        // and slot 3 countDownText. _localFieldCount 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.moneyLayout.setTag(null);
        this.closeButton.setTag(null);
        this.lightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyText.setTag(null);
        this.countDownText.setTag(null);
        setRootTag(root);
        // listeners
        mLightImageClickListener = new ClickListener(this, 4);
        mCountDownTextClickListener = new ClickListener(this, 2);
        mCloseButtonClickListener = new ClickListener(this, 3);
        mMoneyLayoutClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but because 0xb includes that bit, a full invalidation recomputes
                // the icon as well as reattaching the listeners.
                mDirtyFlags = 0x8L;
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
        // Three variable ids are accepted. Any other id returns false without touching state, and
        // a value of the wrong type fails at its cast.
        if (BR.watchVideoId == variableId) {
            setShowVideoIcon((java.lang.Boolean) variable);
        }
        else if (BR.btnTypeId == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.controllerId == variableId) {
            setDialog((com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVideoIcon(@Nullable java.lang.Boolean ShowVideoIcon) {
        // 0x1 is part of the 0xb mask, so a new value recomputes the icon on the next pass.
        this.showVideoIcon = ShowVideoIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.watchVideoId);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // 0x2 also falls within 0xb and triggers the icon recompute.
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnTypeId);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ActionHandler Dialog) {
        // 0x4 lies outside every mask tested in executeBindings, so this value matters only when a
        // click later reads the field.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controllerId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter that runs during the pass
        // raises new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showVideoIcon = this.showVideoIcon;
        int typeInteger = 0;
        java.lang.Integer type = this.type;
        boolean typeInteger1 = false;
        boolean showVideoIconValue = false;
        boolean iconIsShow = false;
        android.graphics.drawable.Drawable iconVideo = null;

        // 0xb combines showVideoIcon (0x1), type (0x2) and full invalidation (0x8); a change to
        // dialog alone skips the icon work.
        if ((dirtyFlags & 0xbL) != 0) {



                // read type
                typeInteger = ViewDataBinding.safeUnbox(type);


                // read type.intValue() == 1
                typeInteger1 = (typeInteger) == (1);
                // Records the type == 1 branch in the local mask as 0x20 or 0x10, which the next
                // block tests. safeUnbox maps a null type to 0, so null selects 0x10 like any
                // value other than 1.
                if((dirtyFlags & 0xbL) != 0) {
                    if(typeInteger1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // showVideoIcon is only read when type == 1
        if ((dirtyFlags & 0x20L) != 0) {
                // A null showVideoIcon unboxes to false, so it never shows the icon.
                showVideoIconValue = ViewDataBinding.safeUnbox(showVideoIcon);
        }

        // Example: type 1 with showVideoIcon true gives iconIsShow true and the video icon. Type 1
        // with null, or type 2 with true, gives false and the transparent drawable.
        if ((dirtyFlags & 0xbL) != 0) {

                // read type.intValue() == 1 ? showVideoIcon : false
                iconIsShow = typeInteger1 ? (showVideoIconValue) : (false);
            // The drawable below is loaded through AppCompatResources with moneyText's context. It
            // is chosen from this same iconIsShow value: icon_video_white or bg_transparent.
            if((dirtyFlags & 0xbL) != 0) {
                if(iconIsShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read iconIsShow ? @drawable/icon_video_white : @drawable/bg_transparent
                iconVideo = AppCompatResources.getDrawable(this.moneyText.getContext(),
                        iconIsShow ? R.drawable.icon_video_white : R.drawable.bg_transparent);
        }
        // Listeners are set only on full invalidation and never replaced, because the handler is
        // looked up on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.moneyLayout.setOnClickListener(mMoneyLayoutClickListener);
            this.closeButton.setOnClickListener(mCloseButtonClickListener);
            this.lightImage.setOnClickListener(mLightImageClickListener);
            this.countDownText.setOnClickListener(mCountDownTextClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Guarded by the same 0xb mask as the computation above, so iconVideo is never applied
            // while still at its null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.moneyText, iconVideo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 3 and 4, the close button and the light image, both call onConfirmClick; source
        // 1 calls onContinueClick and source 2 openRulePage. Each branch does nothing while no
        // handler is set.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ActionHandler dialog = this.dialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {


                dialog.onContinueClick();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ActionHandler dialog = this.dialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {

                dialog.openRulePage();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ActionHandler dialog = this.dialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {


                dialog.onConfirmClick();
            }
        }
        else if (sourceId == 4) {
            // localize variables for thread safety
            com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ActionHandler dialog = this.dialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {

                dialog.onConfirmClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showVideoIcon
        flag 1 (0x2L): type
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flag 4 (0x10L): type.intValue() == 1 is false
        flag 5 (0x20L): type.intValue() == 1 is true
        flag 6 (0x40L): iconIsShow is false
        flag 7 (0x80L): iconIsShow is true
    flag mapping end*/
}
