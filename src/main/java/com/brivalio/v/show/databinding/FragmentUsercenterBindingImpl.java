/*
 * Concrete binding for fragment_usercenter, a layout without expressions. It maps the layout's
 * seven id'd views into slots 1 to 7 and the root into slot 0, clears the root's tag, and
 * registers itself on the root. Its only dirty state is the initial-bind bit. executeBindings
 * simply clears that bit, so a pending binding never changes a view.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

public class FragmentUsercenterBindingImpl extends FragmentUsercenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's index in the bindings array that the private constructor reads
        // by position.
        sViewsWithIds.put(R.id.usersetting_scroll, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.usersetting_top_receicelayout, 3);
        sViewsWithIds.put(R.id.usersetting_left_yuanbao, 4);
        sViewsWithIds.put(R.id.usersetting_left_yuanbaostr, 5);
        sViewsWithIds.put(R.id.usersetting_left_id, 6);
        sViewsWithIds.put(R.id.usersetting_recyclerview, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Eight slots: index 0 for the root and 1 to 7 from sViewsWithIds.
     */
    public FragmentUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot; for example, slot 2 is the ImageView and
        // slot 7 the UserSettingRecycerView. localFieldCount 0 means no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.garrilix.common.widget.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.garrilix.common.widget.UserSettingRecycerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit exists, so hasPendingBindings stays true until the
                // first executeBindings clears it.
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
        // No observable fields are registered, so no change notice can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update; clearing the flags is what ends the pending state reported
        // by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
