/*
 * Builds the add_money_anim binding: mapBindings walks the inflated tree and puts each id-listed
 * view into its slot, the constructor casts slots 1 to 9 into the parent's fields, and a single
 * dirty flag, read and written under the instance lock, marks when a bind pass is due.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

/**
 * This layout has no variables and no observed fields, so a bind pass only clears the dirty flag.
 */
public class AddMoneyAnimBindingImpl extends AddMoneyAnimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills with that view, running 1 to 9; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.add_anim_lay, 1);
        sViewsWithIds.put(R.id.add_anim_content_lay, 2);
        sViewsWithIds.put(R.id.red_icon, 3);
        sViewsWithIds.put(R.id.yb_icon, 4);
        sViewsWithIds.put(R.id.coin_view, 5);
        sViewsWithIds.put(R.id.anim_red_lay, 6);
        sViewsWithIds.put(R.id.anim_yb_lay, 7);
        sViewsWithIds.put(R.id.add_money_red_text, 8);
        sViewsWithIds.put(R.id.add_money_yb_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddMoneyAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one more than the highest slot; it must grow with any new
        // id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddMoneyAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's class in the layout, or construction throws
        // ClassCastException; 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's data-binding tag has served the mapping and is cleared.
        this.mboundView0.setTag(null);
        // setRootTag links the root to this binding, so DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x1 and queues the first bind;
        // hasPendingBindings reports true until that pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
