/*
 * Binds the dialog_target_withdraw layout to a click handler. setHandler or setVariable stores the
 * handler and sets bit 0x1, and invalidateAll sets 0x2. executeBindings acts only on 0x2,
 * attaching two ClickListener objects. Later clicks land in _internalCallbackOnClick, which reads
 * the current handler and calls onWithdrawClick or onCloseClick. Because the handler is read at
 * click time, changing it needs no view update.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

public class DialogTargetWithdrawBindingImpl extends DialogTargetWithdrawBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 9 come from this table; slot 0 is the root, and slots 1 (tvAction) and 2
        // (ivClose) are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_out_bg, 3);
        sViewsWithIds.put(R.id.iv_red_bg, 4);
        sViewsWithIds.put(R.id.iv_tip_word, 5);
        sViewsWithIds.put(R.id.gl_one, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.cl_btn, 8);
        sViewsWithIds.put(R.id.v_line_one, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogTargetWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine views, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogTargetWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order; for example cl receives slot 8, the view with
        // id cl_btn, and tvMoney receives slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tags used to find the tagged views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Both listeners must exist before invalidateAll schedules the pass that attaches them.
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout here: 0x1 handler changed, 0x2 full pass.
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
        // Only controllerId is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.controllerId == variableId) {
            setHandler((com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1, so this rebind changes no view; the
            // handler is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controllerId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setHandler alone, dirtyFlags is 0x1; masked with 0x2 it gives 0, so
        // nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback2);
            this.tvAction.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerFlagJavaLangObjectNull = false;
        // handler
        com.brivalio.v.show.ui.dialog.TargetWithdrawDialog.ClickHandler handler = this.handler;



        // Id 1 is tvAction, which calls onWithdrawClick; id 2 is ivClose, which calls
        // onCloseClick. A null handler ignores both.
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
                    handler.onWithdrawClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
