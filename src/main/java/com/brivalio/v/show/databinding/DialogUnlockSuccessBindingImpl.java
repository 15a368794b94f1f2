/*
 * Concrete binding for the unlock-success dialog: it wires the confirm and close buttons to click
 * listeners once and forwards each click to the current ActionHandler. The constructor maps the
 * layout's views into a 17-slot array and hands them to the superclass. It then creates one
 * listener per button, each tagged with a source id, and calls invalidateAll so the first
 * executeBindings pass attaches the listeners. A dirty mask guarded by this object's lock records
 * what changed between passes. setDialog only marks its bit, because the handler is read at click
 * time rather than pushed into a view.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

public class DialogUnlockSuccessBindingImpl extends DialogUnlockSuccessBinding implements ClickListener.ClickListenerHandler {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without expressions to fixed slots in the bindings array, starting at
        // 3. Slots 0 to 2 are left for the tagged root, confirm button and close button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scl_main, 3);
        sViewsWithIds.put(R.id.tv_unlock_tip, 4);
        sViewsWithIds.put(R.id.sv_bg_gold_red, 5);
        sViewsWithIds.put(R.id.iv_red, 6);
        sViewsWithIds.put(R.id.tv_red, 7);
        sViewsWithIds.put(R.id.iv_gold, 8);
        sViewsWithIds.put(R.id.tv_gold, 9);
        sViewsWithIds.put(R.id.v_line_one, 10);
        sViewsWithIds.put(R.id.iv_bg_top, 11);
        sViewsWithIds.put(R.id.scl_bottom, 12);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 13);
        sViewsWithIds.put(R.id.pb_red_bottom, 14);
        sViewsWithIds.put(R.id.tv_pb_num, 15);
        sViewsWithIds.put(R.id.iv_red_pocket, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mConfirmButtonClickListener;
    @Nullable
    private final View.OnClickListener mCloseButtonClickListener;

    public DialogUnlockSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the highest index used is 16, for iv_red_pocket.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogUnlockSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0, so no observable fields are tracked, which is why onFieldChange
        // always returns false. Each cast reads a fixed slot, for example slot 2 for the close
        // button and slot 1 for the confirm button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.garrilix.common.widget.StrokeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags on the tagged views now that they are held in fields; setRootTag
        // then marks the root with this binding.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmButtonClickListener = new ClickListener(this, 1);
        mCloseButtonClickListener = new ClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped;
                // executeBindings only acts on 0x2 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setDialog, even though the
            // next pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.controllerId is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not applied.
        if (BR.controllerId == variableId) {
            setDialog((com.brivalio.v.show.ui.dialog.DramaUnlockSuccessDialog.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.brivalio.v.show.ui.dialog.DramaUnlockSuccessDialog.ActionHandler Dialog) {
        // The field is assigned before the flag is raised, so a click after this call already sees
        // the new handler.
        this.dialog = Dialog;
        synchronized(this) {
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
        // Snapshot and reset happen under the lock, so a setter that runs after this point raises
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, so listeners are reattached on full invalidation and never on
        // a handler change.
        if ((dirtyFlags & 0x2L) != 0) {
                this.closeButton.setOnClickListener(mCloseButtonClickListener);
                this.confirmButton.setOnClickListener(mConfirmButtonClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the confirm button and source 2 the close button; any other id is ignored.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.brivalio.v.show.ui.dialog.DramaUnlockSuccessDialog.ActionHandler dialog = this.dialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {

                dialog.onConfirm();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.brivalio.v.show.ui.dialog.DramaUnlockSuccessDialog.ActionHandler dialog = this.dialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {

                dialog.onCancel();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
