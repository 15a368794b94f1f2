/*
 * Wires the two clickable images of a withdraw-success dialog layout to a ClickHandler supplied
 * through setDialog. The constructor resolves every view into a ten-slot array via mapBindings,
 * hands the typed views to the superclass, builds two ClickListener objects tagged with source ids
 * 1 and 2, and ends with invalidateAll so that the first executeBindings pass attaches them.
 * Clicks return through _internalCallbackOnClick, which picks the handler method by source id. It
 * reads mDialog at click time, so the handler can be set or replaced after the listeners are
 * attached.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class DialogWithdrawSuccessBindingImpl extends DialogWithdrawSuccessBinding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 9; slot 0 is the root layout, and slots 1 and 2 are
        // not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_way_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_money_tip, 7);
        sViewsWithIds.put(R.id.tv_money_tip_two, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, indices 0 through 9, which matches the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new unnamed.ClickListener(this, 2);
        mCallback4 = new unnamed.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value; 0x2 is the
                // only flag executeBindings tests.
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
        if (BR.controllerId == variableId) {
            setDialog((com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog.ClickHandler Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings only checks 0x2, so changing the handler
            // does not reattach listeners; the click path picks up the new handler by reading
            // mDialog.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and clearing under one lock means a flag set while this pass runs stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.topImage.setOnClickListener(mCallback4);
            this.bottomImage.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 match the listeners built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog.ClickHandler Dialog = mDialog;



                // A click that arrives before a handler is set is dropped.
                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog.ClickHandler Dialog = mDialog;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.onCancelClick();
                }
                break;
            }
        }
    }

}
