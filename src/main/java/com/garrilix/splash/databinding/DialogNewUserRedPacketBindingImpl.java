/*
 * Concrete binding for the red-packet dialog. It maps the six views into an indexed array and
 * serves as the click handler behind the listeners it installs. Construction or setClick raises a
 * dirty bit and requests a pass. That pass puts a new unnamed.ClickListener on the take button,
 * with id 1, and on the close icon, with id 2. A tap comes back through _internalCallbackOnClick,
 * which turns the id into a call on the current handler.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

/**
 * No observed fields; a bind pass after setClick routes the take button and the close icon to the handler.
 */
public class DialogNewUserRedPacketBindingImpl extends DialogNewUserRedPacketBinding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5, in the order the base constructor takes the views. Slot 0 is the root.
        sViewsWithIds.put(R.id.down_time_tv, 1);
        sViewsWithIds.put(R.id.auto_take_tv, 2);
        sViewsWithIds.put(R.id.money_tv, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.take_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewUserRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 means one slot for the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNewUserRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass installs both listeners even if no handler is set yet. Until setClick is
        // called, those taps do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only BR.click is accepted. Any other id leaves the binding untouched and returns false.
        if (variableId != com.garrilix.splash.BR.click) return false;
        setClick((com.garrilix.splash.dialog.NewUserRedPacketDialog.RedPacketClickHandler) variable);
        return true;
    }

    @Override
    public void setClick(@Nullable com.garrilix.splash.dialog.NewUserRedPacketDialog.RedPacketClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // Marks that listeners need installing. requestRebind then schedules the pass that
            // does it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears under one lock, so a setClick arriving during the pass sets the bit
            // again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After any setClick or invalidateAll, both views get fresh listener objects that replace
        // the old ones.
        if (dirtyFlags != 0) {
            // The second argument is the sourceId later checked in _internalCallbackOnClick.
            this.takeBtn.setOnClickListener(new unnamed.ClickListener(this, 1));
            this.closeIv.setOnClickListener(new unnamed.ClickListener(this, 2));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Copies mClick to a local once, so a concurrent setClick(null) cannot null it between the
        // check and the call.
        com.garrilix.splash.dialog.NewUserRedPacketDialog.RedPacketClickHandler click = mClick;
        if (click == null) return;
        // A tap on takeBtn gives id 1 and calls onRedPacketClick. A tap on closeIv gives id 2, and
        // every id other than 1 falls through to onCloseClick.
        if (sourceId == 1) click.onRedPacketClick();
        else click.onCloseClick();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
