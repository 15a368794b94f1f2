/*
 * Binds the new-user sign-in dialog layout to a click handler and a sign-day count. The
 * constructor finds the views and stores them in a 12-slot array, passes the named views to the
 * superclass and creates three click listeners, numbered 1 to 3, that all route into
 * _internalCallbackOnClick. setCallback and setSignDays each store a value, set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the views the bits cover. Clicks read the callback at the moment of the click, so
 * replacing the callback needs no view update.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;
import unnamed.ShapeBindingAdapter;

public class DialogNewNewerSignInBindingImpl extends DialogNewNewerSignInBinding implements ClickListener.ClickListenerHandler {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id take slots 6 to 11. Slots 0 to 5 are the tagged views that
        // mapBindings fills, which is why 12 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_in_top, 6);
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.rv_sign_in, 9);
        sViewsWithIds.put(R.id.v_line_one, 10);
        sViewsWithIds.put(R.id.fl_ad_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * Slot 3. A click runs listener 2, which calls onRuleClick.
     */
    @NonNull
    private final com.garrilix.common.widget.DrawableCenterTextView centerTextView;
    /**
     * Slot 4. A click runs listener 3, which calls onCloseClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Slot 5. It is shown only when signDays equals 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Listener 1 is attached to rootLayout (slot 1) and calls onSignInClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogNewNewerSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNewNewerSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Each view found through its binding tag has that tag cleared once it has been picked up.
        // tvTitle (slot 2) is cleared in the same way below.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.centerTextView = (com.garrilix.common.widget.DrawableCenterTextView) bindings[3];
        this.centerTextView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.imageView.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textView.setTag(null);
        this.tvTitle.setTag(null);
        // Tags root with this binding, so DataBindingUtil.getBinding can return it for that view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the full-refresh bit, so the first binding pass attaches the listeners and draws
        // the sign-day state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls in both masks that executeBindings tests,
                // so every view gets refreshed.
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
        // Ids are matched against BR constants. A value of the wrong type for a matched id fails
        // the cast with ClassCastException, and an unknown id returns false.
        if (BR.mControllerId == variableId) {
            setCallback((com.brivalio.v.show.ui.dialog.NewerSignInDialog.SignInClickListener) variable);
        }
        else if (BR.seeVideoId == variableId) {
            setSignDays((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.brivalio.v.show.ui.dialog.NewerSignInDialog.SignInClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 on its own falls in neither mask that executeBindings tests, because clicks
            // read mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mControllerId);
        super.requestRebind();
    }
    @Override
    public void setSignDays(@Nullable java.lang.Integer SignDays) {
        this.mSignDays = SignDays;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the next pass recomputes the drawable and the textView
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seeVideoId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock means a setter that runs during this
        // pass marks its bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer signDays = mSignDays;
        boolean signDaysSeeBanner = false;
        android.graphics.drawable.Drawable signDaysSignInDrawableAndroidLangObjectInt0 = null;

        // For example, signDays = 1 gives true, so textView is shown and tvTitle gets
        // pic_sign_in_video. A null signDays unboxes to 0, so textView is hidden and
        // bg_transparent is used.
        if ((dirtyFlags & 0x6L) != 0) {
            // read signDays == 1
            signDaysSeeBanner = androidx.databinding.ViewDataBinding.safeUnbox(signDays) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(signDaysSeeBanner) {
                        // Bits 0x10 and 0x8 record which branch was taken, and they are set only
                        // on the local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read signDays == 1 ? pic_sign_in_video : bg_transparent
                signDaysSignInDrawableAndroidLangObjectInt0 = AppCompatResources.getDrawable(tvTitle.getContext(), ((signDaysSeeBanner) ? R.drawable.pic_sign_in_video : R.drawable.bg_transparent));
        }
        // Listeners are attached only on a full refresh, because they are fixed once construction
        // is done.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.centerTextView.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ShapeBindingAdapter.setVisible(this.textView, signDaysSeeBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTitle, signDaysSignInDrawableAndroidLangObjectInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback != null
        boolean mCallbackJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call use the same
        // instance. If the callback is null, every click does nothing.
        com.brivalio.v.show.ui.dialog.NewerSignInDialog.SignInClickListener mCallback = this.mCallback;



        // sourceId is the number given to each ClickListener in the constructor. Any other value
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onSignInClick();
                }
                break;
            }
            case 2: {
                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onRuleClick();
                }
                break;
            }
            case 3: {
                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
